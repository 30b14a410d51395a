/*
 * Shows a selectable list of prizes with a continue button and routes every interaction through a
 * ManageOrderPremioPresenter. onCreate builds the presenter from the fragment arguments.
 * onCreateView inflates the binding and sets up the list before calling presenter.init(), because
 * the presenter's callbacks (showPremios, notifyPremioItemChanged, notifyPremiosAllItemChanged)
 * all use the binding. Taps reported by MOPremiosAdapter through onPremioClick go back to the
 * presenter, and the presenter decides which rows to refresh.
 */
package com.zenverex.pyp.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.FragmentManageOrderPremioBinding;
import com.zenverex.pyp.presenter.ManageOrderPremioPresenter;
import com.zenverex.pyp.ui.adapter.MOPremiosAdapter;
import com.zenverex.pyp.ui.model.MOPremioItem;
import com.zenverex.pyp.view.ManageOrderPremioView;

import java.util.List;

public class MOPremioFragment extends BaseFragment implements ManageOrderPremioView, MOPremiosAdapter.OnPremioListener {

	public static final String TAG = MOPremioFragment.class.getSimpleName();

	private FragmentManageOrderPremioBinding binding;
	private ManageOrderPremioPresenter presenter;

	public MOPremioFragment() {}

	/**
	 * The arguments bundle is kept as given and read once in onCreate.
	 */
	public static MOPremioFragment newInstance(Bundle arguments) {
		MOPremioFragment activity = new MOPremioFragment();
		activity.setArguments(arguments);
		return activity;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With no arguments no presenter exists, and init() is skipped in onCreateView.
		if (getArguments() != null) {
			presenter = new ManageOrderPremioPresenter(this, getArguments());
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false; the fragment manager inserts the returned root into the
		// container.
		binding = FragmentManageOrderPremioBinding.inflate(inflater, container, false);
		setupViews();
		if (presenter != null) presenter.init();
		return binding.getRoot();
	}

	@Override
	public void notifyPremioItemChanged(int position) {
		// Refreshes a single prize row, for instance after its selected state changes.
		binding.rvPremios.getAdapter().notifyItemChanged(position);
	}

	@Override
	public void notifyPremiosAllItemChanged() {
		// Rebinds every visible row, used when the change affects more than one item.
		binding.rvPremios.getAdapter().notifyDataSetChanged();
	}

	@Override
	public void showPremios(List<MOPremioItem> premios) {
		try {
			// A new adapter replaces the old one on each call and reports taps back to this
			// fragment.
			MOPremiosAdapter adapter = new MOPremiosAdapter(premios, this);
			binding.rvPremios.setAdapter(adapter);
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public Context getViewContext() {
		// getActivity() may be null when the fragment is detached.
		return getActivity();
	}

	@Override
	public void onPremioClick(int position) {
		presenter.onPremioClick(position);
	}

	private void setupViews() {
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
		Drawable drawableDividerVertical = ContextCompat.getDrawable(getActivity(), R.drawable.divider_vertical_recyclerview_1dp);
		dividerItemDecoration.setDrawable(drawableDividerVertical);

		((SimpleItemAnimator) binding.rvPremios.getItemAnimator()).setSupportsChangeAnimations(false);
		// Change animations are switched off just above, so per-row refreshes do not flicker. The
		// list is a vertical linear layout with a fixed size.
		binding.rvPremios.setLayoutManager(new LinearLayoutManager(getActivity()));
		binding.rvPremios.setHasFixedSize(true);
		binding.rvPremios.addItemDecoration(dividerItemDecoration);

		// The continue action is decided entirely by the presenter.
		binding.btnContinuar.setOnClickListener(view -> presenter.onBtnContinuarClick());
	}

}
