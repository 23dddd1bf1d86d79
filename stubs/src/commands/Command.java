/* Stand-in for DroidAR's Command: an action the app hands to meshes and the UI, run by execute(). */
package commands;

public abstract class Command {

	/** Runs the command; true when it did its work. */
	public abstract boolean execute();
}
