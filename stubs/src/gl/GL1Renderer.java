/* Stand-in for DroidAR's GL1Renderer: takes the worlds a Setup hands it and draws nothing. */
package gl;

import worldData.World;

public class GL1Renderer {

	public void addRenderElement(World world) {
	}
}
