/*
 * Runs the app's main screen. It has a navigation drawer whose header text is set through
 * loadUserProfile, a toolbar menu with profile and logout entries, and a background fragment in
 * the main container. A tapped drawer item is only recorded at first, and the drawer listener
 * passes it to NavigationMenuPresenter once the drawer has closed; positionItemClicked is shared
 * between those two callbacks. onCreate also starts data sync and a background check of the device
 * clock against an NTP server. Every onResume sends the user to the permission screen while
 * permissions are missing.
 */
package com.zenverex.pyp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityMainBinding;
import com.zenverex.pyp.databinding.ModalLogoutBinding;
import com.zenverex.pyp.model.entity.Usuario;
import com.zenverex.pyp.presenter.NavigationMenuPresenter;
import com.zenverex.pyp.ui.fragment.MainBackgroundFragment;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.DataSyncManager;
import com.zenverex.pyp.util.NotificationUtils;
import com.zenverex.pyp.util.PermissionUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.NavigationMenuView;

import java.io.IOException;
import java.net.InetAddress;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

public class MainActivity extends BActivity implements NavigationView.OnNavigationItemSelectedListener, NavigationMenuView {

    /**
     * Host name resolved on the background thread in validateDateSystem. Its NTP reply is the
     * reference time the device clock is compared against.
     */
    public static final String TIME_SERVER = "time-a.nist.gov";

    /**
     * Holds the menu item id recorded by onNavigationItemSelected until onDrawerClosed uses it;
     * despite the name, it is not a position. -1 means nothing is pending, and resource ids are
     * positive, so the >= 0 test tells the two apart.
     */
    private int positionItemClicked = -1;
    /**
     * Inflated in setupViews. loadUserProfile finds its text views inside it, so it has to exist
     * before the presenter calls that method.
     */
    private View headerMenuView;
    private NavigationMenuPresenter navigationMenuPresenter;
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        binding = ActivityMainBinding.inflate( getLayoutInflater() );
        setContentView( binding.getRoot() );

        setupViews();

        // Runs only when the activity is rebuilt from saved state, re-initialising Preferences
        // under the "UserProfile" name. A first launch skips it.
        if (savedInstanceState != null){
            Preferences.getInstance().init( this, "UserProfile" );
        }

        if(CommonUtils.isAndroidOreo()) {
            new NotificationUtils(this).createChannels();
        }

        // Only a fresh activity instance, whose field is null, builds the presenter. This happens
        // after setupViews, so the header already exists.
        if(navigationMenuPresenter == null) {
            navigationMenuPresenter = new NavigationMenuPresenter(this);
        }

