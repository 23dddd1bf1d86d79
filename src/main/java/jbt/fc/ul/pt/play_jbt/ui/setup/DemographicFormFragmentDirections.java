/*
 * Describes the navigation action from the demographic form to the download screen, which carries
 * one optional boolean argument. The static factory returns a fresh action,
 * setDownloadDescriptionsOnly may be chained to set the flag, and getArguments packs it into a
 * Bundle. The action id names the matching action in the navigation graph.
 */
package jbt.fc.ul.pt.play_jbt.ui.setup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import jbt.fc.ul.pt.play_jbt.R;

public class DemographicFormFragmentDirections {
  /**
   * Private, so instances come only from the static factory method.
   */
  private DemographicFormFragmentDirections() {
  }

  public static ActionDemographicFormFragmentToDownloadFragment actionDemographicFormFragmentToDownloadFragment(
      ) {
    return new ActionDemographicFormFragmentToDownloadFragment();
  }

  public static class ActionDemographicFormFragmentToDownloadFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; whether the key is present tells a flag that was set apart
     * from one that was not.
     */
    private final HashMap arguments = new HashMap();

    private ActionDemographicFormFragmentToDownloadFragment() {
    }

    @NonNull
    public ActionDemographicFormFragmentToDownloadFragment setDownloadDescriptionsOnly(
        boolean downloadDescriptionsOnly) {
      this.arguments.put("downloadDescriptionsOnly", downloadDescriptionsOnly);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("downloadDescriptionsOnly")) {
        boolean downloadDescriptionsOnly = (boolean) arguments.get("downloadDescriptionsOnly");
        __result.putBoolean("downloadDescriptionsOnly", downloadDescriptionsOnly);
      } else {
        // The default false matches the default DownloadFragmentArgs.fromBundle applies, so an
        // action without the flag reads as false on the receiving side.
        __result.putBoolean("downloadDescriptionsOnly", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_demographicFormFragment_to_downloadFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getDownloadDescriptionsOnly() {
      // Unboxes the map value directly, so setDownloadDescriptionsOnly must have been called
      // first; getArguments instead checks for the key and substitutes false.
      return (boolean) arguments.get("downloadDescriptionsOnly");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDemographicFormFragmentToDownloadFragment that = (ActionDemographicFormFragmentToDownloadFragment) object;
      // Key presence is compared first, so an action with the flag explicitly set to false differs
      // from one where it was never set.
      if (arguments.containsKey("downloadDescriptionsOnly") != that.arguments.containsKey("downloadDescriptionsOnly")) {
        return false;
      }
      if (getDownloadDescriptionsOnly() != that.getDownloadDescriptionsOnly()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the flag and the id with the multiplier 31: with the flag true and id N the result
      // is 31 * (31 * 1 + 1) + N = 992 + N.
      result = 31 * result + (getDownloadDescriptionsOnly() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDemographicFormFragmentToDownloadFragment(actionId=" + getActionId() + "){"
          + "downloadDescriptionsOnly=" + getDownloadDescriptionsOnly()
          + "}";
    }
  }
}
