/*
 * Holds the range and style settings for a timelapse slider, parceled field by field, and applies
 * them with the image list to a single-thumb RangeSeekBar in createSeekBar. The thumb value is
 * used as an index into that list. Dragging notifies the timer-stopped listener in
 * TimelapseListeners. Releasing reports the index as an image key. Each change sets the indicator
 * text and colors from that image's month box.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.timelapse.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.util.List;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARImage;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.Text;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.info_text.InfoTextBox;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.utils.UIPosition;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.BoxMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.TextContentMO;

public final class SeekBar implements Parcelable {
    public static final Creator<SeekBar> CREATOR = new Creator<SeekBar>() {
        @Override
        public SeekBar createFromParcel(Parcel in) {
            return new SeekBar(in);
        }

        @Override
        public SeekBar[] newArray(int size) {
            return new SeekBar[size];
        }
    };

    private BoxMO mBoxMO;
    private float mMinVal;
    private float mMaxVal;
    private float mProgress;
    private int mProgressHeight;
    private int mProgressDefaultColor;
    private Text mFirstTickMarkText;
    private Text mLastTickMarkText;
    private int mTickMarkGravity;
    private int mTickMarkTextMargin;
    private int mIndicatorTextColor;

    private List<ARImage> mImages;

    /**
     * Colors arrive as long and are narrowed to int, keeping the low 32 bits; 0xFFFF0000L becomes
     * the int 0xFFFF0000, which is -65536.
     */
    public SeekBar(BoxMO boxMO, float minVal, float maxVal, float progress, int progressHeight,
                   long progressColor, Text firstTickMarkText, Text lastTickMarkText,
                   int tickMarkGravity, int tickMarkTextMargin, long indicatorTextColor) {
        mBoxMO = boxMO;
        mMinVal = minVal;
        mMaxVal = maxVal;
        mProgress = progress;
        mProgressHeight = progressHeight;
        mProgressDefaultColor = (int) progressColor;
        mFirstTickMarkText = firstTickMarkText;
        mLastTickMarkText = lastTickMarkText;
        mTickMarkGravity = tickMarkGravity;
        mTickMarkTextMargin = tickMarkTextMargin;
        mIndicatorTextColor = (int) indicatorTextColor;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, so any field added to one must
     * be added at the same position in the other.
     */
    protected SeekBar(Parcel in) {
        mBoxMO = in.readParcelable(BoxMO.class.getClassLoader());
        mMinVal = in.readFloat();
        mMaxVal = in.readFloat();
        mProgress = in.readFloat();
        mProgressHeight = in.readInt();
        mProgressDefaultColor = in.readInt();
        mFirstTickMarkText = in.readParcelable(TextContentMO.class.getClassLoader());
        mLastTickMarkText = in.readParcelable(TextContentMO.class.getClassLoader());
        mTickMarkGravity = in.readInt();
        mTickMarkTextMargin = in.readInt();
        mIndicatorTextColor = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mBoxMO, flags);
        dest.writeFloat(mMinVal);
        dest.writeFloat(mMaxVal);
        dest.writeFloat(mProgress);
        dest.writeInt(mProgressHeight);
        dest.writeInt(mProgressDefaultColor);
        dest.writeParcelable(mFirstTickMarkText, flags);
        dest.writeParcelable(mLastTickMarkText, flags);
        dest.writeInt(mTickMarkGravity);
        dest.writeInt(mTickMarkTextMargin);
        dest.writeInt(mIndicatorTextColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Range max comes from the image list, not mMaxVal: 12 images with mMinVal 0 give 0 to 11, so
     * every thumb value maps to a valid index. The list is kept for the listener and must not be
     * null.
     */
    public void createSeekBar(final RangeSeekBar seekBar, List<ARImage> images) {
        mImages = images;

        // With a single thumb, only the left seek bar moves, which is why the listeners below read
        // getLeftSeekBar.
        seekBar.setSeekBarMode(RangeSeekBar.SEEKBAR_MODE_SINGLE);
        seekBar.setRange(mMinVal, images.size() - 1);
        seekBar.setProgress(mProgress);
        seekBar.setProgressHeight(mProgressHeight);
        seekBar.setProgressDefaultColor(mProgressDefaultColor);

        String firstTickMarkText;
        String lastTickMarkText;
        // Tick labels are set only when both Texts exist and each yields a non-null string. The
        // short text is preferred and the full text is the fallback. The label color comes from
        // the first Text alone.
        if (mFirstTickMarkText != null && mLastTickMarkText != null) {
            firstTickMarkText = mFirstTickMarkText.getShortText();
            if (firstTickMarkText == null) {
                firstTickMarkText = mFirstTickMarkText.getText();
            }
            lastTickMarkText = mLastTickMarkText.getShortText();
            if (lastTickMarkText == null) {
                lastTickMarkText = mLastTickMarkText.getText();
            }
            if (firstTickMarkText != null && lastTickMarkText != null) {
                seekBar.setTickMarkTextArray(new CharSequence[]{firstTickMarkText, lastTickMarkText});
                seekBar.setTickMarkTextColor((int) mFirstTickMarkText.getColor());
            }
        }

        seekBar.setTickMarkMode(RangeSeekBar.TICK_MARK_MODE_OTHER);
        // CENTER_TOP maps to layout gravity 0 and CENTER_BOTTOM to 1. Any other stored value
        // leaves the library's default gravity.
        if (mTickMarkGravity == UIPosition.CENTER_TOP.getPosition()) {
            seekBar.setTickMarkLayoutGravity(0);
        } else if (mTickMarkGravity == UIPosition.CENTER_BOTTOM.getPosition()) {
            seekBar.setTickMarkLayoutGravity(1);
        }
        seekBar.setTickMarkTextMargin(mTickMarkTextMargin);

        seekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                System.out.println("public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) { - leftValue = " + leftValue);
                // The float thumb value is truncated to an index, so 3.7 selects image 3.
                InfoTextBox infoTextBox = mImages.get((int)leftValue).getMonth();

                String indicatorText = infoTextBox.getText().getShortText();
                if (indicatorText == null) {
                    indicatorText = infoTextBox.getText().getText();
                }
                view.getLeftSeekBar().setIndicatorText(indicatorText);
                view.getLeftSeekBar().setIndicatorTextColor(mIndicatorTextColor);

                // A null secondary color leaves the indicator background and the progress color as
                // they were.
                Long infoTextColor = mImages.get((int)leftValue).getMonth().getBoxMO().getSecondaryColor();
                if (infoTextColor != null) {
                    int color = infoTextColor.intValue();
                    view.getLeftSeekBar().setIndicatorBackgroundColor(color);
                    view.setProgressColor(color);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // Fires as a drag begins, so the timer can stop while the user moves the thumb.
                TimelapseListeners.callOnTimerStoppedListener();
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // Only on release is the final thumb position, truncated to int, reported as the
                // new image key.
                TimelapseListeners.callOnImageKeyChangeListener((int)view.getLeftSeekBar().getProgress());
            }
        });
    }

    /**
     * The setters below only change stored fields; a slider already set up reflects them only
     * after createSeekBar runs again.
     */
    public BoxMO getBox() {
        return mBoxMO;
    }

    public void setBox(BoxMO mBoxMO) {
        this.mBoxMO = mBoxMO;
    }

    public float getMinVal() {
        return mMinVal;
    }

    public void setMinVal(float minVal) {
        this.mMinVal = minVal;
    }

    /**
     * mMaxVal is stored and parceled, but createSeekBar takes the range max from the image list
     * instead.
     */
    public float getMaxVal() {
        return mMaxVal;
    }

    public void setMaxVal(float maxVal) {
        this.mMaxVal = maxVal;
    }

    public float getProgress() {
        return mProgress;
    }

    public void setProgress(float progress) {
        this.mProgress = progress;
    }

    public int getProgressHeight() {
        return mProgressHeight;
    }

    public void setProgressHeight(int progressHeight) {
        this.mProgressHeight = progressHeight;
    }

    public int getProgressDefaultColor() {
        return mProgressDefaultColor;
    }

    public void setProgressDefaultColor(int progressColor) {
        this.mProgressDefaultColor = progressColor;
    }

    public Text getFirstTickMarkText() {
        return mFirstTickMarkText;
    }

    public void setFirstTickMarkText(Text firstTickMarkText) {
        this.mFirstTickMarkText = firstTickMarkText;
    }

    public Text getLastTickMarkText() {
        return mLastTickMarkText;
    }

    public void setLastTickMarkText(Text lastTickMarkText) {
        this.mLastTickMarkText = lastTickMarkText;
    }

    public int getTickMarkGravity() {
        return mTickMarkGravity;
    }

    public void setTickMarkGravity(int tickMarkGravity) {
        this.mTickMarkGravity = tickMarkGravity;
    }

    public int getTickMarkTextMargin() {
        return mTickMarkTextMargin;
    }

    public void setTickMarkTextMargin(int tickMarkTextMargin) {
        this.mTickMarkTextMargin = tickMarkTextMargin;
    }

    public int getIndicatorTextColor() {
        return mIndicatorTextColor;
    }

    public void setIndicatorTextColor(int indicatorTextColor) {
        this.mIndicatorTextColor = indicatorTextColor;
    }
}
