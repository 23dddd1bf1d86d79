/*
 * Each test builds the app's real Room database and fills it with JSON parsed by Moshi, either
 * directly or through storeToursPoisAndVisitor. It then checks what the queries return. Blocking
 * DAO calls go through onDb and run, which wait on one worker thread, so each write has finished
 * before the next read starts and calls run in the order submitted. LiveData queries are read with
 * awaitValue, which pumps the main looper until an emitted value passes a predicate. closeDatabase
 * resets the singleton, so no rows carry over between tests.
 */
package jbt.fc.ul.pt.play_jbt.database;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jbt.fc.ul.pt.play_jbt.database.models.Configuration;
import jbt.fc.ul.pt.play_jbt.database.models.DescriptionTopic;
import jbt.fc.ul.pt.play_jbt.database.models.Icon;
import jbt.fc.ul.pt.play_jbt.database.models.Image;
import jbt.fc.ul.pt.play_jbt.database.models.MapPoiInfo;
import jbt.fc.ul.pt.play_jbt.database.models.Tour;
import jbt.fc.ul.pt.play_jbt.database.models.Visitor;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARContentMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceHasARContent;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceHasUIComponent;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageContentMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageHasARImage;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageSeqMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.BoxMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ButtonMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.TextContentMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.TextMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.UIComponentMO;
import jbt.fc.ul.pt.play_jbt.database.models.json.PointOfInterestDTO;
import jbt.fc.ul.pt.play_jbt.database.models.json.TourDescriptionsDTO;
import jbt.fc.ul.pt.play_jbt.database.models.json.TourImagesDTO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The database as the app opens it (JBTDatabase.getDatabase), filled the way the downloads
 * fill it (the server's JSON read by Moshi, then the DAO's transactions) and read back through the
 * queries the screens use. Room refuses the main thread, so every DAO call runs on a worker.
 */
@RunWith(RobolectricTestRunner.class)
public class JBTDaoTest {

    /**
     * Tour 1 has two images, one of them the map file, and one icon. Tour 2 has a single image and
     * an empty icon list, which lets the tests see the map query return null and the marker list
     * stay empty.
     */
    private static final String TOURS_JSON = "[{\"id\":1,\"name\":\"Trees\",\"description\":\"d\",\"duration\":\"01:30:00\","
            + "\"number_points_of_interest\":2,\"label\":\"trees\",\"configuration\":1,"
            + "\"images\":[{\"content\":10,\"baseName\":\"tour1.jpg\"},{\"content\":11,\"baseName\":\"map_trees.png\"}],"
            + "\"icons\":[{\"content\":20,\"baseName\":\"marker.png\"}]},"
            + "{\"id\":2,\"name\":\"Cacti\",\"description\":\"d2\",\"duration\":\"00:45:00\",\"number_points_of_interest\":0,"
            + "\"label\":\"cacti\",\"configuration\":0,\"images\":[{\"content\":12,\"baseName\":\"tour2.jpg\"}],\"icons\":[]}]";

    /**
     * Point 100 has two images, an age and two topics given out of order (order 2 before order 1),
     * so the sorting in getPoiTopics is checked. Point 101 leaves out subtype, age, description
     * and topics. Coordinates arrive as strings and are read back as doubles.
     */
    private static final String POIS_JSON = "[{\"id\":100,\"longitude\":\"-9.15\",\"latitude\":\"38.71\",\"name\":\"Quercus\","
            + "\"type\":\"plant\",\"subtype\":\"tree\",\"average_stopping_time\":\"00:05:00\",\"age\":\"kids\",\"age_label\":\"Kids\","
            + "\"order\":1,\"images\":[{\"content\":30,\"baseName\":\"oak1.jpg\"},{\"content\":31,\"baseName\":\"oak2.jpg\"}],"
            + "\"description\":500,\"topics\":[{\"order\":2,\"topic\":\"About\",\"base\":\"A tree.\"},"
            + "{\"order\":1,\"topic\":\"Common names\",\"base\":\"Oak\",\"see_more\":null}]},"
            + "{\"id\":101,\"longitude\":\"-9.16\",\"latitude\":\"38.72\",\"name\":\"Lake\",\"type\":\"area\","
            + "\"average_stopping_time\":\"00:10:00\",\"order\":2,\"images\":[{\"content\":32,\"baseName\":\"lake.jpg\"}]}]";

