/*
 * Stand-in for DroidAR's GLCamera: the viewer's position and the rotation the orientation actions
 * give it (a 3x3 matrix from device to world axes, x east, y north, z up). Nothing is drawn.
 */
package gl;

import util.Vec;

public class GLCamera {
	private final Vec myPosition;
	private float[] myRotation = { 1, 0, 0, 0, 1, 0, 0, 0, 1 };

	public GLCamera(Vec position) {
		myPosition = position;
	}

	public Vec getPosition() {
		return myPosition;
	}

	public void setRotationMatrix(float[] rotation) {
		myRotation = rotation;
	}

	/** Where the back camera looks: the device's -z axis in world axes. */
	public Vec getViewDirection() {
		return new Vec(-myRotation[2], -myRotation[5], -myRotation[8]);
	}
}
