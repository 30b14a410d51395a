/*
 * Runs the photo step: a three-column gallery that the presenter fills, the camera launch and its
 * result, photo deletion with confirmation, and the final register action. The gallery adapter
 * reports clicks to this fragment, which passes them to the presenter. The presenter answers
 * through openCamera, showConfirmDeletePhotoModal and the notify methods. For a register, it can
 * answer with closeOnRegister, which finishes the host activity, or with showMsgError.
 */
package com.zenverex.pyp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.FragmentDropShipmentFotoPaqueteBinding;
import com.zenverex.pyp.model.ManageDropShipmentViewModel;
import com.zenverex.pyp.presenter.DSFotoPaquetePresenter;
import com.zenverex.pyp.ui.adapter.GalleryAdapter;
import com.zenverex.pyp.ui.helpers.ModalHelper;
import com.zenverex.pyp.ui.model.GalleryWrapperItem;
import com.zenverex.pyp.ui.model.PhotoUploadData;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.GridSpaceItemDecoration;
import com.zenverex.pyp.util.MetricsUtils;
import com.zenverex.pyp.util.MultimediaManager;
import com.zenverex.pyp.view.DSFotoPaqueteView;

import java.util.List;

/**
 * Paso de fotos del paquete: una galería en tres columnas cuya primera celda abre la cámara, y el
 * registro de la admisión, que guarda las fotos para que el servicio principal las suba.
 */
public class DSFotoPaqueteFragment extends BaseFragment implements DSFotoPaqueteView, GalleryAdapter.OnGalleryListener {

    public static final String TAG = "DSFotoPaqueteFragment";

    private FragmentDropShipmentFotoPaqueteBinding binding;
    private DSFotoPaquetePresenter presenter;
    private ManageDropShipmentViewModel model;
    /**
     * Created in onViewCreated; openCamera and the capture callback both use it, so the file it
     * prepares is the one handed back on success.
     */
    private MultimediaManager multimediaManager;

    /**
     * Registered as a field initializer so it exists before the fragment is created. Only
     * RESULT_OK hands the picture on; a cancelled capture leaves the gallery unchanged.
     */
    private final ActivityResultLauncher<Intent> startImageCaptureForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    presenter.subscribeToCompletableProcessDataImage(multimediaManager.onSuccessResultTakingPicture());
                }
            });

    public static DSFotoPaqueteFragment newInstance() {
        return new DSFotoPaqueteFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDropShipmentFotoPaqueteBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before the presenter exists; their listeners use it only when clicked,
        // after init.
        setupViews();

        // Created before the presenter so that openCamera and the capture callback find it.
        multimediaManager = new MultimediaManager(requireContext());
        model = new ViewModelProvider(requireActivity()).get(ManageDropShipmentViewModel.class);
        presenter = new DSFotoPaquetePresenter(this, model);
        presenter.init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tied to the view: a fragment kept on the back stack loses its presenter here and gets a
        // new one in its next onViewCreated.
        presenter.onDestroy();
    }

    @Override
    public void showProgressDialog(int idMessage) {
        // Both overloads ignore the message and only show the inline progress overlay.
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressDialog(String message) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressDialog() {
        binding.progressLayout.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void setInfoPhotos(@NonNull List<PhotoUploadData> infoPhotos) {
        // Only the cloud upload fills this; the admission's photos go through the main service.
    }

    @Override
    public void setGallery(@NonNull List<GalleryWrapperItem> gallery) {
        // Installs a new adapter on each call, wired to this fragment for camera and delete
        // clicks; the notify methods below act on it.
        binding.galleryRecyclerView.setAdapter(new GalleryAdapter(gallery, this));
    }

    @Override
    public void notifyGalleryItemInserted(int position) {
        // Only signals the change: the item must already be in the list the adapter was built
        // from, and setGallery must have run, because getAdapter() is null until then.
        binding.galleryRecyclerView.getAdapter().notifyItemInserted(position);
    }

    @Override
    public void notifyGalleryItemRemoved(int position) {
        binding.galleryRecyclerView.getAdapter().notifyItemRemoved(position);
    }

    @Override
    public void openCamera(@NonNull String photoPath, @NonNull String uri) {
        // The target file is generated before launch, so the capture intent has somewhere to
        // write and the result callback reads the same file.
        multimediaManager.generateFileForTakePicture(photoPath, uri);
        startImageCaptureForResult.launch(multimediaManager.getIntentImageCapture());
    }

    @Override
    public void showConfirmDeletePhotoModal(int position) {
        // Nothing is deleted until the positive button, which calls onConfirmDeleteImageClick with
        // the same position; Cancel only closes the dialog.
        ModalHelper.getBuilderAlertDialog(requireActivity())
                .setTitle(R.string.activity_detalle_ruta_title_eliminar_galeria)
                .setMessage(R.string.activity_detalle_ruta_message_eliminar_galeria)
                .setPositiveButton(R.string.text_eliminar,
                        (dialog, which) -> presenter.onConfirmDeleteImageClick(position))
                .setNegativeButton(R.string.text_cancelar, null)
                .show();
    }

    @Override
    public void showMsg(@NonNull String messageError) {
        // Shows a toast, unlike showMsgError, which shows the inline message and vibrates.
        showToast(messageError);
    }

    @Override
    public void closeOnRegister() {
        finishActivity();
    }

    @Override
    public void showMsgError(@NonNull String messageError) {
        binding.msgErrorText.setText(messageError);
        // Stays until it is tapped, or until a gallery button or the register button is pressed.
        binding.msgErrorText.setVisibility(View.VISIBLE);
        CommonUtils.vibrateDevice(getViewContext(), 100);
    }

    @Override
    public void onButtonClick(int position) {
        binding.msgErrorText.setVisibility(View.GONE);
        presenter.onTakePhotoClick(position);
    }

    @Override
    public void onDeleteImageClick(int position) {
        presenter.onDeletePhotoClick(position);
    }

    private void setupViews() {
        // The grid and the item decoration both use 3 columns, so they must change together.
        binding.galleryRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The list's own size does not depend on its items, so insertions and removals need no
        // relayout of the RecyclerView itself.
        binding.galleryRecyclerView.setHasFixedSize(true);
        // A 5dp spacing, converted to pixels for the screen's density.
        binding.galleryRecyclerView.addItemDecoration(new GridSpaceItemDecoration(3, MetricsUtils.dpToPx(getActivity(), 5), true));

        binding.msgErrorText.setOnClickListener(v -> v.setVisibility(View.GONE));
        binding.registerButton.setOnClickListener(v -> {
            binding.msgErrorText.setVisibility(View.GONE);
            presenter.onRegisterButtonClick();
        });
    }
}
