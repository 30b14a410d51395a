/*
 * Stores one expected guide of a collection as a Sugar ORM row, scoped by user and collection id.
 * Each row pairs a guide barcode with a piece barcode and a total piece count.
 */
package com.zenverex.pyp.model.entity;

import com.orm.SugarRecord;

public class GuiaRecoleccion extends SugarRecord {

    private String idUsuario;
    private String idRecoleccion;
    /**
     * findGuiaRecoleccionByBarra matches a scanned code against this field or barraPieza, so
     * either barcode finds the same row.
     */
    private String barraGuia;
    private String barraPieza;
    /**
     * Kept as text, so compare it numerically only after parsing.
     */
    private String totalPiezas;

    /**
     * Leaves every field null until setters or Sugar fill it.
     */
    public GuiaRecoleccion() {
    }

    public GuiaRecoleccion(String idUsuario, String idRecoleccion, String barraGuia, String barraPieza, String totalPiezas) {
        this.idUsuario = idUsuario;
        this.idRecoleccion = idRecoleccion;
        this.barraGuia = barraGuia;
        this.barraPieza = barraPieza;
        this.totalPiezas = totalPiezas;
    }

    public String getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(String idUsuario) {
        this.idUsuario = idUsuario;
    }

    public String getIdRecoleccion() {
        return idRecoleccion;
    }

    public void setIdRecoleccion(String idRecoleccion) {
        this.idRecoleccion = idRecoleccion;
    }

    public String getBarraGuia() {
        return barraGuia;
    }

    public void setBarraGuia(String barraGuia) {
        this.barraGuia = barraGuia;
    }

    public String getBarraPieza() {
        return barraPieza;
    }

    public void setBarraPieza(String barraPieza) {
        this.barraPieza = barraPieza;
    }

    public String getTotalPiezas() {
        return totalPiezas;
    }

    public void setTotalPiezas(String totalPiezas) {
        this.totalPiezas = totalPiezas;
    }
}
