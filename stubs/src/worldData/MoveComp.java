/*
 * Stand-in for DroidAR's MoveComp: moves its Obj's mesh towards myTargetPos, covering the given
 * share of the remaining way per second (an unplaced mesh jumps straight there).
 */
package worldData;

import gl.scenegraph.MeshComponent;
import util.Vec;

public class MoveComp implements Entity {
	public Vec myTargetPos;
	private final float mySpeed;
	private Updateable myParent;

	public MoveComp(float speed) {
		mySpeed = speed;
	}

	@Override
	public boolean update(float timeDelta, Updateable parent) {
		MeshComponent mesh = parent instanceof Obj ? ((Obj) parent).getMeshComp() : null;
		if (mesh == null || myTargetPos == null) {
			return true;
		}
		Vec position = mesh.getPosition();
		if (position == null) {
			mesh.setPosition(myTargetPos);
		} else {
			float share = Math.min(1, mySpeed * timeDelta);
			mesh.setPosition(position.add(myTargetPos.sub(position).mult(share)));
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
