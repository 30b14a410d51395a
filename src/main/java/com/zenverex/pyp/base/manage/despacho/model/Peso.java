/*
 * Holds a package's three integer dimensions along with a scale weight and a volumetric weight,
 * and passes them between Android components as a Parcelable. The volumetric weight is stored as
 * given; nothing here derives it from the dimensions. writeToParcel and the Parcel constructor
 * must keep the same sequence of three ints followed by two floats.
 */
package com.zenverex.pyp.base.manage.despacho.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Peso implements Parcelable {
    private int alto = 0;
    private int largo = 0;
    private int ancho = 0;
    /**
     * Weights are float here, while the matching weight in RequestControlPesoParams is a double,
     * so copying a value between the two types changes its precision.
     */
    private float pesoBalanza = 0;
    private float pesoVolumetrico = 0;

    public Peso() {
    }

    public Peso(int alto, int largo, int ancho, float pesoBalanza, float pesoVolumetrico) {
        this.alto = alto;
        this.largo = largo;
        this.ancho = ancho;
        this.pesoBalanza = pesoBalanza;
        this.pesoVolumetrico = pesoVolumetrico;
    }

    /**
     * The read order mirrors writeToParcel: alto, largo, ancho, then the two weights. Reading a
     * float where an int was written would misalign every value after it.
     */
    protected Peso(Parcel in) {
        alto = in.readInt();
        largo = in.readInt();
        ancho = in.readInt();
        pesoBalanza = in.readFloat();
        pesoVolumetrico = in.readFloat();
    }

    public static final Creator<Peso> CREATOR = new Creator<Peso>() {
        @Override
        public Peso createFromParcel(Parcel in) {
            return new Peso(in);
        }

        @Override
        public Peso[] newArray(int size) {
            return new Peso[size];
        }
    };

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

    public float getPesoBalanza() {
        return pesoBalanza;
    }

    public void setPesoBalanza(float pesoBalanza) {
        this.pesoBalanza = pesoBalanza;
    }

    public float getPesoVolumetrico() {
        return pesoVolumetrico;
    }

    public void setPesoVolumetrico(float pesoVolumetrico) {
        this.pesoVolumetrico = pesoVolumetrico;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(alto);
        dest.writeInt(largo);
        dest.writeInt(ancho);
        dest.writeFloat(pesoBalanza);
        dest.writeFloat(pesoVolumetrico);
    }
}
