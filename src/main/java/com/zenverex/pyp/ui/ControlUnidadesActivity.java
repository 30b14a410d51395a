/*
 * Builds the transport-unit control screen with Ingreso and Salida tabs, each a vehicle fragment
 * paged by ViewPagerAdapter. A fragment container shares the layout with the pager. Choosing a
 * tab, or the fragment back stack emptying, hides that container and makes the pager visible
 * again. Back leaves the screen with a slide-out-bottom animation.
 */
package com.zenverex.pyp.ui;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityIngresoSalidaVehicularBinding;
import com.zenverex.pyp.ui.adapter.ViewPagerAdapter;
import com.zenverex.pyp.ui.fragment.IngresoVehiculoFragment;
import com.zenverex.pyp.ui.fragment.SalidaVehiculoFragment;

public class ControlUnidadesActivity extends BaseActivity {

    /**
     * Set in onCreate before setupViews, which depends on it for every view reference.
     */
    private ActivityIngresoSalidaVehicularBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityIngresoSalidaVehicularBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so the transition applies as the activity finishes: the
        // screen below uses not_slide and this one slides out at the bottom.
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_bottom);
    }

    private void setupViews() {
        setupToolbar(binding.toolbar);
        setScreenTitle("Control unidades de transporte");

        // Pages follow insertion order, so index 0 is the vehicle entry fragment and index 1 the
        // vehicle exit fragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new IngresoVehiculoFragment(), "Ingreso");
        adapter.addFragment(new SalidaVehiculoFragment(), "Salida");

        binding.viewPagerIngresoSalida.setAdapter(adapter);

        // Tabs are created from the pager's adapter, which is why setAdapter must run first.
        binding.tabLayout.setupWithViewPager(binding.viewPagerIngresoSalida);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab selection hides the container and shows the pager, so tapping a tab
                // always returns to the pager's pages.
                binding.fragmentContainerIngresoSalida.setVisibility(View.GONE);
                binding.viewPagerIngresoSalida.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Back pops the step shown over the pager, so the pager comes back with it.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            // The pager comes back only when no entries are left; with one or more still stacked,
            // nothing changes here.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                binding.fragmentContainerIngresoSalida.setVisibility(View.GONE);
                binding.viewPagerIngresoSalida.setVisibility(View.VISIBLE);
            }
        });
    }
}
