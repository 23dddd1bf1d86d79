/*
 * Plain stand-in for DroidAR's ErrorHandler, its crash-report e-mail service: no report screen or
 * e-mail is made, so uncaught errors are handled as they were.
 */
package v2.simpleUi.util;

public class ErrorHandler {

	public static void enableEmailReports(String emailAddress, String title) {
	}
}