        // Sync setup and the clock check run on every onCreate, including recreation, so each
        // recreation starts another check thread.
        DataSyncManager dataSyncManager = new DataSyncManager(this);
        dataSyncManager.createServiceSync();
        validateDateSystem();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu ) {
        getMenuInflater().inflate(R.menu.menu_main, menu );
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item ) {

        // Up finishes the activity with the same exit animation pair used elsewhere in the app.
        if( item.getItemId() == android.R.id.home ) {
            finish();
            super.overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
            return true;
        }
        else if( item.getItemId() == R.id.view_user_profile ) {
            startActivity( new Intent(this, UserProfileActivity.class) );
            super.overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
            return true;
        }
        else if( item.getItemId() == R.id.log_out ) {
            showLogoutDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume ( ) {
        super.onResume();
        Log.d("MainActivity", "ON RESUME");
        // The check runs on every resume, not once, so returning from the permission screen
        // without granting everything opens it again.
        if ( !PermissionUtils.checkAppPermissions(this) ) {
            startActivity(new Intent(this, RequestPermissionActivity.class));
            super.overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
        }
    }

    @Override
    public void onBackPressed ( ) {

        // Back closes an open drawer first. Only a press with the drawer already shut leaves the
        // activity.
        if( binding.drawerLayout.isDrawerOpen(GravityCompat.START) ) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
        else {
            super.onBackPressed();
        }
    }

    private void setupViews ( ) {
        setupToolbar( binding.toolbar );

        Glide.with(this).load(R.drawable.logo_urbano_white).dontAnimate().into(binding.logoUrbanoImage);

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            @Override
            public void onDrawerOpened ( View drawerView ) {
                super.onDrawerOpened(drawerView);
                // Rebuilds the toolbar menu whenever the drawer finishes opening, and again on
                // closing.
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed ( View drawerView ) {
                super.onDrawerClosed(drawerView);

                // Handle the menu item chosen once the drawer has finished closing
                if ( positionItemClicked >= 0 ) {
                    navigationMenuPresenter.OnNavigationItemSelectedListener(positionItemClicked);
                    // Resetting to -1 stops a later open and close without a new tap from running
                    // the same item again.
                    positionItemClicked = -1;
                }

                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerSlide ( View drawerView, float slideOffset ) {
                super.onDrawerSlide(drawerView, slideOffset);
                // slideOffset runs from 0 (closed) to 1 (open), so alpha falls from 1 to 0.5. A
                // half-open drawer (0.5) gives 1 - 0.25 = 0.75.
                binding.toolbar.setAlpha(1 - slideOffset / 2);
            }
        };

        binding.drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Brings the toolbar's drawer indicator in line with the drawer's current state once the
        // listener is attached.
        actionBarDrawerToggle.syncState();

        // Inflated without a parent and added as a header, so its widgets are looked up through
        // headerMenuView, not through the activity.
        headerMenuView = getLayoutInflater().inflate( R.layout.navigation_header_main, null );
        binding.navigationView.addHeaderView( headerMenuView );

        Glide.with(this).load( R.drawable.bg_header_navigation ).centerCrop().into( (ImageView) headerMenuView.findViewById( R.id.imgBGHeader ) );

        // Drawer taps arrive at onNavigationItemSelected, which only records them for
        // onDrawerClosed.
        binding.navigationView.setNavigationItemSelectedListener( this );

        // After a configuration change the restored fragment is already in the container.
        if ( getSupportFragmentManager().findFragmentById(R.id.container_main) == null ) {
            MainBackgroundFragment fragment = new MainBackgroundFragment();
            getSupportFragmentManager().beginTransaction().add( R.id.container_main, fragment ).commit();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item ) {

        // Only checkable entries are marked as checked. Other entries still close the drawer and
        // queue their id.
        if ( item.isCheckable() ) {
            item.setChecked(true);
        }

        binding.drawerLayout.closeDrawer(GravityCompat.START);
        // The id waits here for onDrawerClosed. Returning true lets the NavigationView treat the
        // item as selected.
        positionItemClicked = item.getItemId();

        return true;
    }

    /**
     * Writes the two strings into the header's text views. headerMenuView must already be set by
     * setupViews, otherwise the lookup fails.
     */
    @Override
    public void loadUserProfile (String tipo_usuario_asignado, String nombreUsuario ) {
        ((TextView) headerMenuView.findViewById(R.id.txtTipoUsuario)).setText(tipo_usuario_asignado);
        ((TextView) headerMenuView.findViewById(R.id.txtNomApeUsuario)).setText(nombreUsuario);
    }

    @Override
    public NavigationView getNavigationView ( ) {
        // Gives the presenter direct access to the drawer's NavigationView.
        return binding.navigationView;
    }

    @Override
    public View baseFindViewById ( int viewId ) {
        return findViewById(viewId);
    }

    // Asks before logging out. "Si" forgets the stored user and goes back to the login screen.
    private void showLogoutDialog ( ) {
        // A new binding and dialog are built on every call, so each prompt has its own buttons and
        // listeners.
        ModalLogoutBinding modalBinding = ModalLogoutBinding.inflate( getLayoutInflater() );
        AlertDialog dialog = new AlertDialog.Builder(this).setView( modalBinding.getRoot() ).create();
        modalBinding.btnNo.setOnClickListener( view -> dialog.dismiss() );
        modalBinding.btnSi.setOnClickListener( view -> {
            dialog.dismiss();
            // Removes every Usuario row before the "UserProfile" preferences are cleared, so
            // nothing from the old session stays in either store.
            Usuario.deleteAll(Usuario.class);
            // Preferences is initialised under the same name onCreate uses right before its editor
            // clears everything and applies the change.
            Preferences.getInstance().init( this, "UserProfile" );
            Preferences.getInstance().edit().clear().apply();
            // NEW_TASK together with CLEAR_TASK empties the task's back stack, so Back from
            // InitActivity cannot return here. finish() closes this instance as well.
            startActivity( new Intent(this, InitActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK) );
            finish();
        });
        dialog.show();
    }

    // Compares the device clock against an NTP server and asks the user to fix it when it is off
    private void validateDateSystem ( ) {
        // The work runs on a new thread because Android refuses network access on the main thread.
        // The warning is posted back through runOnUiThread.
        new Thread(() -> {
            try {
                NTPUDPClient timeClient = new NTPUDPClient();
                InetAddress inetAddress = InetAddress.getByName(TIME_SERVER);
                TimeInfo timeInfo = timeClient.getTime(inetAddress);
                // Both times are epoch milliseconds. Only the server's transmit time enters the
                // check; the return time is only logged.
                long returnTime = timeInfo.getReturnTime();
                long transmitTimeMillis = timeInfo.getMessage().getTransmitTimeStamp().getTime();

                // The device clock is read after the reply arrives. Both sides are converted in
                // the system time zone so their date and time fields can be compared.
                LocalDateTime currentDateTime = LocalDateTime.now();
                LocalDateTime ldtreturnTimeMillis = LocalDateTime.ofInstant(Instant.ofEpochMilli(returnTime), ZoneId.systemDefault());
                LocalDateTime ntpDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(transmitTimeMillis), ZoneId.systemDefault());

                Log.d("MainActivity", "Time from LDT: " + ldtreturnTimeMillis.toString());
                Log.d("MainActivity", "Time from LDT: " + currentDateTime.toString());
                Log.d("MainActivity", "Time from NDT: " + ntpDateTime.toString());

                // The allowed window is five minutes either side of the server time. The
                // boundaries count as correct, because only times strictly outside the window
                // fail.
                LocalDateTime minDateTime = ntpDateTime.minusMinutes(5);
                LocalDateTime maxDateTime = ntpDateTime.plusMinutes(5);

                Log.d("MainActivity", "MIN MINUTE FROM NDT: " + minDateTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)));
                Log.d("MainActivity", "MAX MINUTE FROM NDT: " + maxDateTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)));

                // Any difference in day, month, year or hour, or a device time outside the window,
                // shows the warning. With a server time of 10:58, a device at 11:01 is inside the
                // window but its hour differs, so it is flagged. A device at 10:54 passes, and one
                // at 10:52 falls before 10:53 and is flagged.
                if (currentDateTime.getDayOfMonth() != ntpDateTime.getDayOfMonth()
                        || currentDateTime.getMonthValue() != ntpDateTime.getMonthValue()
                        || currentDateTime.getYear() != ntpDateTime.getYear()
                        || currentDateTime.getHour() != ntpDateTime.getHour()
                        || (!currentDateTime.isEqual(minDateTime) && !currentDateTime.isAfter(minDateTime))
                        || (!currentDateTime.isEqual(maxDateTime) && !currentDateTime.isBefore(maxDateTime))) {
                    // The dialog is not cancelable, so its only exit is the button that opens the
                    // system date settings.
                    // A screen closed before the reply has no window left to show it on.
                    runOnUiThread(() -> {
                        if (isFinishing() || isDestroyed()) return;
                        new AlertDialog.Builder(this)
                            .setTitle(R.string.text_advertencia)
                            .setMessage(R.string.act_main_message_date_time_incorrect)
                            .setCancelable(false)
                            .setPositiveButton(R.string.text_configurar, (dialog, which) -> startActivity(new Intent(Settings.ACTION_DATE_SETTINGS)))
                            .create()
                            .show();
                    });
                }

            } catch (IOException | DateTimeException e) {
                // A failed lookup, request or conversion is only printed. No dialog appears, so
                // the clock is treated as correct whenever the server cannot be reached.
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    public Context getContextView ( ) {
        // Returns this activity for the presenter to use as its Context.
        return this;
    }
}
