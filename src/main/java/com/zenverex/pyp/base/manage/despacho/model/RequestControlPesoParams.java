/*
 * Collects the input for a weight-control request on one piece: the piece, city, location group
 * and measure ids, three dimensions, a scale weight, the chosen measure position and the user id.
 * It is parceled field by field as four strings, three ints, a double, an int and a final string.
 * The Parcel constructor reads the fields back in exactly that sequence.
 */
package com.zenverex.pyp.base.manage.despacho.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestControlPesoParams implements Parcelable {
    private String idPieza = "";
    private String idCiudad = "";
    private String idGrupoUbigeo = "";
    /**
     * The full constructor does not take idGrupoUbigeo or idMedida, so after it runs both stay
     * empty strings until their setters are called.
     */
    private String idMedida = ""; 
    private int alto = 0;
    private int largo = 0;
    private int ancho = 0;
    private double pesoBalanza = 0;
    /**
     * Starts at -1, a value outside any zero-based position, until the constructor or the setter
     * supplies a real one.
     */
    private int selectedPositionMedida = -1;
    private String idUsuario = "";

    public RequestControlPesoParams() {
    }

    /**
     * Sets eight of the ten fields. For example, new RequestControlPesoParams("p1", "c1", 10, 20,
     * 30, 2.5, 0, "u1") stores alto 10, largo 20, ancho 30, pesoBalanza 2.5 and position 0, and
     * leaves idGrupoUbigeo and idMedida empty.
     */
    public RequestControlPesoParams(String idPieza, String idCiudad, int alto, int largo, int ancho, double pesoBalanza, int selectedPositionMedida, String idUsuario) {
        this.idPieza = idPieza;
        this.idCiudad = idCiudad;
        this.alto = alto;
        this.largo = largo;
        this.ancho = ancho;
        this.pesoBalanza = pesoBalanza;
        this.selectedPositionMedida = selectedPositionMedida;
        this.idUsuario = idUsuario;
    }

    /**
     * Field order must match writeToParcel exactly: idPieza, idCiudad, idGrupoUbigeo, idMedida,
     * alto, largo, ancho, pesoBalanza, selectedPositionMedida, idUsuario. Reading the double with
     * any other type would shift every later field.
     */
    protected RequestControlPesoParams(Parcel in) {
        idPieza = in.readString();
        idCiudad = in.readString();
        idGrupoUbigeo = in.readString();
        idMedida = in.readString();
        alto = in.readInt();
        largo = in.readInt();
        ancho = in.readInt();
        pesoBalanza = in.readDouble();
        selectedPositionMedida = in.readInt();
        idUsuario = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so it must stay public,
     * static and final. newArray only allocates an empty array of the requested size.
     */
    public static final Creator<RequestControlPesoParams> CREATOR = new Creator<RequestControlPesoParams>() {
        @Override
        public RequestControlPesoParams createFromParcel(Parcel in) {
            return new RequestControlPesoParams(in);
        }

        @Override
        public RequestControlPesoParams[] newArray(int size) {
            return new RequestControlPesoParams[size];
        }
    };

    public String getIdPieza() {
        return idPieza;
    }

    public void setIdPieza(String idPieza) {
        this.idPieza = idPieza;
    }

    public String getIdCiudad() {
        return idCiudad;
    }

    public void setIdCiudad(String idCiudad) {
        this.idCiudad = idCiudad;
    }

    public String getIdGrupoUbigeo() {
        return idGrupoUbigeo;
    }

    public void setIdGrupoUbigeo(String idGrupoUbigeo) {
        this.idGrupoUbigeo = idGrupoUbigeo;
    }

    public String getIdMedida() {
        return idMedida;
    }

    public void setIdMedida(String idMedida) {
        this.idMedida = idMedida;
    }

    public int getAlto() {
        return alto;
    }

    public void setAlto(int alto) {
        this.alto = alto;
    }

    public int getLargo() {
        return largo;
    }

    public void setLargo(int largo) {
        this.largo = largo;
    }

    public int getAncho() {
        return ancho;
    }

    public void setAncho(int ancho) {
        this.ancho = ancho;
    }

    public double getPesoBalanza() {
        return pesoBalanza;
    }

    public void setPesoBalanza(double pesoBalanza) {
        this.pesoBalanza = pesoBalanza;
    }

    public int getSelectedPositionMedida() {
        return selectedPositionMedida;
    }

    public void setSelectedPositionMedida(int selectedPositionMedida) {
        this.selectedPositionMedida = selectedPositionMedida;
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
        // A null string field is written as null and comes back as null, replacing the empty
        // default.
        dest.writeString(idPieza);
        dest.writeString(idCiudad);
        dest.writeString(idGrupoUbigeo);
        dest.writeString(idMedida);
        dest.writeInt(alto);
        dest.writeInt(largo);
        dest.writeInt(ancho);
        // Written with writeDouble to pair with readDouble in the Parcel constructor; using
        // writeFloat on either side alone would break every read that follows it.
        dest.writeDouble(pesoBalanza);
        dest.writeInt(selectedPositionMedida);
        dest.writeString(idUsuario);
    }
}
