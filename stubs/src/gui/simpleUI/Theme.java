/*
 * Stand-in for DroidAR's simpleUI Theme: the colours of a ModifierGroup (box background, border,
 * text shadow, text) and the spacing for the screen's density; it styles the group's views.
 */
package gui.simpleUI;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

public class Theme {
	private final ThemeColors myColors;
	private final int mySpacing;

	private Theme(Context context, ThemeColors colors) {
		myColors = colors;
		mySpacing = Math.round(8 * context.getResources().getDisplayMetrics().density);
	}

	public static Theme A(Context context, ThemeColors colors) {
		return new Theme(context, colors);
	}

	/** A rounded box with a border, padded. */
	public void styleBox(View box) {
		GradientDrawable background = new GradientDrawable();
		background.setColor(myColors.myBackground);
		background.setStroke(mySpacing / 4, myColors.myBorder);
		background.setCornerRadius(mySpacing);
		box.setBackground(background);
		box.setPadding(mySpacing, mySpacing, mySpacing, mySpacing);
	}

	/** A text in the text colour, with a shadow. */
	public TextView newText(Context context, String text) {
		TextView view = new TextView(context);
		view.setText(text);
		view.setPadding(mySpacing, 0, mySpacing, 0);
		view.setTextColor(myColors.myText);
		view.setShadowLayer(2, 1, 1, myColors.myShadow);
		return view;
	}

	public static class ThemeColors {
		private final int myBackground;
		private final int myBorder;
		private final int myShadow;
		private final int myText;

		private ThemeColors(int background, int border, int shadow, int text) {
			myBackground = background;
			myBorder = border;
			myShadow = shadow;
			myText = text;
		}

		/** The colours as ARGB ints. */
		public static ThemeColors initToHexColor(int background, int border, int shadow, int text) {
			return new ThemeColors(background, border, shadow, text);
		}
	}
}
