package com.zenverex.pyp.ui.model;

/**
 * Celda de la galería con una foto guardada en el dispositivo, de tipo TYPE_PHOTO.
 */
public class GalleryPhotoItem implements GalleryWrapperItem {

    private String pathImage;

    /**
     * @param pathImage Ruta completa del archivo de la foto
     */
    public GalleryPhotoItem(String pathImage) {
        this.pathImage = pathImage;
    }

    public String getPathImage() {
        return pathImage;
    }

    @Override
    public int getType() {
        return GalleryWrapperItem.TYPE_PHOTO;
    }
}
