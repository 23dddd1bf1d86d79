/*
 * Stand-in for DroidAR's ArActivity: startWithSetup starts it with a Setup. It shows the setup's
 * loading text, then runs the setup's steps in order (_a_ to _e2_) with a renderer, the GLFactory,
 * an event manager, the AR view, an updater and the GUI setup. While it is resumed the event
 * manager listens to the sensors and the updater runs; its onStop and onDestroy reach the setup.
 */
package system;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import gl.CustomGLSurfaceView;
import gl.GL1Renderer;
import gl.GLFactory;
import gui.GuiSetup;
import worldData.SystemUpdater;

public class ArActivity extends Activity {
	/** The setup of the last startWithSetup; kept, so a recreated activity runs it again. */
	private static Setup nextSetup;

	private Setup mySetup;
	private EventManager myEventManager;
	private SystemUpdater myUpdater;
	private boolean mySetupDone;

	public static void startWithSetup(Activity currentActivity, Setup setupToUse) {
		nextSetup = setupToUse;
		currentActivity.startActivity(new Intent(currentActivity, ArActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mySetup = nextSetup;
		if (mySetup == null) {
			finish();
			return;
		}
		mySetup.myActivity = this;
		myEventManager = new EventManager(this);
		myUpdater = new SystemUpdater();

		TextView loading = new TextView(this);
		loading.setGravity(Gravity.CENTER);
		loading.setText(mySetup.changeLoadingText());
		setContentView(loading);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				runSetup();
			}
		});
	}

	private void runSetup() {
		if (isFinishing()) {
			return;
		}
		CustomGLSurfaceView arView = new CustomGLSurfaceView(this);
		GuiSetup guiSetup = new GuiSetup(this, arView);
		mySetup._a_initFieldsIfNecessary();
		mySetup._b_addWorldsToRenderer(new GL1Renderer(), GLFactory.getInstance(), null);
		mySetup._c_addActionsToEvents(myEventManager, arView, myUpdater);
		mySetup._d_addElementsToUpdateThread(myUpdater);
		mySetup._e2_addElementsToGuiSetup(guiSetup, this);
		mySetupDone = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		myEventManager.resume();
		myUpdater.start();
	}

	@Override
	protected void onPause() {
		myUpdater.stop();
		myEventManager.pause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		if (mySetupDone) {
			mySetup.onStop(this);
		}
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		if (mySetupDone) {
			mySetup.onDestroy(this);
		}
		super.onDestroy();
	}
}
