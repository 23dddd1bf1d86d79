/*
 * Callbacks for a touch drag, given two motion events and the x and y distances, and for its
 * release.
 */
package listeners.eventManagerListeners;

import android.view.MotionEvent;

public interface TouchMoveListener {
	public boolean onTouchMove(MotionEvent event, MotionEvent event2, float distanceX, float distanceY);
	public boolean onReleaseTouchMove();
}
