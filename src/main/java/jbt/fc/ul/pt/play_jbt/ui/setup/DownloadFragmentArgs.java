/*
 * Holds the download screen's single navigation argument, a boolean flag, in typed form.
 * fromBundle reads it from the destination's arguments Bundle, using false when it is absent, and
 * toBundle writes it back under the same key. The nested Builder starts empty or from an existing
 * instance, sets the flag, and build produces a new instance. Values live in a raw HashMap keyed
 * by the same argument name that DemographicFormFragmentDirections writes.
 */
package jbt.fc.ul.pt.play_jbt.ui.setup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DownloadFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DownloadFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DownloadFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so a Builder changed after build does not affect this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DownloadFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DownloadFragmentArgs __result = new DownloadFragmentArgs();
    // Sets the class loader the Bundle uses when it unparcels its contents, before any value is
    // read.
    bundle.setClassLoader(DownloadFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("downloadDescriptionsOnly")) {
      boolean downloadDescriptionsOnly = bundle.getBoolean("downloadDescriptionsOnly");
      __result.arguments.put("downloadDescriptionsOnly", downloadDescriptionsOnly);
    } else {
      // Storing false when the key is missing means any instance from fromBundle always has the
      // key, so its getter can unbox safely.
      __result.arguments.put("downloadDescriptionsOnly", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getDownloadDescriptionsOnly() {
    return (boolean) arguments.get("downloadDescriptionsOnly");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("downloadDescriptionsOnly")) {
      boolean downloadDescriptionsOnly = (boolean) arguments.get("downloadDescriptionsOnly");
      __result.putBoolean("downloadDescriptionsOnly", downloadDescriptionsOnly);
    } else {
      __result.putBoolean("downloadDescriptionsOnly", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DownloadFragmentArgs that = (DownloadFragmentArgs) object;
    // As in the directions class, an unset flag and a flag set to false count as different.
    if (arguments.containsKey("downloadDescriptionsOnly") != that.arguments.containsKey("downloadDescriptionsOnly")) {
      return false;
    }
    if (getDownloadDescriptionsOnly() != that.getDownloadDescriptionsOnly()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With the flag true the hash is 31 * 1 + 1 = 32, and with it false it is 31.
    result = 31 * result + (getDownloadDescriptionsOnly() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DownloadFragmentArgs{"
        + "downloadDescriptionsOnly=" + getDownloadDescriptionsOnly()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(DownloadFragmentArgs original) {
      // Starts from the values of an existing instance, so only the fields that should change need
      // setting.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DownloadFragmentArgs build() {
      // The constructor copies the map, so one Builder can produce several independent instances.
      DownloadFragmentArgs result = new DownloadFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDownloadDescriptionsOnly(boolean downloadDescriptionsOnly) {
      this.arguments.put("downloadDescriptionsOnly", downloadDescriptionsOnly);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getDownloadDescriptionsOnly() {
      // Unboxes directly, so it needs a value, set either by setDownloadDescriptionsOnly or copied
      // from an existing instance.
      return (boolean) arguments.get("downloadDescriptionsOnly");
    }
  }
}
