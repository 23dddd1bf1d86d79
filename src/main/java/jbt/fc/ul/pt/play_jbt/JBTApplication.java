package jbt.fc.ul.pt.play_jbt;

import android.app.Application;

import com.yariksoffice.lingver.Lingver;

/**
 * Applies the language the visitor chose (kept by Lingver) at every start of the app.
 */
public class JBTApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Lingver.init(this);
    }
}
