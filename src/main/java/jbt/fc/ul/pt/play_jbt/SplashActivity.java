/*
 * Shows the splash layout, then picks the next screen: a background thread asks
 * JBTViewModel.isFirstRun(), and the answer starts SetupActivity or MainActivity. The start and
 * finish calls are posted back through a Handler so they run on the main thread. Finish drops the
 * splash from the back stack.
 */
package jbt.fc.ul.pt.play_jbt;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public class SplashActivity extends AppCompatActivity {

    private static final String TAG = SplashActivity.class.getSimpleName();

    private JBTViewModel mJBTViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        mJBTViewModel = new ViewModelProvider(this).get(JBTViewModel.class);

        // Built inside onCreate, so it is tied to the main thread's looper, and runnables posted
        // from the worker thread run there.
        final Handler handler = new Handler();

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread; only the navigation below is handed back to it.
                boolean firstRun = mJBTViewModel.isFirstRun();
                if (firstRun) {
                    // first run
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(SplashActivity.this, SetupActivity.class));
                            finish();
                        }
                    });
                } else {
                    // not first run
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            finish();
                        }
                    });
                }
            }

        });

        thread.start();
    }
}
