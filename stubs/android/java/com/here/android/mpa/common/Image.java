/*
 * Stand-in for the HERE map SDK (com.here.android.mpa), a renderer that cannot be had here: the SDK
 * is not served by any registry this build reaches, and it draws maps natively. This plain class
 * holds only the members the app calls, keeping the data they pass (coordinates, markers, polygons,
 * centre and bounds) so the app's map logic runs and tests can read it back. Nothing is drawn.
 */
package com.here.android.mpa.common;

import android.graphics.Bitmap;

/** A marker's icon: the bitmap it was given. */
public class Image {

    private Bitmap bitmap;

    public Image() {
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
