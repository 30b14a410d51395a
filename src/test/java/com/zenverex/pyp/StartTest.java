/*
 * Drives InitActivity and checks which fragment fills its fragment_container_view. On a first
 * start the welcome shows. Its next button, after a 3-second wait while the screen is resumed,
 * stores Peru under GlobalConfigApp, points ApiRest at the Peru production URL and shows the
 * permission request. With a country chosen and permissions granted, the login shows directly and
 * survives recreation as a single fragment. A denied answer keeps the permission request on screen
 * until all permissions are granted.
 */
package com.zenverex.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.ui.InitActivity;
import com.zenverex.pyp.ui.fragment.BienvenidaFragment;
import com.zenverex.pyp.ui.fragment.LogInFragment;
import com.zenverex.pyp.ui.fragment.RequestPermissionFragment;
import com.zenverex.pyp.util.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * Jobs 1 and 2: the first start chooses the country, then the app asks for the permissions it
 * lacks and shows the login.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static Fragment shown(InitActivity activity) {
        // Idles the main looper first so pending fragment transactions are committed before the
        // container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
    }

    @Test
    public void firstStartStoresTheCountryAndMovesOnToThePermissions() {
        try (ActivityController<InitActivity> controller = Robolectric.buildActivity(InitActivity.class).setup()) {
            InitActivity activity = controller.get();
            assertTrue(shown(activity) instanceof BienvenidaFragment);

            activity.findViewById(R.id.next_button).performClick();
            // Advances the clock over the delay before the next screen; 3 seconds is enough here
            // for the switch.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

            // The default of -1 makes a missing key fail the check instead of matching.
            assertEquals(ApiRest.Country.PERU, AppFlow.prefs("GlobalConfigApp").getInt("country", -1));
            assertEquals(ApiRest.BaseUrl.Production.PERU, ApiRest.getInstance().getBaseUrl());
            assertTrue(shown(activity) instanceof RequestPermissionFragment);
        }
    }

    @Test
    public void leavingWithinTheDelayMovesOnOnlyOnReturn() {
        try (ActivityController<InitActivity> controller = Robolectric.buildActivity(InitActivity.class).setup()) {
            InitActivity activity = controller.get();
            activity.findViewById(R.id.next_button).performClick();
            // Stops the screen before the delay ends; the 3 seconds below pass while it is stopped
            // and the welcome stays.
            controller.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue(shown(activity) instanceof BienvenidaFragment);

            // Back in the foreground, another 3 seconds lead on to the permissions.
            controller.start().resume();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue(shown(activity) instanceof RequestPermissionFragment);
        }
    }

    @Test
    public void aLaterStartSkipsTheCountryChoice() {
        // Country and permissions are set ahead, so neither the welcome nor the permission request
        // is shown.
        AppFlow.chooseCountry();
        AppFlow.grantPermissions();
        try (ActivityController<InitActivity> controller = Robolectric.buildActivity(InitActivity.class).setup()) {
            assertTrue(shown(controller.get()) instanceof LogInFragment);

            // Turned, the screen keeps its one login.
            controller.recreate();
            assertTrue(shown(controller.get()) instanceof LogInFragment);
            // Counts every fragment in the manager, not only the container's, so any leftover
            // fragment would fail.
            assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
        }
    }

    @Test
    public void aRefusedPermissionIsAskedAgainAndAllGrantedGoesOnToTheLogin() {
        AppFlow.chooseCountry();
        try (ActivityController<InitActivity> controller = Robolectric.buildActivity(InitActivity.class).setup()) {
            InitActivity activity = controller.get();
            assertTrue(shown(activity) instanceof RequestPermissionFragment);

            // Denying every permission keeps the request screen up.
            answerPermissionRequest(activity, PackageManager.PERMISSION_DENIED);
            assertTrue(shown(activity) instanceof RequestPermissionFragment);

            // Grants are set before the granted answer, so the app's permission state matches the
            // results it receives.
            AppFlow.grantPermissions();
            answerPermissionRequest(activity, PackageManager.PERMISSION_GRANTED);
            assertTrue(shown(activity) instanceof LogInFragment);
        }
    }

    /** Taps the grant button and answers the system's permission dialog for every permission. */
    private static void answerPermissionRequest(InitActivity activity, int answer) {
        activity.findViewById(R.id.grant_access_button).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The grant button asks for every permission in PermissionUtils.APP_PERMISSIONS in one
        // request.
        assertEquals(PermissionUtils.APP_PERMISSIONS.length, request.requestedPermissions.length);
        int[] results = new int[request.requestedPermissions.length];
        // Every requested permission gets the same answer.
        java.util.Arrays.fill(results, answer);
        // Called directly with the request's own code and permission list, as the system would
        // after its dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }
}
