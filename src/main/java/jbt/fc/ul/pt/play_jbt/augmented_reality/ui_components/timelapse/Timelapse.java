package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.timelapse;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.jaygoo.widget.RangeSeekBar;

import java.io.File;
import java.util.List;
import java.util.Random;

import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARImage;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.Text;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.UIComponent;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.button.Button;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.info_text.InfoTextBox;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.timelapse.utils.RepeatedTimer;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.timelapse.utils.SeekBar;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.timelapse.utils.TimelapseListeners;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.utils.UIPosition;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.utils.UIUtils;
import jbt.fc.ul.pt.play_jbt.augmented_reality.utils.sorters.SpeedSorter;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.BoxMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.SpeedMO;
import jbt.fc.ul.pt.play_jbt.utils.files.FileManager;

import v2.simpleUi.util.IO;

/**
 * Class that defines a Timelapse type UI component
 */
public final class Timelapse implements UIComponent, Parcelable {

    private final static String TAG = "Timelapse";

    private final static int FIRST_LIST_POSITION = 0;

    /**
     * List with ARImage objects
     */
    private List<ARImage> mImageList;

    /**
     * List of Speed objects, which provide the speeds available for the user to select
     */
    private List<SpeedMO> mSpeedMOList;

    /**
     * RepeatedTimer object
     */
    private RepeatedTimer mTimer;

    private SeekBar mSeekBar;

    private Button mPlayPauseButton;
    private Button mNextButton;
    private Button mPreviousButton;

    private Activity mActivity;

    private Context mContext;

    /**
     * Integer that represents the current ARImage key
     */
    private int mCurrentImageKey = 0;

    /**
     * Float that represents the current speed value
     */
    private float mCurrentSpeedVal;

    /**
     * Integer that represents the current speed
     */
    private int mCurrentSpeed;

    /**
     * Read in addActivity before the layout is inflated, since setTimelapseLayout and
     * createAndAddImageButtons both branch on it.
     */
    private int mOrientation;

    /**
     * Boolean that defines if the timelapse is forward or reverse
     */
    private boolean mForward;

    /**
     * Boolean that defines if the timelapse loops or does not loop, i.e., when the last ARImage is displayed, it restarts at
     * the first ARImage
     */
    private boolean mLoop;

    /**
     * Boolean that defines if it has initiated
     */
    private boolean mHasInitiated;

    /**
     * True when more than one speed exists; otherwise the arrow buttons, which change the speed
     * while playing, are hidden while playing and shown again on stop.
     */
    private boolean mHasChangeableSpeed;

    private ConstraintLayout mTimelapseLayout;
    private RelativeLayout mImageInfoButtonsLayout;
    private RelativeLayout.LayoutParams mLayoutParams;
    private ImageView mImageView;
    private ImageButton mNextImageButton;
    private ImageButton mPreviousImageButton;
    private ImageButton mPlayPauseImageButton;

    private Animation mFadeIn;
    private Animation mFadeOut;

    private ConstraintLayout mImageLayout;

    private RangeSeekBar mRangeSeekBar;
    private TextView mInfoText;

    private File mImagesDir;

    /**
     * Speeds sorted by SpeedSorter and looked up by key; set() reads key 1 and changeSpeed cycles
     * through the keys.
     */
    private SparseArray<SpeedMO> mSpeeds;

    /**
     * Timelapse constructor
     *
     * @param images                 List with ARImage objects
     * @param seekBar                Seek bar object
     * @param playPauseButton
     * @param nextButton
     * @param previousButton
     * @param speedMOS               List of SpeedMO objects
     * @param forward                Boolean that defines if the Timelapse is forward or reverse
     * @param loop                   Boolean that defines if the Timelapse loops or does not loop
     */
    public Timelapse(List<ARImage> images, SeekBar seekBar,
                     Button playPauseButton, Button nextButton, Button previousButton,
                     List<SpeedMO> speedMOS, boolean forward, boolean loop)
    {
        mImageList = images;
        mSeekBar = seekBar;

        mPlayPauseButton = playPauseButton;
        mNextButton = nextButton;
        mPreviousButton = previousButton;

        mSpeedMOList = speedMOS;

        mLoop = loop;
        mForward = forward;
    }

