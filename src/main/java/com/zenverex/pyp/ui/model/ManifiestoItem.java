/*
 * Mutable holder for an id string and an int. The one-argument constructor fills the int with -1,
 * while the two-argument constructor stores the caller's value.
 */
package com.zenverex.pyp.ui.model;

public class ManifiestoItem {

    private String idManifiesto;
    private int resIconLinea;

    public ManifiestoItem(String idManifiesto) {
        this.idManifiesto = idManifiesto;
        // -1 is what items built without the int carry, so readers of getResIconLinea can test for
        // it.
        this.resIconLinea = -1;
    }

    public ManifiestoItem(String idManifiesto, int resIconLinea) {
        this.idManifiesto = idManifiesto;
        this.resIconLinea = resIconLinea;
    }

    public String getIdManifiesto() {
        return idManifiesto;
    }

    public void setIdManifiesto(String idManifiesto) {
        this.idManifiesto = idManifiesto;
    }

    public int getResIconLinea() {
        return resIconLinea;
    }

    public void setResIconLinea(int resIconLinea) {
        this.resIconLinea = resIconLinea;
    }
}
