package com.zenverex.pyp.ui.model;

/**
 * Celda de la galería con el botón para tomar una foto, de tipo TYPE_BUTTON.
 */
public class GalleryButtonItem implements GalleryWrapperItem {

    private int icon;

    /**
     * @param icon Recurso drawable del icono del botón
     */
    public GalleryButtonItem(int icon) {
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    @Override
    public int getType() {
        return GalleryWrapperItem.TYPE_BUTTON;
    }
}
