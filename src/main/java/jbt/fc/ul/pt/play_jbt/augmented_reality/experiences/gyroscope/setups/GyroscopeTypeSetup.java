/*
 * Places a list of AR contents around a camera that turns with the device orientation, with no
 * location input. _a_ turns on email error reporting and builds the camera, the world and a
 * ContentManager tied to both. _b_ has the ContentManager create and add every content before the
 * world goes to the renderer. The buffered rotation action registered in _c_ is then put in the
 * update cycle with the world in _d_, and onStop and onDestroy pass to the ContentManager before
 * the base class runs.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.gyroscope.setups;

import actions.Action;
import actions.ActionRotateCameraBuffered3;

import android.app.Activity;

import geo.GeoObj;

import gl.CustomGLSurfaceView;
import gl.GL1Renderer;
import gl.GLCamera;
import gl.GLFactory;

import gui.GuiSetup;

import java.util.ArrayList;

import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARContent;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.gyroscope.utils.ContentManager;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.info_text.InfoTextBox;

import system.EventManager;
import system.Setup;

import util.Vec;

import v2.simpleUi.util.ErrorHandler;

import worldData.SystemUpdater;
import worldData.World;

public final class GyroscopeTypeSetup extends Setup {
    private GLCamera mCamera;
    private World mWorld;
    private Action mRotateGLCameraAction;
    private ArrayList<InfoTextBox> mInfoTextBoxes;
    private ArrayList<ARContent> mContents;
    private ContentManager mContentManager;

    /**
     * Constructor: Initiates the class with demanded AR contents to add in the world.
     *
     * @param infoTextBoxes ArrayList with the information of the InfoTextBoxes (title, description and image).
     * @param contents      ArrayList with the AR contents (3D assets or model formats).
     */
    public GyroscopeTypeSetup(ArrayList<InfoTextBox> infoTextBoxes, ArrayList<ARContent> contents) {
        mInfoTextBoxes = infoTextBoxes;
        mContents = contents;
    }

    @Override
    public void _a_initFieldsIfNecessary() {
        ErrorHandler.enableEmailReports("developer@mail.example", "Error in DroidAR App");

        mCamera = new GLCamera(new Vec(0, 0, 1));
        mWorld = new World(mCamera);

        mContentManager = new ContentManager(getActivity().getApplication(), mWorld, mCamera);
    }

    @Override
    public void _b_addWorldsToRenderer(GL1Renderer renderer, GLFactory objectFactory, GeoObj currentPosition) {
        // The contents are created right away, with no wait for a position fix, and this needs the
        // ContentManager from _a_.
        mContentManager.createAndAddContents(getActivity(), this, mContents, mInfoTextBoxes);

        renderer.addRenderElement(mWorld);
    }

    @Override
    public void _c_addActionsToEvents(EventManager eventManager, CustomGLSurfaceView arView, SystemUpdater updater) {
        // Kept in a field so that _d_ can add the same action to the update cycle; _c_ must
        // therefore run first.
        eventManager.addOnOrientationChangedAction(mRotateGLCameraAction = new ActionRotateCameraBuffered3(mCamera));
    }

    @Override
    public void _d_addElementsToUpdateThread(SystemUpdater worldUpdater) {
        worldUpdater.addObjectToUpdateCycle(mWorld);
        worldUpdater.addObjectToUpdateCycle(mRotateGLCameraAction);
    }

    /**
     * This setup adds no extra views to the GUI.
     */
    @Override
    public void _e2_addElementsToGuiSetup(GuiSetup guiSetup, Activity activity) {
    }

    @Override
    public String changeLoadingText() {
        // The loading text comes from the app's string resources.
        return getActivity().getResources().getString(R.string.loading_message);
    }

    @Override
    public void onStop(Activity act) {
        // The ContentManager is told first, so it can act while the base setup is still running.
        mContentManager.onStop();
        super.onStop(act);
    }

    @Override
    public void onDestroy(Activity act) {
        mContentManager.onDestroy();
        super.onDestroy(act);
    }
}
