/*
 * Wraps the fragment's single required argument, the instructions dialog manager, in a map so it
 * can move to and from a Bundle. fromBundle validates the argument and reads it. toBundle writes
 * it back as a Parcelable or a Serializable, depending on which one the manager type implements.
 * Builder creates a new instance or copies an existing one. equals, hashCode and toString depend
 * only on that one entry.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.instructions_dialog.utils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class DialogsFragmentArgs implements NavArgs {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    private DialogsFragmentArgs() {
    }

    private DialogsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static DialogsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DialogsFragmentArgs __result = new DialogsFragmentArgs();
        // The class loader is set first so that the Bundle can unmarshal the manager, which is one
        // of the app's own classes.
        bundle.setClassLoader(DialogsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("dialogManager")) {
            InstructionsDialogManager dialogManager;
            // The test looks at the class, not at the value, so it gives the same result on every
            // call. When it passes, the value is fetched with the untyped get and then cast.
            if (Parcelable.class.isAssignableFrom(InstructionsDialogManager.class) || Serializable.class.isAssignableFrom(InstructionsDialogManager.class)) {
                dialogManager = (InstructionsDialogManager) bundle.get("dialogManager");
            } else {
                throw new UnsupportedOperationException(InstructionsDialogManager.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected like a missing key, so an instance
            // returned from here always holds a non-null manager.
            if (dialogManager == null) {
                throw new IllegalArgumentException("Argument \"dialogManager\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("dialogManager", dialogManager);
        } else {
            throw new IllegalArgumentException("Required argument \"dialogManager\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("WrongConstant")
    @Nullable
    public InstructionsDialogManager getDialogManager() {
        return (InstructionsDialogManager) arguments.get("dialogManager");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("dialogManager")) {
            InstructionsDialogManager dialogManager = (InstructionsDialogManager) arguments.get("dialogManager");
            // A null manager takes the Parcelable branch, because casting null succeeds and
            // putParcelable accepts null, so the key is still written.
            if (Parcelable.class.isAssignableFrom(InstructionsDialogManager.class) || dialogManager == null) {
                __result.putParcelable("dialogManager", (Parcelable) Parcelable.class.cast(dialogManager));
            } else if (Serializable.class.isAssignableFrom(InstructionsDialogManager.class)) {
                __result.putSerializable("dialogManager", (Serializable) Serializable.class.cast(dialogManager));
            } else {
                throw new UnsupportedOperationException(InstructionsDialogManager.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        DialogsFragmentArgs that = (DialogsFragmentArgs) object;
        // Key presence is compared first. After that the managers are compared with equals, and
        // two nulls count as equal.
        if (arguments.containsKey("dialogManager") != that.arguments.containsKey("dialogManager")) {
            return false;
        }
        if (getDialogManager() != null ? !getDialogManager().equals(that.getDialogManager()) : that.getDialogManager() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With no manager the result is 31 * 1 + 0 = 31.
        result = 31 * result + (getDialogManager() != null ? getDialogManager().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DialogsFragmentArgs{"
                + "dialogManager=" + getDialogManager()
                + "}";
    }

    /**
     * Starts from a copy of an existing instance's entries or from a required non-null manager.
     * build copies the map into a new instance, so later setter calls do not change instances that
     * were already built.
     */
    public static class Builder {
        @SuppressWarnings("MismatchedReadAndWriteOfArray")
        private final HashMap arguments = new HashMap();

        public Builder(DialogsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull InstructionsDialogManager dialogManager) {
            if (dialogManager == null) {
                throw new IllegalArgumentException("Argument \"dialogManager\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("dialogManager", dialogManager);
        }

        @NonNull
        public DialogsFragmentArgs build() {
            DialogsFragmentArgs result = new DialogsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public DialogsFragmentArgs.Builder setDialogManager(@NonNull InstructionsDialogManager dialogManager) {
            if (dialogManager == null) {
                throw new IllegalArgumentException("Argument \"dialogManager\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("dialogManager", dialogManager);
            return this;
        }

        @SuppressWarnings("unchecked")
        @SuppressLint("WrongConstant")
        @Nullable
        public InstructionsDialogManager getDialogManager() {
            return (InstructionsDialogManager) arguments.get("dialogManager");
        }
    }
}
