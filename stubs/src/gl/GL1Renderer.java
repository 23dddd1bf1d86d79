/* Stand-in for DroidAR's GL1Renderer: keeps the worlds a Setup hands it; it draws nothing. */
package gl;

import java.util.ArrayList;
import java.util.List;

import worldData.RenderableEntity;

public class GL1Renderer {
	private final List<RenderableEntity> myElements = new ArrayList<RenderableEntity>();

	public void addRenderElement(RenderableEntity element) {
		myElements.add(element);
	}
}
