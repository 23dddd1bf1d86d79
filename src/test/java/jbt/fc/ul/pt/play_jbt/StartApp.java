package jbt.fc.ul.pt.play_jbt;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README), not a test: runs the app in Robolectric against the tours server
 * stand-in. It launches SplashActivity and follows each activity to the one it starts, writing a
 * PNG of each screen to target/start/ and printing the texts it shows. Surefire's default includes
 * leave this class out of `mvn verify`. Each activity is built from the intent the one before
 * started (a step that acts on a screen, e.g. playing the setup, goes before run()).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static final File OUT = new File("target/start");

    private Application app;

    private boolean languageChosen;

    @Before
    public void setUp() throws Exception {
        app = AppTestSupport.setUp();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.tearDown();
    }

    @Test
    public void start() throws Exception {
        OUT.mkdirs();
        Intent next = new Intent(app, SplashActivity.class);
        for (int step = 1; next != null; step++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            play(activity);
            next = run(activity);
            show(activity, String.format("%02d-%s", step, activity.getClass().getSimpleName()));
        }
    }

    /**
     * With -Dstart.language=pt|en|es|fr, plays the first run as a visitor: on the first setup that
     * language, on the one it restarts into "no" to data collection, then waits for the download.
     */
    private void play(Activity activity) throws InterruptedException {
        String language = System.getProperty("start.language");
        if (language != null && activity instanceof SetupActivity && languageChosen) {
            AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            AppTestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        } else if (language != null && activity instanceof SetupActivity) {
            languageChosen = true;
            activity.findViewById(new int[]{R.id.portuguese_btn, R.id.english_btn, R.id.spanish_btn,
                    R.id.french_btn}[Arrays.asList("pt", "en", "es", "fr").indexOf(language)]).performClick();
        }
    }

    /**
     * Lets the main looper run, in step with the clock, for three seconds or until the activity
     * starts another.
     *
     * @return the intent of the activity it started, or null
     */
    private static Intent run(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Writes the activity's window to name.png and prints the texts it shows, top to bottom.
     */
    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(OUT, name + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " -> " + png.getPath());
        List<TextView> texts = new ArrayList<>();
        collectTexts(root, texts);
        texts.sort(Comparator.comparingInt((TextView v) -> onScreen(v)[1]).thenComparingInt(v -> onScreen(v)[0]));
        for (TextView text : texts) {
            System.out.println((text instanceof Button ? "[button] " : "") + text.getText());
        }
    }

    private static void collectTexts(View view, List<TextView> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static int[] onScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }
}
