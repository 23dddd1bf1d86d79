/*
 * Stand-in for DroidAR's World: the objects seen through one camera. It keeps them in order and
 * updates each of them when the SystemUpdater updates it.
 */
package worldData;

import gl.GLCamera;
import util.EfficientList;

public class World implements Updateable {
	private final GLCamera myCamera;
	private final EfficientList<Obj> myItems = new EfficientList<Obj>();

	public World(GLCamera camera) {
		myCamera = camera;
	}

	public GLCamera getMyCamera() {
		return myCamera;
	}

	public void add(Obj item) {
		myItems.add(item);
	}

	public void remove(Obj item) {
		myItems.remove(item);
	}

	public EfficientList<Obj> getAllItems() {
		return myItems;
	}

	/** Items added while updating are updated in the same pass. */
	@Override
	public boolean update(float timeDelta, Updateable parent) {
		for (int i = 0; i < myItems.size(); i++) {
			myItems.get(i).update(timeDelta, this);
		}
		return true;
	}
}