    /**
     * A single thread runs submissions one at a time in order, off the main thread where Room
     * refuses queries.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private JBTDao dao;

    @Before
    public void openDatabase() {
        // Because closeDatabase clears the singleton, each test gets a newly built database rather
        // than the previous test's instance.
        dao = JBTDatabase.getDatabase(RuntimeEnvironment.getApplication()).jbtDao();
    }

    /**
     * getDatabase keeps one instance per process; each test gets a fresh one.
     */
    @After
    public void closeDatabase() throws Exception {
        // The singleton field is private static, so reflection is needed. Closing releases the
        // connection, and setting the field to null makes the next getDatabase build a new
        // instance instead of returning this closed one.
        Field instance = JBTDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        ((JBTDatabase) instance.get(null)).close();
        instance.set(null, null);
        // Runs after the last DAO call has completed, because every submission was waited on with
        // get().
        worker.shutdown();
    }

    /**
     * Blocks until the worker finishes. An exception thrown in the work resurfaces from get()
     * wrapped in ExecutionException, which fails the test.
     */
    private <T> T onDb(Callable<T> work) throws Exception {
        return worker.submit(work).get();
    }

    /**
     * get() still waits even though there is no result, so reads that follow see these writes.
     */
    private void run(Runnable work) throws Exception {
        worker.submit(work).get();
    }

    /**
     * Builds the List<T> type so Moshi maps a JSON array onto the DTO class. A new Moshi is built
     * each call, so no state is shared.
     */
    private static <T> List<T> fromJson(String json, Class<T> type) throws Exception {
        return new Moshi.Builder().build().<List<T>>adapter(Types.newParameterizedType(List.class, type)).fromJson(json);
    }

    /**
     * The visitor row is inserted first, and its id is then passed to the points-of-interest
     * insert inside the same worker call. The returned id feeds the visitor-scoped queries.
     */
    private String storeToursPoisAndVisitor() throws Exception {
        Visitor visitor = new Visitor();
        List<TourImagesDTO> tours = fromJson(TOURS_JSON, TourImagesDTO.class);
        List<PointOfInterestDTO> pois = fromJson(POIS_JSON, PointOfInterestDTO.class);
        run(() -> {
            dao.insertVisitor(visitor);
            dao.insertToursImagesIcons(tours);
            dao.insertPointsOfInterestAndContents(pois, 1, visitor.getId(), false);
        });
        return visitor.getId();
    }

    /**
     * Waits for the LiveData to hand out a value for which the check holds, letting the main
     * looper deliver what Room posts from its query thread.
     */
    private static <T> T awaitValue(LiveData<T> liveData, java.util.function.Predicate<T> check) throws Exception {
        // Every emitted value is kept, but only the latest is checked, so stale lists posted
        // before a write are passed over.
        List<T> values = new ArrayList<>();
        Observer<T> observer = values::add;
        liveData.observeForever(observer);
        try {
            // 500 rounds with a 10 ms sleep give about five seconds. idle() delivers what Room
            // posted to the main looper; on timeout the error lists every value seen.
            for (int i = 0; i < 500; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (!values.isEmpty() && check.test(values.get(values.size() - 1)))
                    return values.get(values.size() - 1);
                Thread.sleep(10);
            }
            throw new AssertionError("no matching value: " + values);
        } finally {
            // Leaves the LiveData without this observer, so a later awaitValue on the same
            // LiveData starts with an empty list.
            liveData.removeObserver(observer);
        }
    }

    @Test
    public void defaultConfigurationMarksTheFirstRunUntilItIsCleared() throws Exception {
        // A newly built database reports a first run; updateNotFirstRun turns that off.
        assertTrue(onDb(dao::isFirstRun));
        run(dao::updateNotFirstRun);
        assertFalse(onDb(dao::isFirstRun));

        // The setup stores the language by reading, changing and updating the configuration row.
        run(() -> {
            Configuration configuration = dao.getConfiguration();
            configuration.setLanguage("pt");
            dao.updateConfiguration(configuration);
        });
        assertEquals("pt", onDb(() -> dao.getLanguage()));
        assertFalse(onDb(dao::isFirstRun));
        assertNull(onDb(dao::getAllowDataCollection));
    }

