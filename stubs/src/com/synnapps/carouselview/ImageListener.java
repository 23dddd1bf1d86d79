/*
 * Stand-in for the CarouselView library's (com.synnapps.carouselview) ImageListener: fills the
 * image of a carousel page.
 */
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
