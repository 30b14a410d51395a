/*
 * Implementers tag each item by returning TYPE_BUTTON or TYPE_PHOTO from getType.
 */
package com.zenverex.pyp.ui.model;

public interface GalleryWrapperItem {

    int TYPE_BUTTON = 100;
    int TYPE_PHOTO = 101;

    int getType();

}
