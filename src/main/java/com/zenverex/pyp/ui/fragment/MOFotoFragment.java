/*
 * Shows a three-column photo grid for an order step and routes capture and deletion through a
 * presenter. ManageOrderFotoProductoPresenter is built from the arguments. Its init leads to
 * showGallery, which installs a GalleryAdapter over the presenter's items. Tapping a cell's button
 * calls onTakePhotoClick, which comes back through openCamera. That method prepares a target file
 * in MultimediaManager and launches the capture intent. On RESULT_OK the capture is handed back to
 * the presenter for processing. The presenter keeps the grid in step through the notify methods.
 * Errors appear in msgErrorText until the next photo tap or Continue hides them.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenverex.pyp.databinding.FragmentManageOrderGenericListBinding;
import com.zenverex.pyp.presenter.AbstractManageOrderPhotoPresenter;
import com.zenverex.pyp.presenter.ManageOrderFotoProductoPresenter;
import com.zenverex.pyp.ui.adapter.GalleryAdapter;
import com.zenverex.pyp.ui.model.GalleryWrapperItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.GridSpaceItemDecoration;
import com.zenverex.pyp.util.MetricsUtils;
import com.zenverex.pyp.util.MultimediaManager;
import com.zenverex.pyp.view.ManageOrderFotoView;

import java.util.List;

public class MOFotoFragment extends BaseFragment implements ManageOrderFotoView, GalleryAdapter.OnGalleryListener {

    //region Attributes
    public static final String TAG = "MOFotoFragment";
    private MultimediaManager multimediaManager;
    /**
     * Created in onCreate only when arguments are present.
     */
    private AbstractManageOrderPhotoPresenter presenter;
    private FragmentManageOrderGenericListBinding binding;

    /**
     * Registered as a field initializer, so it exists before the fragment is created, which
     * registerForActivityResult requires. A cancelled or failed capture (any code other than
     * RESULT_OK) is ignored and leaves the gallery unchanged.
     */
    private final ActivityResultLauncher<Intent> startImageCaptureForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    presenter.subscribeToCompletableProcessDataImage(multimediaManager.onSuccessResultTakingPicture());
                }
            });
    //endregion

    //region Factory Methods
    public static MOFotoFragment newInstance(Bundle bundle) {
        MOFotoFragment fragment = new MOFotoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    //endregion

    //region Life Cycle Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            presenter = new ManageOrderFotoProductoPresenter(this, getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentManageOrderGenericListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        // Created before presenter.init so openCamera and the capture callback find it set if the
        // presenter triggers them.
        multimediaManager = new MultimediaManager(requireContext());
        if(presenter != null) {
            presenter.init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter != null) {
            // Forwards the fragment's destruction so the presenter can release what it holds.
            presenter.onDestroy();
        }
    }
    //endregion

    //region ManageOrderFotoView Implementation Methods
    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void showProgressDialog(int textId) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressDialog(String msg) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressDialog() {
        binding.progressLayout.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void notifyGalleryItemChanged(int index) {
        // The notify methods assume showGallery has already installed an adapter; before that
        // getAdapter returns null.
        binding.rvItems.getAdapter().notifyItemChanged(index);
    }

    @Override
    public void notifyGalleryItemInserted(int index) {
        binding.rvItems.getAdapter().notifyItemInserted(index);
    }

    @Override
    public void notifyGalleryItemRemoved(int index) {
        binding.rvItems.getAdapter().notifyItemRemoved(index);
    }

    @Override
    public void notifyGalleryAllItemChanged() {
        binding.rvItems.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showGallery(List<GalleryWrapperItem> data) {
        // A NullPointerException while building or attaching the adapter is printed and swallowed,
        // leaving the grid without this new adapter.
        try {
            GalleryAdapter galleryAdapter = new GalleryAdapter(data, this);
            binding.rvItems.setAdapter(galleryAdapter);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void openCamera(String fileName, String rootDir) {
        // The file is generated first so the capture intent points at it;
        // onSuccessResultTakingPicture later reads from the same manager.
        multimediaManager.generateFileForTakePicture(fileName, rootDir);
        startImageCaptureForResult.launch(multimediaManager.getIntentImageCapture());
    }

    @Override
    public void setTitle(String title) {
        binding.lblTitle.setText(title);
    }

    @Override
    public void showMsgError(String msg) {
        binding.msgErrorText.setText(msg);
        binding.msgErrorText.setVisibility(View.VISIBLE);
        CommonUtils.vibrateDevice(getViewContext(), 100L);
    }
    //endregion

    //region GalleryAdapter.OnGalleryListener Implementation Methods
    @Override
    public void onButtonClick(int position) {
        // Clears any earlier error before a new capture attempt.
        binding.msgErrorText.setVisibility(View.GONE);
        presenter.onTakePhotoClick(position);
    }

    @Override
    public void onDeleteImageClick(int position) {
        presenter.onDeletePhotoClick(position);
    }
    //endregion

    //region Helper Methods
    private void setupViews() {
        // Three columns, with 5 dp spacing converted to pixels for the decoration.
        binding.rvItems.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Tells the RecyclerView that its own size does not change with adapter updates, so item
        // inserts and removals do not trigger a full relayout.
        binding.rvItems.setHasFixedSize(true);
        binding.rvItems.addItemDecoration(new GridSpaceItemDecoration(3, MetricsUtils.dpToPx(getActivity(), 5), true));
        binding.btnContinuar.setOnClickListener(v -> {
            // Hides the last error before the presenter checks again; it shows a new one through
            // showMsgError if needed.
            binding.msgErrorText.setVisibility(View.GONE);
            presenter.onNextButtonClick();
        });
    }
    //endregion
}
