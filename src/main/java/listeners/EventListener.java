/*
 * Deprecated aggregate interface that combines the location, orientation, touch-move, trackball
 * and camera-rotation listener contracts, so an implementer must provide every callback of all
 * five.
 */
package listeners;

import listeners.eventManagerListeners.CamRotationVecUpdateListener;
import listeners.eventManagerListeners.LocationEventListener;
import listeners.eventManagerListeners.OrientationChangedListener;
import listeners.eventManagerListeners.TouchMoveListener;
import listeners.eventManagerListeners.TrackBallEventListener;

@Deprecated
public interface EventListener extends LocationEventListener, OrientationChangedListener, TouchMoveListener,
										TrackBallEventListener, CamRotationVecUpdateListener {

}
