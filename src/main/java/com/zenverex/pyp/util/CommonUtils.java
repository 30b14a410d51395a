package com.zenverex.pyp.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zenverex.pyp.util.network.Connectivity;

import java.util.Locale;

/**
 * Utilidades comunes: colores, teclado, sonidos de escaneo, vibración, red y validaciones.
 */
public class CommonUtils {

    /**
     * Devuelve una copia del drawable teñida con el color colorRes.
     */
    public static Drawable changeColorDrawable(Context context, int drawableRes, int colorRes) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes));
        return drawable;
    }

    /**
     * Cambia el color de la barra de estado de la activity al color colorRes.
     */
    public static void changeColorStatusBar(Activity activity, int colorRes) {
        if (isAndroidLollipop()) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }

    /**
     * ISO del país del dispositivo en minúsculas: el de la red, si no el de la SIM y si no el del
     * Locale.
     */
    public static String getCountryIso(Context context) {
        String countryIso = null;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            countryIso = telephonyManager.getNetworkCountryIso();
            if (TextUtils.isEmpty(countryIso)) {
                countryIso = telephonyManager.getSimCountryIso();
            }
        }
        if (TextUtils.isEmpty(countryIso)) {
            countryIso = Locale.getDefault().getCountry();
        }
        return countryIso.toLowerCase(Locale.ROOT);
    }

    /**
     * true si el context es una Activity que está terminando.
     */
    public static boolean isActivityFinishing(Context context) {
        return context instanceof Activity && ((Activity) context).isFinishing();
    }

    public static boolean isAndroidLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isAndroidOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * true si el servicio serviceClass está en ejecución.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Coordenadas en texto. Son válidas si son números dentro de rango y no ambos 0.
     */
    public static boolean isValidCoords(String latitude, String longitude) {
        try {
            return isValidCoords(Double.parseDouble(latitude), Double.parseDouble(longitude));
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }

    /**
     * Válidas si la latitud está entre -90 y 90, la longitud entre -180 y 180 y no son ambas 0.
     */
    public static boolean isValidCoords(double latitude, double longitude) {
        return latitude >= -90 && latitude <= 90
                && longitude >= -180 && longitude <= 180
                && !(latitude == 0 && longitude == 0);
    }

    public static boolean isValidEmailAddress(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Convierte el texto a double; devuelve 0 si no es un número.
     */
    public static double parseDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Reproduce el sonido de error de escaneo rawRes.
     */
    public static void playAlertErrorScanBarcode(Context context, int rawRes) {
        playSound(context, rawRes);
    }

    /**
     * Reproduce el sonido de escaneo rawRes.
     */
    public static void playSoundOnScanBarcode(Context context, int rawRes) {
        playSound(context, rawRes);
    }

    private static void playSound(Context context, int rawRes) {
        MediaPlayer mediaPlayer = MediaPlayer.create(context, rawRes);
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        }
    }

    /**
     * Muestra u oculta la opción itemId del menú.
     */
    public static void setVisibilityOptionMenu(Menu menu, int itemId, boolean visible) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            item.setVisible(visible);
        }
    }

    /**
     * show true enfoca la vista y muestra el teclado; false lo oculta.
     */
    public static void showOrHideKeyboard(Activity activity, boolean show, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            view.requestFocus();
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * true si hay una red activa y conectada. No muestra ningún mensaje.
     */
    public static boolean validateConnectivity(Context context) {
        return Connectivity.isConnected(context);
    }

    /**
     * Vibra el dispositivo durante milliseconds.
     */
    public static void vibrateDevice(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (isAndroidOreo()) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }
}
