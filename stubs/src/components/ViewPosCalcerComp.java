/*
 * Stand-in for DroidAR's ViewPosCalcerComp: every updateSpeed seconds it works out the point the
 * camera looks at (where its view meets the ground, at most maxDistance away along the view) and
 * hands it to onPositionUpdate with the component's Obj.
 */
package components;

import gl.GLCamera;
import util.Vec;
import worldData.Entity;
import worldData.UpdateTimer;
import worldData.Updateable;
import worldData.Visitor;

public abstract class ViewPosCalcerComp implements Entity {
	private final GLCamera myCamera;
	private final float myMaxDistance;
	private final UpdateTimer myTimer;
	private Updateable myParent;

	public ViewPosCalcerComp(GLCamera camera, int maxDistance, float updateSpeed) {
		myCamera = camera;
		myMaxDistance = maxDistance;
		myTimer = new UpdateTimer(updateSpeed, null);
	}

	public abstract void onPositionUpdate(Updateable parent, Vec targetVec);

	@Override
	public boolean update(float timeDelta, Updateable parent) {
		if (myTimer.update(timeDelta, parent)) {
			Vec eye = myCamera.getPosition();
			Vec view = myCamera.getViewDirection();
			float distance = view.z < 0 ? Math.min(-eye.z / view.z, myMaxDistance) : myMaxDistance;
			onPositionUpdate(parent, eye.add(view.mult(distance)));
		}
		return true;
	}

	@Override
	public boolean accept(Visitor visitor) {
		return false;
	}

	@Override
	public void setMyParent(Updateable parent) {
		myParent = parent;
	}

	@Override
	public Updateable getMyParent() {
		return myParent;
	}
}
