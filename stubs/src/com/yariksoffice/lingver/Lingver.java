/*
 * Stand-in for the Lingver library (com.yariksoffice.lingver): changes the app's locale at run time.
 */
package com.yariksoffice.lingver;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class Lingver {

    private static final Lingver INSTANCE = new Lingver();

    private Lingver() {
    }

    public static Lingver getInstance() {
        return INSTANCE;
    }

    /**
     * Makes the locale the default and applies it to the resources of the given context (the app
     * passes its Application).
     */
    public void setLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
