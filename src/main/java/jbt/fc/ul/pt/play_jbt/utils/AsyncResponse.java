/*
 * Callback contract through which an implementer receives a single boolean result via
 * processFinish.
 */
package jbt.fc.ul.pt.play_jbt.utils;

public interface AsyncResponse {

    void processFinish(boolean output);

}
