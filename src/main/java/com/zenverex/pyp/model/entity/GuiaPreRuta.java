/*
 * Stores one guide number belonging to a pre-route stop as a Sugar ORM row, keyed by user and stop
 * id. The constructor copies its five values unchanged, and the rest is plain accessors.
 */
package com.zenverex.pyp.model.entity;

import com.orm.SugarRecord;

public class GuiaPreRuta extends SugarRecord {

    private String idUsuario;
    private String idParada;
    private String guia;
    /**
     * Sequence and piece count are kept as text, so ordering or adding them needs parsing first;
     * string order puts "10" before "9".
     */
    private String secuencia;
    private String piezas;

    /**
     * Leaves every field null until setters or Sugar fill it.
     */
    public GuiaPreRuta() {
    }

    public GuiaPreRuta(String idUsuario, String idParada, String guia, String secuencia, String piezas) {
        this.idUsuario = idUsuario;
        this.idParada = idParada;
        this.guia = guia;
        this.secuencia = secuencia;
        this.piezas = piezas;
    }

    public String getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(String idUsuario) {
        this.idUsuario = idUsuario;
    }

    public String getIdParada() {
        return idParada;
    }

    public void setIdParada(String idParada) {
        this.idParada = idParada;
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
