/*
 * Owns one full-screen RelativeLayout overlay that is added to the activity's content view and
 * filled either with styled info text boxes or with a range seek bar plus play, forward and
 * backward buttons. In the text path, callers bump the found and total counters and call
 * setInfoTexts, which picks per box type what to show and posts the views to the UI thread. In the
 * seek bar path, setSeekBar builds the bar and buttons, and their listeners read and drive the
 * setup's image key, direction and RetryTimerComp. The scratch fields mUIPosition and
 * mLayoutParams carry placement from each caller into the helper that adds a view.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import commands.ui.CommandInUiThread;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.Text;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.gyroscope.setups.GyroImageAssistedTypeSetup;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.gyroscope.utils.RetryTimerComp;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.info_text.InfoTextBox;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.info_text.InfoType;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.timelapse.utils.TimelapseListeners;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.BoxMO;

/**
 * Builds one overlay RelativeLayout and adds it over the activity content. The first constructor
 * is for info text boxes; the second is for a seek bar with play and step buttons that drive the
 * GyroImageAssistedTypeSetup.
 */
public final class UIBoxManager
{
    //-----------------------------------------------------------------ATRIBUTOS---------------------------------------------------------------
    private Context mContext;
    private Activity mActivity;
    private Application mApplication;
    /**
     * Box models read by index; in the seek bar path only the first entry's BoxMO supplies the
     * background style.
     */
    private List<InfoTextBox> mInfoTextBoxes;
    /**
     * One TextView per info box at the same index, so setInfoTexts pairs them by position; only
     * the first constructor fills this list.
     */
    private List<TextView> mInfoTextViews;
    /**
     * Scratch placement shared between the method that sets it and the helper that applies it;
     * each add overwrites it.
     */
    private UIPosition mUIPosition;
    private RelativeLayout.LayoutParams mLayoutParams;
    private RelativeLayout mUiBoxLayout;
    private ConstraintLayout mSeekBarBoxLayout;
    private ImageButton mPlayPauseButton, mForwardButton, mBackwardsButton;
    private RangeSeekBar mRangeSeekBar;
    private GyroImageAssistedTypeSetup mSetup;
    private UIPosition mPlayUIPosition, mForwardUIPosition, mBackwardsUIPosition;
    /**
     * mCounter is how many contents were found so far and mNumContents the total; setInfoTexts
     * compares them to choose which boxes show.
     */
    private int mCounter, mNumContents;
    /**
     * Becomes true after the first setInfoTexts; it stops the overlay from being added again and
     * stops boxes being restyled and re-added until the counter reaches the total.
     */
    private boolean mInfoTextsSet;

    //----------------------------------------------------------------------------------------------------------------------------------------

    // constructor para timeLine e timeLapse
    public UIBoxManager(Activity activity, List<InfoTextBox> infoTextBoxes) {

        mActivity = activity;
        mContext = mActivity.getApplicationContext();
        mApplication = mActivity.getApplication();
        mInfoTextBoxes = infoTextBoxes;

        Random randomize = new Random();
        mInfoTextViews = new ArrayList<>(infoTextBoxes.size());

        // inicializar todas as textViews
        for (int i = 0; i < infoTextBoxes.size(); i++) {
            TextView textView = new TextView(mContext);

            textView.setId(randomize.nextInt());

            mInfoTextViews.add(textView);
        }

        mUiBoxLayout = new RelativeLayout(mContext);
        mUiBoxLayout.setId(randomize.nextInt());
    }

    //constructor para o gyromagem: the seek bar and buttons take the style of the first info box
    public UIBoxManager(Activity activity, List<InfoTextBox> infoTextBoxes, GyroImageAssistedTypeSetup setup) {

        mActivity = activity;
        mContext = mActivity.getApplicationContext();
        mApplication = mActivity.getApplication();
        mInfoTextBoxes = infoTextBoxes;
        mSetup = setup;

        // The CENTER_TOP, CENTER_RIGHT and CENTER_LEFT codes are resolved once here through
        // UIUtils and reused by createAndAddImageButtons.
        mPlayUIPosition = UIUtils.setPositions(UIPosition.CENTER_TOP.getPosition());
        mForwardUIPosition = UIUtils.setPositions(UIPosition.CENTER_RIGHT.getPosition());
        mBackwardsUIPosition = UIUtils.setPositions(UIPosition.CENTER_LEFT.getPosition());

        Random randomize = new Random();

        mUiBoxLayout = new RelativeLayout(mContext);
        mUiBoxLayout.setId(randomize.nextInt());

        // Inflated here so mRangeSeekBar exists before setSeekBar styles it.
        setRangeSeekBarLayout();

        // The buttons are only created here; they are styled, placed and added in setSeekBar.
        mPlayPauseButton = new ImageButton(mContext);
        mForwardButton = new ImageButton(mContext);
        mBackwardsButton = new ImageButton(mContext);
    }

