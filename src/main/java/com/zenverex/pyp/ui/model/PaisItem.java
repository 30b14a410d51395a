package com.zenverex.pyp.ui.model;

/**
 * País de la lista de selección: nombre, código ISO, bandera (drawable), color de fondo de la fila
 * y si está seleccionado.
 */
public class PaisItem {

    private String nombre;
    private String iso;
    private int icon;
    private int backgroundColor;
    private boolean selected;

    public PaisItem(String nombre, String iso, int icon, int backgroundColor, boolean selected) {
        this.nombre = nombre;
        this.iso = iso;
        this.icon = icon;
        this.backgroundColor = backgroundColor;
        this.selected = selected;
    }

    public String getNombre() {
        return nombre;
    }

    public String getIso() {
        return iso;
    }

    public int getIcon() {
        return icon;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
