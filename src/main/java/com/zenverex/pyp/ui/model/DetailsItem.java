/*
 * Immutable title and description pair that can be written to and rebuilt from a Parcel.
 */
package com.zenverex.pyp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fila de detalle con un título y su descripción. Parcelable, para pasar la lista en los
 * argumentos de un fragment.
 */
public class DetailsItem implements Parcelable {

    private String title;
    private String description;

    public DetailsItem(String title, String description) {
        this.title = title;
        this.description = description;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other would swap title and description.
     */
    protected DetailsItem(Parcel in) {
        title = in.readString();
        description = in.readString();
    }

    /**
     * Used by Parcelable to rebuild single items and arrays, for example when a list of these is
     * read from fragment arguments.
     */
    public static final Creator<DetailsItem> CREATOR = new Creator<DetailsItem>() {
        @Override
        public DetailsItem createFromParcel(Parcel in) {
            return new DetailsItem(in);
        }

        @Override
        public DetailsItem[] newArray(int size) {
            return new DetailsItem[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
    }
}
