/*
 * Stand-in for DroidAR's AnimationFaceToCamera: the child animation that keeps a mesh turned to
 * the camera. Turning only changes how a mesh is drawn and the stand-in draws nothing, so it
 * leaves the mesh as it is.
 */
package gl.animations;

import gl.GLCamera;
import gl.scenegraph.MeshComponent;
import util.Vec;
import worldData.Updateable;

public class AnimationFaceToCamera implements Updateable {

	public AnimationFaceToCamera(GLCamera camera, float smoothness) {
	}

	public AnimationFaceToCamera(GLCamera camera, float smoothness, Vec rotationOffset) {
	}

	public static void faceMeshToCamera(MeshComponent mesh, GLCamera camera) {
	}

	@Override
	public boolean update(float timeDelta, Updateable parent) {
		return true;
	}
}
