/*
 * Stand-in for DroidAR's CustomGLSurfaceView: the AR view that fills the ArActivity's screen
 * under its GUI. There is no camera preview or 3-D drawing, so it stays blank.
 */
package gl;

import android.content.Context;
import android.view.View;

public class CustomGLSurfaceView extends View {

	public CustomGLSurfaceView(Context context) {
		super(context);
	}
}
