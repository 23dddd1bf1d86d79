package jbt.fc.ul.pt.play_jbt.augmented_reality;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaygoo.widget.RangeSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import geo.GeoObj;
import gl.scenegraph.MeshComponent;
import jbt.fc.ul.pt.play_jbt.AppTestSupport;
import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARVideo;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.marker.utils.EasyAR;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.marker.utils.GLView;
import jbt.fc.ul.pt.play_jbt.database.JBTDao;
import jbt.fc.ul.pt.play_jbt.database.JBTDatabase;
import jbt.fc.ul.pt.play_jbt.database.models.Tour;
import jbt.fc.ul.pt.play_jbt.ui.setup.SetupTestSupport;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;
import jbt.fc.ul.pt.play_jbt.ui.tours.poi_info.PoiDetailsFragmentArgs;
import system.ArActivity;
import util.Vec;
import worldData.Obj;
import worldData.World;

import static jbt.fc.ul.pt.play_jbt.AppTestSupport.collect;
import static jbt.fc.ul.pt.play_jbt.AppTestSupport.find;
import static jbt.fc.ul.pt.play_jbt.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The AR experiences that run in a DroidAR world (gyroscope, gyroscope with GPS, gyroscope
 * image-assisted) and the EasyAR marker screen, each opened from its POI's button as a visitor
 * with tours 1 and 2 downloaded (in English) would open it. The camera and location permissions
 * are granted; sensors and location fixes come from Robolectric's managers.
 */
@RunWith(RobolectricTestRunner.class)
public class ARWorldsTest {

    /**
     * The app's database and media folders after the first test's download of both tours; later
     * tests start from a copy.
     */
    private static File downloaded;

    private Application app;
    private MainActivity main;
    /** The experience's screen, left (paused, stopped, destroyed) after each test. */
    private ActivityController<? extends Activity> experience;
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = AppTestSupport.setUp();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        if (downloaded == null) {
            downloadTours();
        } else {
            copy(downloaded, dataDir());
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
    }

    @After
    public void tearDown() throws Exception {
        if (experience != null) {
            experience.pause().stop().destroy();
        }
        AppTestSupport.tearDown();
    }