    /**
     * Constructor used to read a Timelapse object from a Parcel
     *
     * @param in Parcel object
     */
    protected Timelapse(Parcel in) {
        // Fields must be read in exactly the order writeToParcel writes them. Views, the activity,
        // mSpeeds and mCurrentSpeedVal are not parcelled, so addActivity and set must run again
        // after unparcelling.
        mImageList = in.createTypedArrayList(ARImage.CREATOR);
        mSpeedMOList = in.createTypedArrayList(SpeedMO.CREATOR);
        mTimer = in.readParcelable(RepeatedTimer.class.getClassLoader());
        mSeekBar = in.readParcelable(SeekBar.class.getClassLoader());
        mPlayPauseButton = in.readParcelable(Button.class.getClassLoader());
        mNextButton = in.readParcelable(Button.class.getClassLoader());
        mPreviousButton = in.readParcelable(Button.class.getClassLoader());
        mCurrentImageKey = in.readInt();
        mCurrentSpeed = in.readInt();
        mLoop = in.readByte() != 0;
        mForward = in.readByte() != 0;
        mHasInitiated = in.readByte() != 0;
    }

    /**
     * Required to make the implementation of a Parcelable object
     */
    public static final Creator<Timelapse> CREATOR = new Creator<Timelapse>() {
        @Override
        public Timelapse createFromParcel(Parcel in) {
            return new Timelapse(in);
        }

        @Override
        public Timelapse[] newArray(int size) {
            return new Timelapse[size];
        }
    };

    /**
     * Flattens this object into a Parcel
     *
     * @param dest  The Parcel in which the object should be written
     * @param flags Additional flags about how the object should be written
     *              May be 0 or PARCELABLE_WRITE_RETURN_VALUE
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor field by field.
        dest.writeTypedList(mImageList);
        dest.writeTypedList(mSpeedMOList);
        dest.writeParcelable(mTimer, flags);
        dest.writeParcelable(mSeekBar, flags);
        dest.writeParcelable(mPlayPauseButton, flags);
        dest.writeParcelable(mNextButton, flags);
        dest.writeParcelable(mPreviousButton, flags);
        dest.writeInt(mCurrentImageKey);
        dest.writeInt(mCurrentSpeed);
        dest.writeByte((byte) (mLoop ? 1 : 0));
        dest.writeByte((byte) (mForward ? 1 : 0));
        dest.writeByte((byte) (mHasInitiated ? 1 : 0));
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Binds the component to an activity and builds its views; must run before set(), which needs
     * mSpeeds and the inflated layouts.
     */
    public void addActivity(Activity activity) {
        mActivity = activity;

        mContext = mActivity.getApplicationContext();

        // Orientation must be known before setTimelapseLayout inflates the layout.
        mOrientation = mActivity.getResources().getConfiguration().orientation;

        mSpeeds = SpeedSorter.getInstance().sort(mSpeedMOList);
        mHasChangeableSpeed = mSpeeds.size() > 1;

        setTimelapseLayout();

        mPlayPauseImageButton = mTimelapseLayout.findViewById(R.id.play_pause_button);
        mPlayPauseImageButton.setVisibility(View.VISIBLE);

        mNextImageButton = mTimelapseLayout.findViewById(R.id.next_button);
        mNextImageButton.setVisibility(View.VISIBLE);

        mPreviousImageButton = mTimelapseLayout.findViewById(R.id.previous_button);
        mPreviousImageButton.setVisibility(View.VISIBLE);

        mInfoText = new TextView(mContext);

        FileManager directories = new FileManager(mActivity);
        mImagesDir = directories.getImagesDir();
    }

    /**
     * Creates the repeated timer with the current speed and assigns it the Timelapse task
     */
    public void initiate() {
        // mCurrentSpeedVal is only assigned in set(), so set() must run first or the timer gets 0.
        mTimer = new RepeatedTimer(mCurrentSpeedVal);
        mTimer.setTask(new TimelapseTimerTask());
        mHasInitiated = true;
    }

