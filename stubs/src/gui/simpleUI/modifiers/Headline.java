/* Stand-in for DroidAR's simpleUI Headline: an icon beside a title, for a ModifierGroup. */
package gui.simpleUI.modifiers;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import gui.simpleUI.ModifierInterface;
import gui.simpleUI.Theme;

public class Headline implements ModifierInterface {
	private final Bitmap myIcon;
	private final String myText;
	private final float myTextSize;
	private final int myTextColor;

	/** @param textSize in sp */
	public Headline(Bitmap icon, String text, float textSize, int textColor) {
		myIcon = icon;
		myText = text;
		myTextSize = textSize;
		myTextColor = textColor;
	}

	@Override
	public View getView(Context context, Theme theme) {
		LinearLayout row = new LinearLayout(context);
		row.setGravity(Gravity.CENTER_VERTICAL);
		ImageView icon = new ImageView(context);
		icon.setImageBitmap(myIcon);
		row.addView(icon);
		TextView title = theme.newText(context, myText);
		title.setTextSize(myTextSize);
		title.setTextColor(myTextColor);
		row.addView(title);
		return row;
	}
}
