/*
 * Runs the image-assisted setup that ends in a video. The assist image is shown until the align
 * button is pressed; then a chosen video view plays, over the camera, the file named by the VIDEO
 * extra. The IMAGE, BUTTON and INFO_TEXT extras are copied into the Bundle before the base
 * onCreate reads it. The playback position and play count survive recreation through
 * onSaveInstanceState, and onResume uses a nonzero position to go straight back to the video
 * instead of the assist image. When the required number of plays is reached, the camera is raised
 * and the assist image and align button return.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.image_assisted.setups;

import android.os.Bundle;
import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;

import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARVideo;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.image_assisted.utils.AlphaMovieView;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.utils.UIUtils;
import jbt.fc.ul.pt.play_jbt.augmented_reality.utils.ARComponent;
import jbt.fc.ul.pt.play_jbt.utils.files.FileManager;

public final class ImageAssistedVideoSetup extends ImageAssistedTypeSetup {
    
    private static final String TAG = "ImageAssistedVideoSetup";

    private static final String VIDEO_CURRENT_POSITION = "videoCurrentPosition";
    private static final String VIDEO_CURRENT_NUMBER_OF_PLAYS = "videoCurrentNumberOfPlays";
    
    private FileManager mDirectories;
    
    private ARVideo mVideoToAppear;
    
    private AlphaMovieView mAlphaMovieView;

    /**
     * Zero means no video is in progress; onPause sets it from the player and the end listener
     * resets it.
     */
    private int mCurrentVideoPosition;
    
    private int mCurrentNumberOfPlays;
    
    private boolean mIsGreenScreen;
    
    /**
     * Set only once the video file has been loaded into the view; each lifecycle override touches
     * mAlphaMovieView only when this is true.
     */
    private boolean mVideoCreated;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // There is no saved bundle, create a new one
        if (savedInstanceState == null) {
            savedInstanceState = new Bundle();
        }
        
        mVideoToAppear = getIntent().getParcelableExtra(ARComponent.VIDEO.name());
        // The base onCreate reads these from the Bundle, so they are copied before super.onCreate;
        // in a restored Bundle they are overwritten with the Intent's values.
        savedInstanceState.putParcelable(ARComponent.IMAGE.name(), getIntent().getParcelableExtra(ARComponent.IMAGE.name()));
        savedInstanceState.putParcelable(ARComponent.BUTTON.name(), getIntent().getParcelableExtra(ARComponent.BUTTON.name()));
        savedInstanceState.putParcelableArrayList(ARComponent.INFO_TEXT.name(), getIntent().getParcelableArrayListExtra(ARComponent.INFO_TEXT.name()));

        super.onCreate(savedInstanceState);
        
        // For a fresh Bundle both keys are absent and getInt returns 0, so playback begins from
        // the assist image.
        mCurrentVideoPosition = savedInstanceState.getInt(VIDEO_CURRENT_POSITION);
        mCurrentNumberOfPlays = savedInstanceState.getInt(VIDEO_CURRENT_NUMBER_OF_PLAYS);
        
        mVideoCreated = false;
        
        mDirectories = new FileManager (getApplication());
        
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // A nonzero position means the activity was paused or recreated mid-video, so it goes back
        // to the video. After recreation the player is built again and the start listener seeks
        // back; otherwise the existing player resumes.
        if (mCurrentVideoPosition == 0) {
            setAssistImage();
        } else {
            if(!mVideoCreated) {
                setVideoPlayer();
            } else {
                mAlphaMovieView.onResume();
            }
        }
        
    }
    
    @Override
    protected void onPause() {
        // The position is read after pausing, so the next onResume and onSaveInstanceState see
        // where playback stopped.
        if (mVideoCreated) {
            mAlphaMovieView.onPause();
            mCurrentVideoPosition = mAlphaMovieView.getCurrentPosition();
        }
        super.onPause();
    }
    
    @Override
    protected void onStop() {
        if (mVideoCreated) mAlphaMovieView.stop();
        super.onStop();
    }
    
    @Override
    protected void onDestroy() {
        if (mVideoCreated) mAlphaMovieView.release();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(VIDEO_CURRENT_POSITION, mCurrentVideoPosition);
        outState.putInt(VIDEO_CURRENT_NUMBER_OF_PLAYS, mCurrentNumberOfPlays);
        super.onSaveInstanceState(outState);
    }
    
    @Override
    protected void onAlignButtonClick() {
        setVideoPlayer();
    }
    
    private void setVideoPlayer() {
        
        removeAssistImage();
        
        if (!mVideoCreated) { // Create the video player view
            
            // Any alpha other than exactly 1.0f, including NaN or values above 1, counts as green
            // screen; 1.0f alone uses the plain player.
            mIsGreenScreen = Float.compare(mVideoToAppear.getAlpha(), 1.0f) != 0;
            
            int videoViewID = setAlphaMovieView();
                        
            // Seeks to the saved position once playback starts, which resumes a video interrupted
            // by recreation; a zero position plays from the start.
            mAlphaMovieView.setOnVideoStartedListener (new AlphaMovieView.OnVideoStartedListener () {

                @Override
                public void onVideoStarted() {
                    
                    if (mCurrentVideoPosition > 0) {
                        mAlphaMovieView.seekTo(mCurrentVideoPosition);                    
                    }
                    
                }
                
            });
            
            mAlphaMovieView.setOnVideoEndedListener (new AlphaMovieView.OnVideoEndedListener () {
                
                @Override
                public void onVideoEnded() {
                    
                    mCurrentNumberOfPlays++;
                    mAlphaMovieView.seekTo(0);
                    mCurrentVideoPosition = 0;
                    
                    // A null or zero count ends after one play; otherwise the video replays until
                    // the count is reached. With a count of 2, the first end makes the counter 1
                    // and replays via onResume. The second end makes it 2, resets it to 0 and
                    // returns to the assist image.
                    Integer numOfPlays = mVideoToAppear.getNumberOfPlays();
                    
                    if (numOfPlays == null || numOfPlays == 0 || mCurrentNumberOfPlays == numOfPlays) {
                        
                        mCurrentNumberOfPlays = 0;

                        // Raises the camera above the video view before the assist image and align
                        // button are added back on top.
                        bringCameraViewToFront();
                        setAssistImage();
                        
                    } else {
                        mAlphaMovieView.onResume();
                    }
                    
                }
                
            });
                        
            // If the directory or file is missing, or opening it throws, mVideoCreated stays false
            // and nothing is shown, so a later align click runs this branch again.
            File mVideosDir = mDirectories.getVideosDir();

            if (mVideosDir.exists()) {
                
                File video = new File(mVideosDir.getPath(), mVideoToAppear.getBaseName());
                
                if(video.exists()) {
                    
                    try (FileInputStream videoIn = new FileInputStream(video)) {
                        
                        FileDescriptor videoFd = videoIn.getFD();
                        
                        mAlphaMovieView.setVideoFromFile (videoFd);
                                                
                        mAlphaMovieView.setLooping(mVideoToAppear.isLoop());
                                        
                        // Added with 1x1 params like the assist image; setHVConstrainSet then
                        // places the view by its layout id.
                        mAlphaMovieView.setLayoutParams(new ConstraintLayout.LayoutParams(1, 1));
                        
                        UIUtils.setHVConstrainSet (videoViewID, getLayout());
                        
                        mAlphaMovieView.bringToFront();
                        
                        mVideoCreated = true;
                            
                        removeInfoTexts();
                            
                    } catch (Exception e) { //FileNotFoundException, IOException
                        Log.e(TAG, e.toString());
                    }
                }
            }
            
            
        } else { // Only reset the video player and start playing it
            
            // Reached on later align clicks after the video ended and was rewound to 0, so start
            // plays it again from the beginning.
            mAlphaMovieView.bringToFront();
            mAlphaMovieView.start();
            
        }
        
    }
    
    /**
     * Picks one of the layout's predefined player views by alpha in 0.05 steps, each named after
     * the lower bound of its step, and returns its id. For example, 0.32 fails every test below
     * 0.35 and gets alpha_video_player_0_30, and a negative alpha gets alpha_video_player_0. 1.0f,
     * values above it and NaN get video_player; NaN lands there because every comparison with it
     * is false. It reads mIsGreenScreen, so it must run after that flag is set.
     */
    private int setAlphaMovieView() {
        
        int videoViewID;
        float alpha = mVideoToAppear.getAlpha();
        
        if (!mIsGreenScreen) {
            videoViewID = R.id.video_player;
            mAlphaMovieView = findViewById(videoViewID);
            
        } else if(alpha < 0.05f) {
            videoViewID = R.id.alpha_video_player_0;
            mAlphaMovieView = findViewById(videoViewID);
            
        } else if(alpha < 0.10f) {
            videoViewID = R.id.alpha_video_player_0_05;
            mAlphaMovieView = findViewById(videoViewID);
            
        } else if(alpha < 0.15f) {
            videoViewID = R.id.alpha_video_player_0_10;
            mAlphaMovieView = findViewById(videoViewID);
            
        } else if(alpha < 0.20f) {
            videoViewID = R.id.alpha_video_player_0_15;
            mAlphaMovieView = findViewById(videoViewID);
            
        } else if(alpha < 0.25f) {
            videoViewID = R.id.alpha_video_player_0_20;
            mAlphaMovieView = findViewById(videoViewID);
            
        } else if(alpha < 0.30f) {
            videoViewID = R.id.alpha_video_player_0_25;
            mAlphaMovieView = findViewById(videoViewID);
            
        } else if(alpha < 0.35f) { 
            videoViewID = R.id.alpha_video_player_0_30;
            mAlphaMovieView = findViewById(videoViewID);
            
        } else if(alpha < 0.40f) {
            videoViewID = R.id.alpha_video_player_0_35;
            mAlphaMovieView = findViewById(videoViewID);
            
        } else if(alpha < 0.45f) {
            videoViewID = R.id.alpha_video_player_0_40;
            mAlphaMovieView = findViewById(videoViewID);
            
        } else if(alpha < 0.50f) {
            videoViewID = R.id.alpha_video_player_0_45;
            mAlphaMovieView = findViewById(videoViewID);
            
        } else if(alpha < 0.55f) {
            videoViewID = R.id.alpha_video_player_0_50;
            mAlphaMovieView = findViewById(videoViewID);
            
        } else if(alpha < 0.60f) {
            videoViewID = R.id.alpha_video_player_0_55;
            mAlphaMovieView = findViewById(videoViewID);
            
        } else if(alpha < 0.65f) {
            videoViewID = R.id.alpha_video_player_0_60;
            mAlphaMovieView = findViewById(videoViewID);
            
        } else if(alpha < 0.70f) {
            videoViewID = R.id.alpha_video_player_0_65;
            mAlphaMovieView = findViewById(videoViewID);
            
        } else if(alpha < 0.75f) {
            videoViewID = R.id.alpha_video_player_0_70;
            mAlphaMovieView = findViewById(videoViewID);
            
        } else if(alpha < 0.80f) {
            videoViewID = R.id.alpha_video_player_0_75;
            mAlphaMovieView = findViewById(videoViewID);
            
        } else if(alpha < 0.85f) {
            videoViewID = R.id.alpha_video_player_0_80;
            mAlphaMovieView = findViewById(videoViewID);
            
        } else if(alpha < 0.90f) {
            videoViewID = R.id.alpha_video_player_0_85;
            mAlphaMovieView = findViewById(videoViewID);
            
        } else if(alpha < 0.95f) {
            videoViewID = R.id.alpha_video_player_0_90;
            mAlphaMovieView = findViewById(videoViewID);
            
        } else if(alpha < 1.00f) {
            videoViewID = R.id.alpha_video_player_0_95;
            mAlphaMovieView = findViewById(videoViewID);

        } else { // Alpha above 1.0f or not a number
            videoViewID = R.id.video_player;
            mAlphaMovieView = findViewById(videoViewID);
        
        }
        
        return videoViewID;
        
    }
    
}
