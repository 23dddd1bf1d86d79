/*
 * Stand-in for DroidAR's ActionWaitForAccuracy: shows how accurate the location fixes are and
 * calls minAccuracyReachedFirstTime once, with the first fix accurate to minAccuracy metres, or
 * else with the maxPosUpdateCount-th fix; its view is then hidden.
 */
package actions;

import android.app.Activity;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

public abstract class ActionWaitForAccuracy extends Action {
	private final float myMinAccuracy;
	private final int myMaxPosUpdateCount;
	private final TextView myView;
	private int myPosUpdateCount;

	public ActionWaitForAccuracy(Activity activity, float minAccuracy, int maxPosUpdateCount) {
		myMinAccuracy = minAccuracy;
		myMaxPosUpdateCount = maxPosUpdateCount;
		myView = new TextView(activity);
		myView.setText("Waiting for a location accurate to " + Math.round(minAccuracy) + " m");
	}

	public abstract void minAccuracyReachedFirstTime(Location location, ActionWaitForAccuracy thisAction);

	public View getView() {
		return myView;
	}

	@Override
	public boolean onLocationChanged(Location location) {
		if (myPosUpdateCount >= myMaxPosUpdateCount) {
			return true;
		}
		myPosUpdateCount++;
		if (location.getAccuracy() <= myMinAccuracy || myPosUpdateCount == myMaxPosUpdateCount) {
			myPosUpdateCount = myMaxPosUpdateCount;
			myView.setVisibility(View.GONE);
			minAccuracyReachedFirstTime(location, this);
		} else {
			myView.setText("Location accurate to " + Math.round(location.getAccuracy()) + " m, waiting for "
					+ Math.round(myMinAccuracy) + " m (" + myPosUpdateCount + "/" + myMaxPosUpdateCount + ")");
		}
		return true;
	}
}
