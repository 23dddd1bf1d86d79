/*
 * Stand-in for DroidAR's World: the objects seen through one camera. It keeps them in order and
 * updates each of them when the SystemUpdater updates it.
 */
package worldData;

import java.util.Collections;

import gl.GLCamera;
import system.Container;
import util.EfficientList;

public class World implements Updateable, Container<Obj> {
	private final GLCamera myCamera;
	private final EfficientList<Obj> myItems = new EfficientList<Obj>();

	public World(GLCamera camera) {
		myCamera = camera;
	}

	public GLCamera getMyCamera() {
		return myCamera;
	}

	@Override
	public boolean add(Obj item) {
		return myItems.add(item);
	}

	@Override
	public boolean insert(int index, Obj item) {
		myItems.add(index, item);
		return true;
	}

	@Override
	public boolean remove(Obj item) {
		return myItems.remove(item);
	}

	@Override
	public void clear() {
		myItems.clear();
	}

	@Override
	public boolean isCleared() {
		return myItems.isEmpty();
	}

	@Override
	public int length() {
		return myItems.size();
	}

	@Override
	public void removeEmptyItems() {
		myItems.removeAll(Collections.singleton(null));
	}

	@Override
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
