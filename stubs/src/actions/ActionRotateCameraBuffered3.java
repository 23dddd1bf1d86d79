/* Stand-in for DroidAR's ActionRotateCameraBuffered3: turns the camera as ActionRotateCameraBuffered does. */
package actions;

import gl.GLCamera;

public class ActionRotateCameraBuffered3 extends ActionRotateCameraBuffered {

	public ActionRotateCameraBuffered3(GLCamera camera) {
		super(camera);
	}
}
