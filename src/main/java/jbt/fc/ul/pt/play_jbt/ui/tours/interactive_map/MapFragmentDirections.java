/*
 * Builds navigation requests that leave the map screen for three destinations, each pairing an
 * action ID with named arguments. Callers go through the static factory methods, because both
 * argument classes have private constructors. Each argument class keeps its values in a HashMap
 * keyed by argument name, and getArguments copies them into a Bundle under the same keys when the
 * navigation library asks for them. Setters return the same object, so calls can be chained after
 * the factory call. equals and hashCode combine the stored arguments with the action ID.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours.interactive_map;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import jbt.fc.ul.pt.play_jbt.R;

public class MapFragmentDirections {
  /**
   * The class only holds static factories, so no instance of it is ever made.
   */
  private MapFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMapFragmentToPoiOrAreaFragment() {
    // This destination takes no arguments, so the request carries nothing beyond the action ID.
    return new ActionOnlyNavDirections(R.id.action_mapFragment_to_poiOrAreaFragment);
  }

  @NonNull
  public static ActionMapFragmentToPoiDetailsFragment actionMapFragmentToPoiDetailsFragment(
      long poiId, @NonNull String poiName) {
    // A null poiName is rejected by the constructor with IllegalArgumentException, not passed on.
    return new ActionMapFragmentToPoiDetailsFragment(poiId, poiName);
  }

  @NonNull
  public static ActionMapFragmentToPoiFragment actionMapFragmentToPoiFragment(long firstPoiId,
      @NonNull String firstPoiName, int groupStartIndex, int groupEndIndex) {
    return new ActionMapFragmentToPoiFragment(firstPoiId, firstPoiName, groupStartIndex, groupEndIndex);
  }

  public static class ActionMapFragmentToPoiDetailsFragment implements NavDirections {
    /**
     * The map is raw, so values are stored boxed: poiId as Long, poiName as String. The key
     * strings must match the ones read back in getArguments and the getters, or lookups return
     * null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMapFragmentToPoiDetailsFragment(long poiId, @NonNull String poiName) {
      this.arguments.put("poiId", poiId);
      // The check follows the poiId put, but the throw means a half-built object is never
      // returned.
      if (poiName == null) {
        throw new IllegalArgumentException("Argument \"poiName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("poiName", poiName);
    }

    @NonNull
    public ActionMapFragmentToPoiDetailsFragment setPoiId(long poiId) {
      // Overwrites the value set by the constructor. The key is never removed, so every instance
      // keeps both arguments.
      this.arguments.put("poiId", poiId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMapFragmentToPoiDetailsFragment setPoiName(@NonNull String poiName) {
      if (poiName == null) {
        throw new IllegalArgumentException("Argument \"poiName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("poiName", poiName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are always present, because the constructor sets them, so each branch runs in
      // practice. The checks only keep an absent key out of the Bundle.
      if (arguments.containsKey("poiId")) {
        long poiId = (Long) arguments.get("poiId");
        __result.putLong("poiId", poiId);
      }
      if (arguments.containsKey("poiName")) {
        String poiName = (String) arguments.get("poiName");
        __result.putString("poiName", poiName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_mapFragment_to_poiDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public long getPoiId() {
      // The cast unboxes the stored Long. It relies on the key being present, since unboxing a
      // missing value would throw.
      return (long) arguments.get("poiId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPoiName() {
      return (String) arguments.get("poiName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMapFragmentToPoiDetailsFragment that = (ActionMapFragmentToPoiDetailsFragment) object;
      // Presence is compared before values, so two requests differ if only one of them holds an
      // argument.
      if (arguments.containsKey("poiId") != that.arguments.containsKey("poiId")) {
        return false;
      }
      if (getPoiId() != that.getPoiId()) {
        return false;
      }
      if (arguments.containsKey("poiName") != that.arguments.containsKey("poiName")) {
        return false;
      }
      // This is null-safe equality, although the constructor and setter never store a null name.
      if (getPoiName() != null ? !getPoiName().equals(that.getPoiName()) : that.getPoiName() != null) {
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
      // This folds the 64-bit ID into an int by XOR-ing its high and low halves. For example, 2^32
      // + 5 gives 2^32 + 4, which casts to 4.
      result = 31 * result + (int)(getPoiId() ^ (getPoiId() >>> 32));
      result = 31 * result + (getPoiName() != null ? getPoiName().hashCode() : 0);
      // The action ID is mixed in last, after the arguments, in the same order that equals
      // compares them.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // This output is for logs and debugging and reads every argument through its getter.
      return "ActionMapFragmentToPoiDetailsFragment(actionId=" + getActionId() + "){"
          + "poiId=" + getPoiId()
          + ", poiName=" + getPoiName()
          + "}";
    }
  }

  public static class ActionMapFragmentToPoiFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMapFragmentToPoiFragment(long firstPoiId, @NonNull String firstPoiName,
        int groupStartIndex, int groupEndIndex) {
      // The ID and name describe the first point of a group. The two indices bound that group and
      // are stored as given, with no range or ordering check.
      this.arguments.put("firstPoiId", firstPoiId);
      if (firstPoiName == null) {
        throw new IllegalArgumentException("Argument \"firstPoiName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firstPoiName", firstPoiName);
      // The int indices are boxed to Integer here, which is what getArguments and the getters cast
      // back from.
      this.arguments.put("groupStartIndex", groupStartIndex);
      this.arguments.put("groupEndIndex", groupEndIndex);
    }

    @NonNull
    public ActionMapFragmentToPoiFragment setFirstPoiId(long firstPoiId) {
      this.arguments.put("firstPoiId", firstPoiId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMapFragmentToPoiFragment setFirstPoiName(@NonNull String firstPoiName) {
      if (firstPoiName == null) {
        throw new IllegalArgumentException("Argument \"firstPoiName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firstPoiName", firstPoiName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMapFragmentToPoiFragment setGroupStartIndex(int groupStartIndex) {
      // Any int is accepted, including a start greater than the end or a negative value.
      this.arguments.put("groupStartIndex", groupStartIndex);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMapFragmentToPoiFragment setGroupEndIndex(int groupEndIndex) {
      this.arguments.put("groupEndIndex", groupEndIndex);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // As in the other class, all four keys are set by the constructor, so every guarded put
      // runs.
      if (arguments.containsKey("firstPoiId")) {
        long firstPoiId = (Long) arguments.get("firstPoiId");
        __result.putLong("firstPoiId", firstPoiId);
      }
      if (arguments.containsKey("firstPoiName")) {
        String firstPoiName = (String) arguments.get("firstPoiName");
        __result.putString("firstPoiName", firstPoiName);
      }
      if (arguments.containsKey("groupStartIndex")) {
        // The cast must be Integer, not Long, because the value was boxed from an int. A
        // mismatched cast would throw ClassCastException.
        int groupStartIndex = (Integer) arguments.get("groupStartIndex");
        __result.putInt("groupStartIndex", groupStartIndex);
      }
      if (arguments.containsKey("groupEndIndex")) {
        int groupEndIndex = (Integer) arguments.get("groupEndIndex");
        __result.putInt("groupEndIndex", groupEndIndex);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_mapFragment_to_poiFragment;
    }

    @SuppressWarnings("unchecked")
    public long getFirstPoiId() {
      return (long) arguments.get("firstPoiId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFirstPoiName() {
      return (String) arguments.get("firstPoiName");
    }

    @SuppressWarnings("unchecked")
    public int getGroupStartIndex() {
      // This unboxes the stored Integer back to int.
      return (int) arguments.get("groupStartIndex");
    }

    @SuppressWarnings("unchecked")
    public int getGroupEndIndex() {
      return (int) arguments.get("groupEndIndex");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMapFragmentToPoiFragment that = (ActionMapFragmentToPoiFragment) object;
      if (arguments.containsKey("firstPoiId") != that.arguments.containsKey("firstPoiId")) {
        return false;
      }
      if (getFirstPoiId() != that.getFirstPoiId()) {
        return false;
      }
      if (arguments.containsKey("firstPoiName") != that.arguments.containsKey("firstPoiName")) {
        return false;
      }
      // The name comparison sits between the ID and index checks, so it follows the same
      // presence-then-value pattern as the other fields.
      if (getFirstPoiName() != null ? !getFirstPoiName().equals(that.getFirstPoiName()) : that.getFirstPoiName() != null) {
        return false;
      }
      if (arguments.containsKey("groupStartIndex") != that.arguments.containsKey("groupStartIndex")) {
        return false;
      }
      if (getGroupStartIndex() != that.getGroupStartIndex()) {
        return false;
      }
      if (arguments.containsKey("groupEndIndex") != that.arguments.containsKey("groupEndIndex")) {
        return false;
      }
      if (getGroupEndIndex() != that.getGroupEndIndex()) {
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
      result = 31 * result + (int)(getFirstPoiId() ^ (getFirstPoiId() >>> 32));
      result = 31 * result + (getFirstPoiName() != null ? getFirstPoiName().hashCode() : 0);
      // The int indices are added directly, without the XOR folding used for the long ID.
      result = 31 * result + getGroupStartIndex();
      result = 31 * result + getGroupEndIndex();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // All four arguments are read through their getters, in the same order as hashCode.
      return "ActionMapFragmentToPoiFragment(actionId=" + getActionId() + "){"
          + "firstPoiId=" + getFirstPoiId()
          + ", firstPoiName=" + getFirstPoiName()
          + ", groupStartIndex=" + getGroupStartIndex()
          + ", groupEndIndex=" + getGroupEndIndex()
          + "}";
    }
  }
}
