/*
 * Stand-in for DroidAR's GuiSetup: the ArActivity's screen, the AR view with a column of views
 * along its top edge that setups can add to.
 */
package gui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class GuiSetup {
	private final LinearLayout myTop;

	public GuiSetup(Activity activity, View arView) {
		FrameLayout root = new FrameLayout(activity);
		root.addView(arView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		myTop = new LinearLayout(activity);
		myTop.setOrientation(LinearLayout.VERTICAL);
		root.addView(myTop, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
		activity.setContentView(root);
	}

	public void addViewToTop(View view) {
		myTop.addView(view);
	}

	public void setTopViewCentered() {
		myTop.setGravity(Gravity.CENTER_HORIZONTAL);
	}
}
