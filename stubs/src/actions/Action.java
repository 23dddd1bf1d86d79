/*
 * Stand-in for DroidAR's Action: reacts to the events the EventManager passes on and can join the
 * SystemUpdater's cycle. Each event is ignored (returns false) unless a subclass handles it.
 */
package actions;

import android.location.Location;

import worldData.Updateable;

public abstract class Action implements Updateable {

	public boolean onLocationChanged(Location location) {
		return false;
	}

	public boolean onAccelChanged(float[] values) {
		return false;
	}

	public boolean onMagnetChanged(float[] values) {
		return false;
	}

	@Override
	public boolean update(float timeDelta, Updateable parent) {
		return true;
	}
}