    /**
     * Returns a boolean representing if the Timelapse object already initiated
     *
     * @return Boolean that states if the Timelapse object already initiated
     */
    public boolean hasInitiated() {
        return mHasInitiated;
    }

    /**
     * Moves to the next speed key, starting over at 1 once the index goes past mSpeeds.size(), and
     * passes the new value to the timer.
     */
    private void changeSpeed() {
        ++mCurrentSpeed;
        if (mCurrentSpeed > mSpeeds.size()) {
            mCurrentSpeed = 1;
        }
        mCurrentSpeedVal = mSpeeds.get(mCurrentSpeed).getValue();
        mTimer.setNewCountdownTime(mCurrentSpeedVal);
    }

    /**
     * The index must change before the info text, seek bar and image are refreshed, since all
     * three read mCurrentImageKey.
     */
    private void addNextOrPreviousImage() {
        if (mForward) {
            nextImage();
        }
        else {
            previousImage();
        }

        /*
         * Progress bar
         */
        setInfoText();
        mRangeSeekBar.setProgress((float) mCurrentImageKey);

        setImage();
    }

    /**
     * Past the last image the index wraps to the first; without looping the timer also stops,
     * leaving the first image shown. E.g. with 5 images, key 4 becomes 5, which equals the size,
     * so it goes back to 0.
     */
    private void nextImage() {
        ++mCurrentImageKey;
        if (mCurrentImageKey == mImageList.size()) {
            mCurrentImageKey = FIRST_LIST_POSITION;
            if (!mLoop) {
                stop();
            }
        }
    }

    /**
     * Below the first image, looping or stepping by hand while stopped wraps to the last image. A
     * running, non-looping timelapse instead stays on the first image and stops. Needs mTimer, so
     * initiate() must have run.
     */
    private void previousImage() {
        --mCurrentImageKey;
        if (mCurrentImageKey < FIRST_LIST_POSITION) {
            if (!mLoop) {
                if (!mTimer.isStopped()) {
                    mCurrentImageKey = FIRST_LIST_POSITION;
                    stop();
                }
                else {
                    mCurrentImageKey = mImageList.size() - 1;
                }
            }
            else {
                mCurrentImageKey = mImageList.size() - 1;
            }
        }
    }

    /**
     * The speed is set before the first image, whose fade duration depends on it. The seek bar
     * needs a non-empty image list, since it reads the first and last month labels.
     */
    public void set() {
        setOnImageKeyChangeListener();

        // Key 1 of the sorted speeds is the starting speed, so that key must exist.
        mCurrentSpeed = 1;
        mCurrentSpeedVal = mSpeeds.get(mCurrentSpeed).getValue();

        setImage();

        createAndAddSeekBar();
        createAndAddImageButtons();
        createAndAddInfoText();
        addTimelapseLayout();
    }

    private void setCrossFadeAnimation() {
        mFadeIn = new AlphaAnimation(0f, 1f);
        mFadeIn.setInterpolator(new DecelerateInterpolator());
        // The fade takes half the speed interval; e.g. a speed value of 2 gives 2 * 1000 / 2 =
        // 1000 ms.
        long animDuration = (long) (mCurrentSpeedVal * 1000f / 2f);
        mFadeIn.setDuration(animDuration);
    }

