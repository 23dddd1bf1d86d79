/*
 * Carries the four values the POI list screen opens with: the first POI's id and name and the
 * start and end indexes of its group. The values live in one untyped map keyed by their names.
 * fromBundle fills that map from a Bundle and throws on any missing key or a null name, and
 * toBundle writes the values back under the same keys. Builder assembles a map either from four
 * values or by copying another instance, and build hands a copy of it to a new instance.
 * PoiFragment calls fromBundle in onCreate and reads the getters during its later lifecycle steps.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours.poi_info;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PoiFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names and values are boxed Long, String and Integer, so each getter
     * casts and unboxes. The same key strings appear in fromBundle, toBundle and Builder, so
     * renaming a key in only one place breaks the round trip.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle, which fills the map itself after checking each key.
     */
    private PoiFragmentArgs() {
    }

    /**
     * Copies the entries, so later Builder setter calls cannot change an instance that has already
     * been built.
     */
    private PoiFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static PoiFragmentArgs fromBundle(Bundle bundle) {
        PoiFragmentArgs __result = new PoiFragmentArgs();
        // The class loader is set before any key is read, so the Bundle unparcels its contents
        // with this app's classes.
        bundle.setClassLoader(PoiFragmentArgs.class.getClassLoader());
        // Every argument is required. A missing key throws IllegalArgumentException instead of
        // falling back to a default, so the Bundle must hold all four keys.
        if (bundle.containsKey("firstPoiId")) {
            long firstPoiId;
            firstPoiId = bundle.getLong("firstPoiId");
            // getLong yields a primitive that is boxed to Long here, which is the type
            // getFirstPoiId casts back from.
            __result.arguments.put("firstPoiId", firstPoiId);
        } else {
            throw new IllegalArgumentException("Required argument \"firstPoiId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("firstPoiName")) {
            String firstPoiName;
            firstPoiName = bundle.getString("firstPoiName");
            // A key can be present and still map to null. The name is declared non-null, so that
            // case is rejected as well.
            if (firstPoiName == null) {
                throw new IllegalArgumentException("Argument \"firstPoiName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("firstPoiName", firstPoiName);
        } else {
            throw new IllegalArgumentException("Required argument \"firstPoiName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("groupStartIndex")) {
            int groupStartIndex;
            groupStartIndex = bundle.getInt("groupStartIndex");
            // PoiFragment passes the start and end indexes to List.subList, so the start is
            // inclusive and the end is exclusive. For example, start 3 and end 7 show items 3, 4,
            // 5 and 6.
            __result.arguments.put("groupStartIndex", groupStartIndex);
        } else {
            throw new IllegalArgumentException("Required argument \"groupStartIndex\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("groupEndIndex")) {
            int groupEndIndex;
            groupEndIndex = bundle.getInt("groupEndIndex");
            __result.arguments.put("groupEndIndex", groupEndIndex);
        } else {
            throw new IllegalArgumentException("Required argument \"groupEndIndex\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getFirstPoiId() {
        // Every construction path stores all four keys, so this cast always finds a value to
        // unbox.
        return (long) arguments.get("firstPoiId");
    }

    @SuppressWarnings("unchecked")
    public String getFirstPoiName() {
        return (String) arguments.get("firstPoiName");
    }

    @SuppressWarnings("unchecked")
    public int getGroupStartIndex() {
        // Must be between 0 and getGroupEndIndex for the subList call in PoiFragment to succeed.
        return (int) arguments.get("groupStartIndex");
    }

    @SuppressWarnings("unchecked")
    public int getGroupEndIndex() {
        // Exclusive upper bound, and at most the size of the POI list that PoiFragment slices.
        return (int) arguments.get("groupEndIndex");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes each value back under the key that fromBundle reads, so
        // fromBundle(args.toBundle()) yields arguments equal to args.
        if (arguments.containsKey("firstPoiId")) {
            long firstPoiId = (long) arguments.get("firstPoiId");
            __result.putLong("firstPoiId", firstPoiId);
        }
        if (arguments.containsKey("firstPoiName")) {
            String firstPoiName = (String) arguments.get("firstPoiName");
            __result.putString("firstPoiName", firstPoiName);
        }
        if (arguments.containsKey("groupStartIndex")) {
            int groupStartIndex = (int) arguments.get("groupStartIndex");
            __result.putInt("groupStartIndex", groupStartIndex);
        }
        if (arguments.containsKey("groupEndIndex")) {
            int groupEndIndex = (int) arguments.get("groupEndIndex");
            __result.putInt("groupEndIndex", groupEndIndex);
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
        PoiFragmentArgs that = (PoiFragmentArgs) object;
        // For each argument, key presence is compared first and then the value: == for the numbers
        // and equals for the name.
        if (arguments.containsKey("firstPoiId") != that.arguments.containsKey("firstPoiId")) {
            return false;
        }
        if (getFirstPoiId() != that.getFirstPoiId()) {
            return false;
        }
        if (arguments.containsKey("firstPoiName") != that.arguments.containsKey("firstPoiName")) {
            return false;
        }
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit id into an int by XOR-ing its upper and lower halves, then mixes each
        // field in with the multiplier 31. For example, id 1 gives 1 ^ 0 = 1, so result becomes 31
        // * 1 + 1 = 32 before the name is added.
        result = 31 * result + (int) (getFirstPoiId() ^ (getFirstPoiId() >>> 32));
        result = 31 * result + (getFirstPoiName() != null ? getFirstPoiName().hashCode() : 0);
        result = 31 * result + getGroupStartIndex();
        result = 31 * result + getGroupEndIndex();
        return result;
    }

    @Override
    public String toString() {
        return "PoiFragmentArgs{"
                + "firstPoiId=" + getFirstPoiId()
                + ", firstPoiName=" + getFirstPoiName()
                + ", groupStartIndex=" + getGroupStartIndex()
                + ", groupEndIndex=" + getGroupEndIndex()
                + "}";
    }

    /**
     * Used by code that opens this screen. The constructor demands all four values, and each
     * setter replaces one value and returns the builder for chaining.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(long firstPoiId, String firstPoiName, int groupStartIndex, int groupEndIndex) {
            this.arguments.put("firstPoiId", firstPoiId);
            if (firstPoiName == null) {
                throw new IllegalArgumentException("Argument \"firstPoiName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("firstPoiName", firstPoiName);
            this.arguments.put("groupStartIndex", groupStartIndex);
            this.arguments.put("groupEndIndex", groupEndIndex);
        }

        public Builder(PoiFragmentArgs original) {
            // Starts from every value of an existing instance, so a caller can change just one
            // field, such as the group range.
            this.arguments.putAll(original.arguments);
        }

        /**
         * The private constructor copies the map, so this builder can keep being changed and
         * reused after build.
         */
        public PoiFragmentArgs build() {
            PoiFragmentArgs result = new PoiFragmentArgs(arguments);
            return result;
        }

        public Builder setFirstPoiId(long firstPoiId) {
            this.arguments.put("firstPoiId", firstPoiId);
            return this;
        }

        public Builder setFirstPoiName(String firstPoiName) {
            // Rejects null names, matching the check in fromBundle, so a built instance never
            // holds a null name.
            if (firstPoiName == null) {
                throw new IllegalArgumentException("Argument \"firstPoiName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("firstPoiName", firstPoiName);
            return this;
        }

        public Builder setGroupStartIndex(int groupStartIndex) {
            this.arguments.put("groupStartIndex", groupStartIndex);
            return this;
        }

        public Builder setGroupEndIndex(int groupEndIndex) {
            this.arguments.put("groupEndIndex", groupEndIndex);
            return this;
        }

        @SuppressWarnings("unchecked")
        public long getFirstPoiId() {
            return (long) arguments.get("firstPoiId");
        }

        @SuppressWarnings("unchecked")
        public String getFirstPoiName() {
            return (String) arguments.get("firstPoiName");
        }

        @SuppressWarnings("unchecked")
        public int getGroupStartIndex() {
            return (int) arguments.get("groupStartIndex");
        }

        @SuppressWarnings("unchecked")
        public int getGroupEndIndex() {
            return (int) arguments.get("groupEndIndex");
        }
    }
}
