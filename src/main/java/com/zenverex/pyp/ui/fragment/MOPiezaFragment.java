/*
 * Shows the guide's pieces in a RecyclerView and forwards every decision to
 * ManageOrderPiezasPresenter, which calls back through the ManageOrderPiezaView methods. The
 * presenter is built in onCreate from the fragment arguments and initialized only after setupViews
 * has configured the list, so showPiezas always finds a ready RecyclerView. A row tap travels from
 * MOPiezasAdapter through onPiezaClick to the presenter, and the presenter answers with
 * notifyPiezaItemChanged or notifyPiezasAllItemChanged to redraw. Resume and destroy events are
 * passed on to the presenter as well.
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
import com.zenverex.pyp.databinding.FragmentManageOrderPiezasBinding;
import com.zenverex.pyp.presenter.ManageOrderPiezasPresenter;
import com.zenverex.pyp.ui.adapter.MOPiezasAdapter;
import com.zenverex.pyp.ui.model.MOPiezaItem;
import com.zenverex.pyp.view.ManageOrderPiezaView;

import java.util.List;

/**
 * Screen that lists the guide's pieces to mark which ones are delivered, by tapping them or by
 * scanning their barcodes. The presenter owns the items and the selection.
 */
public class MOPiezaFragment extends BaseFragment implements ManageOrderPiezaView, MOPiezasAdapter.OnPiezaListener {

	/**
	 * Fragment-manager tag for this screen.
	 */
	public static final String TAG = MOPiezaFragment.class.getSimpleName();

	private FragmentManageOrderPiezasBinding binding;
	private ManageOrderPiezasPresenter presenter;

	/**
	 * Public no-argument constructor that the fragment framework uses to recreate the fragment;
	 * the arguments come in through newInstance.
	 */
	public MOPiezaFragment() {}

	public static MOPiezaFragment newInstance(Bundle arguments) {
		MOPiezaFragment fragment = new MOPiezaFragment();
		// Arguments go through setArguments so they are kept when the fragment is recreated and
		// reach the presenter again in onCreate.
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments no presenter is created, and the null-guarded calls in the lifecycle
		// methods do nothing.
		if (getArguments() != null) {
			presenter = new ManageOrderPiezasPresenter(this, getArguments());
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = FragmentManageOrderPiezasBinding.inflate(inflater, container, false);
		// Views are set up before presenter.init, so the layout manager, divider and Continuar
		// listener are ready before the presenter pushes items through showPiezas.
		setupViews();
		if (presenter != null) presenter.init();
		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Redraws the pieces checked by the scanner while this screen was hidden.
		if (presenter != null) presenter.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (presenter != null) presenter.onDestroy();
	}

	@Override
	public void setVisibilityMsgEntregaParcialLayout(boolean visible) {
		binding.msgEntregaParcialContainerLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void notifyPiezaItemChanged(int position) {
		// Redraws a single row after the presenter changes that piece's selection; the adapter set
		// by showPiezas must already exist.
		binding.rvPiezas.getAdapter().notifyItemChanged(position);
	}

	@Override
	public void notifyPiezasAllItemChanged() {
		// Redraws every row, for changes that touch many pieces at once, such as the scanner
		// updates redrawn from onResume.
		binding.rvPiezas.getAdapter().notifyDataSetChanged();
	}

	@Override
	public void showPiezas(List<MOPiezaItem> piezas) {
		// A NullPointerException while the adapter is built or set is only printed, and whatever
		// adapter was set before stays.
		try {
			MOPiezasAdapter adapter = new MOPiezasAdapter(piezas, this);
			binding.rvPiezas.setAdapter(adapter);
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public Context getViewContext() {
		// Returns the hosting activity, which is null while the fragment is detached.
		return getActivity();
	}

	@Override
	public void onPiezaClick(int position) {
		// The adapter position is passed on unchanged; the presenter decides whether the piece can
		// be toggled.
		presenter.onPiezaClick(position);
	}

	private void setupViews() {
		binding.lblTitle.setText("Piezas a entregar");

		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
		Drawable drawableDividerVertical = ContextCompat.getDrawable(getActivity(), R.drawable.divider_vertical_recyclerview_1dp);
		dividerItemDecoration.setDrawable(drawableDividerVertical);

		((SimpleItemAnimator) binding.rvPiezas.getItemAnimator()).setSupportsChangeAnimations(false);
		binding.rvPiezas.setLayoutManager(new LinearLayoutManager(getActivity()));
		// Tells the RecyclerView that its size does not depend on the adapter's contents, so item
		// changes do not remeasure it.
		binding.rvPiezas.setHasFixedSize(true);
		binding.rvPiezas.addItemDecoration(dividerItemDecoration);

		binding.btnContinuar.setOnClickListener(view -> presenter.onBtnContinuarClick());
	}
}
