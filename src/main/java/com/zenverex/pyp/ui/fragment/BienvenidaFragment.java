/*
 * Shows a welcome screen with a background image and a next button; tapping next stores the
 * country setting, asks ApiRest to build its parameters, and after a 3000 ms wait replaces this
 * fragment with RequestPermissionFragment. The wait is a Runnable kept in pendingNextStep and
 * posted on delayPlan. onStop drops every callback from that Handler and onStart reposts the kept
 * step, so the move on only happens while the fragment is started. paisItems holds PaisItem
 * entries of which at most one is marked selected, with its index kept in selectedIndexCountry.
 */
package com.zenverex.pyp.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.zenverex.pyp.R;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.databinding.FragmentBienvenidaBinding;
import com.zenverex.pyp.ui.model.PaisItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.ConfigPaisView;

import java.util.ArrayList;
import java.util.List;

public class BienvenidaFragment extends Fragment implements ConfigPaisView {
    public static final String TAG = BienvenidaFragment.class.getSimpleName();

    private FragmentBienvenidaBinding binding;

    /**
     * Country entries in display order; list positions index into it, and selectedIndexCountry
     * points at one of them.
     */
    private List<PaisItem> paisItems = new ArrayList<>();
    /**
     * -1 means no country is chosen yet; setSelectItem sets a real index, and isSelectedPais
     * treats any value of 0 or more as chosen.
     */
    private int selectedIndexCountry = -1;

    /**
     * Built on the first showProgressDialog and reused after that, so repeated calls show the same
     * dialog instead of stacking new ones.
     */
    private AlertDialog progressDialog;

    /**
     * Shared by the next-button step and the lifecycle callbacks. onStop clears all its pending
     * messages, which is why the step is also kept in a field.
     */
    private final Handler delayPlan = new Handler();
    /** The step that waits out the delay after next is tapped, null when none waits. */
    private Runnable pendingNextStep;

    public static BienvenidaFragment newInstance() {
        return new BienvenidaFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getActivity().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_fragment_bienvenida));
        CommonUtils.changeColorStatusBar(getActivity(), R.color.statusBarColor);
        binding = FragmentBienvenidaBinding.inflate(inflater, container, false);

        // setupViews and init use binding, so they must run after inflate.
        setupViews();
        init();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A wait cut short by leaving the screen runs again in full on return.
        if (pendingNextStep != null) delayPlan.postDelayed(pendingNextStep, 3000);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The fragment may not change screens once stopped.
        delayPlan.removeCallbacksAndMessages(null);
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    private void setupViews() {
        Glide.with(this)
                .load(R.drawable.bg_bienvenida)
                .into(binding.image);

        // The button goes straight to the delayed move on, without reading selectedIndexCountry.
        binding.nextButton.setOnClickListener(view -> onConfirmContryClick());
    }

    private void init() {

    }

    /**
     * The no-argument Handler binds to the creating thread's Looper, the main one, so the delayed
     * dismiss and navigation run there too, after a fixed 3000 ms while the screen stays started.
     */
    private void onConfirmContryClick() {
        Preferences.getInstance().edit().putInt("country", 1);
        Preferences.getInstance().edit().apply();
        ApiRest.getInstance().buildApiParams();

        // Clearing the field first tells onStart there is nothing left to repost once the step has
        // run. A second tap before it runs replaces the field and posts another step as well.
        pendingNextStep = () -> {
            pendingNextStep = null;
            // dismissProgressDialog checks for null and isShowing, so this is harmless when no
            // dialog was ever shown.
            dismissProgressDialog();
            navigateToRequestPermissionFragment();
        };
        delayPlan.postDelayed(pendingNextStep, 3000);
    }


    /**
     * Adds Chile then Perú, unselected and fully transparent, so index 0 is cl and index 1 is pe;
     * a second call appends duplicates.
     */
    private void loadPaises() {
        PaisItem item1 = new PaisItem("Chile", "cl", R.drawable.flag_chile, Color.parseColor("#00FFFFFF"), false);
        paisItems.add(item1);

        PaisItem item2 = new PaisItem("Perú", "pe", R.drawable.flag_peru, Color.parseColor("#00FFFFFF"), false);
        paisItems.add(item2);
        showPaises(paisItems);
    }

    /**
     * ISO codes are compared ignoring case, so a device value of CL matches cl and selects index
     * 0. With no match the selection stays as it was.
     */
    private void selectDefaultCountry() {
        String default_country = CommonUtils.getCountryIso(getActivity());
        Log.d(TAG, "ISO COUNTRY: " + default_country);

        for (int i = 0; i < paisItems.size(); i++) {
            if (paisItems.get(i).getIso().equalsIgnoreCase(default_country)) {
                setSelectItem(i);
                break;
            }
        }
    }

    /**
     * Resets every entry to unselected and transparent before marking the one at position, so at
     * most one stays selected. position must lie within the list, or get throws
     * IndexOutOfBoundsException.
     */
    private void setSelectItem(int position) {
        for (int i = 0; i < paisItems.size(); i++) {
            paisItems.get(i).setSelected(false);
            paisItems.get(i).setBackgroundColor(Color.parseColor("#00FFFFFF"));//Color Transparente
        }
        selectedIndexCountry = position;
        paisItems.get(position).setSelected(true);
        paisItems.get(position).setBackgroundColor(Color.parseColor("#30000000"));//Color transparente 19% de Negro

        // When the Lollipop check passes, the refresh waits 260 ms on a new Handler of the calling
        // thread, which onStop does not clear; otherwise the list refreshes at once.
        if (CommonUtils.isAndroidLollipop()) {
            Handler delayAnimation = new Handler();
            delayAnimation.postDelayed(() -> notifyAllItemChanged(), 260);
        } else {
            notifyAllItemChanged();
        }
    }

    @Override
    public void showPaises(List<PaisItem> paisItems) {

    }

    @Override
    public void notifyItemChanged(int position) {

    }

    @Override
    public void notifyItemInsert(int position) {

    }

    @Override
    public void notifyItemRemove(int position) {

    }

    @Override
    public void notifyAllItemChanged() {

    }

    @Override
    public void showConfirmCountrySelectedDialog() {

    }

    /**
     * Returns true once any index is set; otherwise it asks for the no-country snackbar and
     * returns false.
     */
    private boolean isSelectedPais() {
        if (selectedIndexCountry >= 0) {
            return true;
        }
        showSnackBar(R.string.activity_init_no_selecciono_pais);
        return false;
    }

    @Override
    public void showProgressDialog(int idTitle, int idMessage) {
        if (progressDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.progress_dialog, null);
            builder.setView(view);
            // Not cancelable, so back cannot close it; only dismissProgressDialog does.
            builder.setCancelable(false);
            progressDialog = builder.create();
        }
        progressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showSnackBar(int idMsg) {

    }

    @Override
    public void navigateToRequestPermissionFragment() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        RequestPermissionFragment requestPermissionFragment = RequestPermissionFragment.newInstance();
        // The delayed step runs only while started, which keeps this commit from running after
        // state is saved, where commit throws IllegalStateException. No back stack entry is added,
        // so back does not return here.
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container_view, requestPermissionFragment)
                .commit();
    }

    @Override
    public void navigateToLogInFragment() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        LogInFragment logInFragment = LogInFragment.newInstance();
        // Same replace as the permission route, but to a fresh LogInFragment, again with no back
        // stack entry.
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container_view, logInFragment)
                .commit();
    }
}
