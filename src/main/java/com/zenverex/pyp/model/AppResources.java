/*
 * A process-wide singleton that keeps the application context and opens a JSON asset as a stream
 * for reading credentials. Callers must close the stream they get back.
 */
package com.zenverex.pyp.model;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class AppResources {
    private static AppResources instance;
    private Context context;

    private AppResources(Context context) {
        // The application context is stored instead of the one passed in. The singleton therefore
        // lives independently of any single activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized AppResources getInstance(Context context) {
        // Only the first call's context is used; any context passed later is ignored. The
        // synchronized keyword stops two threads from creating two instances.
        if (instance == null) {
            instance = new AppResources(context);
        }
        return instance;
    }

    public InputStream getCredentialsInputStream() {
        try {
            return context.getAssets().open("google_storage_urbano_pe.json");
        } catch (IOException e) {
            // A failure to open the asset is rethrown unchecked, so callers do not get an
            // IOException to handle.
            throw new RuntimeException("Error al cargar el archivo de credenciales.", e);
        }
    }
}
