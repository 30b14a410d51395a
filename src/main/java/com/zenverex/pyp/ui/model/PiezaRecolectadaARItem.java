package com.zenverex.pyp.ui.model;

/**
 * Pieza recolectada en una recolección: el id con el que se elimina y su barra.
 */
public class PiezaRecolectadaARItem {

    private String idPieza;
    private String barra;

    public PiezaRecolectadaARItem(String idPieza, String barra) {
        this.idPieza = idPieza;
        this.barra = barra;
    }

    public String getIdPieza() {
        return idPieza;
    }

    public String getBarra() {
        return barra;
    }
}
