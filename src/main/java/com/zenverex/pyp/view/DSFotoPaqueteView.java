/*
 * Contract for the foto paquete step. The implementer receives PhotoUploadData info and a
 * GalleryWrapperItem gallery, updates gallery rows by position, and opens the camera with a target
 * photo path and uri. It also confirms a deletion by position, shows messages and closes on
 * register.
 */
package com.zenverex.pyp.view;

import androidx.annotation.NonNull;

import com.zenverex.pyp.ui.model.GalleryWrapperItem;
import com.zenverex.pyp.ui.model.PhotoUploadData;

import java.util.List;

public interface DSFotoPaqueteView extends BaseV2View {

    void setInfoPhotos(@NonNull List<PhotoUploadData> infoPhotos);

    void setGallery(@NonNull List<GalleryWrapperItem> gallery);

    void notifyGalleryItemInserted(int position);

    void notifyGalleryItemRemoved(int position);

    void openCamera(@NonNull String photoPath, @NonNull String uri);

    void showConfirmDeletePhotoModal(int position);

    void showMsg(@NonNull String messageError);

    void closeOnRegister();

    void showMsgError(@NonNull String messageError);
}