    /**
     * Call after the counters change; each call rewrites the text of every shown box, then adds
     * the overlay the first time.
     */
    public void setInfoTexts() {

        // set das strings nas textViews
        for (int i = 0; i < mInfoTextBoxes.size(); i++) {
            InfoTextBox infoTextBox = mInfoTextBoxes.get(i);
            TextView textView = mInfoTextViews.get(i);
            Text text = infoTextBox.getText();

            int infoType = infoTextBox.getType();

            // Counter box: with mCounter 2 and mNumContents 5 its text becomes "2 / 5 " followed
            // by the box text; once the two are equal, including both still at 0, it is hidden
            // instead.
            if(infoType == InfoType.COUNTER.getType()) {
                if(mCounter != mNumContents) {
                    textView.setText(String.format(Locale.getDefault(), "%d / %d " + infoTextBox.getText().getText(), mCounter, mNumContents));

                    createAndAddInfoText(infoTextBox, textView);
                }
                else // terminou o picker e nao quer mostrar a caixa que diz x/x imagens vistas
                    textView.setVisibility(View.GONE);
            }
            else if(infoType == InfoType.SUCCESS.getType()) {
                // The success box gets its text only when all contents are counted; before that it
                // is left untouched and not added.
                if(mCounter == mNumContents) { // terminou
                    textView.setText(text.getText());

                    createAndAddInfoText(infoTextBox, textView);
                }
            }
            else
            {
                textView.setText(text.getText());

                createAndAddInfoText(infoTextBox, textView);
            }
        }

        // addUiBox runs before mInfoTextsSet is set, so the first call still adds the overlay.
        addUiBox();

        mInfoTextsSet = true;
    }

