/*
 * Carries the three strings of a barcode request: the scanned barcode, the dispatch id and the
 * user id, which are parceled in that order. The no-argument constructor fills all three with
 * empty strings. The three-argument constructor stores whatever it is given, including null.
 */
package com.zenverex.pyp.base.manage.despacho.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestBarcodeParams implements Parcelable {
    private String barra;
    private String idDespacho;
    private String idUsuario;

    public RequestBarcodeParams() {
        barra = "";
        idDespacho = "";
        idUsuario = "";
    }

    public RequestBarcodeParams(String barra, String idDespacho, String idUsuario) {
        this.barra = barra;
        this.idDespacho = idDespacho;
        this.idUsuario = idUsuario;
    }
    /**
     * Must read barra, idDespacho and idUsuario in exactly the order writeToParcel writes them,
     * because a Parcel is read back positionally.
     */
    protected RequestBarcodeParams(Parcel in) {
        barra = in.readString();
        idDespacho = in.readString();
        idUsuario = in.readString();
    }

    public static final Creator<RequestBarcodeParams> CREATOR = new Creator<RequestBarcodeParams>() {
        @Override
        public RequestBarcodeParams createFromParcel(Parcel in) {
            return new RequestBarcodeParams(in);
        }

        @Override
        public RequestBarcodeParams[] newArray(int size) {
            return new RequestBarcodeParams[size];
        }
    };

    public String getBarra() {
        return barra;
    }

    public void setBarra(String barra) {
        this.barra = barra;
    }

    public String getIdDespacho() {
        return idDespacho;
    }

    public void setIdDespacho(String idDespacho) {
        this.idDespacho = idDespacho;
    }

    public String getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(String idUsuario) {
        this.idUsuario = idUsuario;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field survives the round trip as null, not as the empty string that the default
        // constructor uses.
        dest.writeString(barra);
        dest.writeString(idDespacho);
        dest.writeString(idUsuario);
    }
}
