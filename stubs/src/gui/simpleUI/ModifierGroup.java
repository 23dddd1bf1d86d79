/*
 * Stand-in for DroidAR's simpleUI ModifierGroup: a box in the theme's style holding its
 * modifiers' views one below the other.
 */
package gui.simpleUI;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ModifierGroup {
	private final Theme myTheme;
	private final List<ModifierInterface> myModifiers = new ArrayList<ModifierInterface>();

	public ModifierGroup(Theme theme) {
		myTheme = theme;
	}

	public void addModifier(ModifierInterface modifier) {
		myModifiers.add(modifier);
	}

	public View getView(Context context) {
		LinearLayout box = new LinearLayout(context);
		box.setOrientation(LinearLayout.VERTICAL);
		myTheme.styleBox(box);
		for (ModifierInterface modifier : myModifiers) {
			box.addView(modifier.getView(context, myTheme));
		}
		return box;
	}
}
