/*
 * Mutable holder for three strings, stored unchanged and replaced through setters. secuencia and
 * piezas stay text, so comparing secuencia values without parsing is lexical: for example, "10"
 * sorts before "9".
 */
package com.zenverex.pyp.ui.model;

public class GuiaPreRutaItem {

    private String guia;
    private String secuencia;
    private String piezas;

    public GuiaPreRutaItem(String guia, String secuencia, String piezas) {
        this.guia = guia;
        this.secuencia = secuencia;
        this.piezas = piezas;
    }

    public String getGuia() {
        return guia;
    }

    public void setGuia(String guia) {
        this.guia = guia;
    }

    public String getSecuencia() {
        return secuencia;
    }

    public void setSecuencia(String secuencia) {
        this.secuencia = secuencia;
    }

    public String getPiezas() {
        return piezas;
    }

    public void setPiezas(String piezas) {
        this.piezas = piezas;
    }
}