    private void createAndAddInfoText(InfoTextBox infoTextBox, final TextView textView) {
        if(textView != null) {
            // Styles and adds only on the first pass or once all contents are found; in between,
            // setInfoTexts just changes the text of views already in the layout.
            if(!mInfoTextsSet || mCounter == mNumContents) {
                BoxMO boxMO = infoTextBox.getBoxMO();
                Long strokeColor = boxMO.getStrokeColor();
                // criar uma textView (caixa de informacao)
                if(strokeColor != null) {
                    textView.setBackground(UIUtils.createBoxBackground(mApplication, (int)boxMO.getPrimaryColor(), boxMO.getStrokeWidth(), strokeColor.intValue()));
                }

                Text text = infoTextBox.getText();
                textView.setTextSize(text.getSize());
                // The stored color is a long; the int cast keeps its low 32 bits as the ARGB
                // value.
                textView.setTextColor((int)text.getColor());
                textView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);

                // measure(0, 0) passes UNSPECIFIED specs, so the view computes its natural size
                // from the text just set.
                textView.measure(0,0);

                Typeface font = ResourcesCompat.getFont(mContext, R.font.signika_negative);
                textView.setTypeface(font);

                mUIPosition = UIUtils.setPositions(infoTextBox.getPosition());
                mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                // A null position leaves plain WRAP_CONTENT params, which RelativeLayout places at
                // its top left.
                if(mUIPosition != null)
                    UIUtils.setLayoutParams(mLayoutParams, mUIPosition);

                textView.setLayoutParams(mLayoutParams);

                // addView is posted to the UI thread because this may run off it. A box still shown
                // (the other boxes once all contents are found) is taken off first.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mUiBoxLayout.removeView(textView);
                        mUiBoxLayout.addView(textView);
                    }
                });
            }
        }
    }

    public void incrementNumContents() {
        mNumContents++;
    }

    public void incrementCounter(){
        mCounter++;
    }

    /**
     * Seek bar path entry: the bar first, then the buttons, then the overlay goes on screen.
     */
    public void setSeekBar() {
        createAndAddRangeSeekBar();

        createAndAddImageButtons();

        addUiBox();
    }

    private void createAndAddRangeSeekBar() {
            // Style comes from the first info box, so the list must hold at least one entry.
            BoxMO boxMO = mInfoTextBoxes.get(0).getBoxMO();
            Long strokeColor = boxMO.getStrokeColor();

            if(strokeColor != null) {
                mRangeSeekBar.setBackground(UIUtils.createBoxBackground(mApplication, (int) boxMO.getPrimaryColor(),
                                                                                                boxMO.getStrokeWidth(), strokeColor.intValue()));
            }

            createRangeSeekBar();

            // Padding is in pixels: 60 at the sides, 30 on top.
            mRangeSeekBar.setPadding(60,30,60,0);

            // The inflated constraint layout fills the overlay; buttons added after it are drawn
            // above it, since RelativeLayout draws children in the order they were added.
            mUiBoxLayout.addView(mSeekBarBoxLayout, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));

            // When TimelapseListeners reports the timer stopped, stopTimer runs so the play icon
            // and step buttons come back.
            setOnTimeLapseFinishListener();
    }

    private void createAndAddImageButtons() {
        if(mPlayPauseButton != null) {
            // mUIPosition and mLayoutParams must be set before each createAndAddImageButton call,
            // which reads them.
            mUIPosition = mPlayUIPosition;
            mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            createAndAddImageButton(mPlayPauseButton);
            // Starts on the pause icon; a click while the timer runs goes to stopTimer.
            mPlayPauseButton.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_pause_black_24dp));
            mPlayPauseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RetryTimerComp timer = mSetup.getTimerComp();

                    // Resuming a stopped timer: when not looping, the direction is reset to
                    // forward first, and the step buttons are hidden while it plays.
                    if(timer.isTimerStopped()){
                        if(!timer.isLoop()){
                            mSetup.setForward(true);
                        }

                        timer.resumeTimer();

                        mPlayPauseButton.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_pause_black_24dp));
                        mBackwardsButton.setVisibility(View.GONE);
                        mForwardButton.setVisibility(View.GONE);
                    } else {
                        stopTimer();
                    }
                }
            });
        }

        if(mForwardButton != null) {
            mUIPosition = mForwardUIPosition;
            mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            createAndAddImageButton(mForwardButton);

            mForwardButton.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_keyboard_arrow_right_black_24dp));
            // Step buttons stay hidden until stopTimer shows them.
            mForwardButton.setVisibility(View.GONE);
            mForwardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Steps one image forward when the timer is stopped or the setup reports
                    // backwards; while it is already playing forward it calls changeSpeed instead.
                    if (mSetup.isBackwards() || mSetup.getTimerComp().isTimerStopped()) {
                        mSetup.setForward(true);
                        mSetup.addNextOrPreviousImage();
                    }
                    else{
                        mSetup.getTimerComp().changeSpeed();
                    }
                }
            });
        }

        if(mBackwardsButton != null) {
            mUIPosition = mBackwardsUIPosition;
            mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            createAndAddImageButton(mBackwardsButton);

            mBackwardsButton.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_keyboard_arrow_left_black_24dp));
            mBackwardsButton.setVisibility(View.GONE);
            mBackwardsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mirror of the forward button: steps one image back when stopped or going
                    // forward, otherwise changes speed.
                    if (mSetup.isForward() || mSetup.getTimerComp().isTimerStopped()) {
                        mSetup.setBackwards(true);
                        mSetup.addNextOrPreviousImage();
                    }
                    else {
                        mSetup.getTimerComp().changeSpeed();
                    }
                }
            });
        }
    }

    /**
     * Uses the shared mUIPosition and mLayoutParams; when the first box has no stroke color, the
     * button is neither styled nor added to the layout.
     */
    private void createAndAddImageButton(ImageButton button) {
        BoxMO boxMO = mInfoTextBoxes.get(0).getBoxMO();

        Long strokeColor = boxMO.getStrokeColor();

        if (strokeColor != null) {
            button.setBackground(UIUtils.createBoxBackground(mApplication,
                    (int) boxMO.getPrimaryColor(), boxMO.getStrokeWidth(), strokeColor.intValue()));

            UIUtils.setLayoutParams(mLayoutParams, mUIPosition);
            button.setLayoutParams(mLayoutParams);

            mUiBoxLayout.addView(button);
        }
    }

    /**
     * Adds the overlay through a UI thread command; the mInfoTextsSet guard keeps repeated
     * setInfoTexts calls from adding it twice.
     */
    private void addUiBox() {
        //se o timeLapse já foi restaurado depois de um retry as caixas já foram adicionadas anteriormente
        if(!mInfoTextsSet) {
            CommandInUiThread addClosestPickerBoxCommand = new CommandInUiThread() {
                @Override
                public void executeInUiThread() {
                    mActivity.addContentView(mUiBoxLayout,
                            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                }
            };

            addClosestPickerBoxCommand.execute();
        }
    }

    /**
     * Removes every info TextView but leaves mInfoTextsSet true, so later setInfoTexts calls
     * re-add boxes only once the counter equals the total.
     */
    public void removeInfoTexts(){
        // remover as textViews no UI Thread
        CommandInUiThread removeInfoTextsCommand = new CommandInUiThread() {
            @Override
            public void executeInUiThread() {
                for (TextView textView: mInfoTextViews) {
                    mUiBoxLayout.removeView(textView);
                }
            }
        };

        removeInfoTextsCommand.execute();
    }

    private void setRangeSeekBarLayout() {
        LayoutInflater inflater = (LayoutInflater)mActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent, so the root's XML layout params are dropped; the addView in
        // createAndAddRangeSeekBar supplies MATCH_PARENT ones.
        mSeekBarBoxLayout = (ConstraintLayout) inflater.inflate(R.layout.layout_timelapse, null);
        mRangeSeekBar = mSeekBarBoxLayout.findViewById(R.id.range_seek_bar);
    }

    private void createRangeSeekBar() {
        // A single thumb over values 1 to 22; the listener below reads only the left thumb.
        mRangeSeekBar.setSeekBarMode(RangeSeekBar.SEEKBAR_MODE_SINGLE);
        mRangeSeekBar.setProgressHeight(15); //esta é a altura da seekbar
        mRangeSeekBar.setRange(1, 22);
        mRangeSeekBar.setProgressDefaultColor(Color.WHITE);

        mRangeSeekBar.setTickMarkTextArray(new CharSequence[] {"mar", "set"});

        mRangeSeekBar.setTickMarkMode(RangeSeekBar.TICK_MARK_MODE_OTHER); //mark na bar
        mRangeSeekBar.setTickMarkLayoutGravity(0);
        mRangeSeekBar.setTickMarkTextMargin(45); //espaço entre mark e texto
        mRangeSeekBar.setTickMarkTextColor(Color.WHITE);

        mRangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

                // Label bands by left value: for example 10 is below 13 but not below 8, giving
                // "mai", and exactly 22 gives "set".
                if(leftValue < 4){
                    view.getLeftSeekBar().setIndicatorText("mar");
                }
                else if (leftValue < 8){
                    view.getLeftSeekBar().setIndicatorText("abr");
                }
                else if (leftValue < 13){
                    view.getLeftSeekBar().setIndicatorText("mai");
                }
                else if (leftValue < 17){
                    view.getLeftSeekBar().setIndicatorText("jun");
                }
                else if (leftValue < 21){
                    view.getLeftSeekBar().setIndicatorText("jul");
                }
                else if (leftValue < 22){
                    view.getLeftSeekBar().setIndicatorText("ago");
                }
                else if (leftValue == 22){
                    view.getLeftSeekBar().setIndicatorText("set");
                }

                int color;
                // Color bands are separate from the label bands: 10 is above 2 and at most 14, so
                // both the indicator and the progress get 0xFF00B4AA.
                if(leftValue <= 2){
                    color = 0xFF03A9F4;
                }
                else if(leftValue <= 14){
                    color = 0xFF00B4AA;
                } else if (leftValue <= 22)
                {
                    color = 0xFFFF9800;
                } else {
                    color = 0xFFFFB4B6;
                }

                //ALTERAR A COR DA SEEKBAR
                view.getLeftSeekBar().setIndicatorBackgroundColor(color);
                view.getLeftSeekBar().setIndicatorTextColor(Color.WHITE);
                mRangeSeekBar.setProgressColor(color);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

                // On release the float progress is truncated to an int key, so 5.7 selects 5, and
                // changeImage then shows that image.
                mSetup.setCurrentImageKey((int)mRangeSeekBar.getLeftSeekBar().getProgress());
                mSetup.changeImage();
            }
        });
    }

    /**
     * Moves the single thumb to the given value within the 1 to 22 range.
     */
    public void setSeekBarProgress(int progress) {
        mRangeSeekBar.setProgress(progress);
    }

    /**
     * After this, any touch on the bar stops the timer first, then passes the event to the bar's
     * own onTouchEvent so dragging still works; returning true consumes the event.
     */
    public void setOnTouchEvent() {
        mRangeSeekBar.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent)
            {
                stopTimer();

                view.performClick();
                view.onTouchEvent(motionEvent);

                return true;
            }
        });
    }

    /**
     * Shared by the play button, the touch listener and the timer-stopped listener: stops the
     * timer, shows the play icon and reveals both step buttons.
     */
    private void stopTimer(){
        mSetup.getTimerComp().stopTimer();

        mPlayPauseButton.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_play_arrow_black_24dp));

        mForwardButton.setVisibility(View.VISIBLE);
        mBackwardsButton.setVisibility(View.VISIBLE);
    }

    private void setOnTimeLapseFinishListener(){
        TimelapseListeners.setOnTimerStoppedListener(new TimelapseListeners.OnTimerStoppedListener() {
            @Override
            public void onTimerStopped() {
                stopTimer();
            }
        });
    }
}
