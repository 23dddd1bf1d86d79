package jbt.fc.ul.pt.play_jbt;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import jbt.fc.ul.pt.play_jbt.ui.setup.LanguageFragment;
import jbt.fc.ul.pt.play_jbt.ui.setup.LanguageFragmentDirections;

/**
 * Hosts the first-run setup (setup navigation graph): language, visitor form, then the download
 * of the tours, after which DownloadFragment opens MainActivity. Opened with
 * EXTRA_DOWNLOAD_DESCRIPTIONS_ONLY (after a change of language), it goes straight from the
 * language screen to the download of the tours' names and descriptions.
 */
public class SetupActivity extends AppCompatActivity implements LanguageFragment.OnFragmentInteractionListener {

    public static final String EXTRA_DOWNLOAD_DESCRIPTIONS_ONLY = "downloadDescriptionsOnly";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setup);

        if (savedInstanceState == null && getIntent().getBooleanExtra(EXTRA_DOWNLOAD_DESCRIPTIONS_ONLY, false)) {
            ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getNavController()
                    .navigate(LanguageFragmentDirections.actionLanguageFragmentToDownloadFragment().setDownloadDescriptionsOnly(true));
        }
    }

    /**
     * A language was chosen: it is stored and set as the locale by the SetupViewModel. The setup
     * starts again so its screens show the new language, and the new language screen then asks
     * for consent to data collection (a language is stored, no answer yet). A new activity, not
     * recreate(), so that a new SetupViewModel holds no "language chosen" signal to replay.
     */
    @Override
    public void languageChanged() {
        startActivity(new Intent(this, SetupActivity.class));
        finish();
    }
}
