/* Stand-in for DroidAR's CommandInUiThread: execute() posts executeInUiThread() to the main thread. */
package commands.ui;

import android.os.Handler;
import android.os.Looper;

import commands.Command;

public abstract class CommandInUiThread extends Command {

	@Override
	public final boolean execute() {
		return new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				executeInUiThread();
			}
		});
	}

	public abstract void executeInUiThread();
}