    @Test
    public void toursWithImagesAndIconsComeBackThroughTheTourQueries() throws Exception {
        // The unchecked variant is needed because a Runnable lambda cannot throw the checked
        // exception fromJson declares.
        run(() -> dao.insertToursImagesIcons(fromJsonUnchecked(TOURS_JSON)));

        // Every stored tour is listed, though no visitor has started one yet.
        List<Tour> tours = onDb(dao::getAllTours);
        assertEquals(2, tours.size());
        // The single-tour query leaves out the map file, while the all-tours query returns all
        // three names in this order.
        assertEquals(Collections.singletonList("tour1.jpg"), onDb(() -> dao.getAllTourImages(1)));
        assertEquals(Arrays.asList("tour1.jpg", "map_trees.png", "tour2.jpg"), onDb(dao::getAllToursImages));
        assertEquals("map_trees.png", onDb(() -> dao.getTourMap(1)).getBaseName());
        // Tour 2 has no map image, so the query yields null.
        assertNull(onDb(() -> dao.getTourMap(2)));

        // A downloaded file is flagged by the file name its download was saved under.
        assertFalse(onDb(() -> dao.getTourMap(1)).isDownloaded());
        run(() -> dao.updateSetImageDownloaded("map_trees.png"));
        assertTrue(onDb(() -> dao.getTourMap(1)).isDownloaded());
        // With map_trees.png flagged, tour1.jpg and tour2.jpg remain not downloaded.
        assertEquals(2, onDb(dao::getAllNotDownloadedImages).size());

        List<Icon> markers = onDb(() -> dao.getAllNotDownloadedMarkers(1));
        assertEquals("marker.png", markers.get(0).getBaseName());
        run(() -> dao.updateSetIconDownloaded("marker.png"));
        // Flagging by file name removes the only marker from tour 1's list.
        assertTrue(onDb(() -> dao.getAllNotDownloadedMarkers(1)).isEmpty());

        // The DTO carries only id, name and description. Comparing duration and configuration with
        // the earlier read of tour 2 shows the other columns survive the update. get(1) relies on
        // tour 2 being listed second.
        List<TourDescriptionsDTO> descriptions = fromJson("[{\"id\": 2, \"name\": \"Cactos\", \"description\": \"d3\"}]", TourDescriptionsDTO.class);
        run(() -> dao.updateToursWithDescriptions(descriptions));
        Tour cacti = onDb(dao::getAllTours).get(1);
        assertEquals("Cactos", cacti.getName());
        assertEquals(tours.get(1).getDuration(), cacti.getDuration());
        assertEquals(tours.get(1).getConfiguration(), cacti.getConfiguration());
    }

