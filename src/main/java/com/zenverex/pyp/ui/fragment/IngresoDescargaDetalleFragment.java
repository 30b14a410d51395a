/*
 * Shows the detail step for one unloading record: a three-column photo gallery, an observation
 * field, and register and cancel buttons. A presenter, built over the activity-scoped
 * ManageDropShipmentViewModel, drives the gallery. It hands over the item list through setGallery,
 * asks this fragment to open the camera or confirm a deletion, and reports insertions and removals
 * by adapter position. A photo is taken by launching the capture intent prepared by
 * MultimediaManager, and a RESULT_OK result hands the captured image back to the presenter.
 * Register passes the argument list and the observation text to the presenter, and closeOnRegister
 * then leaves through the cancel path.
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
import com.zenverex.pyp.databinding.FragmentIngresoDescargaDetalleBinding;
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

public class IngresoDescargaDetalleFragment extends Fragment implements DSFotoPaqueteView,
    GalleryAdapter.OnGalleryListener{
    /**
     * Bundle key under which newInstance stores the item list and onViewCreated reads it back.
     */
    private static final String ARG_CONTROL_DESCARGA_ITEM = "control_descarga_item";
    private FragmentIngresoDescargaDetalleBinding binding;
    private MultimediaManager multimediaManager;
    private ManageDropShipmentViewModel model;
    private DSFotoPaquetePresenter presenter;

    /**
     * List received through the fragment arguments; it is stays null when the fragment was created
     * without them, and it is passed unchanged to registration.
     */
    private List<ControlDescargasItem> dataPlaca;

    /**
     * The list goes into the arguments Bundle rather than a field, so the FragmentManager restores
     * it when it recreates the fragment; ArrayList is required because putSerializable takes a
     * Serializable.
     */
    public static IngresoDescargaDetalleFragment newInstance(ArrayList<ControlDescargasItem> data){
        IngresoDescargaDetalleFragment fragment = new IngresoDescargaDetalleFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CONTROL_DESCARGA_ITEM,data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registered in a field initializer, so registration happens at construction, before the
     * fragment reaches STARTED as the Activity Result API requires. A cancelled capture does
     * nothing; on RESULT_OK the result is read from the file that openCamera prepared.
     */
    private final ActivityResultLauncher<Intent> startImageCaptureForResult = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                presenter.subscribeToCompletableProcessDataImage(
                    multimediaManager.onSuccessResultTakingPicture()
                );
            }
        }
    );

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments dataPlaca stays null and is later passed as null to the register
        // request.
        if (getArguments() != null) {
            dataPlaca = (ArrayList<ControlDescargasItem>) getArguments().getSerializable(ARG_CONTROL_DESCARGA_ITEM);
        }
        // The listeners set up here only read presenter when clicked, and by then it is assigned
        // below.
        setupViews();

        multimediaManager = new MultimediaManager(requireContext());
        // Scoping to requireActivity gives every fragment of the hosting activity the same
        // ManageDropShipmentViewModel instance.
        model = new ViewModelProvider(requireActivity()).get(ManageDropShipmentViewModel.class);
        presenter = new DSFotoPaquetePresenter(this, model);
        // init runs last, after multimediaManager and model exist, since the view callbacks it may
        // trigger rely on them.
        presenter.init();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the FragmentManager attaches the returned root itself.
        binding = FragmentIngresoDescargaDetalleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onButtonClick(int position) {
        presenter.onTakePhotoClick(position);
    }

    @Override
    public void onDeleteImageClick(int position) {
        presenter.onDeletePhotoClick(position);
    }

    @Override
    public void notifyGalleryItemInserted(int position) {
        try {
            binding.galleryRecyclerView.getAdapter().notifyItemInserted(position);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void notifyGalleryItemRemoved(int position) {
        try {
            binding.galleryRecyclerView.getAdapter().notifyItemRemoved(position);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setInfoPhotos(List<PhotoUploadData> data) {

    }

    @Override
    public void showMsgError(String msg) {

    }

    @Override
    public void setGallery(List<GalleryWrapperItem> items) {
        try {
            GalleryAdapter adapter = new GalleryAdapter(items, this);
            binding.galleryRecyclerView.setAdapter(adapter);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void openCamera(String photoCode, String photoName) {
        multimediaManager.generateFileForTakePicture(photoCode, photoName);
        startImageCaptureForResult.launch(multimediaManager.getIntentImageCapture());
    }

    @Override
    public void showConfirmDeletePhotoModal(int imageIdx) {
        ModalHelper.getBuilderAlertDialog(getActivity())
            .setTitle(R.string.activity_detalle_ruta_title_eliminar_galeria)
            .setMessage(R.string.activity_detalle_ruta_message_eliminar_galeria)
            .setPositiveButton(R.string.text_eliminar,
                (dialog, which) -> presenter.onConfirmDeleteImage(imageIdx))
            .setNegativeButton(R.string.text_cancelar, null)
            .show();
    }

    @Override
    public void showMsg(String s) {

    }

    @Override
    public void closeOnRegister() {
        binding.btnCancelar.performClick();
    }

    @Override
    public Context getViewContext() {
        return requireContext();
    }

    private void setupViews(){
        // The span count of 3 matches the column count passed to the decoration, which spaces
        // cells by 2 dp converted to pixels.
        binding.galleryRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.galleryRecyclerView.setHasFixedSize(true);
        binding.galleryRecyclerView.addItemDecoration(new GridSpaceItemDecoration(
            3, MetricsUtils.dpToPx(getActivity(), 2), true));

        binding.btnRegistrar.setOnClickListener(v -> {
            // The observation text is read at click time, so the latest edit is sent.
            presenter.requestRegistroIngresoDescarga(dataPlaca,binding.txtObservacion.getText().toString());
        });

        binding.btnCancelar.setOnClickListener(v -> {
            // Reverses what IngresoDescargaFragment.showFragment did: it hides the fragment
            // container and shows the ViewPager again in the hosting activity.
            ViewPager viewPager = getActivity().findViewById(R.id.viewPagerControlDescarga);
            FrameLayout frameLayout = getActivity().findViewById(R.id.fragment_container_control);

            frameLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);

            // Pops synchronously the transaction that showFragment added, so this fragment leaves
            // the container at once.
            getParentFragmentManager().popBackStackImmediate();
        });
    }
}
