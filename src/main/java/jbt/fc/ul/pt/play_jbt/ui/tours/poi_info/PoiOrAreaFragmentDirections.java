/*
 * Describes the navigation actions available from the points-of-interest list. One action leads to
 * the map and carries no arguments. The other two carry arguments, to the point screen and to the
 * point details screen. The static factory methods are the only way to build the argument-carrying
 * actions, since their constructors are private. Each such action keeps its arguments in a HashMap
 * keyed by argument name, and getArguments copies them into a Bundle under the same keys. Setters
 * replace one entry and return the same object, so calls can be chained.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours.poi_info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import jbt.fc.ul.pt.play_jbt.R;

public class PoiOrAreaFragmentDirections {
    /**
     * Private, so the class is used only through its static methods.
     */
    private PoiOrAreaFragmentDirections() {
    }

    public static ActionPoiOrAreaFragmentToPoiDetailsFragment actionPoiOrAreaFragmentToPoiDetailsFragment(long poiId,
            @NonNull String poiName) {
        return new ActionPoiOrAreaFragmentToPoiDetailsFragment(poiId, poiName);
    }

    /**
     * The group indexes are stored as given; no range or order check is made here.
     */
    public static ActionPoiOrAreaFragmentToPoiFragment actionPoiOrAreaFragmentToPoiFragment(long firstPoiId,
            @NonNull String firstPoiName, int groupStartIndex, int groupEndIndex) {
        return new ActionPoiOrAreaFragmentToPoiFragment(firstPoiId, firstPoiName, groupStartIndex, groupEndIndex);
    }

    /**
     * Carries only the action id, so the target screen gets an empty argument set from this
     * action.
     */
    public static NavDirections actionPoiOrAreaFragmentToMapFragment() {
        return new ActionOnlyNavDirections(R.id.action_poiOrAreaFragment_to_mapFragment);
    }

    public static class ActionPoiOrAreaFragmentToPoiFragment implements NavDirections {
        /**
         * Raw map from argument name to boxed value. The getters cast back to Long, String or
         * Integer, so each key must hold the type its setter stores.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Either throws or ends with all four keys stored, so every instance that exists holds
         * every argument. A null name is refused with IllegalArgumentException, because the
         * annotation alone does not stop a null at run time.
         */
        private ActionPoiOrAreaFragmentToPoiFragment(long firstPoiId, @NonNull String firstPoiName,
                int groupStartIndex, int groupEndIndex) {
            this.arguments.put("firstPoiId", firstPoiId);
            if (firstPoiName == null) {
                throw new IllegalArgumentException("Argument \"firstPoiName\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("firstPoiName", firstPoiName);
                this.arguments.put("groupStartIndex", groupStartIndex);
                this.arguments.put("groupEndIndex", groupEndIndex);
            }
        }

        @NonNull
        public PoiOrAreaFragmentDirections.ActionPoiOrAreaFragmentToPoiFragment setFirstPoiId(long firstPoiId) {
            this.arguments.put("firstPoiId", firstPoiId);
            return this;
        }

        @NonNull
        public PoiOrAreaFragmentDirections.ActionPoiOrAreaFragmentToPoiFragment setFirstPoiName(@NonNull String firstPoiName) {
            if (firstPoiName == null) {
                throw new IllegalArgumentException("Argument \"firstPoiName\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("firstPoiName", firstPoiName);
                return this;
            }
        }

        @NonNull
        public PoiOrAreaFragmentDirections.ActionPoiOrAreaFragmentToPoiFragment setGroupStartIndex(int groupStartIndex) {
            this.arguments.put("groupStartIndex", groupStartIndex);
            return this;
        }

        @NonNull
        public PoiOrAreaFragmentDirections.ActionPoiOrAreaFragmentToPoiFragment setGroupEndIndex(int groupEndIndex) {
            this.arguments.put("groupEndIndex", groupEndIndex);
            return this;
        }

        @NonNull
        public Bundle getArguments() {
            // Builds a fresh Bundle on each call, unboxing each present value into the matching
            // typed put. Changes to the returned Bundle never reach the stored map.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("firstPoiId")) {
                long firstPoiId = (Long) this.arguments.get("firstPoiId");
                __result.putLong("firstPoiId", firstPoiId);
            }

            if (this.arguments.containsKey("firstPoiName")) {
                String firstPoiName = (String) this.arguments.get("firstPoiName");
                __result.putString("firstPoiName", firstPoiName);
            }

            if (this.arguments.containsKey("groupStartIndex")) {
                int groupStartIndex = (Integer) this.arguments.get("groupStartIndex");
                __result.putInt("groupStartIndex", groupStartIndex);
            }

            if (this.arguments.containsKey("groupEndIndex")) {
                int groupEndIndex = (Integer) this.arguments.get("groupEndIndex");
                __result.putInt("groupEndIndex", groupEndIndex);
            }

            return __result;
        }

        /**
         * Id of the navigation graph action leading to the point screen; equals and hashCode both
         * include it.
         */
        public int getActionId() {
            return R.id.action_poiOrAreaFragment_to_poiFragment;
        }

        /**
         * Unboxes the stored Long. It would throw NullPointerException if the key were missing,
         * which the constructor rules out.
         */
        public long getFirstPoiId() {
            return (Long) this.arguments.get("firstPoiId");
        }

        @NonNull
        public String getFirstPoiName() {
            return (String) this.arguments.get("firstPoiName");
        }

        public int getGroupStartIndex() {
            return (Integer) this.arguments.get("groupStartIndex");
        }

        public int getGroupEndIndex() {
            return (Integer) this.arguments.get("groupEndIndex");
        }

        /**
         * Two actions are equal when their classes match, each key is present in both or in
         * neither, and ids, names, group indexes and action ids all match. Names compare with
         * equals, and a null name matches only another null.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else {
                if (object != null && this.getClass() == object.getClass()) {
                    PoiOrAreaFragmentDirections.ActionPoiOrAreaFragmentToPoiFragment that = (PoiOrAreaFragmentDirections.ActionPoiOrAreaFragmentToPoiFragment) object;
                    if (this.arguments.containsKey("firstPoiId") != that.arguments.containsKey("firstPoiId")) {
                        return false;
                    } else if (this.getFirstPoiId() != that.getFirstPoiId()) {
                        return false;
                    } else if (this.arguments.containsKey("firstPoiName") != that.arguments.containsKey("firstPoiName")) {
                        return false;
                    } else {
                        if (this.getFirstPoiName() != null) {
                            if (!this.getFirstPoiName().equals(that.getFirstPoiName())) {
                                return false;
                            }
                        } else if (that.getFirstPoiName() != null) {
                            return false;
                        }

                        if (this.arguments.containsKey("groupStartIndex") != that.arguments.containsKey("groupStartIndex")) {
                            return false;
                        } else if (this.getGroupStartIndex() != that.getGroupStartIndex()) {
                            return false;
                        } else if (this.arguments.containsKey("groupEndIndex") != that.arguments.containsKey("groupEndIndex")) {
                            return false;
                        } else if (this.getGroupEndIndex() != that.getGroupEndIndex()) {
                            return false;
                        } else {
                            return this.getActionId() == that.getActionId();
                        }
                    }
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            int result = 1;
            // Folds the 64-bit id into 32 bits by XOR of its high and low halves, so id 5 gives 5
            // ^ 0 = 5. Each field is then mixed in with the multiply-by-31 step, so equal actions
            // get equal hashes.
            result = 31 * result + (int)(this.getFirstPoiId() ^ this.getFirstPoiId() >>> 32);
            result = 31 * result + (this.getFirstPoiName() != null ? this.getFirstPoiName().hashCode() : 0);
            result = 31 * result + this.getGroupStartIndex();
            result = 31 * result + this.getGroupEndIndex();
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            // Readable form for logs, listing the action id and all four arguments.
            return "ActionPoiOrAreaFragmentToPoiFragment(actionId=" + this.getActionId() + "){firstPoiId=" + this.getFirstPoiId() + ", firstPoiName=" + this.getFirstPoiName() + ", groupStartIndex=" + this.getGroupStartIndex() + ", groupEndIndex=" + this.getGroupEndIndex() + "}";
        }
    }

    /**
     * Action to the details screen of one point, carrying its id and name under the keys poiId and
     * poiName. It uses the same storage, null check, copying and comparison rules as the
     * point-screen action.
     */
    public static class ActionPoiOrAreaFragmentToPoiDetailsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionPoiOrAreaFragmentToPoiDetailsFragment(long poiId, @NonNull String poiName) {
            this.arguments.put("poiId", poiId);
            if (poiName == null) {
                throw new IllegalArgumentException("Argument \"poiName\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("poiName", poiName);
            }
        }

        @NonNull
        public PoiOrAreaFragmentDirections.ActionPoiOrAreaFragmentToPoiDetailsFragment setPoiId(long poiId) {
            // Returns this so the setters can be chained on one expression.
            this.arguments.put("poiId", poiId);
            return this;
        }

        @NonNull
        public PoiOrAreaFragmentDirections.ActionPoiOrAreaFragmentToPoiDetailsFragment setPoiName(@NonNull String poiName) {
            if (poiName == null) {
                throw new IllegalArgumentException("Argument \"poiName\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("poiName", poiName);
                return this;
            }
        }

        @NonNull
        public Bundle getArguments() {
            // Only keys present in the map are copied, each with its typed put, into a new Bundle.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("poiId")) {
                long poiId = (Long) this.arguments.get("poiId");
                __result.putLong("poiId", poiId);
            }

            if (this.arguments.containsKey("poiName")) {
                String poiName = (String) this.arguments.get("poiName");
                __result.putString("poiName", poiName);
            }

            return __result;
        }

        public int getActionId() {
            return R.id.action_poiOrAreaFragment_to_poiDetailsFragment;
        }

        public long getPoiId() {
            // Unboxes the stored Long; the constructor always stores this key, so the cast has a
            // value.
            return (Long) this.arguments.get("poiId");
        }

        @NonNull
        public String getPoiName() {
            return (String) this.arguments.get("poiName");
        }

        /**
         * Same comparison as the other action's equals, applied to poiId, poiName and the action
         * id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else {
                if (object != null && this.getClass() == object.getClass()) {
                    PoiOrAreaFragmentDirections.ActionPoiOrAreaFragmentToPoiDetailsFragment that = (PoiOrAreaFragmentDirections.ActionPoiOrAreaFragmentToPoiDetailsFragment) object;
                    if (this.arguments.containsKey("poiId") != that.arguments.containsKey("poiId")) {
                        return false;
                    } else if (this.getPoiId() != that.getPoiId()) {
                        return false;
                    } else if (this.arguments.containsKey("poiName") != that.arguments.containsKey("poiName")) {
                        return false;
                    } else {
                        if (this.getPoiName() != null) {
                            if (!this.getPoiName().equals(that.getPoiName())) {
                                return false;
                            }
                        } else if (that.getPoiName() != null) {
                            return false;
                        }

                        return this.getActionId() == that.getActionId();
                    }
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            int result = 1;
            // Same hash recipe as the point-screen action: id 5 folds to 5, then the name hash and
            // the action id are mixed in with the factor 31.
            result = 31 * result + (int)(this.getPoiId() ^ this.getPoiId() >>> 32);
            result = 31 * result + (this.getPoiName() != null ? this.getPoiName().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionPoiOrAreaFragmentToPoiDetailsFragment(actionId=" + this.getActionId() + "){poiId=" + this.getPoiId() + ", poiName=" + this.getPoiName() + "}";
        }
    }
}
