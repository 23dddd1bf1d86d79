/*
 * Drives MainActivity's menu screens after a completed setup and checks what they leave on the
 * server and in the local database. Each test starts from setUp, which resets the app through
 * AppTestSupport, completes the setup with English, one visitor and the tours downloaded, and then
 * builds MainActivity. The review test covers an empty form, a failed send with the server
 * stopped, and a send that succeeds. The language test follows a change of language through
 * SetupActivity's download screen into a new MainActivity. The credits test reads fixed texts.
 */
package jbt.fc.ul.pt.play_jbt.ui;

import android.app.Application;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import jbt.fc.ul.pt.play_jbt.AppTestSupport;
import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.SetupActivity;
import jbt.fc.ul.pt.play_jbt.database.JBTDao;
import jbt.fc.ul.pt.play_jbt.database.JBTDatabase;
import jbt.fc.ul.pt.play_jbt.database.models.Visitor;
import jbt.fc.ul.pt.play_jbt.ui.change_language.ChangeLanguageFragment;
import jbt.fc.ul.pt.play_jbt.ui.credits.CreditsFragment;
import jbt.fc.ul.pt.play_jbt.ui.review.ReviewFragment;
import jbt.fc.ul.pt.play_jbt.ui.setup.DownloadFragment;
import jbt.fc.ul.pt.play_jbt.ui.setup.SetupTestSupport;
import jbt.fc.ul.pt.play_jbt.ui.tours.poi_info.PoiDetailsFragment;
import jbt.fc.ul.pt.play_jbt.ui.tours.tour_info.TourFragment;
import toursserver.ToursServer;

