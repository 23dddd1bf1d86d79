/*
 * Stand-in for DroidAR's Obj: an object of the World. It keeps one mesh (its look and position)
 * and a list of other components, and updates them with itself as their parent.
 */
package worldData;

import gl.scenegraph.MeshComponent;
import util.EfficientList;
import util.Vec;

public class Obj implements Updateable {
	private MeshComponent myMesh;
	private EfficientList<Entity> myComponents = new EfficientList<Entity>();

	/** A mesh replaces the object's mesh; any other component is added to its list. */
	public void setComp(Entity component) {
		if (component instanceof MeshComponent) {
			myMesh = (MeshComponent) component;
		} else {
			myComponents.add(component);
		}
	}

	/** The mesh, or else the first component of the given type; null if there is none. */
	public <T> T getComp(Class<T> type) {
		if (type.isInstance(myMesh)) {
			return type.cast(myMesh);
		}
		for (Entity component : myComponents) {
			if (type.isInstance(component)) {
				return type.cast(component);
			}
		}
		return null;
	}

	public boolean remove(Entity component) {
		if (component != null && component == myMesh) {
			myMesh = null;
			return true;
		}
		return myComponents.remove(component);
	}

	public MeshComponent getMeshComp() {
		return myMesh;
	}

	/** The components other than the mesh. */
	public EfficientList<Entity> getMyComponents() {
		return myComponents;
	}

	public void setMyComponents(EfficientList<Entity> components) {
		myComponents = components;
	}

	/** Places the object's mesh. */
	public void setPosition(Vec position) {
		myMesh.setPosition(position);
	}

	@Override
	public boolean update(float timeDelta, Updateable parent) {
		if (myMesh != null) {
			myMesh.update(timeDelta, this);
		}
		for (int i = 0; i < myComponents.size(); i++) {
			myComponents.get(i).update(timeDelta, this);
		}
		return true;
	}
}