    /**
     * Each call builds a fresh wrapper layout and image view for the current key. A missing bitmap
     * is only logged, so the previous image stays on screen.
     */
    private void setImage() {
        setCrossFadeAnimation();

        ARImage currImage = mImageList.get(mCurrentImageKey);

        Bitmap bitmap = IO.loadBitmapFromFile(
                mImagesDir.getPath() + File.separator +
                        currImage.getBaseName());

        if (bitmap != null) {
            boolean firstImage = false;

            if (mImageView == null) {
                firstImage = true;
            }

            Random random = new Random();
            mImageLayout = new ConstraintLayout(mContext);
            mImageLayout.setId(random.nextInt());
            mLayoutParams = new RelativeLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            UIUtils.setLayoutParams(mLayoutParams,
                    UIUtils.setPositions(UIPosition.CENTER.getPosition()));
            mImageLayout.setLayoutParams(mLayoutParams);


            // The old view is kept so its wrapper is removed only after the new one is added,
            // avoiding a frame with no image.
            ImageView previousImageView = mImageView;

            mImageView = new ImageView(mActivity.getApplicationContext());
            mImageView.setId(random.nextInt());
            mImageView.setImageAlpha(UIUtils.getAlphaOpacity(currImage.getOpacity()));

            mImageLayout.addView(mImageView);

            mImageInfoButtonsLayout.addView(mImageLayout);
            mInfoText.bringToFront();
            mImageView.setImageBitmap(bitmap);

            // The very first image appears without fading in.
            if (!firstImage) {
                mImageView.setAnimation(mFadeIn);
            }
            mImageInfoButtonsLayout.removeView(previousImageView == null ? null : (View) previousImageView.getParent());

            UIUtils.setDefaultMarginDp(bitmap.getWidth(), bitmap.getHeight(), null);


            UIUtils.setHVConstrainSet(mImageView.getId(), mImageLayout);
        }
        else {
            Log.e(TAG, "setImage(): bitmap of image " + mImageList.get(mCurrentImageKey).getBaseName() + " does not exist");
        }
    }

    /**
     * Creates the seek bar and respective text views
     */
    private void createAndAddSeekBar() {
        BoxMO boxMO = mSeekBar.getBox();
        Long strokeColor = boxMO.getStrokeColor();
        // Kept nullable so a missing stroke colour stays null instead of failing on unboxing.
        Integer intStrokeColor = null;
        if (strokeColor != null) {
            intStrokeColor = strokeColor.intValue();
        }
        // The (int) cast keeps only the low 32 bits of the stored long colour.
        mRangeSeekBar.setBackground(UIUtils.createBoxBackground(mActivity.getApplication(),
                (int) boxMO.getPrimaryColor(), boxMO.getStrokeWidth(), intStrokeColor));

        int mImagesSize = mImageList.size();

        mSeekBar.setMinVal(0f);
        // The range runs from 0 to the image count, while progress takes image keys from 0 to size
        // - 1.
        mSeekBar.setMaxVal((float) mImagesSize);
        mSeekBar.setProgress(0f);

        // Tick labels come from the month boxes of the first and last images, so both must have
        // one.
        InfoTextBox firstTickMark = mImageList.get(FIRST_LIST_POSITION).getMonth();
        InfoTextBox lastTickMark = mImageList.get(mImagesSize - 1).getMonth();

        Text firstTickMarkText = firstTickMark.getText();
        Text lastTickMarkText = lastTickMark.getText();

        mSeekBar.setFirstTickMarkText(new Text(firstTickMarkText.getText(), firstTickMarkText.getShortText(),
                firstTickMarkText.getPosition(), firstTickMarkText.getSize(), firstTickMarkText.getColor()));
        mSeekBar.setLastTickMarkText(new Text(lastTickMarkText.getText(), lastTickMarkText.getShortText(),
                lastTickMarkText.getPosition(), lastTickMarkText.getSize(), lastTickMarkText.getColor()));

        mSeekBar.createSeekBar(mRangeSeekBar, mImageList);

        // A timer-stopped event goes through stop() so the play icon and arrow buttons stay in
        // step with the timer.
        setOnTimerStoppedListener();
    }

