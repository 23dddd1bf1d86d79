/*
 * Runs the image-assisted setup screen for a timelapse. It reads a Timelapse from the launching
 * Intent, registers itself with it, and forwards the image, button and info-text extras into the
 * Bundle the base activity reads. On the first resume that has a first image it shows the assist
 * image. Pressing the align button clears the overlays, then sets and initiates the timelapse, and
 * pausing stops one that is running.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.image_assisted.setups;

import android.os.Bundle;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARImage;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.timelapse.Timelapse;
import jbt.fc.ul.pt.play_jbt.augmented_reality.utils.ARComponent;

public final class ImageAssistedTimelapseSetup extends ImageAssistedTypeSetup {

    private static final String TAG = "ImageAssistedTimelapse";
    
    private Timelapse mTimelapse;
    
    private ARImage mFirstImage;
        
    private boolean mAssistImageSet;
        
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        mTimelapse = getIntent().getParcelableExtra(ARComponent.TIMELAPSE.name());
        if (mTimelapse != null) {
            mTimelapse.addActivity(this);
            mFirstImage = mTimelapse.getFirstImage();
        }
        
        // Prepare the extras Bundle
        if (savedInstanceState == null) {
            
            // There is no saved bundle, create a new one
            savedInstanceState = new Bundle();
            
        }
        
        // The base onCreate reads these three entries from the Bundle rather than the Intent, so
        // they must be copied in before super.onCreate runs.
        savedInstanceState.putParcelable(ARComponent.IMAGE.name(), getIntent().getParcelableExtra(ARComponent.IMAGE.name()));
        savedInstanceState.putParcelable(ARComponent.BUTTON.name(), getIntent().getParcelableExtra(ARComponent.BUTTON.name()));
        savedInstanceState.putParcelableArrayList(ARComponent.INFO_TEXT.name(), getIntent().getParcelableArrayListExtra(ARComponent.INFO_TEXT.name()));
        
        super.onCreate(savedInstanceState);
                
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // The flag keeps the assist image from being added again on each later resume; without a
        // first image it is never shown.
        if(mFirstImage != null && !mAssistImageSet) {
            setAssistImage();
            mAssistImageSet = true;
        }
    }
    
    @Override
    protected void onPause() {
        // Only a timelapse that exists, has started and not yet stopped is stopped, before the base
        // class stops the camera.
        if (mTimelapse != null && mTimelapse.hasInitiated() && !mTimelapse.isStopped()) mTimelapse.stop();
        super.onPause();
    }
    
    @Override
    protected void onAlignButtonClick() {
        removeInfoTexts();
        removeAssistImage();
        mTimelapse.set();
        mTimelapse.initiate();
    }

}
