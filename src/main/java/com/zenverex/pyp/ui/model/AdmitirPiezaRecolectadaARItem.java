/*
 * Holds one admission row for a collected piece as mutable text fields, two booleans and a Type
 * tag, and lets it pass between Android components as a Parcelable. A caller builds it with the
 * public constructor and reads or edits it through the accessors. The platform flattens it with
 * writeToParcel and rebuilds it through CREATOR and the Parcel constructor. Those two methods
 * share one unwritten contract: both walk the fields in the same fixed order, because the parcel
 * stores no field names and relies entirely on that sequence.
 */
package com.zenverex.pyp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AdmitirPiezaRecolectadaARItem implements Parcelable {

    private String idRecoleccion;
    private String idCHK;
    private String barra;
    private String estado;
    /**
     * Piece totals are kept as text, not numbers, so this class never parses, sums or range-checks
     * them and stores whatever string it is given.
     */
    private String totalPiezasRecolectadas;
    private String totalPiezasAdmitidas;
    private String centroActividad;
    private String fechaSS;
    private String fechaRO;
    private String contenido;
    private boolean isAdmitted;
    private boolean isCollected;

    /**
     * May be null; the parcel code handles null itself rather than passing it to valueOf.
     */
    private Type type;

    /**
     * Parameter order differs from parcel order: here type comes before the two flags, while
     * writeToParcel writes the flags first and type last.
     */
    public AdmitirPiezaRecolectadaARItem(
            String idRecoleccion,
            String idCHK,
            String barra,
            String estado,
            String totalPiezasRecolectadas,
            String totalPiezasAdmitidas,
            String centroActividad,
            String fechaSS,
            String fechaRO,
            String contenido,
            Type type,
            boolean isAdmitted,
            boolean isCollected) {
        this.idRecoleccion = idRecoleccion;
        this.idCHK = idCHK;
        this.barra = barra;
        this.estado = estado;
        this.totalPiezasRecolectadas = totalPiezasRecolectadas;
        this.totalPiezasAdmitidas = totalPiezasAdmitidas;
        this.centroActividad = centroActividad;
        this.fechaSS = fechaSS;
        this.fechaRO = fechaRO;
        this.contenido = contenido;
        this.type = type;
        this.isAdmitted = isAdmitted;
        this.isCollected = isCollected;
    }

    /**
     * Reads must mirror writeToParcel exactly: ten strings, two bytes, then the type name. A new
     * field needs its read and its write at the same position, or every later field shifts by one.
     */
    protected AdmitirPiezaRecolectadaARItem(Parcel in) {
        idRecoleccion = in.readString();
        idCHK = in.readString();
        barra = in.readString();
        estado = in.readString();
        totalPiezasRecolectadas = in.readString();
        totalPiezasAdmitidas = in.readString();
        centroActividad = in.readString();
        fechaSS = in.readString();
        fechaRO = in.readString();
        contenido = in.readString();
        // Each boolean travels as one byte, and any non-zero byte becomes true, so a written 1
        // reads back as true and 0 as false.
        isAdmitted = in.readByte() != 0;
        isCollected = in.readByte() != 0;
        String typeName = in.readString();
        // Type.valueOf throws IllegalArgumentException for a name that is not a constant, so
        // renaming WYB or PCK makes parcels written with the old name fail to load.
        type = typeName == null ? null : Type.valueOf(typeName);
    }

    /**
     * Android finds this static field by name to rebuild instances; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<AdmitirPiezaRecolectadaARItem> CREATOR = new Creator<AdmitirPiezaRecolectadaARItem>() {
        @Override
        public AdmitirPiezaRecolectadaARItem createFromParcel(Parcel in) {
            return new AdmitirPiezaRecolectadaARItem(in);
        }

        @Override
        public AdmitirPiezaRecolectadaARItem[] newArray(int size) {
            return new AdmitirPiezaRecolectadaARItem[size];
        }
    };

    public String getIdRecoleccion() {
        return idRecoleccion;
    }

    public void setIdRecoleccion(String idRecoleccion) {
        this.idRecoleccion = idRecoleccion;
    }

    public String getIdCHK() {
        return idCHK;
    }

    public void setIdCHK(String idCHK) {
        this.idCHK = idCHK;
    }

    public String getBarra() {
        return barra;
    }

    public void setBarra(String barra) {
        this.barra = barra;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getTotalPiezasRecolectadas() {
        return totalPiezasRecolectadas;
    }

    public void setTotalPiezasRecolectadas(String totalPiezasRecolectadas) {
        this.totalPiezasRecolectadas = totalPiezasRecolectadas;
    }

    public String getTotalPiezasAdmitidas() {
        return totalPiezasAdmitidas;
    }

    public void setTotalPiezasAdmitidas(String totalPiezasAdmitidas) {
        this.totalPiezasAdmitidas = totalPiezasAdmitidas;
    }

    public String getCentroActividad() {
        return centroActividad;
    }

    public void setCentroActividad(String centroActividad) {
        this.centroActividad = centroActividad;
    }

    public String getFechaSS() {
        return fechaSS;
    }

    public void setFechaSS(String fechaSS) {
        this.fechaSS = fechaSS;
    }

    public String getFechaRO() {
        return fechaRO;
    }

    public void setFechaRO(String fechaRO) {
        this.fechaRO = fechaRO;
    }

    public String getContenido() {
        return contenido;
    }

    public void setContenido(String contenido) {
        this.contenido = contenido;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public boolean isAdmitted() {
        return isAdmitted;
    }

    public void setAdmitted(boolean admitted) {
        isAdmitted = admitted;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idRecoleccion);
        dest.writeString(idCHK);
        dest.writeString(barra);
        dest.writeString(estado);
        dest.writeString(totalPiezasRecolectadas);
        dest.writeString(totalPiezasAdmitidas);
        dest.writeString(centroActividad);
        dest.writeString(fechaSS);
        dest.writeString(fechaRO);
        dest.writeString(contenido);
        dest.writeByte((byte) (isAdmitted ? 1 : 0));
        dest.writeByte((byte) (isCollected ? 1 : 0));
        // The enum is written by name rather than by ordinal, so reordering the constants keeps
        // existing parcels readable; a null type is written as a null string.
        dest.writeString(type == null ? null : type.name());
    }

    public enum Type {
        WYB,
        PCK
    }
}
