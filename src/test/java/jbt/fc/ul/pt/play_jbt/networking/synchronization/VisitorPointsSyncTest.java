package jbt.fc.ul.pt.play_jbt.networking.synchronization;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import jbt.fc.ul.pt.play_jbt.AppTestSupport;
import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.database.JBTDao;
import jbt.fc.ul.pt.play_jbt.database.JBTDatabase;
import jbt.fc.ul.pt.play_jbt.database.models.Visitor;
import jbt.fc.ul.pt.play_jbt.ui.setup.SetupTestSupport;
import jbt.fc.ul.pt.play_jbt.ui.tours.interactive_map.MapFragment;
import jbt.fc.ul.pt.play_jbt.ui.tours.interactive_map.MapView;
import toursserver.ToursServer;

import static jbt.fc.ul.pt.play_jbt.AppTestSupport.back;
import static jbt.fc.ul.pt.play_jbt.AppTestSupport.screen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Visitor points: positions the map receives inside the garden while data collection is on are
 * stored, and each time the map stops SynchronizationWorker (through WorkManager) sends those not
 * sent yet to the tours server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorPointsSyncTest {

    private Application app;
    private Visitor visitor;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = AppTestSupport.setUp();
        visitor = SetupTestSupport.completeSetup(app);
        JBTDao dao = JBTDatabase.getDatabase(app).jbtDao();
        AppTestSupport.onWorker(() -> {
            dao.updateAllowDataCollection(true);
            return null;
        });
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The sync waits for a working network (one that reaches the internet) and a battery not low.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.tearDown();
    }

    @Test
    public void pointsRecordedOnTheMapAreSentOnceAndAfterAFailedSendOnTheNextRun() throws Exception {
        ToursServer server = AppTestSupport.server();
        int before = server.getPoints().size();
        openTourMap();
        // One point at most every ten seconds, and none outside the garden.
        moveTo(38.6995, -9.2025);
        moveTo(38.6996, -9.2024);
        moveTo(38.7100, -9.2100);
        moveTo(38.6997, -9.2023);
        recorded(3);
        leaveMap();
        AppTestSupport.idleUntil(() -> server.getPoints().size() == before + 3);
        recorded(0);
        List<Map<String, Object>> sent = server.getPoints();
        assertEquals(visitor.getId(), sent.get(before).get("visitor_tour_visitor"));
        assertEquals(1.0, sent.get(before).get("visitor_tour_tour"));
        assertEquals(38.6995, sent.get(before).get("latitude"));
        assertEquals(-9.2025, sent.get(before).get("longitude"));
        assertEquals(38.6996, sent.get(before + 1).get("latitude"));
        assertEquals(38.6997, sent.get(before + 2).get("latitude"));

        // Back on the map from its list, positions still come. The server down, the point waits;
        // with a new server up, the next run sends it, and the new one, once.
        openTourMap();
        shadowOf(main).clickMenuItem(R.id.menu_list);
        shadowOf(Looper.getMainLooper()).idle();
        back(main);
        drawMap();
        moveTo(38.6998, -9.2022);
        recorded(1);
        AppTestSupport.stopServer();
        leaveMap();
        waitForAFailedRun();
        recorded(1);
        ToursServer restarted = AppTestSupport.server();
        openTourMap();
        moveTo(38.6999, -9.2021);
        recorded(2);
        leaveMap();
        AppTestSupport.idleUntil(() -> restarted.getPoints().size() == 2);
        recorded(0);
        sent = restarted.getPoints();
        assertEquals(2, sent.size());
        assertEquals(38.6998, sent.get(0).get("latitude"));
        assertEquals(38.6999, sent.get(1).get("latitude"));
    }

    /**
     * From the tours list, the first tour's details, then its start (download, the first time) to
     * the map, drawn until its image is loaded.
     */
    private void openTourMap() throws InterruptedException {
        RecyclerView list = (RecyclerView) screen(main).getView();
        AppTestSupport.idleUntil(() -> list.getChildCount() == 2);
        assertEquals("Garden Trees", ((TextView) list.getChildAt(0).findViewById(R.id.tourTitle)).getText().toString());
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen(main).getView().findViewById(R.id.startTourBtn).performClick();
        AppTestSupport.idleUntil(() -> main.getNavController().getCurrentDestination().getId() == R.id.mapFragment);
        drawMap();
    }

    /**
     * Draws the map, as the screen would, until its image is loaded (it then takes positions).
     */
    private void drawMap() throws InterruptedException {
        MapView map = screen(main).getView().findViewById(R.id.mapView);
        AppTestSupport.idleUntil(() -> {
            map.draw(new Canvas(Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888)));
            return map.isReady();
        });
    }

    /**
     * The map stops (and asks for a sync) on the way back to the tours list.
     */
    private void leaveMap() {
        back(main);
        back(main);
    }

    /**
     * A GPS fix, ten seconds after the previous one. The map keeps the time of its last record by
     * the wall clock, which the looper's clock does not move: that time is moved back instead.
     */
    private void moveTo(double latitude, double longitude) throws Exception {
        Field last = MapFragment.class.getDeclaredField("lastInsertTime");
        last.setAccessible(true);
        Timestamp lastInsertTime = (Timestamp) last.get(screen(main));
        if (lastInsertTime != null) {
            lastInsertTime.setTime(lastInsertTime.getTime() - 10_000);
        }
        Thread.sleep(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the number of points stored and not sent yet is the given one.
     */
    private void recorded(int points) throws Exception {
        JBTDao dao = JBTDatabase.getDatabase(app).jbtDao();
        AppTestSupport.idleUntil(() -> {
            try {
                return AppTestSupport.onWorker(dao::getAllUnsynchronizedVisitorPoints).size() == points;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    private void waitForAFailedRun() throws InterruptedException {
        WorkManager workManager = WorkManager.getInstance(app);
        AppTestSupport.idleUntil(() -> {
            try {
                return workManager.getWorkInfosByTag("visitor-points-sync-task").get().stream()
                        .anyMatch(run -> run.getState() == WorkInfo.State.FAILED);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
