/*
 * Stand-in for DroidAR's ActionRotateCameraBuffered: smooths the accelerometer and magnetometer
 * readings (each new reading moves the buffered value a quarter of the way) and, on each update,
 * turns the camera to the device's orientation computed from them.
 */
package actions;

import android.hardware.SensorManager;

import gl.GLCamera;
import worldData.Updateable;

public class ActionRotateCameraBuffered extends Action {
	private static final float SMOOTHING = 0.25f;

	private final GLCamera myCamera;
	private float[] myAccel;
	private float[] myMagnet;

	public ActionRotateCameraBuffered(GLCamera camera) {
		myCamera = camera;
	}

	@Override
	public boolean onAccelChanged(float[] values) {
		myAccel = buffer(myAccel, values);
		return true;
	}

	@Override
	public boolean onMagnetChanged(float[] values) {
		myMagnet = buffer(myMagnet, values);
		return true;
	}

	private static float[] buffer(float[] buffered, float[] values) {
		if (buffered == null) {
			return values.clone();
		}
		for (int i = 0; i < 3; i++) {
			buffered[i] += (values[i] - buffered[i]) * SMOOTHING;
		}
		return buffered;
	}

	@Override
	public boolean update(float timeDelta, Updateable parent) {
		float[] rotation = new float[9];
		if (myAccel != null && myMagnet != null
				&& SensorManager.getRotationMatrix(rotation, null, myAccel, myMagnet)) {
			myCamera.setRotationMatrix(rotation);
		}
		return true;
	}
}
