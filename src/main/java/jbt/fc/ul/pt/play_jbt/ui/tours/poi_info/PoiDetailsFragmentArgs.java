/*
 * Carries the two navigation arguments of the POI details screen, a long poiId and a non-null
 * String poiName, in a map keyed by argument name. fromBundle checks and reads them from a Bundle,
 * toBundle writes them back, and Builder creates or copies instances; equals and hashCode compare
 * both values.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours.poi_info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PoiDetailsFragmentArgs implements NavArgs {
    /**
     * Raw map holding boxed values under the keys 'poiId' and 'poiName'; the getters cast them
     * back.
     */
    private final HashMap arguments = new HashMap();

    private PoiDetailsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private PoiDetailsFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's map, so later setter calls on that builder leave this instance
        // unchanged.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PoiDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PoiDetailsFragmentArgs __result = new PoiDetailsFragmentArgs();
        // Sets the class loader the bundle uses when unparcelling its contents, before any value
        // is read.
        bundle.setClassLoader(PoiDetailsFragmentArgs.class.getClassLoader());
        // Both arguments are required: a missing key throws, and poiName also throws when present
        // but null.
        if (bundle.containsKey("poiId")) {
            long poiId;
            poiId = bundle.getLong("poiId");
            __result.arguments.put("poiId", poiId);
        } else {
            throw new IllegalArgumentException("Required argument \"poiId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("poiName")) {
            String poiName;
            poiName = bundle.getString("poiName");
            if (poiName == null) {
                throw new IllegalArgumentException("Argument \"poiName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("poiName", poiName);
        } else {
            throw new IllegalArgumentException("Required argument \"poiName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getPoiId() {
        // Unboxes the stored Long; fromBundle and both Builder constructors each store this key or
        // throw, so every instance has a value here.
        return (long) arguments.get("poiId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPoiName() {
        return (String) arguments.get("poiName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Each key is written only if present, using putLong and putString so fromBundle can read
        // the same keys back.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PoiDetailsFragmentArgs that = (PoiDetailsFragmentArgs) object;
        // Key presence is compared before values, and the name is compared with equals rather than
        // by identity.
        if (arguments.containsKey("poiId") != that.arguments.containsKey("poiId")) {
            return false;
        }
        if (getPoiId() != that.getPoiId()) {
            return false;
        }
        if (arguments.containsKey("poiName") != that.arguments.containsKey("poiName")) {
            return false;
        }
        if (getPoiName() != null ? !getPoiName().equals(that.getPoiName()) : that.getPoiName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The long id is folded into 32 bits by XOR of its high and low halves; e.g. id 1 gives 1,
        // so result becomes 31 + 1 = 32 before the name is mixed in as 31 * 32 plus its hash.
        result = 31 * result + (int)(getPoiId() ^ (getPoiId() >>> 32));
        result = 31 * result + (getPoiName() != null ? getPoiName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PoiDetailsFragmentArgs{"
                + "poiId=" + getPoiId()
                + ", poiName=" + getPoiName()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * The id is stored before the name check, but a null name still throws and no builder is
         * returned.
         */
        public Builder(long poiId, @NonNull String poiName) {
            arguments.put("poiId", poiId);
            if (poiName == null) {
                throw new IllegalArgumentException("Argument \"poiName\" is marked as non-null but was passed a null value.");
            }
            arguments.put("poiName", poiName);
        }

        /**
         * Starts from a copy of an existing instance's values, to be changed with the setters.
         */
        public Builder(@NonNull PoiDetailsFragmentArgs original) {
            arguments.putAll(original.arguments);
        }

        @NonNull
        public PoiDetailsFragmentArgs build() {
            @SuppressWarnings("unchecked")
            PoiDetailsFragmentArgs result = new PoiDetailsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setPoiId(long poiId) {
            arguments.put("poiId", poiId);
            return this;
        }

        @NonNull
        public Builder setPoiName(@NonNull String poiName) {
            if (poiName == null) {
                throw new IllegalArgumentException("Argument \"poiName\" is marked as non-null but was passed a null value.");
            }
            arguments.put("poiName", poiName);
            return this;
        }

        @SuppressWarnings("unchecked")
        public long getPoiId() {
            return (long) arguments.get("poiId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPoiName() {
            return (String) arguments.get("poiName");
        }
    }
}
