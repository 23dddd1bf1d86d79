/*
 * Stand-in for the RangeSeekBar library (com.jaygoo.widget): a seek bar with one thumb (the left
 * SeekBar) over a value range, tick-mark texts beside the track and an indicator above the thumb.
 * Dragging moves the thumb and reports to the OnRangeChangedListener.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    /** One thumb, on the left. */
    public static final int SEEKBAR_MODE_SINGLE = 1;
    /** Tick-mark texts spread evenly along the track. */
    public static final int TICK_MARK_MODE_OTHER = 1;
    private static final int TICK_MARK_GRAVITY_TOP = 0;

    private final SeekBar mLeftSeekBar = new SeekBar(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mTextSize;
    private final float mGap;
    private float mMin = 0f;
    private float mMax = 100f;
    private int mProgressHeight;
    private int mProgressDefaultColor = Color.LTGRAY;
    private int mProgressColor = Color.DKGRAY;
    private CharSequence[] mTickMarkTexts;
    private int mTickMarkTextColor = Color.DKGRAY;
    private int mTickMarkLayoutGravity = TICK_MARK_GRAVITY_TOP;
    private int mTickMarkTextMargin;
    private OnRangeChangedListener mListener;
    private boolean mTracking;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        mGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        mProgressHeight = Math.round(mGap);
        mPaint.setTextSize(mTextSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Only the single mode, with the left thumb, is drawn.
     */
    public void setSeekBarMode(int seekBarMode) {
    }

    /**
     * Sets the values at the two ends of the track; the thumb's value is kept inside them.
     */
    public void setRange(float min, float max) {
        mMin = min;
        mMax = max;
        mLeftSeekBar.mProgress = clamp(mLeftSeekBar.mProgress);
        invalidate();
    }

    /**
     * Moves the thumb to the value (kept inside the range) and reports it as not from the user.
     */
    public void setProgress(float value) {
        setValue(value, false);
    }

    public void setProgressHeight(int progressHeight) {
        mProgressHeight = progressHeight;
        requestLayout();
        invalidate();
    }

    /** The colour of the track beyond the thumb. */
    public void setProgressDefaultColor(int progressDefaultColor) {
        mProgressDefaultColor = progressDefaultColor;
        invalidate();
    }

    /** The colour of the track up to the thumb. */
    public void setProgressColor(int progressColor) {
        mProgressColor = progressColor;
        invalidate();
    }

    public void setTickMarkTextArray(CharSequence[] tickMarkTexts) {
        mTickMarkTexts = tickMarkTexts;
        requestLayout();
        invalidate();
    }

    public void setTickMarkTextColor(int tickMarkTextColor) {
        mTickMarkTextColor = tickMarkTextColor;
        invalidate();
    }

    /**
     * Only the mode that spreads the texts evenly is drawn.
     */
    public void setTickMarkMode(int tickMarkMode) {
    }

    /**
     * @param gravity 0 puts the tick-mark texts above the track, 1 below it
     */
    public void setTickMarkLayoutGravity(int gravity) {
        mTickMarkLayoutGravity = gravity;
        invalidate();
    }

    /** The distance between the track and the tick-mark texts, in pixels. */
    public void setTickMarkTextMargin(int tickMarkTextMargin) {
        mTickMarkTextMargin = tickMarkTextMargin;
        requestLayout();
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    public SeekBar getLeftSeekBar() {
        return mLeftSeekBar;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getPaddingTop() + getPaddingBottom() + Math.round(indicatorHeight() + tickMarkHeight() + 2 * thumbRadius());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = trackLeft();
        float right = trackRight();
        float ticksAbove = mTickMarkLayoutGravity == TICK_MARK_GRAVITY_TOP ? tickMarkHeight() : 0f;
        float centerY = getPaddingTop() + indicatorHeight() + ticksAbove + thumbRadius();
        float thumbX = left + fraction(mLeftSeekBar.mProgress) * (right - left);

        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mProgressHeight);
        mPaint.setColor(mProgressDefaultColor);
        canvas.drawLine(left, centerY, right, centerY, mPaint);
        mPaint.setColor(mProgressColor);
        canvas.drawLine(left, centerY, thumbX, centerY, mPaint);

        if (mTickMarkTexts != null) {
            mPaint.setColor(mTickMarkTextColor);
            float baseline = ticksAbove > 0f ? centerY - thumbRadius() - mTickMarkTextMargin
                    : centerY + thumbRadius() + mTickMarkTextMargin + mTextSize;
            for (int i = 0; i < mTickMarkTexts.length; i++) {
                String text = mTickMarkTexts[i].toString();
                canvas.drawText(text, left + tickMarkFraction(i) * (right - left), baseline, mPaint);
            }
        }

        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, centerY, thumbRadius(), mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1f);
        mPaint.setColor(Color.GRAY);
        canvas.drawCircle(thumbX, centerY, thumbRadius(), mPaint);
        mPaint.setStyle(Paint.Style.FILL);

        if (mLeftSeekBar.mIndicatorText != null) {
            float halfWidth = mPaint.measureText(mLeftSeekBar.mIndicatorText) / 2 + mGap * 2;
            float top = getPaddingTop();
            mRect.set(thumbX - halfWidth, top, thumbX + halfWidth, top + mTextSize + 2 * mGap);
            mPaint.setColor(mLeftSeekBar.mIndicatorBackgroundColor);
            canvas.drawRoundRect(mRect, mGap, mGap, mPaint);
            mPaint.setColor(mLeftSeekBar.mIndicatorTextColor);
            canvas.drawText(mLeftSeekBar.mIndicatorText, thumbX, top + mGap + mTextSize - mPaint.descent(), mPaint);
        }
    }

    /**
     * A press moves the thumb to the touched place and starts a drag, which follows the finger and
     * ends when it lifts.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTracking = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this, true);
                }
                moveThumbTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mTracking) {
                    moveThumbTo(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTracking) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        moveThumbTo(event.getX());
                    }
                    mTracking = false;
                    if (mListener != null) {
                        mListener.onStopTrackingTouch(this, true);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumbTo(float x) {
        float f = Math.min(Math.max((x - trackLeft()) / Math.max(trackRight() - trackLeft(), 1f), 0f), 1f);
        setValue(mMin + f * (mMax - mMin), true);
    }

    private void setValue(float value, boolean fromUser) {
        mLeftSeekBar.mProgress = clamp(value);
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mLeftSeekBar.mProgress, mMax, fromUser);
        }
    }

    private float clamp(float value) {
        return Math.min(Math.max(value, mMin), mMax);
    }

    /** Where the value lies on the track, from 0 at the left end to 1 at the right. */
    private float fraction(float value) {
        return mMax > mMin ? (value - mMin) / (mMax - mMin) : 0f;
    }

    private float tickMarkFraction(int index) {
        return mTickMarkTexts.length > 1 ? (float) index / (mTickMarkTexts.length - 1) : 0f;
    }

    private float thumbRadius() {
        return Math.max(mProgressHeight, 2 * mGap);
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    private float indicatorHeight() {
        return mTextSize + 3 * mGap;
    }

    private float tickMarkHeight() {
        return mTickMarkTexts == null ? 0f : mTextSize + mTickMarkTextMargin;
    }
}
