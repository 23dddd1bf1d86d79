/* Stand-in for DroidAR's simpleUI InfoText: a text in the theme's colours, for a ModifierGroup. */
package gui.simpleUI.modifiers;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import gui.simpleUI.ModifierInterface;
import gui.simpleUI.Theme;

public class InfoText implements ModifierInterface {
	private final String myText;
	private final int myGravity;

	/** @param gravity an android.view.Gravity value */
	public InfoText(String text, int gravity) {
		myText = text;
		myGravity = gravity;
	}

	@Override
	public View getView(Context context, Theme theme) {
		TextView view = theme.newText(context, myText);
		view.setGravity(myGravity);
		return view;
	}
}
