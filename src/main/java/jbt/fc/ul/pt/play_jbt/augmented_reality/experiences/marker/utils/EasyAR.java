/*
 * Hosts a marker-based AR screen. It initializes the EasyAR engine with a key, reads videos, an
 * assist image and info texts from the launching intent, and builds a GLView that is added to the
 * layout once camera permission is granted. GLView events drive the UI: found hides the scanning
 * overlay and info texts, lost shows them again, and reaching the maximum number of plays closes
 * the screen through onBackPressed. Permission requests are keyed by an increasing request code in
 * permissionCallbacks, and each entry is removed and run when its result arrives. Resume and pause
 * are forwarded to the GLView.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.marker.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.easyar.Engine;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARVideo;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.assist_image.AssistImage;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.info_text.InfoTextBox;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.utils.UIBoxManager;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.utils.UIUtils;
import jbt.fc.ul.pt.play_jbt.augmented_reality.utils.ARComponent;
import jbt.fc.ul.pt.play_jbt.augmented_reality.utils.ARUtils;
import jbt.fc.ul.pt.play_jbt.utils.files.FileManager;

import v2.simpleUi.util.IO;

public final class EasyAR extends AppCompatActivity {
    /**
     * Next request code to hand out; the first request uses 0, the next 1, so each pending
     * callback can be found by its code.
     */
    private int permissionRequestCodeSerial = 0;
    /**
     * Pending camera-permission callbacks keyed by request code; an entry is removed as soon as
     * its result is handled.
     */
    private HashMap<Integer, PermissionCallback> permissionCallbacks;
    private GLView mGlView;
    private UIBoxManager mUIBoxManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARUtils.hideStatusBar(this);
        setContentView(R.layout.easyar_activity);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Failure is only logged; the activity goes on building the GL view anyway.
        if (!Engine.initialize(this, getResources().getString(R.string.jbt_era_key))) {
            Log.e("MarkerTypeSetup", "Initialization Failed.");
        }

        FileManager dirs = new FileManager(getApplication());
        File imagesDir = dirs.getImagesDir();
        File videosDir = dirs.getVideosDir();
        mGlView = new GLView(this);
        // Null when the intent carries no video list.
        ArrayList<ARVideo> videos = getIntent().getParcelableArrayListExtra(ARComponent.VIDEO.name());
        // Videos and directories reach the GLView only when both directories exist; otherwise its
        // fields stay null when it is attached.
        if (imagesDir.exists() && videosDir.exists()) {
            mGlView.setTargetsVideosAlphas(videos, imagesDir, videosDir);
        }
        // Info texts are shown from the start, before any marker is found.
        setInfoTexts();

        AssistImage scanningImage = getIntent().getParcelableExtra(ARComponent.IMAGE.name());
        // Without an assist image there is no overlay to toggle, but the end of the plays still
        // closes the screen.
        final ConstraintLayout scanningLayout = scanningImage != null ? setScanningImage(scanningImage) : null;
        mGlView.setOnGLViewEventListener(new GLView.OnGLViewEventListener() {
            @Override
            public void onMarkerTypeSetupDestroy() {
                onBackPressed();
            }

            @Override
            public void onMarkerTypeSetupFound() {
                // scanningLayout is null without an assist image or when its bitmap could not be
                // loaded; then neither the info texts nor the overlay are toggled on found or lost.
                if(scanningLayout != null) {
                    removeInfoTexts();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            scanningLayout.setVisibility(View.GONE);
                        }
                    });
                }
            }

            @Override
            public void onMarkerTypeSetupLost() {
                if(scanningLayout != null) {
                    setInfoTexts();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            scanningLayout.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        });

        // Created before the permission request, because requestCameraPermission stores the
        // callback in this map.
        permissionCallbacks = new HashMap<>();
        // The GL view joins the layout only on grant; on denial nothing is added, so no camera
        // view or tracking appears.
        requestCameraPermission(new PermissionCallback() {
            @Override
            public void onSuccess() {
                ((ViewGroup) findViewById(R.id.easyar_activity)).addView(mGlView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            @Override
            public void onFailure() {
            }
        });
    }

    private void requestCameraPermission(PermissionCallback callback) {
        // Below API 23 permissions are granted at install time, so success is reported
        // immediately.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                int requestCode = permissionRequestCodeSerial;
                permissionRequestCodeSerial += 1;
                permissionCallbacks.put(requestCode, callback);
                requestPermissions(new String[]{Manifest.permission.CAMERA}, requestCode);
            } else {
                callback.onSuccess();
            }
        } else {
            callback.onSuccess();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Codes not present in the map are ignored here and passed only to super.
        if (permissionCallbacks.containsKey(requestCode)) {
            PermissionCallback callback = permissionCallbacks.get(requestCode);
            permissionCallbacks.remove(requestCode);
            boolean executed = false;
            // Any denied entry reports failure, and success is called only when no entry was
            // denied.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    executed = true;
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }
            if (!executed && callback != null) {
                callback.onSuccess();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.easyar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed without any action.
        if (id == R.id.easyar_action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mGlView != null) {
            // GLView.onResume also resumes the EasyAR engine after the GL thread.
            mGlView.onResume();
        }
    }

    @Override
    protected void onPause() {
        if(mGlView != null) {
            mGlView.onPause();
        }
        super.onPause();
    }

    /**
     * Returns the overlay layout only when the bitmap loads; a null return disables overlay
     * toggling in onCreate.
     */
    private ConstraintLayout setScanningImage(AssistImage image) {
        ConstraintLayout constraintLayout = findViewById(R.id.scanning_marker_layout);

        FileManager directories = new FileManager(this);
        File imagesDir = directories.getImagesDir();
        Bitmap bitmap = IO.loadBitmapFromFile(imagesDir.getPath() + File.separator + image.getBaseName());

        // A random id lets the constraint set applied below address the new ImageView.
        int imageViewId = new Random().nextInt();
        if (bitmap != null) {
            ImageView imageView = new ImageView(getApplicationContext());
            imageView.setImageAlpha(UIUtils.getAlphaOpacity(image.getOpacity()));
            imageView.setId(imageViewId);
            imageView.setImageBitmap(bitmap);
            // Added with a 1x1 size; UIUtils.setHVConstrainSet then constrains it by its id.
            constraintLayout.addView(imageView, new ConstraintLayout.LayoutParams(1, 1));
            //Set margins
            setDefaultMarginDp(image.getMargin(), bitmap.getWidth(), bitmap.getHeight());
            UIUtils.setHVConstrainSet(imageViewId, constraintLayout);
            return constraintLayout;
        }
        return null;
    }

    /**
     * Set default margin in DP
     */
    private void setDefaultMarginDp(int margin, int width, int height) {
        WindowManager wm = getWindowManager();

        // Compares screen and image aspect along the long side. For example, in landscape a
        // 1920x1080 screen gives 1.78 and a 1000x1000 image gives 1.0; the screen is wider, so top
        // and bottom margins are set.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            float screenRatio = (float) UIUtils.getScreenWidth(wm) / (float) UIUtils.getScreenHeight(wm);
            float contentRatio = (float) width / (float) height;
            if (screenRatio > contentRatio) {
                UIUtils.setTopBottomMarginDp(this, wm, margin, contentRatio);
            } else {
                UIUtils.setRightLeftMarginDp(this, wm, margin, contentRatio);
            }
        } else {
            // Portrait uses height over width instead: a 1080x1920 screen gives 1.78 and an
            // 800x600 image gives 0.75, so right and left margins are set.
            float screenRatio = (float) UIUtils.getScreenHeight(wm) / (float) UIUtils.getScreenWidth(wm);
            float contentRatio = (float) height / (float) width;
            if (screenRatio > contentRatio) {
                UIUtils.setRightLeftMarginDp(this, wm, margin, contentRatio);
            } else {
                UIUtils.setTopBottomMarginDp(this, wm, margin, contentRatio);
            }
        }
    }

    private void setInfoTexts() {
        // The manager is built lazily on the first call, and only when the intent holds a
        // non-empty list; later calls reuse it.
        if(mUIBoxManager == null) {
            ArrayList<InfoTextBox> infoTextBoxes = getIntent().getParcelableArrayListExtra(ARComponent.INFO_TEXT.name());
            if(infoTextBoxes != null && infoTextBoxes.isEmpty() == false) {
                mUIBoxManager = new UIBoxManager(this, infoTextBoxes);
                mUIBoxManager.setInfoTexts();
            }
        } else {
            mUIBoxManager.setInfoTexts();
        }
    }

    private void removeInfoTexts() {
        // Does nothing when no info texts were supplied.
        if(mUIBoxManager != null) {
            mUIBoxManager.removeInfoTexts();
        }
    }

    private interface PermissionCallback {
        void onSuccess();

        void onFailure();
    }
}
