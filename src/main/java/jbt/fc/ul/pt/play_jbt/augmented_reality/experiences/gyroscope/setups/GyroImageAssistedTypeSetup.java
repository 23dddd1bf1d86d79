/*
 * Shows an entry image in the AR world and, once it is tapped, turns it into a timelapse that
 * steps through numbered images in the same spot. The Setup lifecycle methods build the camera,
 * world and file directories, add the entry image object to the world, and put the
 * orientation-driven camera rotation into the update cycle. A tap on the entry image moves its
 * place to a new object showing image 1, sets up the seek bar and touch handling through
 * UIBoxManager, and adds a timer object whose ticks call addNextOrPreviousImage. Each step changes
 * mCurrentImageKey, swaps the texture on the current image object and moves the seek bar. The
 * direction comes from two flags, and public setters let outside code change the key and the
 * direction.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.gyroscope.setups;

import actions.Action;
import actions.ActionRotateCameraBuffered;

import android.app.Activity;
import android.util.SparseArray;

import commands.Command;

import components.ViewPosCalcerComp;

import geo.GeoObj;

import gl.CustomGLSurfaceView;
import gl.GL1Renderer;
import gl.GLCamera;
import gl.GLFactory;
import gl.animations.AnimationFaceToCamera;
import gl.scenegraph.MeshComponent;

import gui.GuiSetup;

import java.io.File;
import java.util.ArrayList;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARImage;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.gyroscope.utils.RetryTimerComp;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.info_text.InfoTextBox;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.timelapse.utils.TimelapseListeners;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.utils.UIBoxManager;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.utils.UIPosition;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.utils.UIUtils;
import jbt.fc.ul.pt.play_jbt.utils.files.FileManager;

import system.EventManager;
import system.Setup;

import util.Vec;

import v2.simpleUi.util.ErrorHandler;
import v2.simpleUi.util.IO;

import worldData.MoveComp;
import worldData.Obj;
import worldData.SystemUpdater;
import worldData.Updateable;
import worldData.World;

public final class GyroImageAssistedTypeSetup extends Setup {
    private float mCountDownTime;
    private boolean mLoop;
    /**
     * Direction flags for stepping. Both start false, so nothing steps until the entry image's tap
     * sets mForward; the setters keep them opposite.
     */
    private boolean mForward;
    private boolean mBackwards;
    private RetryTimerComp mTimerComp;
    private Action mRotateGLCameraAction;
    private GLCamera mCamera;
    private World mWorld;
    private MoveComp mMoveComp;
    private ViewPosCalcerComp mViewPosCalcer;
    /**
     * A 1-based key into mImages for the image on screen. addNextImage leaves it at 0 after a run
     * that does not loop.
     */
    private int mCurrentImageKey;
    /**
     * Holds the visible image mesh: first the entry image object, then the object made by image(),
     * whose mesh changeImage replaces in place.
     */
    private Obj mCurrentImageObj;
    private Obj mCurrentLabelObj;
    private InfoTextBox mCurrentMonth;
    private UIBoxManager mUIBoxManager;
    private ArrayList<InfoTextBox> mInfoTextBoxes;
    private SparseArray<ARImage> mImages;
    private ARImage mAssistImage;
    private File mImagesDir;
    private File mIconsDir;

    /**
     * Constructor: Initiates the class with demanded objects.
     *
     * @param infoTextBoxes the experience's info boxes; the first styles the seek bar and buttons.
     * @param images     Array of ARImages objects.
     * @param assistImage  Objects of class ARImage.
     */
    public GyroImageAssistedTypeSetup(ArrayList<InfoTextBox> infoTextBoxes, SparseArray<ARImage> images, ARImage assistImage) {
        mInfoTextBoxes = infoTextBoxes;
        mImages = images;
        mAssistImage = assistImage;
        // Delay handed to each RetryTimerComp made by addTimerObject.
        mCountDownTime = 0.5f;
        // Each timer made here therefore starts without looping, so forward stepping stops after
        // the last image.
        mLoop = false;
    }

    @Override
    public void _a_initFieldsIfNecessary() {
        // Turns on the library's email error reporting before the rest of the setup is built.
        ErrorHandler.enableEmailReports("reports@mail.example","Error in DroidAR App");
        mUIBoxManager = new UIBoxManager(getActivity(), mInfoTextBoxes, this);
        mCamera = new GLCamera(new Vec(0, 0, 1.7f));
        mWorld = new World(mCamera);

        FileManager dirs = new FileManager(getActivity().getApplication());

        mImagesDir = dirs.getImagesDir();
        mIconsDir = dirs.getIconsDir();

        /*
         * Will animate the position changes of the (3D) assets to smoothly make the transition between them.
         */
        mViewPosCalcer = new ViewPosCalcerComp(mCamera, 150, 0.1f) {
            @Override
            public void onPositionUpdate(Updateable parent, Vec targetVec) {
                // Only an Obj carrying a MoveComp follows the calculated target; any other parent
                // is ignored.
                if (parent instanceof Obj) {
                    Obj obj = ((Obj) parent);
                    MoveComp m = obj.getComp(MoveComp.class);
                    if (m != null) {
                        m.myTargetPos = targetVec;
                    }
                }
            }
        };
        // position handling
        mMoveComp = new MoveComp(4.0f);
    }

    @Override
    public void _b_addWorldsToRenderer(GL1Renderer renderer, GLFactory objectFactory, GeoObj currentPosition) {
        // The entry image is added before the world reaches the renderer, and it relies on _a_
        // having set the directories and components it uses.
        mWorld.add(assistImage());
        renderer.addRenderElement(mWorld);
    }

    @Override
    public void _c_addActionsToEvents(EventManager eventManager, CustomGLSurfaceView arView, SystemUpdater updater) {
        // The action is kept in a field because _d_ also adds it to the update cycle, so _c_ must
        // run before _d_.
        eventManager.addOnOrientationChangedAction(mRotateGLCameraAction = new ActionRotateCameraBuffered(mCamera));
    }

    @Override
    public void _d_addElementsToUpdateThread(SystemUpdater worldUpdater) {
        worldUpdater.addObjectToUpdateCycle(mWorld);
        worldUpdater.addObjectToUpdateCycle(mRotateGLCameraAction);
    }

    @Override
    public void _e2_addElementsToGuiSetup(GuiSetup guiSetup, Activity activity) {
        guiSetup.setTopViewCentered();
    }

    /*
     * CREATE THE OBJECT THAT IS WORLD ONRENTED (RETURN THE ENTRY POINT IMAGE).
     */
    private Obj assistImage() {
        Obj assistImageObj = new Obj();
        // Starts at the first image, which image() shows once the entry image is tapped.
        mCurrentImageKey = 1;

        ARImage img = mAssistImage;

        // With no entry image or no images directory, an empty Obj is returned and
        // mCurrentImageObj stays unset, so there is nothing to tap and the timelapse never starts.
        if(img != null) {
            String assistImageName = img.getBaseName();

            if(mImagesDir.exists()) {
                // The texture id is the file name without its extension plus "ID", so "door.png"
                // gives "doorID". For a name with no dot, lastIndexOf returns -1 and substring
                // throws.
                MeshComponent assistImageMesh = GLFactory.getInstance().newTexturedSquare(
                        assistImageName.substring(0, assistImageName.lastIndexOf(".")) + "ID",
                        IO.loadBitmapFromFile(mImagesDir + File.separator + assistImageName),
                        mAssistImage.getSize().floatValue()
                );

                // Click, long click and double click all run this command. It shows image 1 where
                // the entry image is, then sets up the seek bar, the timer and touch handling, and
                // turns on forward stepping. The timer has to exist before any step, because
                // addNextImage reads its loop flag.
                Command command = new Command() {
                    @Override
                    public boolean execute() {
                        addImageToWorld(false);
                        mUIBoxManager.setSeekBar();
                        addTimerObject();
                        mUIBoxManager.setOnTouchEvent();
                        mForward = true;

                        return true;
                    }
                };

                assistImageMesh.setOnClickCommand(command);
                assistImageMesh.setOnLongClickCommand(command);
                assistImageMesh.setOnDoubleClickCommand(command);

                // Keeps the entry image turned toward the camera as it moves. The timelapse meshes
                // are only turned once, by faceMeshToCamera.
                assistImageMesh.addChild(new AnimationFaceToCamera(mCamera, 0.5f));

                assistImageObj.setComp(assistImageMesh);

                assistImageObj.setComp(mViewPosCalcer);
                assistImageObj.setComp(mMoveComp);

                mCurrentImageObj = assistImageObj;
            }
        }

        return assistImageObj;
    }

    /*
     * CREATE SQUARES FOR THE OBJECT IMAGES (TIMELAPSE IN THIS SETUP).
     */
    private Obj image(boolean isClickable) {
        Obj image = new Obj();

        // On the tap path the key here is 1, as set by assistImage.
        ARImage img = mImages.get(mCurrentImageKey);

        if(img != null) {
            String imageName = img.getBaseName();

            if(mImagesDir.exists()) {
                MeshComponent imageMesh = GLFactory.getInstance().newTexturedSquare(
                        imageName.substring(0, imageName.lastIndexOf(".")) + "ID",
                        IO.loadBitmapFromFile(mImagesDir.getPath() + File.separator + imageName),
                        img.getSize().floatValue()
                );

                if(isClickable) {
                    setOnClickCommandNextImage(imageMesh, img);
                }

                // The new image takes the entry image's current position, so the timelapse appears
                // where the entry image was.
                imageMesh.setPosition(mCurrentImageObj.getMeshComp().getPosition());

                AnimationFaceToCamera.faceMeshToCamera(imageMesh, mCamera);

                // remove components of assistImage to add the image behavior
                mCurrentImageObj.remove(mViewPosCalcer);
                mCurrentImageObj.remove(mMoveComp);

                // With its mesh removed as well, the entry object stays in the world with no
                // visible part, and the new object takes over as mCurrentImageObj.
                mCurrentImageObj.remove(mCurrentImageObj.getMeshComp());

                image.setComp(imageMesh);

                mCurrentImageObj = image;
            }
        }

        return image;
    }

    /**
     * Rebuilds the mesh for the current key and puts it in place of the current object's mesh, at
     * the old mesh's position. An unknown key or a missing directory leaves the picture unchanged.
     */
    public void changeImage() {
        ARImage img = mImages.get(mCurrentImageKey);

        if(img != null) {
            String imageName = img.getBaseName();

            if(mImagesDir.exists()) {
                MeshComponent imageMesh = GLFactory.getInstance().newTexturedSquare(
                        imageName.substring(0, imageName.lastIndexOf(".")) + "ID",
                        IO.loadBitmapFromFile(mImagesDir.getPath() + File.separator + imageName),
                        img.getSize().floatValue()
                );

                imageMesh.setPosition(mCurrentImageObj.getMeshComp().getPosition());

                AnimationFaceToCamera.faceMeshToCamera(imageMesh, mCamera);

                // The object stays in the world; only its mesh is exchanged.
                mCurrentImageObj.remove(mCurrentImageObj.getMeshComp());
                mCurrentImageObj.setComp(imageMesh);
            }
        }
    }

    /*
     * CREATE LABELS OF THE OBJECT IMAGES (TIMELAPSE IN THIS SETUP).
     */
    private void addLabelToWorld() {
        // Builds a month label for the current image and adds it to the world as its own object.
        // The month text is used as an icon file name in the icons directory.
        Obj label = new Obj();

        ARImage img = mImages.get(mCurrentImageKey);

        if(img != null) {
            String month = img.getMonth().getText().getText();

            // A label is made only when the image's month differs, by reference, from
            // mCurrentMonth and the icons directory exists.
            if((mCurrentMonth == null || mCurrentMonth != img.getMonth()) && mIconsDir.exists()) {
                MeshComponent labelMesh = GLFactory.getInstance().newTexturedSquare(
                        month.substring(0, month.lastIndexOf(".")) + "ID",
                        IO.loadBitmapFromFile(mIconsDir.getPath() + File.separator + month),
                        img.getSize().floatValue()
                );

                UIPosition labelUIPosition = UIUtils.setPositions(img.getMonth().getPosition());

                /*
                 * IMAGE POSITION (TIMELAPSE).
                 */
                Vec imagePosition = mCurrentImageObj.getMeshComp().getPosition();

                /*
                 * LABEL SCALE AND POSITION MODIFIERS (IF DESIRED).
                 */
                Integer strokeWidth = img.getMonth().getBoxMO().getStrokeWidth();

                /*
                 * SET UP LABEL POSITIONS
                 */
                if(strokeWidth != null) {
                    // Example: an image at z 2 with scale z 1.5 and stroke width 1 gives a
                    // CENTER_TOP label at z 4.5, and any other position puts the label at z 1.
                    // With a null stroke width the label keeps the mesh's default position.
                    if(labelUIPosition == UIPosition.CENTER_TOP) {
                        float imageHeight = mCurrentImageObj.getMeshComp().getScale().z;
                        labelMesh.setPosition(new Vec(imagePosition.x, imagePosition.y, imagePosition.z + imageHeight + strokeWidth));
                    } else {
                        labelMesh.setPosition(new Vec (imagePosition.x, imagePosition.y, imagePosition.z - strokeWidth));
                    }
                }

                AnimationFaceToCamera.faceMeshToCamera(labelMesh, mCamera);

                label.setComp(labelMesh);

                mCurrentLabelObj = label;

                mWorld.add(mCurrentLabelObj);
            }
        }
    }

    /*
     * ADD TIMELAPSE COMPONENTS TO THE TIMELAPSE IMAGES (PLUG-IN TIMER TO A OBJECT).
     */
    private void addTimerObject() {
        // Each tick steps the timelapse one image in the current direction, the same as a tap on a
        // clickable image.
        mTimerComp = new RetryTimerComp(this.mCountDownTime) {
            @Override
            public void onTimerUpdate(Updateable parent) {
                addNextOrPreviousImage();
            }
        };

        mTimerComp.setLoop(mLoop);

        // The timer sits on its own Obj in the world, so the world's update cycle drives it.
        Obj timerObj = new Obj();
        timerObj.setComp(mTimerComp);
        mWorld.add(timerObj);
    }

    /*
     * SET ONCLICKCOMMAND TO THE TIMELAPSE IMAGES.
     */
    // each image click load the next image or loop
    private void setOnClickCommandNextImage(MeshComponent imageMesh, ARImage img) {
        // Only images built with isClickable get this command. The tap path passes false, so taps
        // there do not step.
        if(img != null) {
            imageMesh.setOnClickCommand(new Command() {
                @Override
                public boolean execute() {
                    addNextOrPreviousImage();

                    return true;
                }
            });
        }
    }

    public void addNextOrPreviousImage() {
        // Forward is checked first; with neither flag set, nothing happens.
        if(mForward) {
            addNextImage();
        } else if(mBackwards) {
            addPreviousImage();
        }
    }

    private void addNextImage() {
        // Keys are treated as 1 through mImages.size(). A gap in the keys makes changeImage find
        // no image and leave the picture as it is, while the seek bar still moves.
        mCurrentImageKey++;
        // Going past the last key wraps to 1. For example, with 12 images, key 13 becomes 1.
        // Without looping, it becomes 0 and this reports a stop and returns before changing the
        // image, so the next start, which steps first, begins at image 1.
        if(mCurrentImageKey > mImages.size()) {
            mCurrentImageKey = mTimerComp.isLoop() ? 1 : 0;
            // Only the stop is reported; the last image and the seek bar position stay as they
            // were.
            if(!mTimerComp.isLoop()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TimelapseListeners.callOnTimerStoppedListener();
                    }
                });

                return;
            }
        }

        changeImage();

        mUIBoxManager.setSeekBarProgress(mCurrentImageKey);
    }

    private void addPreviousImage() {
        mCurrentImageKey--;
        // Stepping back wraps whatever the loop flag is: with 12 images, key 1 goes to 12, and so
        // does key 0 after a stop.
        if(mCurrentImageKey < 1) {
            mCurrentImageKey = mImages.size();
        }

        changeImage();

        mUIBoxManager.setSeekBarProgress(mCurrentImageKey);
    }

    private void addImageToWorld(boolean isClickable) {
        mWorld.add(image(isClickable));
    }

    /**
     * Sets the key without redrawing. The matching image appears on the next changeImage, and a
     * step moves on from this key.
     */
    public void setCurrentImageKey(int imageKey) {
        mCurrentImageKey = imageKey;
    }

    /**
     * Stays null until the entry image has been tapped.
     */
    public RetryTimerComp getTimerComp() {
        return mTimerComp;
    }

    /**
     * Keeps the two direction flags opposite.
     */
    public void setForward(boolean forward) {
        mForward = forward;
        mBackwards = !forward;
    }

    public void setBackwards(boolean backwards) {
        mBackwards = backwards;
        mForward = !backwards;
    }

    public boolean isForward() {
        return mForward;
    }

    public boolean isBackwards() {
        return mBackwards;
    }
}
