/*
 * Parcelable holder for one selectable entry. writeToParcel flattens the five fields, and the
 * Parcel constructor, reached through CREATOR, reads them back in the same order. The two booleans
 * travel as single bytes, 1 for true and 0 for false, and any non-zero byte reads back as true.
 */
package com.zenverex.pyp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MOMotivoItem implements Parcelable {

    private int idMotivo;
    private String codigo;
    private String descripcion;
    private boolean subItem;
    private boolean selected;

    public MOMotivoItem(int idMotivo, String codigo, String descripcion, boolean subItem, boolean selected) {
        this.idMotivo = idMotivo;
        this.codigo = codigo;
        this.descripcion = descripcion;
        this.subItem = subItem;
        this.selected = selected;
    }

    /**
     * Reads must follow the exact order of writeToParcel: an int, two strings, then two bytes. A
     * new field must be added at the same position in both methods, or every later value is read
     * from the wrong slot.
     */
    protected MOMotivoItem(Parcel in) {
        idMotivo = in.readInt();
        codigo = in.readString();
        descripcion = in.readString();
        subItem = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

    /**
     * Android calls CREATOR to rebuild single instances and arrays of this class when they are
     * read back from a Parcel.
     */
    public static final Creator<MOMotivoItem> CREATOR = new Creator<MOMotivoItem>() {
        @Override
        public MOMotivoItem createFromParcel(Parcel in) {
            return new MOMotivoItem(in);
        }

        @Override
        public MOMotivoItem[] newArray(int size) {
            return new MOMotivoItem[size];
        }
    };

    public int getIdMotivo() {
        return idMotivo;
    }

    public void setIdMotivo(int idMotivo) {
        this.idMotivo = idMotivo;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public boolean isSubItem() {
        return subItem;
    }

    public void setSubItem(boolean subItem) {
        this.subItem = subItem;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returning 0 declares that no file descriptors are among the flattened contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(idMotivo);
        dest.writeString(codigo);
        dest.writeString(descripcion);
        dest.writeByte((byte) (subItem ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
