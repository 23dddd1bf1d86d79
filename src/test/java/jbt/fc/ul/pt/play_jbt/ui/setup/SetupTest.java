/*
 * Drives the first-run setup through SetupActivity and checks what reaches the server, the
 * database and the file system. chooseLanguage clicks a language, builds the SetupActivity that
 * the click restarts, and answers its consent dialog. The visitor form or the download screen then
 * follows, and waitForMain builds the MainActivity that the setup starts. destination and texts
 * read the current navigation screen and all of its texts. The tests cover a full Portuguese
 * setup, a retry after the server was down, and a descriptions-only download after the stored
 * language changes.
 */
package jbt.fc.ul.pt.play_jbt.ui.setup;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import jbt.fc.ul.pt.play_jbt.AppTestSupport;
import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.SetupActivity;
import jbt.fc.ul.pt.play_jbt.database.JBTDao;
import jbt.fc.ul.pt.play_jbt.database.JBTDatabase;
import jbt.fc.ul.pt.play_jbt.database.models.Configuration;
import jbt.fc.ul.pt.play_jbt.database.models.Tour;
import jbt.fc.ul.pt.play_jbt.database.models.Visitor;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first run's setup (language, consent, visitor form, download of the tours) driven
 * through SetupActivity's screens against the tours server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupTest {

    private Application app;

    /**
     * Used only inside onWorker, because Room queries are kept off the main thread.
     */
    private JBTDao dao;

    @Before
    public void setUp() throws Exception {
        app = AppTestSupport.setUp();
        dao = JBTDatabase.getDatabase(app).jbtDao();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.tearDown();
    }

    @Test
    public void portugueseVisitorFillsTheFormAndGetsTheToursInPortuguese() throws Exception {
        // The visitors already on the server, so the visitor posted in this test is read at this
        // index instead of being assumed first.
        int visitorsBefore = AppTestSupport.server().getVisitors().size();
        // What the HTTP client logs (here through java.util.logging, on a device to its log).
        List<String> logged = new CopyOnWriteArrayList<>();
        // Collects every message the HTTP client logs, so the test can check that the visitor's id
        // never reaches the log; the list is a CopyOnWriteArrayList because records may be
        // published from other threads.
        Handler log = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // Attached before the language is chosen, so the visitor's POST is captured.
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(log);
        SetupActivity setup = chooseLanguage(R.id.portuguese_btn, true);
        assertEquals(R.id.demographicFormFragment, destination(setup));
        // The form's heading is in Portuguese, which shows the restart applied the chosen
        // language.
        assertTrue(texts(setup.findViewById(R.id.navHostFragment)).contains("Fale-nos sobre si"));

        // Positions index the string arrays; text() looks up the same positions below to check
        // what was stored.
        select(setup, R.id.gender_spinner, 2);
        select(setup, R.id.country_spinner, 3);
        select(setup, R.id.qualifications_spinner, 1);
        select(setup, R.id.occupation_spinner, 2);
        setup.findViewById(R.id.birth_year_text_input).performClick();
        // The birth year field opens a dialog whose first child is a NumberPicker; setting it to
        // 1990 and confirming fills the field.
        android.app.AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) ((ViewGroup) shadowOf(picker).getView()).getChildAt(0)).setValue(1990);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        setup.findViewById(R.id.submit_btn).performClick();

        MainActivity main = waitForMain(setup);

        // The visitor posted during this test, at the index counted before it.
        Map<String, Object> posted = AppTestSupport.server().getVisitors().get(visitorsBefore);
        Visitor stored = AppTestSupport.onWorker(() -> dao.getAllVisitors().get(0));
        assertEquals(stored.getId(), posted.get("id"));
        assertEquals(text(R.array.fragment_demographic_form_gender_spinner_options, 2), stored.getGender());
        assertEquals(text(R.array.fragment_demographic_form_country_spinner_options, 3), stored.getCountry());
        assertEquals(text(R.array.fragment_demographic_form_qualification_spinner_options, 1), stored.getQualification());
        assertEquals(text(R.array.fragment_demographic_form_occupation_spinner_options, 2), stored.getOccupation());
        assertEquals(1990, stored.getBirthYear());
        // The server's map holds JSON numbers as doubles, so the year 1990 arrives as 1990.0.
        assertEquals(1990.0, posted.get("birthYear"));
        // Removed before the log assertions, so the logger does not keep the handler if one of
        // them fails.
        Logger.getLogger(OkHttpClient.class.getName()).removeHandler(log);
        assertTrue(logged.toString(), logged.stream().anyMatch(line -> line.contains("POST")));
        assertFalse(logged.toString(), logged.stream().anyMatch(line -> line.contains(stored.getId())));
        assertEquals("pt", AppTestSupport.onWorker(() -> dao.getLanguage()));
        assertFalse(AppTestSupport.onWorker(() -> dao.isFirstRun()));
        // Each image and icon the DAO lists must exist in the app's private directory with some
        // content; a missing file also has length 0.
        for (String image : AppTestSupport.onWorker(() -> dao.getAllToursImages())) {
            assertTrue(image, new File(app.getDir("images", Context.MODE_PRIVATE), image).length() > 0);
        }
        for (String icon : AppTestSupport.onWorker(() -> dao.getAllToursIcons())) {
            assertTrue(icon, new File(app.getDir("icons", Context.MODE_PRIVATE), icon).length() > 0);
        }
        List<String> texts = texts(main.findViewById(R.id.navHostFragment));
        assertTrue(texts.toString(), texts.contains("Árvores do Jardim"));
        assertTrue(texts.toString(), texts.contains("Passeio em Família"));

        // A new start of the app, in the device's locale as a new process has it: the app's texts
        // come in the chosen language again.
        Locale.setDefault(Locale.US);
        // Sets the resource qualifiers to US English along with the default locale, then runs the
        // application's onCreate again as a new start would.
        RuntimeEnvironment.setQualifiers("en-rUS");
        app.onCreate();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // "5 pontos de interesse" is the count row of the first tour, so it appears only if the
        // stored Portuguese is applied over the US locale.
        AppTestSupport.idleUntil(() -> texts(again.findViewById(R.id.navHostFragment)).contains("5 pontos de interesse"));
    }

    @Test
    public void formSentWhileTheServerIsDownShowsTheRetryViewAndRetryGoesOn() throws Exception {
        SetupActivity setup = chooseLanguage(R.id.english_btn, true);
        View retryView = setup.findViewById(R.id.no_connection_layout);
        // Stopped after the form is shown and before it is sent, so the visitor's POST fails.
        AppTestSupport.stopServer();
        setup.findViewById(R.id.submit_btn).performClick();
        // The no-connection layout shows while the form stays the current destination.
        AppTestSupport.idleUntil(() -> retryView.getVisibility() == View.VISIBLE);
        assertEquals(R.id.demographicFormFragment, destination(setup));

        // Called for its effect: the retry below relies on a server running again.
        AppTestSupport.server();
        setup.findViewById(R.id.try_again_btn).performClick();
        waitForMain(setup);

        List<Map<String, Object>> posted = AppTestSupport.server().getVisitors();
        List<Visitor> stored = AppTestSupport.onWorker(() -> dao.getAllVisitors());
        // The retry posts one visitor and stores one, both with the same id.
        assertEquals(1, posted.size());
        assertEquals(1, stored.size());
        assertEquals(stored.get(0).getId(), posted.get(0).get("id"));
    }

    @Test
    public void decliningSkipsTheFormAndDescriptionsOnlyRefreshesNamesAndDescriptions() throws Exception {
        // Declining consent goes from the language screen straight to the download screen,
        // skipping the form.
        SetupActivity setup = chooseLanguage(R.id.portuguese_btn, false);
        assertEquals(R.id.downloadFragment, destination(setup));
        waitForMain(setup);
        List<Tour> portuguese = AppTestSupport.onWorker(() -> dao.getAllTours());
        assertEquals("Árvores do Jardim", portuguese.get(0).getName());

        // The stored language changes and the files go: only names and descriptions come back.
        AppTestSupport.onWorker(() -> {
            Configuration configuration = dao.getConfiguration();
            configuration.setLanguage("en");
            dao.updateConfiguration(configuration);
            return null;
        });
        // Deleting the images lets the check below show that the descriptions-only download
        // fetched no image files.
        for (File image : app.getDir("images", Context.MODE_PRIVATE).listFiles()) {
            assertTrue(image.delete());
        }
        // A new SetupActivity is navigated by hand to the download screen with the
        // descriptions-only flag set.
        SetupActivity refresh = Robolectric.buildActivity(SetupActivity.class).setup().get();
        ((NavHostFragment) refresh.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getNavController()
                .navigate(LanguageFragmentDirections.actionLanguageFragmentToDownloadFragment().setDownloadDescriptionsOnly(true));
        MainActivity main = waitForMain(refresh);

        List<Tour> english = AppTestSupport.onWorker(() -> dao.getAllTours());
        assertEquals("Garden Trees", english.get(0).getName());
        assertEquals("A walk among the oldest trees of the garden.", english.get(0).getDescription());
        // Label and duration stay as in the Portuguese rows, since only names and descriptions are
        // replaced.
        assertEquals(portuguese.get(0).getLabel(), english.get(0).getLabel());
        assertEquals(portuguese.get(0).getDuration(), english.get(0).getDuration());
        // The images directory stays empty after the refresh.
        assertEquals(0, app.getDir("images", Context.MODE_PRIVATE).list().length);
        assertTrue(texts(main.findViewById(R.id.navHostFragment)).contains("Family Walk"));
    }

    /**
     * Clicks a language on a new setup, then answers the consent dialog of the setup it restarts.
     */
    private SetupActivity chooseLanguage(int button, boolean allowDataCollection) throws Exception {
        // The language click makes this first activity start another SetupActivity, and that
        // intent is built into the activity returned.
        SetupActivity first = Robolectric.buildActivity(SetupActivity.class).setup().get();
        first.findViewById(button).performClick();
        AppTestSupport.idleUntil(() -> shadowOf(first).peekNextStartedActivity() != null);
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class,
                shadowOf(first).getNextStartedActivity()).setup().get();
        // The consent dialog shows on the restarted activity; the positive button allows data
        // collection and the negative one declines it.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(allowDataCollection
                ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        // Returns once the navigation has left the language screen, for the form or the download
        // screen depending on the answer.
        AppTestSupport.idleUntil(() -> destination(setup) != R.id.languageFragment);
        return setup;
    }

    private MainActivity waitForMain(SetupActivity setup) throws Exception {
        AppTestSupport.idleUntil(() -> shadowOf(setup).peekNextStartedActivity() != null);
        Intent next = shadowOf(setup).getNextStartedActivity();
        // Fails unless the setup's next activity is MainActivity.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Waits until the main screen shows more than two texts, which the test takes as its tour
        // list being filled.
        AppTestSupport.idleUntil(() -> texts(main.findViewById(R.id.navHostFragment)).size() > 2);
        return main;
    }

    private void select(FragmentActivity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int array, int position) {
        // The option shown at that position, from the application's resources, to compare with the
        // stored field.
        return app.getResources().getStringArray(array)[position];
    }

    private static int destination(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        // For example, this is R.id.demographicFormFragment after consent is given, or
        // R.id.downloadFragment after it is declined.
        return host.getNavController().getCurrentDestination().getId();
    }

    private static List<String> texts(View view) {
        // Collects the text of every TextView under the view, depth first in child order; other
        // leaf views add nothing.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
