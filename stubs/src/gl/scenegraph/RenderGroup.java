/* Stand-in for DroidAR's group of a mesh's children: updates each child with the group's parent. */
package gl.scenegraph;

import java.util.ArrayList;
import java.util.List;

import worldData.RenderableEntity;
import worldData.Updateable;

public class RenderGroup implements RenderableEntity {
	private final List<RenderableEntity> myChildren = new ArrayList<RenderableEntity>();

	public void add(RenderableEntity child) {
		myChildren.add(child);
	}

	@Override
	public boolean update(float timeDelta, Updateable parent) {
		for (RenderableEntity child : myChildren) {
			child.update(timeDelta, parent);
		}
		return true;
	}
}
