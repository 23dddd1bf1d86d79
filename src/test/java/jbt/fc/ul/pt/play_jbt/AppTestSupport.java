package jbt.fc.ul.pt.play_jbt;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import jbt.fc.ul.pt.play_jbt.database.JBTDatabase;
import jbt.fc.ul.pt.play_jbt.ui.tours.tour_info.TourDetailsFragment;
import toursserver.ToursServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the app's tests share: the tours server stand-in (started once, with the app pointed at it
 * through the jbt.server property before its HTTP client is built), WorkManager and Picasso (on a
 * device their libraries' manifest providers start them; Robolectric runs no provider) and a new
 * database per test.
 */
public final class AppTestSupport {

    private static final File DATA = new File("stubs/tours-server");

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private static ToursServer server;

    private static int port;

    private AppTestSupport() {
    }

    /**
     * Call from @Before: the server runs, WorkManager and Picasso are set up for this test's
     * application, and view models are made with it.
     */
    public static Application setUp() throws Exception {
        server();
        Application app = RuntimeEnvironment.getApplication();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, new Configuration.Builder().build(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true));
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The view-model factory keeps the first Application it was given, an earlier test's.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        return app;
    }

    /**
     * Call from @After: getDatabase keeps one instance per process, each test opens its own.
     */
    public static void tearDown() throws Exception {
        Field instance = JBTDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        JBTDatabase database = (JBTDatabase) instance.get(null);
        if (database != null) {
            database.close();
            instance.set(null, null);
        }
        server();
    }

    /**
     * @return the running server; the first call starts it on a free port and points the app at it.
     */
    public static synchronized ToursServer server() throws IOException {
        if (server == null) {
            server = ToursServer.start(port, DATA);
            port = server.getPort();
            System.setProperty("jbt.server", server.getRoot());
        }
        return server;
    }

    /**
     * Takes the server down, as a network failure; the next server() or tearDown() brings it back
     * on the same port.
     */
    public static synchronized void stopServer() {
        server.stop();
        server = null;
    }

    /**
     * Runs DAO work off the main thread, as Room requires, and returns its result.
     */
    public static <T> T onWorker(Callable<T> work) throws Exception {
        return WORKER.submit(work).get();
    }

    /**
     * Runs the main looper until the condition holds (the app's own threads and HTTP calls post
     * their results to it), failing after about ten seconds. The app's clock moves on with the time
     * waited, so delayed messages (e.g. Picasso's batched results) come due.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /**
     * Runs the main looper's clock on by that time, running what falls due.
     */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * @return the screen the host's navigation shows.
     */
    public static Fragment screen(FragmentActivity host) {
        return ((NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.navHostFragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Presses Back, as the visitor would.
     */
    public static void back(ComponentActivity host) {
        host.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the tour's card in the tours list, then waits for the details screen.
     *
     * @return the details screen's view.
     */
    public static View openTour(FragmentActivity host, String name) throws InterruptedException {
        RecyclerView list = (RecyclerView) screen(host).getView();
        idleUntil(() -> list.getChildCount() == 2);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.tourTitle))) {
                list.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen(host) instanceof TourDetailsFragment);
        return screen(host).getView();
    }

    /**
     * A finger's tap; the map and carousel take it as one once no second tap can follow.
     */
    public static void tap(View view, float x, float y) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * @return the first view of the tree under root (root included) that passes the test, or null.
     */
    public static View find(View root, Predicate<View> test) {
        List<View> found = collect(root, test);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * @return the views of the tree under root (root included) that pass the test, in tree order.
     */
    public static List<View> collect(View root, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        if (test.test(root)) {
            found.add(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(collect(((ViewGroup) root).getChildAt(i), test));
        }
        return found;
    }
}
