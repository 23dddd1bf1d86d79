/*
 * Stand-in for the RangeSeekBar library's (com.jaygoo.widget) SeekBar: one thumb of a RangeSeekBar,
 * with its value and the indicator drawn above it.
 */
package com.jaygoo.widget;

import android.graphics.Color;

public class SeekBar {

    private final RangeSeekBar mOwner;
    float mProgress;
    String mIndicatorText;
    int mIndicatorTextColor = Color.WHITE;
    int mIndicatorBackgroundColor = Color.DKGRAY;

    SeekBar(RangeSeekBar owner) {
        mOwner = owner;
    }

    /**
     * The text of the indicator above the thumb; null shows no indicator.
     */
    public void setIndicatorText(String indicatorText) {
        mIndicatorText = indicatorText;
        mOwner.invalidate();
    }

    public void setIndicatorTextColor(int indicatorTextColor) {
        mIndicatorTextColor = indicatorTextColor;
        mOwner.invalidate();
    }

    public void setIndicatorBackgroundColor(int indicatorBackgroundColor) {
        mIndicatorBackgroundColor = indicatorBackgroundColor;
        mOwner.invalidate();
    }

    /**
     * The thumb's value, within the owner's range.
     */
    public float getProgress() {
        return mProgress;
    }
}
