/*
 * Registers an unloading exit with photos and a package count. The fragment takes a list of
 * ControlDescargasItem in its arguments and shows a three-column photo gallery. onCreateView only
 * inflates the layout. onViewCreated reads the list, wires the buttons, creates the
 * MultimediaManager and the activity-scoped ManageDropShipmentViewModel, then builds and
 * initializes DSFotoPaquetePresenter. Gallery taps go to the presenter, which may call openCamera;
 * the captured image flows back to it through the activity-result launcher. Register validates the
 * count and then sends the list and the count, while Cancel and closeOnRegister restore the host's
 * ViewPager.
 */
package com.zenverex.pyp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.FragmentSalidaDescargaDetalleBinding;
import com.zenverex.pyp.model.ManageDropShipmentViewModel;
import com.zenverex.pyp.presenter.DSFotoPaquetePresenter;
import com.zenverex.pyp.ui.adapter.GalleryAdapter;
import com.zenverex.pyp.ui.helpers.ModalHelper;
import com.zenverex.pyp.ui.model.ControlDescargasItem;
import com.zenverex.pyp.ui.model.GalleryWrapperItem;
import com.zenverex.pyp.ui.model.PhotoUploadData;
import com.zenverex.pyp.util.GridSpaceItemDecoration;
import com.zenverex.pyp.util.MetricsUtils;
import com.zenverex.pyp.util.MultimediaManager;
import com.zenverex.pyp.view.DSFotoPaqueteView;

import java.util.ArrayList;
import java.util.List;

public class SalidaDescargaDetalleFragment extends Fragment implements DSFotoPaqueteView, GalleryAdapter.OnGalleryListener {


	/**
	 * Bundle key under which newInstance stores the item list and onViewCreated reads it back.
	 */
	private static final String ARG_CONTROL_DESCARGA_ITEM = "control_descarga_item";


	private ManageDropShipmentViewModel model;
	private DSFotoPaquetePresenter presenter;

	private FragmentSalidaDescargaDetalleBinding binding;

	private MultimediaManager multimediaManager;
	/**
	 * Stays null when the fragment has no arguments, and in that case it is passed as null on
	 * register.
	 */
	private List<ControlDescargasItem> dataPlaca;

	public SalidaDescargaDetalleFragment() {
		// Required empty public constructor
	}

