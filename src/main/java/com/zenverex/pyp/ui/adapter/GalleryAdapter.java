/*
 * Shows a mixed list of GalleryWrapperItem in which each element picks its own layout.
 * getItemViewType returns the element's type. onCreateViewHolder inflates the camera button for
 * TYPE_BUTTON and a photo cell for any other value. onBindViewHolder then casts the element to
 * GalleryButtonItem or GalleryPhotoItem according to the holder class it received, so an element's
 * type and its concrete class must agree or the cast throws ClassCastException. Taps go to the
 * OnGalleryListener given at construction, which must not be null because it is called without a
 * check.
 */
package com.zenverex.pyp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenverex.pyp.databinding.ItemGalleryButtonBinding;
import com.zenverex.pyp.databinding.ItemGalleryPhotoBinding;
import com.zenverex.pyp.ui.model.GalleryButtonItem;
import com.zenverex.pyp.ui.model.GalleryPhotoItem;
import com.zenverex.pyp.ui.model.GalleryWrapperItem;

import java.io.File;
import java.util.List;

/**
 * Galería de fotos: el botón de la cámara y las fotos tomadas. El tipo de cada celda lo da su
 * item (GalleryWrapperItem.TYPE_BUTTON o TYPE_PHOTO).
 */
public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnGalleryListener {
        void onButtonClick(int position);
        void onDeleteImageClick(int position);
    }

    private List<GalleryWrapperItem> data;
    private OnGalleryListener listener;

    public GalleryAdapter(List<GalleryWrapperItem> data, OnGalleryListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Whatever is returned here reaches onCreateViewHolder as viewType.
        return data.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == GalleryWrapperItem.TYPE_BUTTON) {
            return new ButtonViewHolder(ItemGalleryButtonBinding.inflate(layoutInflater, parent, false));
        }
        // Every type other than TYPE_BUTTON falls through to a photo cell.
        return new PhotoViewHolder(ItemGalleryPhotoBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than by viewType. Because the holder was created from
        // this position's type, the item is expected to be the matching subclass.
        if (holder instanceof ButtonViewHolder) {
            GalleryButtonItem item = (GalleryButtonItem) data.get(position);
            ((ButtonViewHolder) holder).binding.btnCamera.setImageResource(item.getIcon());
        } else {
            GalleryPhotoItem item = (GalleryPhotoItem) data.get(position);
            // The photo is loaded from the file at getPathImage and scaled by centerCrop to fill
            // the cell, cropping the overflow. A new load into the same ImageView replaces the
            // request left over from a recycled cell.
            Glide.with(holder.itemView.getContext())
                    .load(new File(item.getPathImage()))
                    .centerCrop()
                    .into(((PhotoViewHolder) holder).binding.imgPhoto);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ButtonViewHolder extends RecyclerView.ViewHolder {

        public ItemGalleryButtonBinding binding;

        public ButtonViewHolder(ItemGalleryButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is read at tap time, so a reused button reports its current place in
            // the list.
            binding.btnCamera.setOnClickListener(v -> listener.onButtonClick(getAdapterPosition()));
        }
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        public ItemGalleryPhotoBinding binding;

        public PhotoViewHolder(ItemGalleryPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.btnDelete.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Ignores taps on a cell that no longer has a position (-1), such as a second tap
                // on a photo that is already being removed.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onDeleteImageClick(position);
                }
            });
        }
    }
}