import static jbt.fc.ul.pt.play_jbt.AppTestSupport.back;
import static jbt.fc.ul.pt.play_jbt.AppTestSupport.openTour;
import static jbt.fc.ul.pt.play_jbt.AppTestSupport.screen;
import static jbt.fc.ul.pt.play_jbt.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens of MainActivity's menu after the setup: review, change of language and credits,
 * against the tours server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    private Application app;
    private Visitor visitor;
    /**
     * Replaced in the language test by the MainActivity started after the restart, so helpers that
     * read controller.get() always follow the newest activity.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        app = AppTestSupport.setUp();
        // Runs before MainActivity is built, so the activity finds the language, the visitor and
        // the tours already stored.
        visitor = SetupTestSupport.completeSetup(app);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.tearDown();
    }

    @Test
    public void aReviewNeedsAFieldIsSentOnceTheServerAnswersAndIsStored() throws Exception {
        openFromMenu(R.id.reviewFragment);
        assertTrue(screen(controller.get()) instanceof ReviewFragment);
        View form = screen(controller.get()).getView();
        TextView error = form.findViewById(R.id.errorTextView);
        View submit = form.findViewById(R.id.submit_btn);

        // Counts the reviews already on the server, so the empty submit can be shown to post
        // nothing without assuming the count is zero.
        int held = AppTestSupport.server().getReviews().size();
        submit.performClick();
        // Runs the work the click posted, so the error view is updated before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(held, AppTestSupport.server().getReviews().size());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(app.getString(R.string.fragment_review_error_no_fields_were_filled), error.getText().toString());
        // A rejected empty form leaves the button enabled, so the same button is clicked again
        // below.
        assertTrue(submit.isEnabled());

        ((TextView) form.findViewById(R.id.commentEditText)).setText("Lovely trees");
        ((RatingBar) form.findViewById(R.id.ratingBar)).setRating(4);
        // The server is stopped before the filled form is sent, so this send fails and the form
        // stays on screen.
        AppTestSupport.stopServer();
        submit.performClick();
        // Waits until the button is enabled again, which this test takes as the end of the send
        // attempt.
        AppTestSupport.idleUntil(submit::isEnabled);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(app.getString(R.string.fragment_review_error_not_sent), error.getText().toString());

        // Back up, the server is a new one that holds no review yet.
        ToursServer server = AppTestSupport.server();
        submit.performClick();
        // Success is detected by the review screen being left; the toast is checked afterwards.
        AppTestSupport.idleUntil(() -> !(screen(controller.get()) instanceof ReviewFragment));
        assertEquals(app.getString(R.string.fragment_review_thanks), ShadowToast.getTextOfLatestToast());
        // Read from the server captured before the click, which is the one that received the
        // review.
        List<Map<String, Object>> reviews = server.getReviews();
        assertEquals(1, reviews.size());
        Map<String, Object> review = reviews.get(0);
        assertEquals(visitor.getId(), review.get("visitor"));
        assertEquals("Lovely trees", review.get("comment"));
        // The server's map holds the rating as a double, so the 4 set on the RatingBar is compared
        // as 4.0.
        assertEquals(4.0, review.get("rating"));
        JBTDatabase database = JBTDatabase.getDatabase(app);
        // The query runs on a worker thread through onWorker, because Room rejects queries on the
        // main thread; try-with-resources closes the cursor.
        String stored = AppTestSupport.onWorker(() -> {
            try (Cursor row = database.query("SELECT id, visitor, comment, rating FROM Review", null)) {
                assertTrue(row.moveToFirst());
                return row.getLong(0) + " " + row.getString(1) + " " + row.getString(2) + " " + row.getFloat(3);
            }
        });
        // The row's id equals the id in the server's copy of the review, so the stored review
        // carries the id the server answered with.
        assertEquals(review.get("id") + " " + visitor.getId() + " Lovely trees 4.0", stored);
    }

    @Test
    public void anotherLanguageIsSetAndTheNextStartOfATourFetchesItsTexts() throws Exception {
        openTour(controller.get(), "Garden Trees");
        startTourAndOpenFirstPoi();
        // Before the change, the first topic is named in English.
        assertEquals("Description", topic(0));
        // Back four times, through the POI details and the screens the tour start opened, so the
        // menu is opened again from the tours screen.
        for (int screens = 0; screens < 4; screens++) {
            back(controller.get());
        }

        openFromMenu(R.id.changeLanguageFragment);
        assertTrue(screen(controller.get()) instanceof ChangeLanguageFragment);
        View buttons = screen(controller.get()).getView();
        // Waits until the button for the current language, English as the setup stored it, is
        // hidden; Portuguese stays offered.
        AppTestSupport.idleUntil(() -> buttons.findViewById(R.id.english_btn).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, buttons.findViewById(R.id.portuguese_btn).getVisibility());
        buttons.findViewById(R.id.portuguese_btn).performClick();
        MainActivity before = controller.get();
        // The click raises a confirmation dialog, and its positive button applies the change.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clears the activities started so far, so the later wait sees only the restart caused by
        // the language change.
        shadowOf(before).clearNextStartedActivities();
        // Left before the change is stored (the database is held meanwhile): the change still
        // goes on.
        JBTDatabase database = JBTDatabase.getDatabase(app);
        // Opens a transaction on a worker thread and keeps it open, so the change's write to the
        // database must wait until it ends.
        AppTestSupport.onWorker(() -> {
            database.beginTransaction();
            return null;
        });
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        back(before);
        // While the write is held, the language screen is left and time passes; the old activity
        // must still show the tours screen.
        AppTestSupport.idle(1000);
        assertTrue(screen(before) instanceof TourFragment);
        // Ending the transaction lets the held write go through, which starts the restart.
        AppTestSupport.onWorker(() -> {
            database.setTransactionSuccessful();
            database.endTransaction();
            return null;
        });
        // Once the change is stored the setup's download screen fetches the tours' names and
        // descriptions in the new language, then the main screen starts again in it.
        AppTestSupport.idleUntil(() -> shadowOf(before).peekNextStartedActivity() != null);
        // The old MainActivity's next intent is the setup, built here to run its download screen.
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class, shadowOf(before).getNextStartedActivity()).setup().get();
        assertTrue(screen(setup) instanceof DownloadFragment);
        AppTestSupport.idleUntil(() -> shadowOf(setup).peekNextStartedActivity() != null);
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(setup).getNextStartedActivity()).setup();
        // The new activity's resources use Portuguese.
        assertEquals("pt", controller.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        JBTDao dao = JBTDatabase.getDatabase(app).jbtDao();
        assertEquals("pt", AppTestSupport.onWorker(dao::getLanguage));
        // No topics are stored for POI 11, so they are fetched again in the new language on the
        // next tour start.
        assertTrue(AppTestSupport.onWorker(() -> dao.getPoiTopics(11)).isEmpty());
        // The visitor stored by the setup survives the change.
        assertEquals(1, AppTestSupport.onWorker(dao::getAllVisitors).size());
        RecyclerView tours = (RecyclerView) screen(controller.get()).getView();
        // Still two tours, now named in Portuguese.
        AppTestSupport.idleUntil(() -> tours.getChildCount() == 2);
        assertEquals("Árvores do Jardim", text(tours.getChildAt(0), R.id.tourTitle));
        assertEquals("5 pontos de interesse", text(tours.getChildAt(0), R.id.tourNumPointInterest));

        openTour(controller.get(), "Árvores do Jardim");
        startTourAndOpenFirstPoi();
        assertEquals("Descrição", topic(0));
        assertEquals("Curiosidades", topic(1));
    }

    @Test
    public void theCreditsShowTheirFourTexts() throws Exception {
        openFromMenu(R.id.creditsFragment);
        assertTrue(screen(controller.get()) instanceof CreditsFragment);
        View credits = screen(controller.get()).getView();
        // Each credit is read by its view id and compared with the full English text.
        assertEquals("The videos of the tour Trees you must see are used with the permission of their authors.",
                text(credits, R.id.videos_body));
        assertEquals("The videos of the tour A garden with history are used with the permission of their authors.",
                text(credits, R.id.videos_body_historical));
        assertEquals("The bird sounds are used with the permission of their authors.\nEach recording is named in the sounds section of its point of interest.",
                text(credits, R.id.birds_tour_sounds));
        assertEquals("The bird videos are used with the permission of their authors.", text(credits, R.id.birds_tour_videos));
    }

    private void openFromMenu(int item) {
        // Clicks the item through the activity's shadow, then runs the main looper so the
        // navigation is done before the caller reads the screen.
        shadowOf(controller.get()).clickMenuItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the tour (its download when due), then opens the first POI from the list.
     */
    private void startTourAndOpenFirstPoi() throws InterruptedException {
        screen(controller.get()).getView().findViewById(R.id.startTourBtn).performClick();
        // The start button may open a download screen first, so waiting for the map destination
        // covers both cases.
        AppTestSupport.idleUntil(() -> controller.get().getNavController().getCurrentDestination().getId() == R.id.mapFragment);
        openFromMenu(R.id.menu_list);
        RecyclerView rows = (RecyclerView) screen(controller.get()).getView();
        // The list fills asynchronously, so its first row is waited for before it is clicked.
        AppTestSupport.idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen(controller.get()) instanceof PoiDetailsFragment);
        ViewGroup topics = screen(controller.get()).getView().findViewById(R.id.descriptionsContainer);
        // Waits for the two topic rows of the first POI, which topic() then reads by index.
        AppTestSupport.idleUntil(() -> topics.getChildCount() == 2);
    }

    /**
     * Reads the topic name from the row at that index of the open POI details; the caller must
     * have waited for the rows.
     */
    private String topic(int index) {
        ViewGroup topics = screen(controller.get()).getView().findViewById(R.id.descriptionsContainer);
        return text(topics.getChildAt(index), R.id.topicName);
    }

}
