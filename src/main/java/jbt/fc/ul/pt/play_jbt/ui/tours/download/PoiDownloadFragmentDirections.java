/*
 * Supplies the navigation action from the POI download screen to the map screen as argument-free
 * NavDirections, through a static method on a class that cannot be instantiated.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours.download;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jbt.fc.ul.pt.play_jbt.R;

public class PoiDownloadFragmentDirections {
  private PoiDownloadFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPoiDownloadFragmentToMapFragment() {
    return new ActionOnlyNavDirections(R.id.action_poiDownloadFragment_to_mapFragment);
  }
}
