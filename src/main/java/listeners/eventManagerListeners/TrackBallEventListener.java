/*
 * Callback receiving trackball x and y values together with the MotionEvent.
 */
package listeners.eventManagerListeners;

import android.view.MotionEvent;

public interface TrackBallEventListener {
	public boolean onTrackballEvent(float x, float y, MotionEvent event);
}