    @Test
    public void gyroscopePlacesItsPicturesAndTextBoxAndCountsTheFoundOnesUntilAllAreFound() throws Exception {
        // The text box's icon file is missing: the box comes without it.
        assertTrue(new File(app.getDir("icons", Context.MODE_PRIVATE), "textbox_leaf.png").delete());
        showPoi(1, 13);
        main.findViewById(R.id.arButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Its instructions dialogs: Skip goes to the last one and starts the experience.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        ArActivity ar = startAr();

        // Each picture at its distance and angle from north (x east, y north), the text box
        // behind the visitor, one metre up.
        World world = world(ar);
        assertEquals(3, world.getAllItems().size());
        Obj frond = objectAt(world, new Vec(0, 5, 0));
        Obj cone = objectAt(world, new Vec(5, 0, 0));
        assertNotNull(objectAt(world, new Vec(0, -6, 1)));
        assertTexture("gyro_frond.png", frond.getMeshComp());
        assertTexture("gyro_cone.png", cone.getMeshComp());
        assertNotNull(text(ar, "0 / 2 pictures found"));
        assertNull(text(ar, "You found all the pictures!"));

        // A tap on a picture plays its sound, counts it and shows its other side in its place.
        frond.getMeshComp().getOnClickCommand().execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(audio("frond.mp3"), played);
        assertNotNull(text(ar, "1 / 2 pictures found"));
        assertNull(frond.getMeshComp());
        Obj frondBack = objectAt(world, new Vec(0, 5, 0));
        assertTexture("gyro_frond_back.png", frondBack.getMeshComp());
        // Tapping it again counts nothing.
        frondBack.getMeshComp().getOnClickCommand().execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(text(ar, "1 / 2 pictures found"));

        cone.getMeshComp().getOnClickCommand().execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(audio("frond.mp3", "cone.mp3"), played);
        assertEquals(View.GONE, text(ar, "1 / 2 pictures found").getVisibility());
        assertEquals(View.VISIBLE, text(ar, "You found all the pictures!").getVisibility());
    }

    @Test
    public void gyroscopeWithGpsWaitsForAnAccurateFixThenPlacesThePictureWhereItStands() throws Exception {
        showPoi(1, 15);
        main.findViewById(R.id.arButton).performClick();
        ArActivity ar = startAr();
        World world = world(ar);
        TextView waiting = text(ar, "Waiting for a location accurate to 24 m");
        assertEquals(View.VISIBLE, waiting.getVisibility());
        assertEquals(0, world.getAllItems().size());

        // Too rough a fix: still waiting.
        locate(38.7011, -9.2021, 50);
        assertEquals(0, world.getAllItems().size());
        // 10 m: the picture (at its latitude and longitude) and the text box (by its angle) come.
        locate(38.7011, -9.2021, 10);
        assertEquals(2, world.getAllItems().size());
        assertNotNull(objectAt(world, new Vec(-8, 0, 1)));
        assertEquals(View.GONE, waiting.getVisibility());
        assertNotNull(text(ar, "Look for the pictures around you"));

        // The picture stands east of the visitor, then north of the visitor after a walk south;
        // its size is kept as seen from the visitor.
        GeoObj cedar = geoObject(world);
        assertTexture("gps_cedar.png", cedar.getMeshComp());
        locate(38.7011, -9.2021, 10);
        assertNear(new Vec(87, 0, 0), cedar.getMeshComp().getPosition(), 1);
        locate(38.7002, -9.2011, 10);
        assertNear(new Vec(0, 100, 0), cedar.getMeshComp().getPosition(), 1);
        idle(100);
        assertEquals(1.5f * 100 / 10, cedar.getMeshComp().getScale().z, 0.5f);

        // A tap plays its sound and shows its other side in its place, which keeps to the
        // picture's coordinates and size.
        cedar.getMeshComp().getOnClickCommand().execute();
        idle(100);
        assertEquals(audio("cedar.mp3"), played);
        GeoObj back = geoObject(world);
        assertTexture("gps_cedar_back.png", back.getMeshComp());
        locate(38.7011, -9.2021, 10);
        idle(100);
        assertNear(new Vec(87, 0, 0), back.getMeshComp().getPosition(), 1);
        assertEquals(1.5f * 87 / 10, back.getMeshComp().getScale().z, 0.5f);

        // Left and started again, the experience places the picture and the text box anew.
        experience.pause().stop().destroy();
        main.findViewById(R.id.arButton).performClick();
        ar = startAr();
        locate(38.7011, -9.2021, 10);
        assertEquals(2, world(ar).getAllItems().size());
    }

    @Test
    public void gyroscopeImageAssistedShowsTheAssistImageWhereTheCameraLooksThenStepsThroughTheYear() throws Exception {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        showPoi(2, 21);
        main.findViewById(R.id.arButton).performClick();
        ArActivity ar = startAr();

        // The phone held upright, its camera facing north: the assist image goes to where the
        // camera looks, at most 150 m away.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 9.81f, 0}).build());
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(magnetometer, new float[]{0, -40, -22}).build());
        idle(300);
        World world = world(ar);
        assertEquals(1, world.getAllItems().size());
        Obj image = world.getAllItems().get(0);
        assertTexture("pond_assist.png", image.getMeshComp());
        assertNear(new Vec(0, 150, 1.7f), image.getMeshComp().getPosition(), 1);

        // A tap: the first of the 22 pictures in its place, the seek bar and the play button, and
        // every half second the next picture until the last.
        image.getMeshComp().getOnClickCommand().execute();
        shadowOf(Looper.getMainLooper()).idle();
        Obj picture = world.getAllItems().get(1);
        assertTexture("pond_01.png", picture.getMeshComp());
        assertNear(new Vec(0, 150, 1.7f), picture.getMeshComp().getPosition(), 1);
        RangeSeekBar seekBar = ar.findViewById(R.id.range_seek_bar);
        assertEquals(View.VISIBLE, seekBar.getVisibility());
        List<View> buttons = collect(ar.getWindow().getDecorView(), v -> v instanceof ImageButton
                && v.getParent() != null && v.getId() == View.NO_ID);
        assertEquals(3, buttons.size());
        idle(600);
        assertTexture("pond_02.png", picture.getMeshComp());
        assertEquals(2, seekBar.getLeftSeekBar().getProgress(), 0);
        idle(10600);
        assertTexture("pond_22.png", picture.getMeshComp());
        assertEquals(View.GONE, buttons.get(1).getVisibility());
        // At the end it stops, and the arrows come, one on each side.
        idle(600);
        assertTexture("pond_22.png", picture.getMeshComp());
        View forward = buttons.get(1);
        View back = buttons.get(2);
        assertEquals(View.VISIBLE, back.getVisibility());
        assertTrue(forward.getLeft() > back.getLeft());
        // The seek bar spans the pictures, from the first to the last; the arrows step from the
        // picture shown.
        long now = SystemClock.uptimeMillis();
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, seekBar.getWidth(), 10, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 10, 0));
        assertTexture("pond_01.png", picture.getMeshComp());
        forward.performClick();
        assertTexture("pond_02.png", picture.getMeshComp());
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 10, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, seekBar.getWidth(), 10, 0));
        assertTexture("pond_22.png", picture.getMeshComp());
        back.performClick();
        assertTexture("pond_21.png", picture.getMeshComp());
    }

    @Test
    public void markerScreenShowsItsOverlayAndInfoTextWhileTheLicenceCheckRefusesTheEngine() throws Exception {
        // The experience also references a picture: its one video still goes to the screen.
        JBTDatabase.getDatabase(app).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO ARExperienceHasARContent (arxp, content) VALUES (?, ?)", new Object[]{401, 2401});
        showPoi(1, 11);
        main.findViewById(R.id.arButton).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EasyAR.class.getName(), intent.getComponent().getClassName());
        ShadowLog.clear();
        experience = Robolectric.buildActivity(EasyAR.class, intent).setup();
        Activity easyAR = experience.get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowLog.getLogsForTag("MarkerTypeSetup").get(0).msg.contains("Initialization Failed"));
        ImageView overlay = (ImageView) find(easyAR.findViewById(R.id.scanning_marker_layout), v -> v instanceof ImageView);
        assertTrue(((BitmapDrawable) overlay.getDrawable()).getBitmap().sameAs(bitmap("marker_overlay.png")));
        assertNotNull(text(easyAR, "Point the camera at the picture on the panel"));
        // The video and its target are handed to the GL view, which tracks nothing: the overlay
        // stays and no video plays.
        GLView glView = (GLView) find(easyAR.findViewById(R.id.easyar_activity), v -> v instanceof GLView);
        ArrayList<ARVideo> videos = field(glView, "mVideos");
        assertEquals(1, videos.size());
        assertEquals("marker_target.png", videos.get(0).getTarget());
        assertEquals("marker_video.mp4", videos.get(0).getBaseName());
        idle(1000);
        assertEquals(View.VISIBLE, easyAR.findViewById(R.id.scanning_marker_layout).getVisibility());
        assertNull(field(field(glView, "mMarkerTypeSetup"), "mArVideoPlayer"));
    }

    /**
     * The setup done in English, then tours 1 and 2 downloaded by the app's DownloadManager from
     * the stand-in server, once: the database and the media folders are kept for the later tests.
     */
    private void downloadTours() throws Exception {
        SetupTestSupport.completeSetup(app);
        JBTDao dao = JBTDatabase.getDatabase(app).jbtDao();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        JBTViewModel viewModel = controller.get().getJBTViewModel();
        List<Boolean> results = new ArrayList<>();
        viewModel.getDownloadFinishedSuccessfully().observeForever(results::add);
        for (Tour tour : AppTestSupport.onWorker(dao::getAllTours)) {
            viewModel.setLastSelectedTour(tour);
            viewModel.downloadTourContents();
            int done = results.size() + 1;
            AppTestSupport.idleUntil(() -> results.size() == done);
            assertTrue(results.get(done - 1));
        }
        controller.pause().stop().destroy();
        AppTestSupport.tearDown();
        File saved = Files.createTempDirectory("ar-worlds").toFile();
        copy(dataDir(), saved);
        downloaded = saved;
    }

    /**
     * Copies the app's database and media folders from one data folder to another.
     */
    private static void copy(File from, File to) throws Exception {
        for (String path : new String[]{"databases", "app_images", "app_icons", "app_videos", "app_audio"}) {
            File folder = new File(from, path);
            new File(to, path).mkdirs();
            for (File file : folder.listFiles()) {
                if (path.startsWith("app_") || file.getName().startsWith("jbtDatabase")) {
                    Files.copy(file.toPath(), new File(to, path + "/" + file.getName()).toPath(),
                            StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private File dataDir() {
        return new File(app.getApplicationInfo().dataDir);
    }

    /**
     * Opens the details screen of the tour's POI and waits until its first AR button shows.
     */
    private void showPoi(long tour, long poi) throws Exception {
        for (Tour stored : AppTestSupport.onWorker(JBTDatabase.getDatabase(app).jbtDao()::getAllTours)) {
            if (stored.getId() == tour) main.getJBTViewModel().setLastSelectedTour(stored);
        }
        main.getNavController().navigate(R.id.poiDetailsFragment,
                new PoiDetailsFragmentArgs.Builder(poi, "POI").build().toBundle());
        AppTestSupport.idleUntil(() -> main.findViewById(R.id.arButton) != null
                && main.findViewById(R.id.arButton).getVisibility() == View.VISIBLE);
    }

    /**
     * Runs the ArActivity the button started, with its setup's steps.
     */
    private ArActivity startAr() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ArActivity.class.getName(), intent.getComponent().getClassName());
        experience = Robolectric.buildActivity(ArActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return (ArActivity) experience.get();
    }

    private static World world(ArActivity ar) throws Exception {
        return field(field(ar, "mySetup"), "mWorld");
    }

    /**
     * The object whose mesh stands at the given position (to a centimetre).
     */
    private static Obj objectAt(World world, Vec position) {
        for (Obj item : world.getAllItems()) {
            MeshComponent mesh = item.getMeshComp();
            if (mesh != null && mesh.getPosition() != null && Vec.distance(mesh.getPosition(), position) < 0.01f) {
                return item;
            }
        }
        return null;
    }

    /**
     * The world's one geolocated object.
     */
    private static GeoObj geoObject(World world) {
        List<GeoObj> found = new ArrayList<>();
        for (Obj item : world.getAllItems()) {
            if (item instanceof GeoObj) found.add((GeoObj) item);
        }
        assertEquals(1, found.size());
        return found.get(0);
    }

    private void assertTexture(String image, MeshComponent mesh) throws Exception {
        assertTrue(image, ((android.graphics.Bitmap) field(mesh, "myTexture")).sameAs(bitmap(image)));
    }

    private android.graphics.Bitmap bitmap(String image) {
        return BitmapFactory.decodeFile(new File(app.getDir("images", Context.MODE_PRIVATE), image).getPath());
    }

    /**
     * The media player's sources for the downloaded audio files.
     */
    private List<DataSource> audio(String... files) {
        List<DataSource> sources = new ArrayList<>();
        for (String file : files) {
            sources.add(DataSource.toDataSource(new File(app.getDir("audio", Context.MODE_PRIVATE), file).getPath()));
        }
        return sources;
    }

    private static void assertNear(Vec expected, Vec actual, float tolerance) {
        assertTrue(actual.x + ", " + actual.y + ", " + actual.z, Vec.distance(expected, actual) < tolerance);
    }

    /**
     * A GPS fix at the given place, accurate to the given metres.
     */
    private void locate(double latitude, double longitude, float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView text(Activity activity, String text) {
        return (TextView) find(activity.getWindow().getDecorView(),
                v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object object, String name) throws Exception {
        for (Class<?> type = object.getClass(); ; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(object);
            } catch (NoSuchFieldException inSuperclass) {
                if (type.getSuperclass() == null) throw inSuperclass;
            }
        }
    }

}
