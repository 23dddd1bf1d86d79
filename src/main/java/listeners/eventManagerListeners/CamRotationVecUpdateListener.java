/*
 * Callback receiving an updated camera rotation vector, up vector and rotation angle.
 */
package listeners.eventManagerListeners;

import util.Vec;

public interface CamRotationVecUpdateListener {
	public void onCamRotationVecUpdate(Vec newRotVec, Vec newUpVec, float rotAngle);
}
