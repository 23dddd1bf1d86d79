/* Stand-in for DroidAR's simpleUI modifier: one part of a ModifierGroup's box. */
package gui.simpleUI;

import android.content.Context;
import android.view.View;

public interface ModifierInterface {

	public View getView(Context context, Theme theme);
}
