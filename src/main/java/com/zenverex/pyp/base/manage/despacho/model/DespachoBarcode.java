/*
 * Holds one scanned barcode record for a dispatch: destination, guide and piece barcodes, shipper,
 * city and three counters, all kept as strings. Instances move between Android components as a
 * Parcelable. writeToParcel writes the eight fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Any field added or removed must be
 * changed in both places.
 */
package com.zenverex.pyp.base.manage.despacho.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DespachoBarcode implements Parcelable {
    /**
     * Every field starts as an empty string, so a default-constructed object never returns null
     * from its getters; the full constructor and the setters can still store null.
     */
    private String destino = "";
    private String barraGuia = "";
    private String barraPieza = "";
    private String shipper = "";
    private String ciudad = "";
    /**
     * The three totals are kept as text rather than numbers, so callers must parse them before
     * doing any arithmetic.
     */
    private String totalEscaneados = "";
    private String totalDespachados = "";
    private String totalPiezas = "";


    public DespachoBarcode() {
    }

    public DespachoBarcode(String destino, String barraGuia, String barraPieza, String shipper, String ciudad, String totalEscaneados, String totalDespachados, String totalPiezas) {
        this.destino = destino;
        this.barraGuia = barraGuia;
        this.barraPieza = barraPieza;
        this.shipper = shipper;
        this.ciudad = ciudad;
        this.totalEscaneados = totalEscaneados;
        this.totalDespachados = totalDespachados;
        this.totalPiezas = totalPiezas;
    }

    /**
     * Reads the fields strictly in the order writeToParcel wrote them. A Parcel carries no field
     * names, so swapping two reads would silently put, for example, the shipper into the city
     * field.
     */
    protected DespachoBarcode(Parcel in) {
        destino = in.readString();
        barraGuia = in.readString();
        barraPieza = in.readString();
        shipper = in.readString();
        ciudad = in.readString();
        totalEscaneados = in.readString();
        totalDespachados = in.readString();
        totalPiezas = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel, such as one carried in an Intent or Bundle. newArray only allocates an empty array
     * of the requested size.
     */
    public static final Creator<DespachoBarcode> CREATOR = new Creator<DespachoBarcode>() {
        @Override
        public DespachoBarcode createFromParcel(Parcel in) {
            return new DespachoBarcode(in);
        }

        @Override
        public DespachoBarcode[] newArray(int size) {
            return new DespachoBarcode[size];
        }
    };

    public String getDestino() {
        return destino;
    }

    public void setDestino(String destino) {
        this.destino = destino;
    }

    public String getBarraGuia() {
        return barraGuia;
    }

    public void setBarraGuia(String barraGuia) {
        this.barraGuia = barraGuia;
    }

    public String getBarraPieza() {
        return barraPieza;
    }

    public void setBarraPieza(String barraPieza) {
        this.barraPieza = barraPieza;
    }

    public String getShipper() {
        return shipper;
    }

    public void setShipper(String shipper) {
        this.shipper = shipper;
    }

    public String getCiudad() {
        return ciudad;
    }

    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }

    public String getTotalEscaneados() {
        return totalEscaneados;
    }

    public void setTotalEscaneados(String totalEscaneados) {
        this.totalEscaneados = totalEscaneados;
    }

    public String getTotalDespachados() {
        return totalDespachados;
    }

    public void setTotalDespachados(String totalDespachados) {
        this.totalDespachados = totalDespachados;
    }

    public String getTotalPiezas() {
        return totalPiezas;
    }

    public void setTotalPiezas(String totalPiezas) {
        this.totalPiezas = totalPiezas;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel accepts null strings, so a null field is written as null and read back as null,
        // not as the empty default.
        dest.writeString(destino);
        dest.writeString(barraGuia);
        dest.writeString(barraPieza);
        dest.writeString(shipper);
        dest.writeString(ciudad);
        dest.writeString(totalEscaneados);
        dest.writeString(totalDespachados);
        dest.writeString(totalPiezas);
    }
}
