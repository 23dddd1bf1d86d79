/*
 * Stand-in for DroidAR's Setup: an AR screen's recipe. ArActivity runs its steps in order, _a_ to
 * _e2_, handing each what it needs, and passes on the activity's onStop and onDestroy.
 */
package system;

import android.app.Activity;

import geo.GeoObj;
import gl.CustomGLSurfaceView;
import gl.GL1Renderer;
import gl.GLFactory;
import gui.GuiSetup;
import worldData.SystemUpdater;

public abstract class Setup {
	/** Set by ArActivity before it uses the setup. */
	Activity myActivity;

	public Activity getActivity() {
		return myActivity;
	}

	public abstract void _a_initFieldsIfNecessary();

	/** @param currentPosition the user's position object: null, as the stand-in keeps none */
	public abstract void _b_addWorldsToRenderer(GL1Renderer renderer, GLFactory objectFactory, GeoObj currentPosition);

	public abstract void _c_addActionsToEvents(EventManager eventManager, CustomGLSurfaceView arView, SystemUpdater updater);

	public abstract void _d_addElementsToUpdateThread(SystemUpdater updater);

	public abstract void _e2_addElementsToGuiSetup(GuiSetup guiSetup, Activity activity);

	/** The text shown while the steps run. */
	public String changeLoadingText() {
		return "Loading...";
	}

	public void onStop(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}
}
