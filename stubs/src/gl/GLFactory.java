/* Stand-in for DroidAR's GLFactory: makes the meshes the app places in its worlds. */
package gl;

import android.graphics.Bitmap;

import gl.scenegraph.MeshComponent;
import util.Vec;

public class GLFactory {
	private static final GLFactory INSTANCE = new GLFactory();

	public static GLFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * An upright square textured with the bitmap, of the given height and the bitmap's aspect
	 * ratio: its scale is (width, 1, height). Null when there is no bitmap. Nothing is drawn, so the
	 * texture's name is not kept.
	 */
	public MeshComponent newTexturedSquare(String textureName, Bitmap texture, float height) {
		if (texture == null) {
			return null;
		}
		float width = height * texture.getWidth() / texture.getHeight();
		return new MeshComponent(texture, new Vec(width, 1, height));
	}
}
