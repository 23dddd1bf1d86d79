/*
 * Lifecycle observer that, once registered with a Lifecycle, only writes a debug log entry when
 * that lifecycle reaches ON_STOP.
 */
package jbt.fc.ul.pt.play_jbt.utils.download;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class DownloadManagerUnified implements LifecycleObserver {

    private static final String TAG = DownloadManagerUnified.class.getCanonicalName();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStopped(){
        Log.d(TAG,"onStopped: ");
    }

}
