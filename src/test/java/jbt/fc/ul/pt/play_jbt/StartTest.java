package jbt.fc.ul.pt.play_jbt;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.concurrent.Executors;

import jbt.fc.ul.pt.play_jbt.database.JBTDatabase;
import jbt.fc.ul.pt.play_jbt.ui.setup.LanguageFragment;
import jbt.fc.ul.pt.play_jbt.ui.tours.tour_info.TourFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start job: SplashActivity reads the first-run flag and opens the setup (language screen) on
 * the first run, the tours list in MainActivity afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Application app;

    /**
     * On a device WorkManager is set up by its library's manifest provider, which Robolectric does
     * not run; the view model needs it.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, new Configuration.Builder().build(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true));
    }

    /**
     * getDatabase keeps one instance per process; each test gets a fresh one.
     */
    @After
    public void tearDown() throws Exception {
        Field instance = JBTDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        ((JBTDatabase) instance.get(null)).close();
        instance.set(null, null);
    }

    @Test
    public void firstRunOpensTheSetupLanguageScreenThenTheToursList() throws Exception {
        Intent setupIntent = launchSplash();
        assertEquals(SetupActivity.class.getName(), setupIntent.getComponent().getClassName());

        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class, setupIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(currentScreen(setup.getSupportFragmentManager().findFragmentById(R.id.navHostFragment))
                instanceof LanguageFragment);
        for (int button : new int[]{R.id.portuguese_btn, R.id.english_btn, R.id.spanish_btn, R.id.french_btn}) {
            assertEquals(View.VISIBLE, setup.findViewById(button).getVisibility());
        }

        // The download clears the flag once the tours are in; Room refuses the main thread.
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                JBTDatabase.getDatabase(app).jbtDao().updateNotFirstRun();
            }
        });
        worker.start();
        worker.join();

        Intent mainIntent = launchSplash();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.tourFragment, main.getNavController().getCurrentDestination().getId());
        assertTrue(currentScreen(main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment))
                instanceof TourFragment);
    }

    /**
     * Starts the splash and runs the main looper until the splash has started the next activity
     * (it decides on a worker thread) and finished.
     */
    private Intent launchSplash() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadowSplash = shadowOf(splash);
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowSplash.getNextStartedActivity();
        }
        assertNotNull(next);
        assertTrue(splash.isFinishing());
        return next;
    }

    private static Fragment currentScreen(Fragment navHost) {
        return ((NavHostFragment) navHost).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
