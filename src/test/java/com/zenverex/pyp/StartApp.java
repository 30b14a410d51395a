package com.zenverex.pyp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zenverex.pyp.ui.InitActivity;
import com.zenverex.pyp.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The start command (README): runs the app from its launcher with the stand-in API server up,
 * through the welcome, the permissions and the login to the home screen and its module menu,
 * saving what each screen shows in target/screens/. Not part of the test suite (its name does not
 * end in Test); run it with mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        AppFlow.server();
        try (ActivityController<InitActivity> init = Robolectric.buildActivity(InitActivity.class).setup()) {
            InitActivity activity = init.get();
            shadowOf(Looper.getMainLooper()).idle();
            save(activity, "01-bienvenida");

            activity.findViewById(R.id.next_button).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            save(activity, "02-permisos");

            AppFlow.grantPermissions();
            // Granted as the system dialog would; the button then finds them all granted.
            activity.findViewById(R.id.grant_access_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) activity.findViewById(R.id.txtUserName)).setText("courier1");
            ((EditText) activity.findViewById(R.id.txtPassword)).setText("clave123");
            save(activity, "03-login");

            activity.findViewById(R.id.btnEntrar).performClick();
            try (ActivityController<MainActivity> main = AppFlow.launch(AppFlow.nextStartedActivity())) {
                AppFlow.waitUntil("the module menu", () -> main.get().getNavigationView().getMenu().size() > 0);
                save(main.get(), "04-inicio");
                ((DrawerLayout) main.get().findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);
                shadowOf(Looper.getMainLooper()).idle();
                save(main.get(), "05-menu");
            }
        }
    }

    private static void save(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
