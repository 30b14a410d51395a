/*
 * Shows a single-choice list of delivery types under the title "Tipo de entrega" and passes every
 * user action to a ManageOrderMotivoPresenter. The presenter is built in onCreate from the
 * fragment arguments. onCreateView inflates the binding, configures the RecyclerView, and only
 * then calls presenter.init(), so callbacks into showMotivos or the notify methods find the
 * binding already set. Row taps come in from the adapter through onSingleMotivoClick and go to the
 * presenter. The presenter then asks the view to refresh one row or the whole list.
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
import com.zenverex.pyp.databinding.FragmentManageOrderGenericListBinding;
import com.zenverex.pyp.presenter.ManageOrderMotivoPresenter;
import com.zenverex.pyp.ui.adapter.MOSingleMotivoAdapter;
import com.zenverex.pyp.ui.model.MOMotivoItem;
import com.zenverex.pyp.view.ManageOrderMotivoView;

import java.util.List;

public class MOMotivoFragment extends BaseFragment implements ManageOrderMotivoView, MOSingleMotivoAdapter.OnSingleMotivoListener {

	public static final String TAG = MOMotivoFragment.class.getSimpleName();

	private FragmentManageOrderGenericListBinding binding;
	private ManageOrderMotivoPresenter presenter;

	public MOMotivoFragment() {}

	/**
	 * Stores the bundle unchanged; onCreate builds the presenter from it.
	 */
	public static MOMotivoFragment newInstance(Bundle arguments) {
		MOMotivoFragment activity = new MOMotivoFragment();
		activity.setArguments(arguments);
		return activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments the presenter stays null, and onCreateView then skips init().
		if (getArguments() != null) {
			presenter = new ManageOrderMotivoPresenter(this, getArguments());
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned root view
		// itself.
		binding = FragmentManageOrderGenericListBinding.inflate(inflater, container, false);
		setupViews();
		if (presenter != null) presenter.init();
		return binding.getRoot();
	}

	@Override
	public void notifyMotivoItemChanged(int position) {
		// Redraws only one row, for example the old and the new selection when the choice moves
		// from row 0 to row 2.
		binding.rvItems.getAdapter().notifyItemChanged(position);
	}

	@Override
	public void notifyMotivosAllItemChanged() {
		binding.rvItems.getAdapter().notifyDataSetChanged();
	}

	@Override
	public void showMotivos(List<MOMotivoItem> motivos) {
		try {
			// Each call replaces any previous adapter with a new one over the given list and
			// registers this fragment as the row-tap listener.
			MOSingleMotivoAdapter adapter = new MOSingleMotivoAdapter(motivos, this);
			binding.rvItems.setAdapter(adapter);
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public Context getViewContext() {
		// getActivity() returns null while the fragment is not attached.
		return getActivity();
	}

	@Override
	public void onSingleMotivoClick(int position) {
		presenter.onMotivoClick(position);
	}

	private void setupViews() {
		binding.lblTitle.setText("Tipo de entrega");

		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
		Drawable drawableDividerVertical = ContextCompat.getDrawable(getActivity(), R.drawable.divider_vertical_recyclerview_1dp);
		dividerItemDecoration.setDrawable(drawableDividerVertical);

		((SimpleItemAnimator) binding.rvItems.getItemAnimator()).setSupportsChangeAnimations(false);
		// Change animations are turned off on the line above, so notifyItemChanged redraws a row
		// in place without a crossfade. The list is vertical and its size does not depend on
		// adapter content.
		binding.rvItems.setLayoutManager(new LinearLayoutManager(getActivity()));
		binding.rvItems.setHasFixedSize(true);
		binding.rvItems.addItemDecoration(dividerItemDecoration);

		// The button only forwards the click; the presenter decides what continuing means.
		binding.btnContinuar.setOnClickListener(view -> presenter.onBtnContinuarClick());
	}
}
