package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.gyroscope.setups;

import actions.Action;
import actions.ActionCalcRelativePos;
import actions.ActionRotateCameraBuffered;
import actions.ActionWaitForAccuracy;

import android.app.Activity;
import android.location.Location;

import geo.GeoObj;

import gl.CustomGLSurfaceView;
import gl.GL1Renderer;
import gl.GLCamera;
import gl.GLFactory;

import gui.GuiSetup;

import java.util.ArrayList;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARContent;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.gyroscope.utils.ContentManager;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.info_text.InfoTextBox;

import system.EventManager;
import system.Setup;

import util.Log;
import util.Vec;

import worldData.SystemUpdater;
import worldData.World;

/**
 * Places the AR contents in the world only once a location fix is accurate enough, then keeps
 * their positions relative to the camera updated on every location change.
 */
public final class GyroGPSLocationTypeSetup extends Setup {
    private static final String TAG = GyroGPSLocationTypeSetup.class.getSimpleName();

    private GLCamera mCamera;
    private World mWorld;
    private ActionWaitForAccuracy mMinAccuracyAction;
    private Action mRotateGLCameraAction;
    private ArrayList<InfoTextBox> mInfoTextBoxes;
    private ArrayList<ARContent> mContents;
    private boolean mAddObjCalledOneTime;
    private ContentManager mContentManager;

    /**
     * Constructor: Initiates the class with demanded AR contents to add in the world.
     *
     * @param infoTextBoxes ArrayList with the information of the InfoTextBoxes (title, description and image).
     * @param contents      ArrayList with the AR contents (3D assets or model formats).
     */
    public GyroGPSLocationTypeSetup(ArrayList<InfoTextBox> infoTextBoxes, ArrayList<ARContent> contents) {
        mInfoTextBoxes = infoTextBoxes;
        mContents = contents;
    }

    @Override
    public void _a_initFieldsIfNecessary() {
        mCamera = new GLCamera(new Vec(0, 0, 1));
        mWorld = new World(mCamera);
        // A new world has none of the contents yet, also when this setup is started again.
        mAddObjCalledOneTime = false;

        mContentManager = new ContentManager(getActivity().getApplication(), mWorld, mCamera);
    }

    public GLCamera getCamera() {
        return mCamera;
    }

    @Override
    public void _b_addWorldsToRenderer(GL1Renderer renderer, GLFactory objectFactory, GeoObj currentPosition) {
        renderer.addRenderElement(mWorld);
    }

    @Override
    public void _c_addActionsToEvents(final EventManager eventManager, CustomGLSurfaceView arView, SystemUpdater updater) {
        // This field is read again in _d_addElementsToUpdateThread, so this method must run first
        // or a null action would be added to the update cycle.
        eventManager.addOnOrientationChangedAction(mRotateGLCameraAction = new ActionRotateCameraBuffered(mCamera));
        // automatically update the relative position of all obj to the camera
        eventManager.addOnLocationChangedAction(new ActionCalcRelativePos(mWorld, mCamera));
        // automatically add the objs to the world when we get a good enough location fix first
        // time (and when the objs where not already added)
        eventManager.addOnLocationChangedAction(mMinAccuracyAction = new ActionWaitForAccuracy(getActivity(), 24, 10) {
            @Override
            public void minAccuracyReachedFirstTime(Location location, ActionWaitForAccuracy thisAction) {
                callAddObjectsToWorldIfNotCalledAlready();
                // just remove if from the on loc changed list, when everything is added once
                if (!eventManager.getOnLocationChangedAction().remove(thisAction)) {
                    Log.e(TAG, "Could not remove minAccuracyAction from the onLocationChangedAction list");
                }
            }
        });
    }

    /**
     * Creates the contents at most once per world. Later calls only log a warning.
     */
    private void callAddObjectsToWorldIfNotCalledAlready() {
        if (!mAddObjCalledOneTime) {
            mContentManager.createAndAddContents(getActivity(), this, mContents, mInfoTextBoxes);
        } else {
            Log.w(TAG, "callAddObjectsToWorldIfNotCalledAlready() called more then one time!");
        }
        
        // The flag is set after every call, not just the first, so no later call can create the
        // contents again in this world.
        mAddObjCalledOneTime = true;
    }

    @Override
    public void _d_addElementsToUpdateThread(SystemUpdater worldUpdater) {
        worldUpdater.addObjectToUpdateCycle(mWorld);
        worldUpdater.addObjectToUpdateCycle(mRotateGLCameraAction);
    }

    @Override
    public void _e2_addElementsToGuiSetup(GuiSetup guiSetup, Activity activity) {
        guiSetup.addViewToTop(mMinAccuracyAction.getView());
    }

    @Override
    public void onStop(Activity act) {
        // The content manager is told to stop before the base class stops.
        mContentManager.onStop();
        super.onStop(act);
    }

    @Override
    public void onDestroy(Activity act) {
        mContentManager.onDestroy();
        super.onDestroy(act);
    }
}