    /**
     * Creates the three image buttons (next image, previous image, play/pause)
     */
    private void createAndAddImageButtons() {
        if (mPlayPauseImageButton != null) {
            // A landscape play button at CENTER_BOTTOM only gets its background styled.
            if (mOrientation == Configuration.ORIENTATION_LANDSCAPE &&
                    mPlayPauseButton.getPosition() == UIPosition.CENTER_BOTTOM) {
                setButtonBackground(mPlayPauseButton, mPlayPauseImageButton);
            }
            else {
                mLayoutParams = new RelativeLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT);
                createAndAddImageButton(mPlayPauseButton, mPlayPauseImageButton);
            }

            // Starts with the pause icon; stop() and resume() swap it afterwards.
            mPlayPauseImageButton.setImageDrawable(ContextCompat.getDrawable(mContext,
                    R.drawable.ic_pause_black_24dp));
            mPlayPauseImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTimer.isStopped()) {
                        // Without looping, pressing play always runs forward again.
                        if (!mLoop) {
                            mForward = true;
                        }
                        resume();
                    }
                    else {
                        stop();
                    }
                }
            });
        }

        if (mNextImageButton != null) {
            mLayoutParams = new RelativeLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            createAndAddImageButton(mNextButton, mNextImageButton);

            mNextImageButton.setImageDrawable(ContextCompat.getDrawable(mContext,
                    R.drawable.ic_keyboard_arrow_right_black_24dp));
            // With one speed the arrow buttons stay hidden until the timer stops.
            if (!mHasChangeableSpeed) {
                mNextImageButton.setVisibility(View.GONE);
            }

            mNextImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While stopped or playing in reverse, this switches to forward and shows the
                    // next image. During forward playback it moves to the next speed instead.
                    if (!mForward || mTimer.isStopped()) {
                        mForward = true;
                        addNextOrPreviousImage();
                    }
                    else {
                        changeSpeed();
                    }
                }
            });
        }

        if (mPreviousImageButton != null) {
            mLayoutParams = new RelativeLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);

            createAndAddImageButton(mPreviousButton, mPreviousImageButton);

            mPreviousImageButton.setImageDrawable(ContextCompat.getDrawable(mContext,
                    R.drawable.ic_keyboard_arrow_left_black_24dp));

            if (!mHasChangeableSpeed) {
                mPreviousImageButton.setVisibility(View.GONE);
            }

            mPreviousImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mirror of the next button: while stopped or playing forward it switches to
                    // reverse and steps back one image. During reverse playback it changes speed.
                    if (mForward || mTimer.isStopped()) {
                        mForward = false;
                        addNextOrPreviousImage();
                    }
                    else {
                        changeSpeed();
                    }
                }
            });
        }
    }

    /**
     * Creates the month text view
     */
    private void createAndAddInfoText() {
        if (mInfoText != null) {
            mLayoutParams = new RelativeLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);


            // Position and box style come from the current image's month box; if it has none, the
            // info text is never added to the layout.
            InfoTextBox infoTextBox = mImageList.get(mCurrentImageKey).getMonth();
            if (infoTextBox != null) {
                UIUtils.setLayoutParams(mLayoutParams,
                        UIUtils.setPositions(infoTextBox.getPosition()));

                BoxMO boxMO = infoTextBox.getBoxMO();
                Long strokeColor = boxMO.getStrokeColor();
                Integer strokeColorInt = null;
                if (strokeColor != null) {
                    strokeColorInt = strokeColor.intValue();
                }

                mInfoText.setBackground(UIUtils.createBoxBackground(mActivity.getApplication(),
                        (int) boxMO.getPrimaryColor(),
                        boxMO.getStrokeWidth(), strokeColorInt));

                setInfoText();

                mInfoText.setLayoutParams(mLayoutParams);

                mImageInfoButtonsLayout.addView(mInfoText);
            }
        }
    }

    private void setInfoText() {
        ARImage image = mImageList.get(mCurrentImageKey);
        if (image != null) {
            InfoTextBox infoTextBox = image.getMonth();
            if (infoTextBox != null) {
                CharSequence previousText = mInfoText.getText();
                Text infoText = infoTextBox.getText();
                CharSequence text = infoText.getText();
                // Compared by reference, so only the identical CharSequence instance skips the
                // restyling.
                if (previousText == null || text != previousText) {
                    mInfoText.setText(text);

                    long textColor = infoText.getColor();
                    float textSize = infoText.getSize();

                    mInfoText.setTextColor((int) textColor);
                    mInfoText.setTextSize(textSize);
                    mInfoText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    mInfoText.setTypeface(ResourcesCompat.getFont(mContext, R.font.signika_negative));

                }
            }
        }
    }

    private void setTimelapseLayout() {
        LayoutInflater layoutInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; addTimelapseLayout later supplies MATCH_PARENT params.
        mTimelapseLayout = (ConstraintLayout) layoutInflater.inflate(R.layout.layout_timelapse, null);

        mImageInfoButtonsLayout = mTimelapseLayout.findViewById(R.id.buttons_layout);

        mRangeSeekBar = mTimelapseLayout.findViewById(R.id.range_seek_bar);

        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            ViewGroup.LayoutParams params = mRangeSeekBar.getLayoutParams();
            // Subtracts 10 dp in pixels from the seek bar height. This relies on a fixed height in
            // the layout, since WRAP_CONTENT and MATCH_PARENT are negative constants.
            params.height -= UIUtils.convertDpToPixel(10f, mContext);

            mRangeSeekBar.setLayoutParams(params);
        }
    }

    /**
     * Creates and add one image button
     *
     * @param button         button to add
     * @param imgButton button image
     */
    private void createAndAddImageButton(Button button, ImageButton imgButton) {
        setButtonBackground(button, imgButton);
    }

    private void setButtonBackground(Button button, ImageButton imgButton) {
        imgButton.setBackground(UIUtils.createBoxBackground(mActivity.getApplication(),
                button.getColor(), button.getStrokeWidth(),
                button.getStrokeColor()));
    }

    private void addTimelapseLayout() {
        // Changes to the view hierarchy must happen on the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mActivity.addContentView(mTimelapseLayout,
                        new ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.MATCH_PARENT));
            }
        });
    }

    /**
     * Restarts the timer and shows the pause icon; with one speed the arrows hide while playing.
     */
    private void resume() {
        mTimer.resume();
        mPlayPauseImageButton.setImageDrawable(ContextCompat.getDrawable(mContext,
                R.drawable.ic_pause_black_24dp));

        if (!mHasChangeableSpeed) {
            mPreviousImageButton.setVisibility(View.GONE);
            mNextImageButton.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the Timelapse task, by stopping the RepeatedTimer, and shows the play icon
     *
     * @see RepeatedTimer#stop()
     */
    public void stop() {
        mTimer.stop();
        mPlayPauseImageButton.setImageDrawable(ContextCompat.getDrawable(mContext,
                R.drawable.ic_play_arrow_black_24dp));

        // The arrows reappear so the user can step through images or pick a direction.
        if (!mHasChangeableSpeed) {
            mNextImageButton.setVisibility(View.VISIBLE);
            mPreviousImageButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns a boolean that states if the timer is stopped
     *
     * @return Boolean that defines if the timer is stopped
     *
     * @see #stop()
     */
    public boolean isStopped() {
        // mTimer exists only after initiate() or unparcelling; before that this throws
        // NullPointerException.
        return mTimer.isStopped();
    }


    private void setOnImageKeyChangeListener() {
        TimelapseListeners.setOnImageKeyChangeListener(new TimelapseListeners.OnImageKeyChangeListener() {
            @Override
            public void onImageKeyChange(int key) {
                System.out.println("public void onImageKeyChange(int key) { - key = " + key);
                // The key comes from the seek bar and is used unchecked, so it must be a valid
                // index into mImageList.
                mCurrentImageKey = key;
                setInfoText();

                setImage();
            }
        });
    }

    private void setOnTimerStoppedListener() {
        TimelapseListeners.setOnTimerStoppedListener(new TimelapseListeners.OnTimerStoppedListener() {
            @Override
            public void onTimerStopped() {
                stop();
            }
        });
    }

    /**
     * Returns the ARImage object of the first element of the List with ARImage objects
     *
     * @return ARImage object
     */
    public ARImage getFirstImage() {
        // Throws IndexOutOfBoundsException on an empty image list.
        return mImageList.get(FIRST_LIST_POSITION);
    }

    /**
     * Class for the Timelapse timer task used in the Timelapse class
     */
    public class TimelapseTimerTask implements Runnable {

        /**
         * Definition of the task to be executed by the repeated timer
         *
         * @see Runnable
         */
        @Override
        public void run() {
            // Reposts itself before advancing, reading the countdown time at that moment, so each
            // interval counts from the start of this tick.
            mTimer.getHandler().postDelayed(this, mTimer.getCountDownTimeInMilliseconds());

            addNextOrPreviousImage();
        }
    }
}
