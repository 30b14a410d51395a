/*
 * Pairs nroRecoleccion with totalEscaneado, both kept as strings exactly as passed to the
 * constructor or setters. There is no parsing, checking or derived value, so a null or non-numeric
 * total is stored as is.
 */
package com.zenverex.pyp.ui.model;

public class RecoleccionSinConexionItem {
    private String nroRecoleccion;
    private String totalEscaneado;

    public RecoleccionSinConexionItem(String nroRecoleccion, String totalEscaneado) {
        this.nroRecoleccion = nroRecoleccion;
        this.totalEscaneado = totalEscaneado;
    }

    public String getNroRecoleccion() {
        return nroRecoleccion;
    }

    public void setNroRecoleccion(String nroRecoleccion) {
        this.nroRecoleccion = nroRecoleccion;
    }

    public String getTotalEscaneado() {
        return totalEscaneado;
    }

    public void setTotalEscaneado(String totalEscaneado) {
        this.totalEscaneado = totalEscaneado;
    }
}
