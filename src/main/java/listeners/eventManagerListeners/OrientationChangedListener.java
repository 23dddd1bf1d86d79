/*
 * Callbacks receiving float arrays for accelerometer, magnetic and orientation changes, each
 * returning a boolean.
 */
package listeners.eventManagerListeners;

public interface OrientationChangedListener {
	public boolean onAccelChanged(float[] values);
	public boolean onMagnetChanged(float[] values);
	public boolean onOrientationChanged(float[] values);
}
