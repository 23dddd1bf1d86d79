package jbt.fc.ul.pt.play_jbt;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.ARExperience;
import jbt.fc.ul.pt.play_jbt.ui.change_language.ChangeLanguageFragment;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;
import jbt.fc.ul.pt.play_jbt.ui.tours.interactive_map.MapFragment;

/**
 * Hosts the tour screens (main navigation graph) and owns the activity-scoped JBTViewModel that
 * every tour fragment shares. It also serves the visitor's position to the map, asks for the
 * location and camera permissions, and opens the review, change-language and credits screens from
 * its options menu.
 */
public class MainActivity extends AppCompatActivity implements MapFragment.OnFragmentInteractionListener,
        ChangeLanguageFragment.OnChangeLanguageFragmentInteraction {

    private static final int REQUEST_LOCATION_PERMISSION = 1;
    private static final int REQUEST_CAMERA_PERMISSION = 2;

    // Location updates at most every second, and only after a move of at least one metre
    private static final long LOCATION_MIN_TIME = 1000;
    private static final float LOCATION_MIN_DISTANCE = 1;

    private JBTViewModel mJBTViewModel;
    private NavHostFragment mNavHostFragment;
    private NavController mNavController;
    private LocationManager mLocationManager;

    // True between startRequestLocationUpdates and stopRequestLocationUpdates, so a permission
    // granted after the map has gone does not start updates.
    private boolean mLocationUpdatesRequested;

    // The AR experience that waits for the camera permission
    private ARExperience mPendingARExperience;

    /**
     * Hands every new position to the map when the map is the screen shown.
     */
    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            Fragment fragment = mNavHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
            if (fragment instanceof MapFragment && fragment.getView() != null) {
                ((MapFragment) fragment).updatePositionOfVisitorBall(location.getLongitude(), location.getLatitude());
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Activity-scoped: the fragments get this same instance with
        // new ViewModelProvider(requireActivity()).
        mJBTViewModel = new ViewModelProvider(this).get(JBTViewModel.class);

        // Loads the stored visitor and the data-collection consent (on a worker thread).
        mJBTViewModel.setVisitor();

        // AR experiences start from this activity, so a recreated activity gets a new instance.
        mJBTViewModel.instanceAugmentedReality(this);

        mNavHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        mNavController = mNavHostFragment.getNavController();
        NavigationUI.setupActionBarWithNavController(this, mNavController);

        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Back from an AR experience that its instructions dialogs started, those dialogs go.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mJBTViewModel.getAugmentedReality().cancelInstructionsDialog(mNavController);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    /**
     * Up and the activity's own items are handled here, before the fragments' menus see them.
     * Each item of the activity's menu has the id of the destination it opens.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            return mNavController.navigateUp();
        }
        if (NavigationUI.onNavDestinationSelected(item, mNavController)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public JBTViewModel getJBTViewModel() {
        return mJBTViewModel;
    }

    public NavController getNavController() {
        return mNavController;
    }

    /**
     * Starts GPS updates for the map, asking for the location permission first if needed; the
     * updates then start once it is granted.
     */
    public void startRequestLocationUpdates() {
        mLocationUpdatesRequested = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                    LOCATION_MIN_TIME, LOCATION_MIN_DISTANCE, mLocationListener);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        }
    }

    public void stopRequestLocationUpdates() {
        mLocationUpdatesRequested = false;
        mLocationManager.removeUpdates(mLocationListener);
    }

    /**
     * @return whether the camera may be used now. If not, the permission is asked for and the
     * experience is started again once it is granted.
     */
    public boolean checkCameraPermission(ARExperience experience) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        mPendingARExperience = experience;
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            if (granted && mLocationUpdatesRequested) {
                startRequestLocationUpdates();
            }
        } else if (requestCode == REQUEST_CAMERA_PERMISSION) {
            ARExperience experience = mPendingARExperience;
            mPendingARExperience = null;
            if (granted && experience != null) {
                experience.start(mNavController);
            }
        }
    }

    @Override
    public void syncVisitorPoints() {
        mJBTViewModel.syncVisitorPoints();
    }

    /**
     * The new language is stored and set as the locale. The setup's download screen fetches the
     * tours' names and descriptions in it, then opens this activity again, in the new language.
     */
    @Override
    public void languageChanged() {
        startActivity(new Intent(this, SetupActivity.class)
                .putExtra(SetupActivity.EXTRA_DOWNLOAD_DESCRIPTIONS_ONLY, true));
        finish();
    }
}
