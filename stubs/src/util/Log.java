/* Stand-in for DroidAR's Log: hands the messages to android.util.Log. */
package util;

public class Log {

	public static void e(String tag, String message) {
		android.util.Log.e(tag, message);
	}

	public static void w(String tag, String message) {
		android.util.Log.w(tag, message);
	}
}
