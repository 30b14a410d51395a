/*
 * Mutable holder for eight string values. The constructor sets them all at once in positional
 * order, and getters and setters then read or replace them one at a time. No value is parsed,
 * checked or derived.
 */
package com.zenverex.pyp.ui.model;

public class DetalleGuiaPreRutaItem {

    private String numRuta;
    private String numLote;
    private String guia;
    /**
     * totalPiezas and pieza are separate strings and are never compared here. Nothing stops pieza
     * from exceeding totalPiezas, or either one from being empty or non-numeric.
     */
    private String totalPiezas;
    private String pieza;
    private String codSeguimiento;
    private String shipper;
    private String cliente;

    /**
     * All eight parameters are String, so a swapped pair in a call compiles and stores each value
     * in the other's field.
     */
    public DetalleGuiaPreRutaItem(String numRuta, String numLote, String guia, String totalPiezas, String pieza,
                                  String codSeguimiento, String shipper, String cliente) {
        this.numRuta = numRuta;
        this.numLote = numLote;
        this.guia = guia;
        this.totalPiezas = totalPiezas;
        this.pieza = pieza;
        this.codSeguimiento = codSeguimiento;
        this.shipper = shipper;
        this.cliente = cliente;
    }

    public String getNumRuta() {
        return numRuta;
    }

    public void setNumRuta(String numRuta) {
        this.numRuta = numRuta;
    }

    public String getNumLote() {
        return numLote;
    }

    public void setNumLote(String numLote) {
        this.numLote = numLote;
    }

    public String getGuia() {
        return guia;
    }

    public void setGuia(String guia) {
        this.guia = guia;
    }

    public String getTotalPiezas() {
        return totalPiezas;
    }

    public void setTotalPiezas(String totalPiezas) {
        this.totalPiezas = totalPiezas;
    }

    public String getPieza() {
        return pieza;
    }

    public void setPieza(String pieza) {
        this.pieza = pieza;
    }

    public String getCodSeguimiento() {
        return codSeguimiento;
    }

    public void setCodSeguimiento(String codSeguimiento) {
        this.codSeguimiento = codSeguimiento;
    }

    public String getShipper() {
        return shipper;
    }

    public void setShipper(String shipper) {
        this.shipper = shipper;
    }

    public String getCliente() {
        return cliente;
    }

    public void setCliente(String cliente) {
        this.cliente = cliente;
    }
}
