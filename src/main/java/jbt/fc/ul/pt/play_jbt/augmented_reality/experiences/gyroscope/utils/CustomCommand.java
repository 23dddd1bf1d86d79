/*
 * Plays an audio file each time a content mesh is clicked. On the first execution only, it also
 * increments the UI box counter, refreshes the info texts on the UI thread and, if built with a
 * ContentManager, swaps the object's mesh for the next image. ContentManager's onStop and
 * onDestroy call pause and release on each stored command.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.gyroscope.utils;

import commands.Command;
import commands.ui.CommandInUiThread;

import gl.scenegraph.MeshComponent;

import java.io.File;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.utils.UIBoxManager;

import worldData.Obj;

public final class CustomCommand extends Command {
    private boolean mClicked;
    private CommandSoundPlayer mCommandSoundPlayer;
    private MeshComponent mImageToAppear;
    private UIBoxManager mUIBoxManager;
    private Obj mObject;
    private ContentManager mContentManager;

    CustomCommand(ContentManager contentManager, Obj obj, MeshComponent meshComponent, File file, UIBoxManager UIBoxManager) {
        mContentManager = contentManager;
        mObject = obj;
        mImageToAppear = meshComponent;
        mCommandSoundPlayer = new CommandSoundPlayer(file.getPath());
        mUIBoxManager = UIBoxManager;
    }

    /**
     * Leaves the content manager null, so execute plays audio and counts the click but never swaps
     * the mesh.
     */
    CustomCommand(File file, UIBoxManager UIBoxManager) {
        mCommandSoundPlayer = new CommandSoundPlayer(file.getPath());
        mUIBoxManager = UIBoxManager;
    }

    @Override
    public boolean execute() {
        // The same command answers click, long click and double click, and stays on the swapped-in
        // mesh, so this flag keeps the counter to one increment per command.
        if (!mClicked) {
            mUIBoxManager.incrementCounter();
            mClicked = true;

            CommandInUiThread mRunInUiThread = new CommandInUiThread() {
                @Override
                public void executeInUiThread() {
                    // Refresh the info texts with the updated counter
                    mUIBoxManager.setInfoTexts();
                }
            };

            mRunInUiThread.execute();

            if (mContentManager != null) {
                mContentManager.cloneAndAddObject(mObject, mImageToAppear, this);
            }
        }

        // A paused sound resumes, a stopped one starts anew, and a playing one is left alone.
        if (mCommandSoundPlayer.isPaused()) {
            mCommandSoundPlayer.start();
        } else if (!mCommandSoundPlayer.isPlaying()) {
            mCommandSoundPlayer.execute();
        }

        return true;
    }

    void pause() {
        mCommandSoundPlayer.pause();
    }

    void release() {
        mCommandSoundPlayer.release();
    }
}
