/*
 * Hosts the manage-order flow in one fragment container driven by ManageOrderPresenter, which gets
 * this activity as its view and the "args" bundle from the launching intent. The presenter chooses
 * the fragments and calls back into addFragment, replaceFragment and setTitle. The toolbar's scan
 * action and showNextStepManageOrder are passed on to the presenter. Leaving through the up button
 * or back plays a slide-out-to-the-right exit animation.
 */
package com.zenverex.pyp.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityManageOrderBinding;
import com.zenverex.pyp.presenter.ManageOrderPresenter;
import com.zenverex.pyp.view.ManageOrderView;

public class ManageOrderActivity extends BaseActivity implements ManageOrderView {

    private ManageOrderPresenter presenter;
    private ActivityManageOrderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityManageOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The toolbar and the "0 de 0" placeholder title are set before the presenter exists, so
        // any title the presenter sets later replaces the placeholder.
        setupViews();

        if (presenter == null) {
            // getBundleExtra returns null when the intent has no "args" extra, so the presenter
            // can receive null.
            presenter = new ManageOrderPresenter(this, getIntent().getBundleExtra("args"));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_manage_order_activity, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Called right after finish() so the closing uses these animations instead of the
            // default transition.
            overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
            return true;
        } else if (item.getItemId() == R.id.action_scan_barcode) {
            presenter.onMenuScanBarcodeClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_slide, R.anim.slide_exit_out_right);
    }

    @NonNull
    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void addFragment(Fragment fragment, String nameTag) {
        // commit() throws IllegalStateException once the activity has saved its state; that case
        // is only printed, and the fragment is then not added.
        try {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentContainerView, fragment, nameTag)
                    .commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void replaceFragment(Fragment fragment, String nameTag) {
        // Unlike addFragment, this commit is not wrapped in a try block. The four animations cover
        // enter and exit, plus the reverse pair used when popping.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fragment_slide_enter_from_right, R.anim.fragment_slide_exit_out_left,
                        R.anim.fragment_slide_enter_from_left, R.anim.fragment_slide_exit_out_right)
                .replace(R.id.fragmentContainerView, fragment, nameTag)
                .commit();
    }

    @Override
    public void setTitle(String title) {
        setScreenTitle(title);
    }

    public void showNextStepManageOrder(Bundle bundleArgs) {
        presenter.showNextStepManageOrder(bundleArgs);
    }

    private void setupViews() {
        setupToolbar(binding.toolbar);
        setScreenTitle("0 de 0");
    }
}
