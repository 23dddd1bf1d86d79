/*
 * Stand-in for DroidAR's Action: reacts to the events the EventManager passes on and can join the
 * SystemUpdater's cycle. Each event is ignored (returns false) unless a subclass handles it.
 */
package actions;

import android.location.Location;
import android.view.MotionEvent;

import listeners.EventListener;
import util.Vec;
import worldData.Updateable;

public abstract class Action implements EventListener, Updateable {

	@Override
	public boolean onLocationChanged(Location location) {
		return false;
	}

	@Override
	public boolean onAccelChanged(float[] values) {
		return false;
	}

	@Override
	public boolean onMagnetChanged(float[] values) {
		return false;
	}

	@Override
	public boolean onOrientationChanged(float[] values) {
		return false;
	}

	@Override
	public boolean onTouchMove(MotionEvent event, MotionEvent event2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public boolean onReleaseTouchMove() {
		return false;
	}

	@Override
	public boolean onTrackballEvent(float x, float y, MotionEvent event) {
		return false;
	}

	@Override
	public void onCamRotationVecUpdate(Vec newRotVec, Vec newUpVec, float rotAngle) {
	}

	@Override
	public boolean update(float timeDelta, Updateable parent) {
		return true;
	}
}
