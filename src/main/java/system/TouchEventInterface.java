/*
 * Gesture-handling contract with callbacks for long press, scroll, double tap and single tap, plus
 * setter and getter pairs for the Command attached to the tap, double tap and long press gestures.
 * Scroll is the one gesture here with no Command pair.
 */
package system;

import android.view.MotionEvent;

import commands.Command;

public interface TouchEventInterface {

	public void onLongPress(MotionEvent e);

	public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

	public void onDoubleTap(MotionEvent e);

	public void onSingleTab(MotionEvent e);

	public void setOnDoubleTabCommand(Command onDoubleTabCommand);

	public void setOnLongPressCommand(Command onLongPressCommand);

	public void setOnTabCommand(Command onTabCommand);

	public Command getOnDoubleTabCommand();

	public Command getOnLongPressCommand();

	public Command getOnTabCommand();

}
