/*
 * Five tests build one shared state through downloadTour: a visitor, the tour list fetched through
 * the app's Retrofit client, the first-run flag cleared, then MainActivity with the first stored
 * tour's contents downloaded by its view model. Each of them then calls showPoi to open a POI's
 * details and wait for its AR buttons, taps a button and checks what that starts, either the
 * started intent, the instructions dialogs, or the experience screen built from that intent. The
 * fields mainController and main are set only by downloadTour, so those tests call it first. The
 * last three tests exercise UIUtils, the parcelled RepeatedTimer and InstructionsDialogManager on
 * their own, without any download.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaygoo.widget.RangeSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import jbt.fc.ul.pt.play_jbt.AppTestSupport;
import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.image_assisted.setups.ImageAssistedTimelapseSetup;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.image_assisted.setups.ImageAssistedVideoSetup;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.image_assisted.utils.AlphaMovieView;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.marker.utils.EasyAR;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.video_player.VideoPlayerActivity;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.instructions_dialog.InstructionsDialog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.instructions_dialog.utils.DialogsFragment;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.instructions_dialog.utils.InstructionsDialogManager;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.timelapse.utils.RepeatedTimer;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.utils.UIUtils;
import jbt.fc.ul.pt.play_jbt.augmented_reality.utils.ARComponent;
import jbt.fc.ul.pt.play_jbt.database.JBTDao;
import jbt.fc.ul.pt.play_jbt.database.JBTDatabase;
import jbt.fc.ul.pt.play_jbt.database.models.Configuration;
import jbt.fc.ul.pt.play_jbt.database.models.Tour;
import jbt.fc.ul.pt.play_jbt.database.models.Visitor;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.InstructionsDialogHasInstructionsDialog;
import jbt.fc.ul.pt.play_jbt.database.models.json.LanguageRequestDTO;
import jbt.fc.ul.pt.play_jbt.networking.retrofit.JBTClientHolder;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;
import jbt.fc.ul.pt.play_jbt.ui.tours.poi_info.PoiDetailsFragmentArgs;
import system.ArActivity;

import static jbt.fc.ul.pt.play_jbt.AppTestSupport.collect;
import static jbt.fc.ul.pt.play_jbt.AppTestSupport.find;
import static jbt.fc.ul.pt.play_jbt.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The AR experiences as a visitor meets them: tour 1 of the stand-in server is downloaded (its POIs, AR
 * experiences and media), a POI's details show its AR buttons, and a tap opens the experience
 * (video player, image-assisted video, image-assisted timelapse) after the camera permission and
 * the instructions dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class ARExperiencesTest {

    private Application app;
    private JBTDao dao;
    /**
     * Kept so a test can take MainActivity through pause, stop and restart, as when the visitor
     * comes back from an experience.
     */
    private ActivityController<MainActivity> mainController;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = AppTestSupport.setUp();
        // The DAO belongs to this test's database, which tearDown closes.
        dao = JBTDatabase.getDatabase(app).jbtDao();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.tearDown();
    }

    @Test
    public void tourDownloadStoresEachPoisExperiencesAndItsButtonsShowTheirIcons() throws Exception {
        downloadTour("en");

        // POI 11 has two experiences, one for each details button checked below; POI 14 has none.
        assertEquals(2, (int) AppTestSupport.onWorker(() -> dao.hasARExperiences(11)));
        assertEquals(0, (int) AppTestSupport.onWorker(() -> dao.hasARExperiences(14)));
        // Each check covers one table the download fills, keyed by ids from the server's tour
        // data: timelapse speeds, an AR image set, a dialog sequence and per-language video
        // content.
        assertEquals(2, AppTestSupport.onWorker(() -> dao.getTimelapseSpeeds(1305)).size());
        assertEquals(12, AppTestSupport.onWorker(() -> dao.getARimageImages(2301)).size());
        assertEquals(2, AppTestSupport.onWorker(() -> dao.getInstructionsDialogDialogs(1001)).size());
        assertEquals("dragon_pt.mp4", AppTestSupport.onWorker(() -> dao.getARVideoContent(2601, "pt")).getBaseName());
        for (String file : new String[]{"icons/arxp_player.png", "images/season_jun.png",
                "images/assist_fig.png", "videos/fig_growth.mp4", "videos/dragon_pt.mp4"}) {
            // A path's first segment names the private app directory and its second the file in
            // it: icons/arxp_player.png must exist as arxp_player.png under getDir("icons").
            assertTrue(file, new File(app.getDir(file.split("/")[0], Context.MODE_PRIVATE), file.split("/")[1]).exists());
        }

        // POI 11: the marker experience on the first button, the video player on the second.
        showPoi(11);
        // assertIcon compares pixels with the downloaded icon file, so the button's background
        // must be a bitmap decoded from that file.
        assertIcon("arxp_marker.png", main.findViewById(R.id.arButton));
        assertIcon("arxp_player.png", main.findViewById(R.id.arButton2));
        // POI 14 has none: its buttons stay hidden.
        showPoi(14);
        // With zero experiences the wait in showPoi is met at once, so extra time is let run for
        // any late post that would show a button.
        idle(300);
        assertEquals(View.GONE, main.findViewById(R.id.arButton).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.arButton2).getVisibility());

        // The POI list, from the map: a tap on the first row's AR icon opens POI 11's first
        // experience.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        main.getNavController().navigate(R.id.mapFragment);
        shadowOf(Looper.getMainLooper()).idle();
        main.getNavController().navigate(R.id.poiOrAreaFragment);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup rows = (ViewGroup) AppTestSupport.screen(main).getView();
        // Waits until the rows exist and the first row's AR icon has been made visible.
        AppTestSupport.idleUntil(() -> rows.getChildCount() > 0
                && rows.getChildAt(0).findViewById(R.id.arButton3).getVisibility() == View.VISIBLE);
        View icon = rows.getChildAt(0).findViewById(R.id.arButton3);
        // Drops the intents started earlier in this test, so the check below sees only the one
        // started by this tap.
        shadowOf(main).clearNextStartedActivities();
        // Tapped with touch events at (1, 1), a point inside the icon near its top-left corner.
        AppTestSupport.tap(icon, 1, 1);
        assertEquals(EasyAR.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void videoPlayerPlaysTheVideoOfTheChosenLanguageElseTheEnglishOne() throws Exception {
        downloadTour("pt");
        showPoi(11);
        // No camera is needed: the tap opens the player at once.
        main.findViewById(R.id.arButton2).performClick();
        // The configuration is in Portuguese, so the Portuguese video must be played.
        assertEquals("dragon_pt.mp4", playedVideo(main));

        // With fr set, the expected video is the English one; going to POI 12 and back to 11
        // builds the details screen again after the change.
        setLanguage("fr");
        showPoi(12);
        showPoi(11);
        main.findViewById(R.id.arButton2).performClick();
        assertEquals("dragon_en.mp4", playedVideo(main));
    }

    @Test
    public void cameraPermissionThenInstructionsDialogsStartTheExperience() throws Exception {
        downloadTour("en");
        // POI 13: a gyroscope experience with a two-dialog sequence.
        showPoi(13);
        main.findViewById(R.id.arButton).performClick();
        // Robolectric records the request and shows no system dialog; no instructions dialog may
        // appear before the permission is granted.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(main).clearNextStartedActivities();
        // The grant is stored in the shadow application first, then the result callback is called
        // by hand, as no system dialog will deliver it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("How it works", text(dialog, R.id.dialog_title));
        assertEquals("You will use the phone's camera. Follow the hints on the screen.", text(dialog, R.id.dialog_body));
        assertEquals("Next", text(dialog, R.id.negative_button));
        assertEquals("Skip", text(dialog, R.id.positive_button));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_image).getVisibility());
        // color reads a GradientDrawable's fill, so the dialog window's background must be a
        // GradientDrawable.
        assertEquals(0xFF1B5E20, color(dialog.getWindow().getDecorView().getBackground()));

        // Negative: the next dialog; on the last one it starts the experience.
        dialog.findViewById(R.id.negative_button).performClick();
        assertEquals("Opening the experience", text(dialog, R.id.dialog_title));
        assertEquals("Start", text(dialog, R.id.negative_button));
        // Nothing may start before the last dialog's button is pressed.
        assertNull(shadowOf(main).getNextStartedActivity());
        dialog.findViewById(R.id.negative_button).performClick();
        assertEquals(ArActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Back from the experience the dialog goes; a new tap starts from the first dialog, and its
        // positive button skips to the last title and starts the experience.
        mainController.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        main.findViewById(R.id.arButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("How it works", text(dialog, R.id.dialog_title));
        // From the first dialog, the positive button jumps straight to the last one, which has no
        // body text.
        dialog.findViewById(R.id.positive_button).performClick();
        assertEquals("Opening the experience", text(dialog, R.id.dialog_title));
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_body).getVisibility());
        assertEquals(ArActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The dialogs and the one shown survive the fragment's arguments being parcelled (the
        // saved state).
        Bundle arguments = main.getSupportFragmentManager().findFragmentByTag("DialogsFragment").getArguments();
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(arguments);
        parcel.setDataPosition(0);
        DialogsFragment restored = new DialogsFragment();
        // The test's class loader is passed so the app's Parcelable classes in the bundle can be
        // read back.
        restored.setArguments(parcel.readBundle(getClass().getClassLoader()));
        // commitNow shows the dialog before the assertion, with no looper run needed.
        main.getSupportFragmentManager().beginTransaction().add(R.id.navHostFragment, restored).commitNow();
        assertEquals("Tap Start when you are ready.", text(ShadowDialog.getLatestDialog(), R.id.dialog_body));
    }

    @Test
    public void imageAssistedVideoShowsTheAssistImageThenPlaysTheVideoItsNumberOfTimes() throws Exception {
        downloadTour("en");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Its one video has an alpha channel, which still makes the screen.
        AppTestSupport.onWorker(() -> {
            // Raw SQL through the open helper, on the worker thread, changes the stored row before
            // the POI screen reads it.
            JBTDatabase.getDatabase(app).getOpenHelper().getWritableDatabase()
                    .execSQL("UPDATE ARVideoConfigMO SET alphaChannel = ? WHERE id = ?", new Object[]{1, 2});
            return null;
        });
        showPoi(12);
        assertIcon("arxp_assisted.png", main.findViewById(R.id.arButton));
        main.findViewById(R.id.arButton).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageAssistedVideoSetup.class.getName(), intent.getComponent().getClassName());

        List<DataSource> prepared = new ArrayList<>();
        // Records every prepared source and gives each a 1000 ms duration, which the timings after
        // Align rely on.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            prepared.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        ActivityController<ImageAssistedVideoSetup> controller =
                Robolectric.buildActivity(ImageAssistedVideoSetup.class, intent).setup();
        // Leaving and coming back before aligning keeps one assist image.
        controller.pause().resume();
        Activity activity = controller.get();
        ViewGroup layout = activity.findViewById(R.id.image_assisted);
        assertNotNull(activity.findViewById(R.id.camera));
        // The assist picture is the first ImageView in the layout that is not an ImageButton.
        ImageView assist = (ImageView) find(layout, v -> v instanceof ImageView && !(v instanceof ImageButton));
        assertNotNull(assist);
        // 127 out of 255, about half opaque.
        assertEquals(127, assist.getImageAlpha());
        assertImage("images/assist_fig.png", assist);
        TextView info = (TextView) find(activity.getWindow().getDecorView(), v -> v instanceof TextView
                && "Line the camera up with the picture and tap Align".contentEquals(((TextView) v).getText()));
        assertNotNull(info);
        assertEquals(0xFF212121, info.getCurrentTextColor());
        assertEquals(0xE6FFFFFF, color(info.getBackground()));
        // getRule returns 0 when a rule is absent, so a non-zero value means the text is pinned to
        // the top.
        assertTrue(((RelativeLayout.LayoutParams) info.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_TOP) != 0);
        TextView align = activity.findViewById(R.id.align_button);
        assertEquals("Align", align.getText().toString());
        assertEquals(0xFF2E7D32, color(align.getBackground()));

        // Align: the video plays in the view of its alpha (0.8) in place of the assist image,
        // twice, then the assist image and the align button come back.
        align.performClick();
        AlphaMovieView video = activity.findViewById(R.id.alpha_video_player_0_80);
        // A width above 1 shows the video view has been given a real size.
        assertTrue(video.getLayoutParams().width > 1);
        assertNull(assist.getParent());
        assertEquals(View.GONE, align.getVisibility());
        idle(1500);
        assertEquals(1, prepared.size());
        assertNull(assist.getParent());
        idle(1000);
        assertEquals(layout, assist.getParent());
        assertEquals(View.VISIBLE, align.getVisibility());
    }

    @Test
    public void timelapseStartsAtThisMonthAndItsControlsStepThroughTheMonths() throws Exception {
        downloadTour("en");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        showPoi(12);
        assertIcon("arxp_timelapse.png", main.findViewById(R.id.arButton2));
        main.findViewById(R.id.arButton2).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageAssistedTimelapseSetup.class.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(ImageAssistedTimelapseSetup.class, intent).setup().get();

        // The expected month comes from the same clock the app reads, so the test passes in any
        // month.
        Calendar month = Calendar.getInstance();
        ImageView assist = (ImageView) find(activity.findViewById(R.id.image_assisted), v -> v instanceof ImageView);
        // shortMonth turns June into jun, which gives images/season_jun.png, one of the files the
        // first test checks for.
        assertImage("images/season_" + shortMonth(month) + ".png", assist);
        activity.findViewById(R.id.align_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Playing from this month, one image every 0.5 s (the lower of the two speeds).
        assertMonth(activity, month);
        // At the 0.5 s speed, 500 ms bring the next month.
        idle(500);
        month.add(Calendar.MONTH, 1);
        assertMonth(activity, month);

        // With two speeds the arrows stay while playing: the next arrow changes the speed (1 s).
        ImageButton next = activity.findViewById(R.id.next_button);
        ImageButton previous = activity.findViewById(R.id.previous_button);
        assertEquals(View.VISIBLE, next.getVisibility());
        // One press switches to the 1 s speed: nothing changes at 600 ms and the next month comes
        // at 1000 ms. A second press goes back to 0.5 s, so 500 ms bring another month.
        next.performClick();
        idle(600);
        assertMonth(activity, month);
        idle(400);
        month.add(Calendar.MONTH, 1);
        assertMonth(activity, month);
        next.performClick();
        idle(500);
        month.add(Calendar.MONTH, 1);
        assertMonth(activity, month);

        // Pause: the images stay; next and previous step one month.
        activity.findViewById(R.id.play_pause_button).performClick();
        // While paused, 2000 ms pass with no change.
        idle(2000);
        assertMonth(activity, month);
        next.performClick();
        // Each next press moves forward one month and each previous press back one, so two presses
        // of previous go back two.
        month.add(Calendar.MONTH, 1);
        assertMonth(activity, month);
        previous.performClick();
        previous.performClick();
        month.add(Calendar.MONTH, -2);
        assertMonth(activity, month);

        // The seek bar: a drag to its end shows the last image, the month before this one.
        RangeSeekBar seekBar = activity.findViewById(R.id.range_seek_bar);
        long now = SystemClock.uptimeMillis();
        // Drags from x 0 to the bar's full width at y 10. The end of the bar is the last image,
        // the month before this one, because the images run from this month round to the one
        // before it.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 10, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, seekBar.getWidth(), 10, 0));
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        assertMonth(activity, last);
        // After the drag nothing plays, so the image stays.
        idle(2000);
        assertMonth(activity, last);

        // Started without a timelapse, the screen can still be left.
        intent.removeExtra(ARComponent.TIMELAPSE.name());
        // The full lifecycle must run through without a timelapse extra.
        Robolectric.buildActivity(ImageAssistedTimelapseSetup.class, intent).setup().pause().stop().destroy();
    }

    /**
     * The app's state after the setup and a tour's POI download: a stored visitor in the given
     * language, the tours, and tour 1 downloaded by the app's DownloadManager (with the AR
     * experiences) from the stand-in server; MainActivity shown.
     */
    private void downloadTour(String language) throws Exception {
        AppTestSupport.onWorker(() -> {
            dao.insertVisitor(new Visitor());
            // execute() makes the call synchronously, which is allowed here because it runs on the
            // worker thread.
            dao.insertToursImagesIcons(JBTClientHolder.getInstance().getService()
                    .getAllToursWithLanguage(new LanguageRequestDTO(language)).execute().body());
            // Without this, the app would treat the start as a first run.
            dao.updateNotFirstRun();
            return null;
        });
        setLanguage(language);
        // setup() takes the activity through create, start and resume, and the controller is kept
        // for later lifecycle steps.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        JBTViewModel viewModel = main.getJBTViewModel();
        Tour tour = AppTestSupport.onWorker(() -> dao.getAllTours()).get(0);
        viewModel.setLastSelectedTour(tour);
        viewModel.downloadTourContents();
        // The value stays null until the download ends; then it must be true.
        AppTestSupport.idleUntil(() -> viewModel.getDownloadFinishedSuccessfully().getValue() != null);
        assertTrue(viewModel.getDownloadFinishedSuccessfully().getValue());
    }

    private void setLanguage(String language) throws Exception {
        AppTestSupport.onWorker(() -> {
            // A read, change and write of the single stored configuration.
            Configuration configuration = dao.getConfiguration();
            configuration.setLanguage(language);
            dao.updateConfiguration(configuration);
            return null;
        });
    }

    /**
     * Opens the POI's details screen and waits until its AR experiences are set.
     */
    private void showPoi(long poi) throws Exception {
        // The POI's details screen is opened with the POI id and the title "POI".
        main.getNavController().navigate(R.id.poiDetailsFragment,
                new PoiDetailsFragmentArgs.Builder(poi, "POI").build().toBundle());
        shadowOf(Looper.getMainLooper()).idle();
        // Each experience's button is shown on its own post: wait for all of them.
        int experiences = AppTestSupport.onWorker(() -> dao.getARExperiences(poi).size());
        // Only two buttons exist, so this wait assumes the POI has at most two experiences.
        AppTestSupport.idleUntil(() -> visible(R.id.arButton) + visible(R.id.arButton2) == experiences);
        // Lets work posted after the last button was shown run before the assertions.
        idle(100);
    }

    private int visible(int button) {
        return main.findViewById(button).getVisibility() == View.VISIBLE ? 1 : 0;
    }

    private String playedVideo(Activity host) {
        // Consumes the started intent, so each call reads the next one.
        Intent intent = shadowOf(host).getNextStartedActivity();
        Activity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        PlayerView view = player.findViewById(R.id.player_view);
        // playWhenReady true means the player starts on its own.
        assertTrue(view.getPlayer().getPlayWhenReady());
        String uri = view.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString();
        // The file must come from the private videos directory; its name after the last '/' is
        // returned.
        assertTrue(uri, uri.contains(app.getDir("videos", Context.MODE_PRIVATE).getPath()));
        return uri.substring(uri.lastIndexOf('/') + 1);
    }

    private void assertIcon(String icon, View button) {
        assertEquals(View.VISIBLE, button.getVisibility());
        // sameAs is true only when size, configuration and every pixel match.
        assertTrue(((BitmapDrawable) button.getBackground()).getBitmap()
                .sameAs(BitmapFactory.decodeFile(new File(app.getDir("icons", Context.MODE_PRIVATE), icon).getPath())));
    }

    private void assertImage(String file, ImageView view) {
        assertTrue(file, ((BitmapDrawable) view.getDrawable()).getBitmap().sameAs(BitmapFactory.decodeFile(
                new File(app.getDir(file.split("/")[0], Context.MODE_PRIVATE), file.split("/")[1]).getPath())));
    }

    /**
     * The timelapse shows the image and the month text of the given month.
     */
    private void assertMonth(Activity activity, Calendar month) {
        // An English full month name, such as June, as the timelapse text shows it.
        String name = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(month.getTime());
        View timelapse = activity.findViewById(R.id.buttons_layout);
        assertNotNull(name, find(timelapse, v -> v instanceof TextView && name.contentEquals(((TextView) v).getText())));
        List<View> images = collect(timelapse, v -> v instanceof ImageView);
        // The last ImageView in the controls layout is taken to be the image now shown.
        assertImage("images/season_" + shortMonth(month) + ".png", (ImageView) images.get(images.size() - 1));
    }

    private static String shortMonth(Calendar month) {
        return new SimpleDateFormat("MMM", Locale.ENGLISH).format(month.getTime()).toLowerCase(Locale.ENGLISH);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static int color(android.graphics.drawable.Drawable drawable) {
        // getColor returns a ColorStateList, and its default colour is the plain fill.
        return ((GradientDrawable) drawable).getColor().getDefaultColor();
    }

    @Test
    @Config(qualifiers = "land")
    public void aPictureWiderThanTheLandscapeScreenSpansItsWidthAndKeepsItsProportions() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UIUtils.setAppCompatActivity(activity);
        // 400 and 200 keep the 2:1 proportion that the last check expects: height equals width /
        // 2.
        UIUtils.setDefaultMarginDp(400, 200, 0);
        ConstraintLayout layout = new ConstraintLayout(activity);
        // setHVConstrainSet refers to views by id, so both the parent and the picture need one.
        layout.setId(1);
        ImageView picture = new ImageView(activity);
        picture.setId(2);
        layout.addView(picture);
        UIUtils.setHVConstrainSet(2, layout);
        // In landscape the picture is wider than the screen, so it must take exactly the screen
        // width.
        assertEquals(UIUtils.getScreenWidth(activity.getWindowManager()), picture.getLayoutParams().width);
        assertEquals(picture.getLayoutParams().width / 2, picture.getLayoutParams().height);
    }

    @Test
    public void aTimelapseTimerRestoredFromAParcelRunsItsTask() {
        Parcel parcel = Parcel.obtain();
        // Parcelled and read back before any task is set, so the restored timer itself must run
        // the task.
        parcel.writeParcelable(new RepeatedTimer(0.5f), 0);
        parcel.setDataPosition(0);
        RepeatedTimer timer = parcel.readParcelable(RepeatedTimer.class.getClassLoader());
        // A one-element array lets the lambda change the count.
        int[] runs = {0};
        timer.setTask(() -> runs[0]++);
        // One run is expected in 600 ms, which fits a 0.5 s period; a second run would come at
        // about 1000 ms.
        idle(600);
        assertEquals(1, runs[0]);
    }

    @Test
    public void dialogLinksWithTwoEndsStillBuildTheManager() throws Exception {
        List<InstructionsDialog> dialogs = new ArrayList<>();
        List<InstructionsDialogHasInstructionsDialog> links = new ArrayList<>();
        for (long id = 1; id <= 2; id++) {
            dialogs.add(new InstructionsDialog(id, null, null, null, null, null, null, null));
            // Both links start at dialog 1, one to itself and one to dialog 2.
            links.add(new InstructionsDialogHasInstructionsDialog(1, id, null));
        }
        // A daemon thread cannot keep the test run alive if the constructor never returns; the
        // join allows it two seconds.
        Thread build = new Thread(() -> new InstructionsDialogManager(links, dialogs, null));
        build.setDaemon(true);
        build.start();
        build.join(2000);
        assertFalse(build.isAlive());
    }
}
