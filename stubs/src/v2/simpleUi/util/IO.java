/* Stand-in for DroidAR's IO: loads bitmaps from image files and draws views into bitmaps. */
package v2.simpleUi.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;

public class IO {

	/** Null when the file is missing or not an image. */
	public static Bitmap loadBitmapFromFile(String imagePath) {
		return new File(imagePath).isFile() ? BitmapFactory.decodeFile(imagePath) : null;
	}

	/** The view, laid out at the size it wants, drawn into a new bitmap. */
	public static Bitmap loadBitmapFromView(View view) {
		int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		view.measure(unspecified, unspecified);
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}
}