    /**
     * Turns the checked exception into an unchecked one for use inside Runnable lambdas.
     */
    private static List<TourImagesDTO> fromJsonUnchecked(String json) {
        try {
            return fromJson(json, TourImagesDTO.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void pointsOfInterestOfAVisitorComeBackWithTopicsImagesAndVisits() throws Exception {
        String visitorId = storeToursPoisAndVisitor();

        // Called on the test thread because it only returns LiveData; Room runs the query itself
        // once the LiveData is observed.
        LiveData<List<MapPoiInfo>> pois = dao.findAllTourPointsOfInterestData(1, visitorId);
        List<MapPoiInfo> first = awaitValue(pois, list -> list.size() == 2);
        MapPoiInfo oak = first.get(0).getId() == 100 ? first.get(0) : first.get(1);
        MapPoiInfo lake = first.get(0).getId() == 101 ? first.get(0) : first.get(1);
        // The thumbnail is the point's image names joined by a comma. The string "38.71" comes
        // back as a double.
        assertEquals("oak1.jpg,oak2.jpg", oak.getPoiThumbnail());
        assertEquals(38.71, oak.getLatitude(), 1e-9);
        assertEquals("kids", oak.getAge());
        assertEquals(0, oak.getViewCount());
        // The lake had no topics and no AR experience was stored for it.
        assertNull(lake.getPoiVulgarName());
        assertFalse(lake.hasArXp());

        // Opening a point counts a view, and the observed list follows.
        run(() -> dao.updateVisitorTourPointOfInterest(visitorId, 100));
        awaitValue(pois, list -> {
            for (MapPoiInfo poi : list)
                if (poi.getId() == 100)
                    return poi.getViewCount() == 1;
            return false;
        });

        List<DescriptionTopic> topics = onDb(() -> dao.getPoiTopics(100));
        // Topics come back by their order field, which reverses the JSON order: order 1 comes
        // before order 2.
        assertEquals("Common names", topics.get(0).getTopic());
        assertEquals("About", topics.get(1).getTopic());
        assertEquals(Arrays.asList("oak1.jpg", "oak2.jpg"), onDb(() -> dao.getPoiImages(100)));
        assertEquals(2, onDb(() -> dao.findAllTourPointsOfInterest(1)).size());
        // findPoiAgeFilters takes a point id, while findPoiAgeFiltersLabels takes a tour id. Both
        // yield the one age given, since the lake had none.
        assertEquals(Collections.singletonList("kids"), onDb(() -> dao.findPoiAgeFilters(100)));
        assertEquals(Collections.singletonList("Kids"), onDb(() -> dao.findPoiAgeFiltersLabels(1)));
    }

    @Test
    public void arExperienceComesBackWithItsButtonsTextsAndImages() throws Exception {
        // Tour 1 and point 100 must exist, because experience 900 is attached to them.
        storeToursPoisAndVisitor();
        run(() -> {
            // As ARExperienceCatalog, ButtonCatalog and ARImageSeqCatalog store them.
            dao.insertARExperience(1, 100, new ARExperienceMO(900, 3));
            dao.insertText(new TextMO(920, null));
            dao.insertTextContent(new TextContentMO(920, "en", "Start", "Go"));
            dao.insertIcon(930, "ar.png");
            dao.insertBox(new BoxMO(940, 0xFF00FF00L, null, null, null, null));
            for (long button : new long[]{910, 911}) {
                dao.insertUIComponent(new UIComponentMO(button));
                // Both buttons point to the same text 920, icon 930 and box 940.
                dao.insertButton(new ButtonMO(button, 1, 920L, 930L, 940L, 0));
            }
            // Only button 910 belongs to the experience; 911 stands for a dialog's button.
            dao.insertARExperienceUIComponent(new ARExperienceHasUIComponent(900, 910));

            // Content 950 is stored both as content and as an image sequence, then linked to
            // experience 900.
            dao.insertARContent(new ARContentMO(950));
            dao.insertARImageSeq(new ARImageSeqMO(950));
            dao.insertARExperienceARContent(new ARExperienceHasARContent(900, 950));
            dao.insertImage(970, "a.png");
            dao.insertImage(971, "b.png");
            dao.insertARImage(new ARImageMO(960, null, null));
            dao.insertARImage(new ARImageMO(961, null, null));
            dao.insertARImageContent(new ARImageContentMO(960, "en", 970L, null, null));
            dao.insertARImageContent(new ARImageContentMO(961, "en", 971L, null, null));
            dao.insertARImageImages(Arrays.asList(new ARImageHasARImage(950, 960, 961L), new ARImageHasARImage(950, 961, null)));
        });

        // The count comes back as an Integer: 1 for point 100, 0 for the lake.
        assertEquals(1, (int) onDb(() -> dao.hasARExperiences(100)));
        assertEquals(0, (int) onDb(() -> dao.hasARExperiences(101)));
        assertEquals(900, onDb(() -> dao.getARExperiences(100)).get(0).getContent());
        assertEquals(3, onDb(() -> dao.getARExperience(900)).getType());

        List<ButtonMO> buttons = onDb(() -> dao.getButtons(900));
        // Button 911 exists with the same references, yet only the linked 910 is returned.
        assertEquals(1, buttons.size());
        ButtonMO button = buttons.get(0);
        assertEquals(910, button.getUiComponent());
        assertEquals("Start", onDb(() -> dao.getText(button.getText(), "en")).getText());
        // Text content was stored only for "en", so a "pt" lookup yields null rather than another
        // language.
        assertNull(onDb(() -> dao.getText(button.getText(), "pt")));
        assertEquals("ar.png", onDb(() -> dao.getIcon(button.getIcon())).getBaseName());
        assertEquals(0xFF00FF00L, onDb(() -> dao.getBox(button.getBox())).getPrimaryColor());

        ARImageSeqMO seq = onDb(() -> dao.getARImageSeqs(900)).get(0);
        List<ARImageHasARImage> images = onDb(() -> dao.getARimageImages(seq.getArContent()));
        // getARimageImages returns an ArrayList holding both links stored for content 950.
        assertTrue(images instanceof ArrayList);
        assertEquals(2, images.size());
        ARImageContentMO content = onDb(() -> dao.getARImageContent(960, "en"));
        Image image = onDb(() -> dao.getImage(content.getImage()));
        assertEquals("a.png", image.getBaseName());
        assertNotNull(onDb(() -> dao.getARImage(961)));
        // Images inserted for AR content also show up in the all-tours image list, so b.png is
        // among them.
        assertTrue(onDb(dao::getAllToursImages).contains("b.png"));
    }
}
