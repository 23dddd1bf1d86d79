/* Stand-in for DroidAR's group of a mesh's children: updates each child with the group's parent. */
package gl.scenegraph;

import java.util.ArrayList;
import java.util.List;

import worldData.Updateable;

public class RenderGroup implements Updateable {
	private final List<Updateable> myChildren = new ArrayList<Updateable>();

	public void add(Updateable child) {
		myChildren.add(child);
	}

	@Override
	public boolean update(float timeDelta, Updateable parent) {
		for (Updateable child : myChildren) {
			child.update(timeDelta, parent);
		}
		return true;
	}
}
