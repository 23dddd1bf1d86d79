/*
 * Stand-in for DroidAR's UpdateTimer: counts the update time and fires (update returns true and
 * the command, if any, runs) each time the trigger time has passed.
 */
package worldData;

import commands.Command;

public class UpdateTimer {
	private float myTriggerTime;
	private float myWaitTime;
	private float myElapsed;
	private final Command myCommand;

	public UpdateTimer(float triggerTime, Command command) {
		this(triggerTime, command, triggerTime);
	}

	/** @param firstTriggerTime seconds until the first firing; triggerTime after that */
	public UpdateTimer(float triggerTime, Command command, float firstTriggerTime) {
		myTriggerTime = triggerTime;
		myWaitTime = firstTriggerTime;
		myCommand = command;
	}

	public boolean update(float timeDelta, Updateable parent) {
		myElapsed += timeDelta;
		if (myElapsed < myWaitTime) {
			return false;
		}
		myElapsed = 0;
		myWaitTime = myTriggerTime;
		if (myCommand != null) {
			myCommand.execute();
		}
		return true;
	}

	/** Also applies to the wait in progress. */
	public void setTriggerTime(float triggerTime) {
		myTriggerTime = triggerTime;
		myWaitTime = triggerTime;
	}
}
