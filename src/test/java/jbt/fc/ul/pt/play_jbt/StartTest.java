/*
 * Each test gets a new application and database, so the first splash launch sees an untouched
 * first-run flag and must start SetupActivity showing its four language buttons. The test then
 * clears the flag through the DAO on the worker thread and launches the splash again, which must
 * now start MainActivity at the tours list. launchSplash is the step both launches share: it polls
 * the splash for the intent it starts. The Before and After pair bring up the server, WorkManager
 * and Picasso for this application and drop the database afterwards.
 */
package jbt.fc.ul.pt.play_jbt;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;


import jbt.fc.ul.pt.play_jbt.database.JBTDatabase;
import jbt.fc.ul.pt.play_jbt.ui.setup.LanguageFragment;
import jbt.fc.ul.pt.play_jbt.ui.tours.tour_info.TourFragment;

import static jbt.fc.ul.pt.play_jbt.AppTestSupport.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: SplashActivity reads the first-run flag and opens the setup (language screen) on
 * the first run, the tours list in MainActivity afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        // Must run before any activity is built, so that WorkManager, Picasso and the view-model
        // factory belong to this test's application.
        app = AppTestSupport.setUp();
    }

    @After
    public void tearDown() throws Exception {
        // Closes and forgets the process-wide database, so the next test opens its own with the
        // first-run flag still set.
        AppTestSupport.tearDown();
    }

    @Test
    public void firstRunOpensTheSetupLanguageScreenThenTheToursList() throws Exception {
        // Nothing has cleared the first-run flag yet, so the splash must choose the setup.
        Intent setupIntent = launchSplash();
        assertEquals(SetupActivity.class.getName(), setupIntent.getComponent().getClassName());

        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class, setupIntent).setup().get();
        // Runs the posted fragment transactions, so the navigation host has put its start screen
        // in place before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen(setup)
                instanceof LanguageFragment);
        for (int button : new int[]{R.id.portuguese_btn, R.id.english_btn, R.id.spanish_btn, R.id.french_btn}) {
            assertEquals(View.VISIBLE, setup.findViewById(button).getVisibility());
        }

        // The download clears the flag once the tours are in.
        AppTestSupport.onWorker(() -> {
            // onWorker blocks until the update is done, so the next splash reads the cleared flag.
            JBTDatabase.getDatabase(app).jbtDao().updateNotFirstRun();
            return null;
        });

        Intent mainIntent = launchSplash();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Checks both the controller's current destination and the fragment actually shown, since
        // either could be wrong on its own.
        assertEquals(R.id.tourFragment, main.getNavController().getCurrentDestination().getId());
        assertTrue(screen(main)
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
        // 500 rounds of 10 ms give the splash's worker thread about five seconds; each round idles
        // the main looper so the result it posts back can run.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity consumes the intent, so a non-null value ends the loop at the
            // first start.
            next = shadowSplash.getNextStartedActivity();
        }
        assertNotNull(next);
        // The splash must finish itself, or Back from the next screen would return to it.
        assertTrue(splash.isFinishing());
        return next;
    }

}
