/*
 * Shared string constants: a tag and a unique name for the visitor-points synchronization task,
 * and a tag for the dialogs fragment.
 */
package jbt.fc.ul.pt.play_jbt.utils;

public class Constants {
    public static final String VISITOR_POINTS_SYNCHRONIZATION_TASK_TAG = "visitor-points-sync-task";
    public static final String VISITOR_POINTS_SYNCHRONIZATION_TASK_UNIQUE_NAME = "unique-visitor-points_sync-task";

    public static final String DIALOG_FRAGMENT_TAG = "DialogsFragment";
}
