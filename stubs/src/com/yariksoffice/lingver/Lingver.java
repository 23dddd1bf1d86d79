/*
 * Stand-in for the Lingver library (com.yariksoffice.lingver): changes the app's locale at run time
 * and keeps the chosen locale in SharedPreferences.
 */
package com.yariksoffice.lingver;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class Lingver {

    private static final String PREFERENCES = "lingver";
    private static final String KEY_LOCALE = "locale";

    private static Lingver sInstance;

    private Lingver() {
    }

    /**
     * The single instance, made on first use; it needs no setup.
     */
    public static synchronized Lingver getInstance() {
        if (sInstance == null) {
            sInstance = new Lingver();
        }
        return sInstance;
    }

    /**
     * Stores the locale, makes it the default and applies it to the resources of the given context
     * and of its application.
     */
    public void setLocale(Context context, Locale locale) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(KEY_LOCALE, locale.toLanguageTag()).apply();
        Locale.setDefault(locale);
        updateResources(context.getResources(), locale);
        Context appContext = context.getApplicationContext();
        if (appContext != null && appContext.getResources() != context.getResources()) {
            updateResources(appContext.getResources(), locale);
        }
    }

    private static void updateResources(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
