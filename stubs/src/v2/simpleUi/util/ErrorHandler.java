/*
 * Stand-in for DroidAR's ErrorHandler: no error screen or e-mail is made; an uncaught error is
 * logged under the report's title with the address to report it to, then handled as before.
 */
package v2.simpleUi.util;

import android.util.Log;

public class ErrorHandler {
	private static String myEmailAddress;
	private static String myTitle;
	private static boolean myEnabled;

	public static void enableEmailReports(String emailAddress, String title) {
		myEmailAddress = emailAddress;
		myTitle = title;
		if (myEnabled) {
			return;
		}
		myEnabled = true;
		final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, Throwable error) {
				Log.e("ErrorHandler", myTitle + " (report to " + myEmailAddress + ")", error);
				if (previous != null) {
					previous.uncaughtException(thread, error);
				}
			}
		});
	}
}
