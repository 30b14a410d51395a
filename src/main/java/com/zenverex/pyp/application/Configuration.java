package com.zenverex.pyp.application;

import android.app.Application;
import android.content.Context;

import com.orm.SugarContext;
import com.zenverex.pyp.BuildConfig;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.util.Preferences;

import dagger.hilt.android.HiltAndroidApp;

/**
 * Clase Application de la app: guarda el contexto global, inicia Sugar ORM y fija el entorno y el
 * país de la API antes de que se lea cualquier URL de ApiRest.Api.
 */
@HiltAndroidApp(Application.class)
public class Configuration extends Hilt_Configuration {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();

        SugarContext.init(this);

        // Una compilación release usa el entorno de producción; las demás, el de desarrollo.
        ApiRest.getInstance().setEnvironment(BuildConfig.DEBUG
                ? ApiRest.Environment.DEVELOPMENT : ApiRest.Environment.PRODUCTION);
        // Con un país ya elegido la URL base queda lista desde el inicio; si no, la construye la
        // pantalla de bienvenida al elegirlo.
        Preferences.getInstance().init(this, "GlobalConfigApp");
        ApiRest.getInstance().buildApiParams();
    }

    /**
     * Contexto de la aplicación, para las clases que no reciben uno.
     */
    public static Context getAppContext() {
        return appContext;
    }
}
