/*
 * Declares the order-photo screen. It exposes its Fragment, opens the camera with a target file
 * path and name, and shows gallery items with whole-list and per-position change notices.
 */
package com.zenverex.pyp.view;

import androidx.fragment.app.Fragment;

import com.zenverex.pyp.ui.model.GalleryWrapperItem;

import java.util.List;

public interface ManageOrderFotoView extends BaseV2View {

    void setTitle(String title);

    /**
     * Gives the caller the Fragment itself, for work that needs a Fragment reference.
     */
    Fragment getFragment();

    void openCamera(String filePath, String fileName);

    void showMsgError(String message);

    void showGallery(List<GalleryWrapperItem> items);

    void notifyGalleryAllItemChanged();

    void notifyGalleryItemChanged(int position);

    void notifyGalleryItemInserted(int position);

    void notifyGalleryItemRemoved(int position);
}
