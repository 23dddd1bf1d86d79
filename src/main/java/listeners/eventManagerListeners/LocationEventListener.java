/*
 * Callback invoked with a new android Location that returns a boolean result.
 */
package listeners.eventManagerListeners;

import android.location.Location;

public interface LocationEventListener {
	public boolean onLocationChanged(Location loc);
}
