/*
 * Builds the navigation directions for the two ways out of the language screen. One is a plain
 * action to the demographic form. The other is an action to the download screen that carries a
 * "downloadDescriptionsOnly" boolean. Callers get the second from its static factory, may set the
 * flag, and then pass it on; whatever navigates reads getActionId and getArguments.
 */
package jbt.fc.ul.pt.play_jbt.ui.setup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import jbt.fc.ul.pt.play_jbt.R;

public class LanguageFragmentDirections {
  /**
   * Private, so directions are obtained only through the static factory methods.
   */
  private LanguageFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLanguageFragmentToDemographicFormFragment() {
    return new ActionOnlyNavDirections(R.id.action_languageFragment_to_demographicFormFragment);
  }

  @NonNull
  public static ActionLanguageFragmentToDownloadFragment actionLanguageFragmentToDownloadFragment(
      ) {
    return new ActionLanguageFragmentToDownloadFragment();
  }

  public static class ActionLanguageFragmentToDownloadFragment implements NavDirections {
    /**
     * Holds only the keys that were explicitly set. A missing key means the default false, as
     * getArguments and getDownloadDescriptionsOnly both treat it.
     */
    private final HashMap arguments = new HashMap();

    private ActionLanguageFragmentToDownloadFragment() {
    }

    @NonNull
    public ActionLanguageFragmentToDownloadFragment setDownloadDescriptionsOnly(
        boolean downloadDescriptionsOnly) {
      this.arguments.put("downloadDescriptionsOnly", downloadDescriptionsOnly);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The bundle always contains the key. An unset flag is written as false, so the destination
      // never finds it missing.
      if (arguments.containsKey("downloadDescriptionsOnly")) {
        boolean downloadDescriptionsOnly = (Boolean) arguments.get("downloadDescriptionsOnly");
        __result.putBoolean("downloadDescriptionsOnly", downloadDescriptionsOnly);
      } else {
        __result.putBoolean("downloadDescriptionsOnly", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_languageFragment_to_downloadFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getDownloadDescriptionsOnly() {
      // The containsKey check short-circuits first, so a missing key yields false instead of
      // unboxing null.
      return arguments.containsKey("downloadDescriptionsOnly") && (boolean) arguments.get("downloadDescriptionsOnly");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLanguageFragmentToDownloadFragment that = (ActionLanguageFragmentToDownloadFragment) object;
      // Compares whether the key was set, not only its value. An unset action and one set to false
      // are therefore unequal, although their bundles are identical.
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
      // Hashes the effective value, so unset and false hash alike. This still agrees with equals,
      // because equal objects get equal hashes.
      result = 31 * result + (getDownloadDescriptionsOnly() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLanguageFragmentToDownloadFragment(actionId=" + getActionId() + "){"
          + "downloadDescriptionsOnly=" + getDownloadDescriptionsOnly()
          + "}";
    }
  }
}
