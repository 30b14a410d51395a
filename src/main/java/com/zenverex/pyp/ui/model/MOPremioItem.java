/*
 * Product model for the delivery step whose selected flag is given at construction and can change
 * later through setSelected. The piece count stays text, and all four fields go through the
 * Parcel.
 */
package com.zenverex.pyp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Premio (producto) de la guía en el paso "Premios" de la gestión de entrega. Parcelable, para
 * viajar en los argumentos de los pasos.
 */
public class MOPremioItem implements Parcelable {

    private String idProducto;
    private String producto;
    /**
     * Piece count as received, kept as text.
     */
    private String piezas;
    private boolean selected;

    /**
     * Unlike MOPiezaItem, the caller sets the initial selection directly.
     */
    public MOPremioItem(String idProducto, String producto, String piezas, boolean selected) {
        this.idProducto = idProducto;
        this.producto = producto;
        this.piezas = piezas;
        this.selected = selected;
    }

    /**
     * Reads three strings and then one byte in writeToParcel's order; any non-zero byte means
     * selected.
     */
    protected MOPremioItem(Parcel in) {
        idProducto = in.readString();
        producto = in.readString();
        piezas = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<MOPremioItem> CREATOR = new Creator<MOPremioItem>() {
        @Override
        public MOPremioItem createFromParcel(Parcel in) {
            return new MOPremioItem(in);
        }

        @Override
        public MOPremioItem[] newArray(int size) {
            return new MOPremioItem[size];
        }
    };

    public String getIdProducto() {
        return idProducto;
    }

    public String getProducto() {
        return producto;
    }

    public String getPiezas() {
        return piezas;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idProducto);
        dest.writeString(producto);
        dest.writeString(piezas);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
