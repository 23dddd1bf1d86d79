/*
 * Stand-in for the CarouselView library's (com.synnapps.carouselview) ImageClickListener: told which
 * page was tapped.
 */
package com.synnapps.carouselview;

public interface ImageClickListener {
    void onClick(int position);
}
