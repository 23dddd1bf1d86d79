/*
 * Drives MainActivity's tour screens after a completed setup: the tours list, tour details, the
 * POI download, the interactive map, the POI lists, POI details and the image gallery. The map is
 * inspected by drawing MapView onto a MarkerCanvas, which records where and in which colour each
 * marker's number is written; tapMarker then taps at that point. Some tests leave a screen at once
 * through navigateNow and leaveNow, so the screen's threads finish after it is gone. The download
 * tests use thread stack traces or a stopped server to check that a download ends or can be
 * retried.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jbt.fc.ul.pt.play_jbt.AppTestSupport;
import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.ui.setup.SetupTestSupport;
import jbt.fc.ul.pt.play_jbt.ui.tours.download.DownloadManager;
import jbt.fc.ul.pt.play_jbt.ui.tours.download.PoiDownloadFragment;
import jbt.fc.ul.pt.play_jbt.ui.tours.gallery.ImageGalleryFragment;
import jbt.fc.ul.pt.play_jbt.ui.tours.gallery.ImagePieceFragment;
import jbt.fc.ul.pt.play_jbt.ui.tours.interactive_map.MapFragment;
import jbt.fc.ul.pt.play_jbt.ui.tours.interactive_map.MapView;
import jbt.fc.ul.pt.play_jbt.ui.tours.poi_info.PoiDetailsFragment;
import jbt.fc.ul.pt.play_jbt.ui.tours.poi_info.PoiFragment;
import jbt.fc.ul.pt.play_jbt.ui.tours.poi_info.PoiOrAreaFragment;
import jbt.fc.ul.pt.play_jbt.ui.tours.tour_info.TourDetailsFragment;
import jbt.fc.ul.pt.play_jbt.utils.files.FileManagerProvider;

import static jbt.fc.ul.pt.play_jbt.AppTestSupport.back;
import static jbt.fc.ul.pt.play_jbt.AppTestSupport.openTour;
import static jbt.fc.ul.pt.play_jbt.AppTestSupport.screen;
import static jbt.fc.ul.pt.play_jbt.AppTestSupport.tap;
import static jbt.fc.ul.pt.play_jbt.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tours after the setup, through MainActivity's screens: tours list, tour details, POI
 * download, map, POI lists, POI details and gallery, against the tours server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TourScreensTest {

    private Application app;
    /**
     * Built once per test, and every helper reads its current screen.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = AppTestSupport.setUp();
        // Runs before MainActivity is built, so the tours are already stored and downloaded when
        // it starts.
        SetupTestSupport.completeSetup(app);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.tearDown();
    }

    @Test
    public void toursAreListedAndATourShowsItsDetails() throws Exception {
        RecyclerView list = (RecyclerView) screen(main).getView();
        // Waits for both rows and both thumbnails, because the images load after the rows appear.
        AppTestSupport.idleUntil(() -> list.getChildCount() == 2
                && image(list.getChildAt(0).findViewById(R.id.tourThumbnail))
                && image(list.getChildAt(1).findViewById(R.id.tourThumbnail)));
        assertEquals("Garden Trees", text(list.getChildAt(0), R.id.tourTitle));
        assertEquals("5 points of interest", text(list.getChildAt(0), R.id.tourNumPointInterest));
        assertEquals("Family Walk", text(list.getChildAt(1), R.id.tourTitle));
        assertEquals("4 points of interest", text(list.getChildAt(1), R.id.tourNumPointInterest));

        View details = openTour(main, "Garden Trees");
        assertEquals("Garden Trees", text(details, R.id.tourTitle));
        // The details show the bare POI count, while the list row adds "points of interest".
        assertEquals("5", text(details, R.id.poiNumTextView));
        assertEquals("A walk among the oldest trees of the garden.", text(details, R.id.tourDesc));
        ViewGroup carousel = details.findViewById(R.id.tourImagesSlider);
        AppTestSupport.idleUntil(() -> image(carousel.getChildAt(0)));
        // The tour is not downloaded yet, so the start button offers the download.
        AppTestSupport.idleUntil(() -> "Download tour".equals(text(details, R.id.startTourBtn)));

        // Left at once: the details' thread later finds the screen gone.
        back(main);
        RecyclerView tours = (RecyclerView) screen(main).getView();
        AppTestSupport.idleUntil(() -> tours.getChildCount() == 2);
        // Opens the second tour; navigateNow and leaveNow then enter and leave its details without
        // idling in between, so its loading finishes after the screen is gone, and the test passes
        // if nothing fails meanwhile.
        tours.getChildAt(1).performClick();
        navigateNow();
        assertTrue(screen(main) instanceof TourDetailsFragment);
        leaveNow();
    }

    @Test
    public void startingATourDownloadsItThenItsMapFiltersMarkersByAge() throws Exception {
        openTour(main, "Family Walk");
        Map<String, Integer> markers = startTourAndDrawMap();
        // Keys are the numbers written on the markers, in the order they were drawn.
        assertEquals(Arrays.asList("1", "2", "3", "4"), new ArrayList<>(markers.keySet()));
        // Starting the tour downloaded the map, the POI images and the marker icons into the file
        // manager's directories.
        for (String file : new String[]{"map_family.png", "poi_pond.png", "pond_assist.png", "pond_22.png"}) {
            assertTrue(file, FileManagerProvider.get().getImageFile(file).exists());
        }
        for (String file : new String[]{"marker_kids.png", "marker_adults_visited.png"}) {
            assertTrue(file, FileManagerProvider.get().getIconFile(file).exists());
        }

        // POIs 22 and 24 are for 13+.
        ViewGroup chips = screen(main).getView().findViewById(R.id.filter_container);
        assertEquals(2, chips.getChildCount());
        Chip adults = (Chip) chips.getChildAt(1);
        assertEquals("13+", adults.getText().toString());
        // With the 13+ chip selected, the redrawn map shows only markers 1 and 3.
        adults.performClick();
        assertEquals(Arrays.asList("1", "3"), new ArrayList<>(drawMap().keySet()));

        // Downloaded and current: the details offer to start, the tour starts again on the map as
        // it was left, the list marks the tour.
        back(main);
        View details = screen(main).getView();
        // Waits for the carousel's first image, which this test takes as the details having
        // loaded.
        AppTestSupport.idleUntil(() -> image(((ViewGroup) details.findViewById(R.id.tourImagesSlider)).getChildAt(0)));
        assertEquals("Start tour", text(details, R.id.startTourBtn));
        // The filter chosen earlier is kept when the tour starts again.
        assertEquals(Arrays.asList("1", "3"), new ArrayList<>(startTourAndDrawMap().keySet()));
        // From a POI to a new map (with no state kept), left at once: its thread later finds the
        // map gone.
        tapMarker("1");
        screen(main).getView().findViewById(R.id.mapViewBtn).performClick();
        navigateNow();
        assertTrue(screen(main) instanceof MapFragment);
        leaveNow();
        back(main);
        RecyclerView list = (RecyclerView) screen(main).getView();
        AppTestSupport.idleUntil(() -> list.getChildCount() == 2);
        // Only the second tour, Family Walk, was downloaded, so only its row shows the downloaded
        // mark.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tourDownloadedImageView).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.tourDownloadedImageView).getVisibility());
    }

    @Test
    public void mapMarkersAndListsOpenThePointsOfInterestWithTheirTopics() throws Exception {
        openTour(main, "Garden Trees");
        // Palm tree and Cycad (3rd and 4th) stand at one spot: one marker.
        Map<String, Integer> markers = startTourAndDrawMap();
        assertEquals(Arrays.asList("1", "2", "3", "4"), new ArrayList<>(markers.keySet()));
        // An unvisited marker's number is drawn in black; after a visit it turns white.
        assertEquals(Color.BLACK, (int) markers.get("1"));

        tapMarker("1");
        assertTrue(screen(main) instanceof PoiDetailsFragment);
        View details = screen(main).getView();
        assertEquals("Dragon tree", text(details, R.id.tourTitle));
        ViewGroup topics = details.findViewById(R.id.descriptionsContainer);
        ViewGroup carousel = details.findViewById(R.id.poiImagesSlider);
        // Waits for both topic rows and for the carousel's first image.
        AppTestSupport.idleUntil(() -> topics.getChildCount() == 2 && image(carousel.getChildAt(0)));
        assertEquals("Description", text(topics.getChildAt(0), R.id.topicName));
        assertEquals("Curiosities", text(topics.getChildAt(1), R.id.topicName));
        // Trimmed, so only the topic's words are compared.
        assertEquals("It grows very slowly.", text(topics.getChildAt(1), R.id.topicBody).trim());

        // Back on the map the visited marker shows the visited icon (white number).
        back(main);
        // Redraws the map until marker 1's number is drawn in white.
        AppTestSupport.idleUntil(() -> Integer.valueOf(Color.WHITE).equals(drawOnce().colours.get("1")));
        tapMarker("3");
        // Marker 3 stands for two POIs, so it opens the group screen PoiFragment instead of the
        // details.
        assertTrue(screen(main) instanceof PoiFragment);
        // The group's first POI heads the screen, the others follow.
        assertEquals(Arrays.asList("Palm tree", "Cycad"), rowTexts(R.id.areaTitle, R.id.poiVulgarName));
        back(main);

        // Opens the POI list through the action bar item titled "List", in English as the setup
        // stored it.
        selectOptionsItem("List");
        assertTrue(screen(main) instanceof PoiOrAreaFragment);
        // One row per marker number; the group at number 3 is listed under its first POI.
        assertEquals(Arrays.asList("Dragon tree", "Fig tree", "Palm tree", "Cedar"), rowTexts(R.id.poiVulgarName));
        assertEquals(Arrays.asList("1", "2", "3", "4"), rowTexts(R.id.poiNumber));
        RecyclerView rows = (RecyclerView) screen(main).getView();
        // Only the Dragon tree row, visited above, shows the checked pill.
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.checked_pill).getVisibility());
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.checked_pill).getVisibility());

        // Row 2 is the group, so it opens PoiFragment; row 3, the Cedar, opens the details.
        row(rows, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen(main) instanceof PoiFragment);
        back(main);
        row((RecyclerView) screen(main).getView(), 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View cedar = screen(main).getView();
        ViewGroup cedarTopics = cedar.findViewById(R.id.descriptionsContainer);
        AppTestSupport.idleUntil(() -> cedarTopics.getChildCount() == 2);
        // The long description folds, the short one does not.
        assertTrue(cedarTopics.getChildAt(0).findViewById(R.id.topicBody) instanceof ExpandableTextView);
        assertTrue(((TextView) cedarTopics.getChildAt(1).findViewById(R.id.topicBody)).getText().toString().startsWith("Its cones"));
    }

    @Test
    public void anImageOpensTheGalleryOnThatImage() throws Exception {
        View details = openTour(main, "Garden Trees");
        // The time the details appeared, from which the 4 s below are measured.
        long shown = SystemClock.uptimeMillis();
        ViewGroup carousel = details.findViewById(R.id.tourImagesSlider);
        AppTestSupport.idleUntil(() -> image(carousel.getChildAt(0)));
        // The carousel moves on to the second image by itself after 3.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, shown + 4000 - SystemClock.uptimeMillis())));
        // Taps the carousel's centre, which opens the gallery on the image shown.
        tap(carousel, carousel.getWidth() / 2f, carousel.getHeight() / 2f);
        assertTrue(screen(main) instanceof ImageGalleryFragment);
        assertEquals("Garden Trees", main.getSupportActionBar().getTitle().toString());
        ViewPager2 pager = screen(main).getView().findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getItemCount());
        // The gallery opens at index 1, the second image the carousel moved to.
        assertEquals(1, pager.getCurrentItem());
        AppTestSupport.idleUntil(() -> shownImage(screen(main)) != null);
        assertEquals("tour_trees_2.png", shownImage(screen(main)));
    }

    @Test
    public void aDownloadWithTheServerDownOffersRetryWhichFinishesOnceItIsUp() throws Exception {
        openTour(main, "Family Walk");
        AppTestSupport.stopServer();
        for (int visit = 1; visit <= 2; visit++) {
            screen(main).getView().findViewById(R.id.startTourBtn).performClick();
            // With the server stopped, the start opens the download screen, which then shows the
            // retry view.
            AppTestSupport.idleUntil(() -> screen(main) instanceof PoiDownloadFragment);
            View retry = screen(main).getView().findViewById(R.id.no_connection_layout);
            AppTestSupport.idleUntil(() -> retry.getVisibility() == View.VISIBLE);
            if (visit == 1) {
                // Leaving the screen cancels its download; the next visit offers retry again.
                back(main);
            }
        }

        // Called for its effect: the retry relies on a server running again.
        AppTestSupport.server();
        screen(main).getView().findViewById(R.id.try_again_btn).performClick();
        AppTestSupport.idleUntil(() -> main.getNavController().getCurrentDestination().getId() == R.id.mapFragment);
        // Four markers, the same count as in the other Family Walk map checks.
        assertEquals(4, drawMap().size());
    }

    @Test
    public void leavingTheDownloadWhileItPausesBetweenRequestsEndsIt() throws Exception {
        openTour(main, "Family Walk");
        screen(main).getView().findViewById(R.id.startTourBtn).performClick();
        // Waits until a thread is inside a DownloadManager method named sleep.
        AppTestSupport.idleUntil(() -> downloadRuns("sleep"));
        back(main);
        // Leaving must end that thread, so no frame of DownloadManager or of its nested classes
        // may remain.
        AppTestSupport.idleUntil(() -> !downloadRuns(null));
    }

    /**
     * @return whether a thread runs the POI download's code, in that method when one is named.
     */
    private static boolean downloadRuns(String method) {
        // Scans every live thread's stack; startsWith also matches nested and anonymous classes,
        // whose names extend the outer name with "$".
        return Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream).anyMatch(frame ->
                frame.getClassName().startsWith(DownloadManager.class.getName())
                        && (method == null || method.equals(frame.getMethodName())));
    }

    /**
     * Runs the navigation's pending fragment transaction, and nothing else the main looper holds.
     */
    private void navigateNow() {
        // Executes the nav host's pending transactions directly, so the new screen is attached
        // without idling the main looper.
        main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment).getChildFragmentManager().executePendingTransactions();
    }

    /**
     * Presses Back and leaves the screen at once, then runs what its threads post meanwhile.
     */
    private void leaveNow() throws InterruptedException {
        main.getOnBackPressedDispatcher().onBackPressed();
        navigateNow();
        // Gives the screen's background threads time to finish against the screen that is gone;
        // the looper then runs what they posted.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the action bar's item with the given title.
     */
    private void selectOptionsItem(String title) {
        ArrayList<View> items = new ArrayList<>();
        // Finds the item by its visible text and clicks the first match, so the title must be
        // unique on screen.
        main.getWindow().getDecorView().findViewsWithText(items, title, View.FIND_VIEWS_WITH_TEXT);
        items.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
    private Map<String, Integer> startTourAndDrawMap() throws InterruptedException {
        screen(main).getView().findViewById(R.id.startTourBtn).performClick();
        // Covers a start that goes through the download screen as well as one that goes straight
        // to the map.
        AppTestSupport.idleUntil(() -> main.getNavController().getCurrentDestination().getId() == R.id.mapFragment);
        return drawMap();
    }

    /**
     * Draws the map as the screen would (it loads its image while drawing) until its markers show.
     *
     * @return the number on each marker drawn, in order, with the number's colour.
     */
    private Map<String, Integer> drawMap() throws InterruptedException {
        // A draw may show no numbers while the map image still loads, so drawing repeats; the
        // result comes from one more draw after that.
        AppTestSupport.idleUntil(() -> !drawOnce().numbers.isEmpty());
        return drawOnce().colours;
    }

    private MarkerCanvas drawOnce() {
        MapView map = screen(main).getView().findViewById(R.id.mapView);
        // The canvas has the size of the map view, so the recorded points are in the view's
        // coordinates, as tap expects.
        MarkerCanvas canvas = new MarkerCanvas(map.getWidth(), map.getHeight());
        map.draw(canvas);
        return canvas;
    }

    private void tapMarker(String number) {
        // A number with no marker gives null here, and the tap then throws.
        PointF at = drawOnce().numbers.get(number);
        tap(screen(main).getView().findViewById(R.id.mapView), at.x, at.y);
    }

    /**
     * @return the text of each row of the screen's list, from the first of the views it holds.
     */
    private List<String> rowTexts(int... ids) throws InterruptedException {
        RecyclerView rows = (RecyclerView) screen(main).getView();
        // Waits until each adapter item has a laid-out child, so the texts cover the whole list.
        AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() > 0
                && rows.getChildCount() == rows.getAdapter().getItemCount());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // The first id found in a row wins; for example, (areaTitle, poiVulgarName) reads a
            // heading row's title and the other rows' names.
            for (int id : ids) {
                if (row(rows, i).findViewById(id) != null) {
                    texts.add(text(row(rows, i), id));
                    break;
                }
            }
        }
        return texts;
    }

    /**
     * @return the row at that position, once the list (filled by a LiveData query) has laid it out.
     */
    private static View row(RecyclerView rows, int position) throws InterruptedException {
        // The list fills from a query, so the row is waited for before it is returned.
        AppTestSupport.idleUntil(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * @return whether the image view shows a loaded image (not its placeholder or error colour).
     */
    private static boolean image(View imageView) {
        // A placeholder or an error colour is not a BitmapDrawable.
        return ((ImageView) imageView).getDrawable() instanceof BitmapDrawable;
    }

    private static String shownImage(Fragment gallery) {
        for (Fragment page : gallery.getChildFragmentManager().getFragments()) {
            // ViewPager2 keeps neighbouring pages created but resumes only the page shown, so the
            // resumed page tells which image is on screen.
            if (page instanceof ImagePieceFragment && page.isResumed()) {
                return page.requireArguments().getString(ImagePieceFragment.IMAGE_FILE);
            }
        }
        return null;
    }

    /**
     * Records where each marker's number is written, which lies inside the marker.
     */
    private static class MarkerCanvas extends Canvas {
        /**
         * LinkedHashMap keeps draw order; a number drawn twice keeps its first place but records
         * its last point and colour.
         */
        final Map<String, PointF> numbers = new LinkedHashMap<>();
        final Map<String, Integer> colours = new LinkedHashMap<>();

        MarkerCanvas(int width, int height) {
            // Backed by a real bitmap so MapView's other drawing calls still work; only drawText
            // is overridden.
            super(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            numbers.put(text, new PointF(x, y));
            colours.put(text, paint.getColor());
        }
    }
}
