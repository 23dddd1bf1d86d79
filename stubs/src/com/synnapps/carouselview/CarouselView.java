/*
 * Stand-in for the CarouselView library (com.synnapps.carouselview): shows one page at a time, each
 * filled by the ImageListener, moves on by itself while playing and by a swipe, and reports a tap
 * with the page's position to the ImageClickListener.
 */
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CarouselView extends FrameLayout {

    /** Time each page stays while playing, in milliseconds. */
    private static final long SLIDE_INTERVAL = 3500;

    private final ImageView mImageView;
    private final GestureDetector mGestureDetector;
    private ImageListener mImageListener;
    private ImageClickListener mImageClickListener;
    private int mPageCount;
    private int mCurrentPage;
    private boolean mPlaying;

    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            showPage(mCurrentPage + 1);
            postDelayed(this, SLIDE_INTERVAL);
        }
    };

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ImageView(context);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mImageClickListener != null && mPageCount > 0) {
                    mImageClickListener.onClick(mCurrentPage);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // A swipe to the left shows the next page, to the right the previous one.
                showPage(velocityX < 0 ? mCurrentPage + 1 : mCurrentPage - 1);
                return true;
            }
        });
    }

    public void setImageListener(ImageListener imageListener) {
        mImageListener = imageListener;
        showPage(mCurrentPage);
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        mImageClickListener = imageClickListener;
    }

    /**
     * Sets the number of pages and shows the first one.
     */
    public void setPageCount(int pageCount) {
        mPageCount = pageCount;
        showPage(0);
    }

    /**
     * Moves on to the next page at a fixed interval, from the last page back to the first.
     */
    public void playCarousel() {
        if (!mPlaying) {
            mPlaying = true;
            postDelayed(mNextPage, SLIDE_INTERVAL);
        }
    }

    public void pauseCarousel() {
        mPlaying = false;
        removeCallbacks(mNextPage);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /**
     * Shows the page at the given position, wrapped into 0..pageCount-1; with no pages the image is
     * cleared.
     */
    private void showPage(int position) {
        if (mPageCount <= 0) {
            mCurrentPage = 0;
            mImageView.setImageDrawable(null);
            return;
        }
        mCurrentPage = ((position % mPageCount) + mPageCount) % mPageCount;
        if (mImageListener != null) {
            mImageListener.setImageForPosition(mCurrentPage, mImageView);
        }
    }
}
