/*
 * Setter and getter pairs for the Command objects attached to click, double-click, long-click and
 * map-click selection events on an implementer.
 */
package listeners;

import commands.Command;

public interface SelectionListener {
	public void setOnClickCommand(Command onClickCommand);
	public void setOnDoubleClickCommand(Command onDoubleClickCommand);
	public void setOnLongClickCommand(Command onLongClickCommand);
	public void setOnMapClickCommand(Command onMapClickCommand);
	
	public Command getOnClickCommand();
	public Command getOnDoubleClickCommand();
	public Command getOnLongClickCommand();
	public Command getOnMapClickCommand();
}
