/*
 * Holds one piece record of seven text fields and an in-store availability flag, and implements
 * Android's Parcelable so it can be passed through a Bundle or Intent. writeToParcel flattens the
 * fields in a fixed order, and CREATOR rebuilds an item by handing the Parcel to the protected
 * constructor, which reads them back in that same order. The accessors read and replace fields
 * with no checks, so null or empty values are stored as given.
 */
package com.zenverex.pyp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PiezaItem implements Parcelable {
    private String idPieza;
    private String barra;
    private String chk;
    private String estado;
    private String almacen;
    private String fecha;
    private String fechaAlmacen;
    private boolean disponibleEnTienda;

    public PiezaItem(String idPieza, String barra, String chk, String estado, String almacen,
            String fecha, String fechaAlmacen, boolean disponibleEnTienda) {
        this.idPieza = idPieza;
        this.barra = barra;
        this.chk = chk;
        this.estado = estado;
        this.almacen = almacen;
        this.fecha = fecha;
        this.fechaAlmacen = fechaAlmacen;
        this.disponibleEnTienda = disponibleEnTienda;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel values carry no names,
     * so reordering or adding a field on one side only would shift every later value into the
     * wrong field.
     */
    protected PiezaItem(Parcel in) {
        idPieza = in.readString();
        barra = in.readString();
        chk = in.readString();
        estado = in.readString();
        almacen = in.readString();
        fecha = in.readString();
        fechaAlmacen = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        disponibleEnTienda = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idPieza);
        dest.writeString(barra);
        dest.writeString(chk);
        dest.writeString(estado);
        dest.writeString(almacen);
        dest.writeString(fecha);
        dest.writeString(fechaAlmacen);
        dest.writeByte((byte) (disponibleEnTienda ? 1 : 0));
    }

    /**
     * Returns 0 because the item holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to unparcel items, and newArray
     * sizes arrays of them.
     */
    public static final Creator<PiezaItem> CREATOR = new Creator<PiezaItem>() {
        @Override
        public PiezaItem createFromParcel(Parcel in) {
            return new PiezaItem(in);
        }

        @Override
        public PiezaItem[] newArray(int size) {
            return new PiezaItem[size];
        }
    };

    public String getIdPieza() {
        return idPieza;
    }

    public void setIdPieza(String idPieza) {
        this.idPieza = idPieza;
    }

    public String getBarra() {
        return barra;
    }

    public void setBarra(String barra) {
        this.barra = barra;
    }

    public String getChk() {
        return chk;
    }

    public void setChk(String chk) {
        this.chk = chk;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getAlmacen() {
        return almacen;
    }

    public void setAlmacen(String almacen) {
        this.almacen = almacen;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getFechaAlmacen() {
        return fechaAlmacen;
    }

    public void setFechaAlmacen(String fechaAlmacen) {
        this.fechaAlmacen = fechaAlmacen;
    }

    public boolean isDisponibleEnTienda() {
        return disponibleEnTienda;
    }

    public void setDisponibleEnTienda(boolean disponibleEnTienda) {
        this.disponibleEnTienda = disponibleEnTienda;
    }
}
