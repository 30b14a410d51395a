/*
 * Piece model for the delivery step whose only mutable state is the selected flag, changed through
 * setSelected. All other values are fixed at construction. Every field, including onlyOnePieza,
 * which has no getter, travels through the Parcel so the selection survives passing the list
 * between steps.
 */
package com.zenverex.pyp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Pieza de la guía en el paso "Piezas" de la gestión de entrega. Parcelable, para viajar en los
 * argumentos de los pasos.
 */
public class MOPiezaItem implements Parcelable {

    private String idPieza;
    private String barra;
    private String chk;
    private String estado;
    private String fecha;
    private boolean disponibleEnTienda;
    private boolean onlyOnePieza;
    /**
     * selectable says whether the piece may be toggled; selected is its current state.
     */
    private boolean selectable;
    private boolean selected;

    public MOPiezaItem(String idPieza, String barra, String chk, String estado, String fecha,
                       boolean disponibleEnTienda, boolean onlyOnePieza, boolean selectable) {
        this.idPieza = idPieza;
        this.barra = barra;
        this.chk = chk;
        this.estado = estado;
        this.fecha = fecha;
        this.disponibleEnTienda = disponibleEnTienda;
        this.onlyOnePieza = onlyOnePieza;
        this.selectable = selectable;
        // Con una sola pieza no se muestra el paso "Piezas": esa pieza va seleccionada.
        this.selected = onlyOnePieza;
    }

    /**
     * Reads five strings and then four flags in the order writeToParcel writes them; each flag is
     * one byte, with any non-zero value read as true.
     */
    protected MOPiezaItem(Parcel in) {
        idPieza = in.readString();
        barra = in.readString();
        chk = in.readString();
        estado = in.readString();
        fecha = in.readString();
        disponibleEnTienda = in.readByte() != 0;
        onlyOnePieza = in.readByte() != 0;
        selectable = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

    public static final Creator<MOPiezaItem> CREATOR = new Creator<MOPiezaItem>() {
        @Override
        public MOPiezaItem createFromParcel(Parcel in) {
            return new MOPiezaItem(in);
        }

        @Override
        public MOPiezaItem[] newArray(int size) {
            return new MOPiezaItem[size];
        }
    };

    public String getIdPieza() {
        return idPieza;
    }

    public String getBarra() {
        return barra;
    }

    public String getChk() {
        return chk;
    }

    public String getEstado() {
        return estado;
    }

    public String getFecha() {
        return fecha;
    }

    public boolean isDisponibleEnTienda() {
        return disponibleEnTienda;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The only mutator; it does not check selectable itself.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idPieza);
        dest.writeString(barra);
        dest.writeString(chk);
        dest.writeString(estado);
        dest.writeString(fecha);
        dest.writeByte((byte) (disponibleEnTienda ? 1 : 0));
        dest.writeByte((byte) (onlyOnePieza ? 1 : 0));
        dest.writeByte((byte) (selectable ? 1 : 0));
        // Writing selected keeps a user's choice when the list is passed to the next step.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
