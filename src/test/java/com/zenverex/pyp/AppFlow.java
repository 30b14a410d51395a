package com.zenverex.pyp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.ui.MainActivity;
import com.zenverex.pyp.util.PermissionUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.ApiStandIn;

/**
 * Test helpers that take the app where a user would: the country chosen, the permissions granted,
 * logged in through the stand-in API server. Network answers arrive on Volley's threads, so
 * waits idle the main looper until a condition holds, for a bounded time.
 */
public final class AppFlow {

    private AppFlow() {
    }

    /** The stand-in server, started once per JVM, with its store back at the seed. */
    public static ApiStandIn server() {
        ApiStandIn server = ApiStandIn.startOnce();
        server.reset();
        forgetLocalBroadcastReceivers();
        forgetFileProviderRoots();
        return server;
    }

    /**
     * LocalBroadcastManager is a process-wide singleton that Robolectric does not reset, so the
     * scan receivers of an earlier test's screens would still get this test's scans.
     */
    static void forgetLocalBroadcastReceivers() {
        try {
            java.lang.reflect.Field instance =
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** What the welcome screen does: Peru stored under "country" and the API URL built from it. */
    public static void chooseCountry() {
        prefs("GlobalConfigApp").edit().putInt("country", ApiRest.Country.PERU).commit();
        ApiRest.getInstance().buildApiParams();
    }

    public static void grantPermissions() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(PermissionUtils.APP_PERMISSIONS);
    }

    public static SharedPreferences prefs(String name) {
        Application app = ApplicationProvider.getApplicationContext();
        return app.getSharedPreferences(name, Application.MODE_PRIVATE);
    }

    /** Idles the main looper until the condition holds, failing after 15 seconds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(15).toNanos();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, failing when it started none within the wait. */
    public static Intent nextStartedActivity() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] next = new Intent[1];
        waitUntil("an activity to start", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Logs in from the launcher as the user would (country chosen, permissions granted) and opens
     * the home screen that the login starts, with its module menu loaded.
     */
    public static ActivityController<MainActivity> logIn(String user, String password) {
        chooseCountry();
        grantPermissions();
        try (ActivityController<com.zenverex.pyp.ui.InitActivity> init =
                     Robolectric.buildActivity(com.zenverex.pyp.ui.InitActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            Activity activity = init.get();
            ((android.widget.EditText) activity.findViewById(R.id.txtUserName)).setText(user);
            ((android.widget.EditText) activity.findViewById(R.id.txtPassword)).setText(password);
            activity.findViewById(R.id.btnEntrar).performClick();
            ActivityController<MainActivity> main = launch(nextStartedActivity());
            waitUntil("the module menu", () -> main.get().getNavigationView().getMenu().size() > 0);
            return main;
        }
    }

    /** Opens the drawer and picks the module with this title, as the user does. */
    public static Intent openModule(MainActivity main, String title) {
        androidx.drawerlayout.widget.DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        drawer.openDrawer(androidx.core.view.GravityCompat.START, false);
        android.view.Menu menu = main.getNavigationView().getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                main.getNavigationView().getMenu().performIdentifierAction(menu.getItem(i).getItemId(), 0);
                // Robolectric draws no frames, so the closing slide is ended at once.
                drawer.closeDrawer(androidx.core.view.GravityCompat.START, false);
                return nextStartedActivity();
            }
        }
        throw new AssertionError("No module " + title + " in the menu");
    }

    /** True when some TextView in the activity's window shows exactly this text. */
    public static boolean showsText(Activity activity, String text) {
        return showsText(activity.getWindow().getDecorView(), text);
    }

    /** True when this view or one inside it is a TextView showing exactly this text. */
    public static boolean showsText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView
                && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Types the text into the field and presses Enter, as a hardware keyboard or a scanner gun does. */
    public static void typeAndEnter(android.widget.EditText field, String text) {
        field.setText(text);
        field.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
    }

    /** Lays the list out (Robolectric draws no frames) and returns the view of the row at position. */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts shown by the latest dialog, joined by new lines ("" when none is showing). */
    public static String latestDialogText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return "";
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(dialog.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collectTexts(android.view.View view, StringBuilder texts) {
        if (view instanceof android.widget.TextView) {
            texts.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectTexts(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Hands the open scanner screen (QRScannerActivity) a code the way its camera would deliver
     * one. False when the camera is not reading (stopped, or paused after the previous code).
     */
    public static boolean scan(Activity scanner, String code) {
        me.dm7.barcodescanner.zxing.ZXingScannerView camera = scanner.findViewById(R.id.barcode_scanner_view);
        boolean read = camera.scan(code);
        shadowOf(Looper.getMainLooper()).idle();
        return read;
    }

    /**
     * GETs a URL the app names, as a WebView would load it (the stand-in answers it), and returns
     * the body as text.
     */
    public static String fetch(String url) {
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            try (java.io.InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            } finally {
                connection.disconnect();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError("GET " + url, e);
        }
    }

    /**
     * Chooses the item at position in the spinner, as a tap in its list does, and tells its
     * listener once. Robolectric draws no frames, so the framework's own notice may come late or
     * twice; the spinner is laid out without its listener and the listener is then told directly.
     */
    public static void select(android.widget.Spinner spinner, int position) {
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        android.widget.AdapterView.OnItemSelectedListener listener = spinner.getOnItemSelectedListener();
        spinner.setOnItemSelectedListener(null);
        spinner.setSelection(position);
        spinner.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        spinner.layout(0, 0, 1080, spinner.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
        spinner.setOnItemSelectedListener(listener);
        listener.onItemSelected(spinner, spinner.getSelectedView(), position, spinner.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog fragment shown under this tag, once it has its dialog. */
    public static androidx.fragment.app.DialogFragment dialogFragment(Activity activity, String tag) {
        androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager();
        waitUntil("the dialog " + tag, () -> fragments.findFragmentByTag(tag) instanceof androidx.fragment.app.DialogFragment
                && ((androidx.fragment.app.DialogFragment) fragments.findFragmentByTag(tag)).getDialog() != null);
        return (androidx.fragment.app.DialogFragment) fragments.findFragmentByTag(tag);
    }

    /** The view of the activity's fragment of this type, once one is shown (a transaction may be pending). */
    public static android.view.View fragmentView(androidx.fragment.app.FragmentActivity activity,
                                                 Class<? extends androidx.fragment.app.Fragment> type) {
        android.view.View[] view = new android.view.View[1];
        waitUntil(type.getSimpleName(), () -> {
            for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && (view[0] = fragment.getView()) != null) {
                    return true;
                }
            }
            return false;
        });
        return view[0];
    }

    /** Waits until the latest toast shows exactly this text. */
    public static void waitForToast(String text) {
        waitUntil("the toast " + text, () -> text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /**
     * FileProvider keeps each authority's roots in a static cache that Robolectric does not reset,
     * while every test has its own files folder: forgotten when each test starts.
     */
    private static void forgetFileProviderRoots() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            synchronized (cache.get(null)) {
                ((java.util.Map<?, ?>) cache.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
