package com.zenverex.pyp.util.navigation;

import android.view.View;

/**
 * Title: NavigationDrawerItem <el />
 * Description: Opción del menú Navigation Drawer <el />
 */
public class NavigationDrawerItem {

    private String nombre;
    /**
     * {gris, negro}: ids de drawable de IconMenu.getIcon; el negro se muestra cuando está
     * seleccionada.
     */
    private int[] icons;
    private boolean selected;
    /**
     * Fila que muestra la opción (la de NavigationDrawerRowBinding), asignada por el adaptador;
     * null hasta que la fila se muestra.
     */
    private View view;
    /**
     * Posición de la opción en la lista, asignada por el adaptador.
     */
    private int position;

    public NavigationDrawerItem(String nombre, int[] icons, boolean selected, View view, int position) {
        this.nombre = nombre;
        this.icons = icons;
        this.selected = selected;
        this.view = view;
        this.position = position;
    }

    public String getNombre() {
        return nombre;
    }

    public int[] getIcons() {
        return icons;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
