/*
 * Stand-in for the Lingver library (com.yariksoffice.lingver): changes the app's locale at run time,
 * keeps it in the app's SharedPreferences and applies it again when the app starts (init).
 */
package com.yariksoffice.lingver;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class Lingver {

    private static final String PREFERENCES = "lingver";
    private static final String LANGUAGE_KEY = "language";

    private static Lingver instance;

    private final SharedPreferences mPreferences;

    private Lingver(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    /**
     * Called once from the Application's onCreate: applies the kept locale, or the device's when
     * none is kept.
     */
    public static Lingver init(Application application) {
        instance = new Lingver(application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE));
        String kept = instance.mPreferences.getString(LANGUAGE_KEY, null);
        apply(application, kept != null ? Locale.forLanguageTag(kept) : Locale.getDefault());
        return instance;
    }

    public static Lingver getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Lingver should be initialized first");
        }
        return instance;
    }

    /**
     * Keeps the locale and applies it (the app passes its Application).
     */
    public void setLocale(Context context, Locale locale) {
        mPreferences.edit().putString(LANGUAGE_KEY, locale.toLanguageTag()).apply();
        apply(context, locale);
    }

    /**
     * Makes the locale the default and applies it to the resources of the given context.
     */
    private static void apply(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
