package com.zenverex.pyp.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Acceso único a las SharedPreferences de la app. init elige el almacén actual ("GlobalConfigApp"
 * para el país, "UserProfile" para el usuario logueado) y las lecturas y escrituras van a él.
 */
public class Preferences {

    private static Preferences instance;

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    private Preferences() {
    }

    public static synchronized Preferences getInstance() {
        if (instance == null) {
            instance = new Preferences();
        }
        return instance;
    }

    /**
     * Cambia el almacén actual al de nombre storeName, en modo privado.
     */
    public void init(Context context, String storeName) {
        sharedPreferences = context.getApplicationContext()
                .getSharedPreferences(storeName, Context.MODE_PRIVATE);
        editor = null;
    }

    public int getInt(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    /**
     * Devuelve el mismo Editor del almacén actual en cada llamada, así los put de una llamada se
     * guardan con el apply de otra.
     */
    public SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = sharedPreferences.edit();
        }
        return editor;
    }
}
