/*
 * Base activity for image-assisted setups: a full-screen camera preview with an assist image laid
 * over it, optional info texts and an align button. Subclasses must fill the Bundle passed to
 * onCreate with the IMAGE, BUTTON and INFO_TEXT entries, since onCreate reads the assist image,
 * button and info texts from it rather than from the Intent. The camera runs between onResume and
 * onPause. Subclasses call setAssistImage to show the overlay and button, and a click on the
 * button calls the subclass's onAlignButtonClick and then hides the button. Package-private
 * helpers let subclasses remove overlays, reach the layout and raise the camera view.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.image_assisted.setups;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import com.google.android.cameraview.CameraView;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.assist_image.AssistImage;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.button.Button;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.info_text.InfoTextBox;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.utils.UIBoxManager;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.utils.UIUtils;
import jbt.fc.ul.pt.play_jbt.augmented_reality.utils.ARComponent;
import jbt.fc.ul.pt.play_jbt.augmented_reality.utils.ARUtils;
import jbt.fc.ul.pt.play_jbt.utils.files.FileManager;

import v2.simpleUi.util.IO;

public abstract class ImageAssistedTypeSetup extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback{

    private static final String TAG = "ImageAssistedTypeSetup";

    /**
     * Drawn once per class load, so every instance gives its assist image view the same id, which
     * is also the id passed to UIUtils.setHVConstrainSet.
     */
    private static final int IV_ID = new Random().nextInt();

    private ConstraintLayout mImageAssistedLayout;

    private WindowManager mWindowManager;

    private CameraView mCameraView;

    private AssistImage mAssistImage;

    private Button mAlignButton;

    private TextView mAlignButtonView;

    private ImageView mAssistImageView;

    private Bitmap mAssistImageBitmap;

    /* Info texts */
    private UIBoxManager mUIBoxManager;

    private int mDefaultMarginDp;
        
    private CameraView.Callback mCallback = new CameraView.Callback() {

        @Override
        public void onCameraOpened(CameraView camera) {
            Log.d(TAG, "onCameraOpened");
        }

        @Override
        public void onCameraClosed(CameraView camera) {
            Log.d(TAG, "onCameraClosed");
        }

    };

    protected abstract void onAlignButtonClick();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full screen window
        ARUtils.hideStatusBar(this);

        // Set the content view
        setContentView(R.layout.image_assisted_activity);

        // Initialise the window manager
        mWindowManager = getWindowManager();

        mImageAssistedLayout = findViewById(R.id.image_assisted);

        mCameraView = findViewById(R.id.camera);

        // A null or empty INFO_TEXT list leaves mUIBoxManager null, which turns removeInfoTexts
        // into a no-op.
        setInfoTexts(savedInstanceState);

        if (mCameraView != null) mCameraView.addCallback(mCallback);

        File mImagesDir;
        FileManager mDirectories = new FileManager(getApplication());
        mImagesDir = mDirectories.getImagesDir();

        // From here on the assist image's base name and margin are used directly, so the bundle
        // must hold an IMAGE entry.
        mAssistImage = savedInstanceState.getParcelable(ARComponent.IMAGE.name());

        // The bitmap stays null when the images directory is missing; otherwise it is loaded by
        // the assist image's base name inside that directory.
        if (mImagesDir.exists())
            mAssistImageBitmap = IO.loadBitmapFromFile(mImagesDir.getPath() + File.separator + mAssistImage.getBaseName());

        mAlignButton = savedInstanceState.getParcelable(ARComponent.BUTTON.name());
        
        // Needs the bitmap loaded above, since the orientation follows its aspect ratio.
        setScreenOrientation();
        
        mDefaultMarginDp = mAssistImage.getMargin();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera runs only while the activity is resumed; subclasses call super.onResume
        // first, so the preview starts before any overlay is added.
        mCameraView.start();
    }

    @Override
    protected void onPause() {
        // Stopped before super.onPause; subclasses stop their own media before calling super.
        mCameraView.stop();
        super.onPause();
    }

    /**
     * Creates the view once and adds it again on each call, taking it out of the layout first.
     */
    void setAssistImage() {

        // Configure assist image view
        if (mAssistImageView == null) {

            // Set the image view's parameters
            mAssistImageView = new ImageView(getApplicationContext());
            mAssistImageView.setImageAlpha(UIUtils.getAlphaOpacity(mAssistImage.getOpacity()));
            // The id must be on the view before setHVConstrainSet is given IV_ID below.
            mAssistImageView.setId(IV_ID);

            if (mAssistImageBitmap != null) mAssistImageView.setImageBitmap(mAssistImageBitmap);

        }

        if (mAssistImageView != null) {

            // Add the image view to its layout
            removeAssistImage();
            // Added with 1x1 layout params; its placement is then left to the constraints applied
            // by setHVConstrainSet.
            mImageAssistedLayout.addView(mAssistImageView, new ConstraintLayout.LayoutParams(1, 1));

            // Set the default margin from the bitmap size
            setDefaultMarginDp(mAssistImageBitmap.getWidth(), mAssistImageBitmap.getHeight());

            // Set the image view as a constraint set view
            UIUtils.setHVConstrainSet(IV_ID, mImageAssistedLayout);

            mAssistImageView.bringToFront();

            // Show the align button
            setAlignButton();

        }

    }

    void removeAssistImage() {
        if (mAssistImageView != null) mImageAssistedLayout.removeView(mAssistImageView);
    }
    
    ConstraintLayout getLayout() {
        return mImageAssistedLayout;
    }

	AssistImage getAssistImage() {
        return mAssistImage;
    }
    
    void bringCameraViewToFront() {
        mCameraView.bringToFront();
    }

    void removeInfoTexts() {
        if(mUIBoxManager != null) mUIBoxManager.removeInfoTexts();
    }

    private void setScreenOrientation() {
        // A width over height of at most 1 picks portrait. For example, 1080x1920 gives 0.5625 and
        // a square image gives 1.0, both portrait, while 1920x1080 gives about 1.78 and picks
        // landscape.
        if ((float)mAssistImageBitmap.getWidth()/(float)mAssistImageBitmap.getHeight() <= 1.0f){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void setAlignButton() {

        // Without a BUTTON entry nothing is shown and only an error is logged.
        if (mAlignButton != null) {

            // Style the align button and allow performing an action when the button is pressed
            if (mAlignButtonView == null) {

                // Instantiate the align button and add the triggering action to it
                mAlignButtonView = findViewById(R.id.align_button);
                mAlignButtonView.setBackground(UIUtils.createBoxBackground(getApplication(), mAlignButton.getColor(),
                        mAlignButton.getStrokeWidth(), mAlignButton.getStrokeColor()));
                mAlignButtonView.setText(mAlignButton.getText().getText());
                mAlignButtonView.setTextSize(mAlignButton.getText().getSize());
                mAlignButtonView.setTextColor((int) mAlignButton.getText().getColor());
                mAlignButtonView.bringToFront();
                mAlignButtonView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // After you click on the align button...
                        onAlignButtonClick();

                        // Hide the align button
                        mAlignButtonView.setVisibility(View.GONE);

                    }

                });

            } else {

                // Show the align button
                mAlignButtonView.setVisibility(View.VISIBLE);
                mAlignButtonView.bringToFront();

            }

        } else {
            Log.e(TAG, "setAlignButton(): mAlignButton does not exist!");
        }

    }

    /**
     * UIUtils receives this activity before the margin is computed from the bitmap's size and the
     * assist image's margin, so the two calls must stay in this order.
     */
    private void setDefaultMarginDp(int imageWidth, int imageHeight) {

        // Set the current activity
        UIUtils.setAppCompatActivity(this);

        // Set the default margin in DP
        UIUtils.setDefaultMarginDp(imageWidth, imageHeight, mAssistImage.getMargin());

    }

    private void setInfoTexts(Bundle savedInstanceState) {

        // Get the extra's defined info text list
        ArrayList<InfoTextBox> infoTexts = savedInstanceState.getParcelableArrayList(ARComponent.INFO_TEXT.name());

        // Set them info texts
        if (infoTexts != null && !infoTexts.isEmpty()) {

            // Initialise the UI box manager and set the info texts
            mUIBoxManager = new UIBoxManager(this, infoTexts);
            mUIBoxManager.setInfoTexts();

        }

    }

}
