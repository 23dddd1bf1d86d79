/*
 * Stand-in for the RangeSeekBar library's (com.jaygoo.widget) OnRangeChangedListener: told of value
 * changes and of the start and end of a drag.
 */
package com.jaygoo.widget;

public interface OnRangeChangedListener {

    /**
     * @param isFromUser true while the user drags, false when the value is set by code
     */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