	/**
	 * An ArrayList is required because putSerializable needs a Serializable value.
	 */
	public static SalidaDescargaDetalleFragment newInstance(ArrayList<ControlDescargasItem> controlDescargas) {
		SalidaDescargaDetalleFragment fragment = new SalidaDescargaDetalleFragment();
		Bundle args = new Bundle();
		args.putSerializable(ARG_CONTROL_DESCARGA_ITEM, controlDescargas);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (getArguments() != null) {
			// The cast is unchecked; a value stored under this key with another type would fail
			// here with a ClassCastException.
			dataPlaca = (ArrayList<ControlDescargasItem>) getArguments().getSerializable(ARG_CONTROL_DESCARGA_ITEM);
		}
		// The click listeners read the presenter only when clicked, so wiring them before the
		// presenter exists works.
		setupViews();
		multimediaManager = new MultimediaManager(requireContext());
		// Scoping to requireActivity() gives every fragment of the host activity the same
		// view-model instance.
		model = new ViewModelProvider(requireActivity()).get(ManageDropShipmentViewModel.class);
		presenter = new DSFotoPaquetePresenter(this, model);
		// Runs last, after the binding, the manager and the model all exist.
		presenter.init();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = FragmentSalidaDescargaDetalleBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onButtonClick(int idPhoto) {
		presenter.onTakePhotoClick(idPhoto);
	}

	@Override
	public void onDeleteImageClick(int idPhoto) {
		presenter.onDeletePhotoClick(idPhoto);
	}

	@Override
	public void notifyGalleryItemInserted(int index) {
		try {
			// A missing adapter makes getAdapter() return null; the exception is printed and the
			// insert is not shown.
			binding.galleryRecyclerView.getAdapter().notifyItemInserted(index);
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void notifyGalleryItemRemoved(int index) {
		try {
			binding.galleryRecyclerView.getAdapter().notifyItemRemoved(index);
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setGallery(List<GalleryWrapperItem> galleryWrapperItems) {
		try {
			// The new adapter replaces any previous one and sends button and delete taps back to
			// this fragment.
			GalleryAdapter adapter = new GalleryAdapter(galleryWrapperItems, this);
			binding.galleryRecyclerView.setAdapter(adapter);
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setInfoPhotos(List<PhotoUploadData> photosData) {

	}

	@Override
	public void openCamera(String folder, String fileName) {
		// The target file is created before the intent is built, so the capture intent can point
		// at it.
		multimediaManager.generateFileForTakePicture(folder, fileName);
		startImageCaptureForResult.launch(multimediaManager.getIntentImageCapture());
	}

	/**
	 * Initialized as a field, which registers it before the fragment is created, as
	 * registerForActivityResult requires.
	 */
	private final ActivityResultLauncher<Intent> startImageCaptureForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
		if (result.getResultCode() == Activity.RESULT_OK) {
			// Only RESULT_OK reaches the presenter; a cancelled capture is ignored.
			presenter.subscribeToCompletableProcessDataImage(multimediaManager.onSuccessResultTakingPicture());
		}
	});

	@Override
	public void showConfirmDeletePhotoModal(int idPhoto) {
		// Delete runs only if the user confirms; the negative button just dismisses the dialog.
		ModalHelper.getBuilderAlertDialog(getActivity())
				.setTitle(R.string.activity_detalle_ruta_title_eliminar_galeria)
				.setMessage(R.string.activity_detalle_ruta_message_eliminar_galeria)
				.setPositiveButton(R.string.text_eliminar,
						(dialogInterface, i) -> presenter.onConfirmDeleteImage(idPhoto))
				.setNegativeButton(R.string.text_cancelar, null)
				.show();
	}

	@Override
	public void closeOnRegister() {
		// Reuses the Cancel handler so closing after registration follows the same navigation.
		binding.btnCancelar.performClick();
	}

	@Override
	public void showMsg(String message) {

	}

	@Override
	public void showMsgError(String messageError) {

	}

	@Override
	public Context getViewContext() {
		// requireContext() throws IllegalStateException when the fragment is not attached.
		return requireContext();
	}

	private void setupViews(){
		// Three columns, with a 2 dp gap converted to pixels for the spacing decoration.
		binding.galleryRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
		binding.galleryRecyclerView.setHasFixedSize(true);
		binding.galleryRecyclerView.addItemDecoration(
				new GridSpaceItemDecoration(3, MetricsUtils.dpToPx(getActivity(), 2), true));
		binding.btnRegistrar.setOnClickListener( view -> {
			if (validateInputs()){
				// Validation trims the text, but the text is sent as typed.
				presenter.requestRegistroSalidaDescarga(dataPlaca, binding.txtBultos.getText().toString());
			}
		});
		binding.btnCancelar.setOnClickListener( view -> {
			// Both views belong to the host activity: the overlay container is hidden, the
			// ViewPager shown again, and this fragment popped immediately.
			ViewPager viewControlDescarga = (ViewPager) getActivity().findViewById(R.id.viewPagerControlDescarga);
			FrameLayout fragmentContainer = (FrameLayout) getActivity().findViewById(R.id.fragment_container_control);
			fragmentContainer.setVisibility(View.GONE);
			viewControlDescarga.setVisibility(View.VISIBLE);
			getParentFragmentManager().popBackStackImmediate();
		});
	}

	private boolean validateInputs() {
		// Blank input such as "   " trims to empty, shows the error and focuses the field.
		if (binding.txtBultos.getText().toString().trim().isEmpty()){
			binding.txtBultos.setError("Campo requerido");
			binding.txtBultos.requestFocus();
			return false;
		}
		return true;
	}
}
