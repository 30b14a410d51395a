/*
 * Carries the values of one travel-plan summary as plain fields, set through one eleven-argument
 * constructor and changeable later through setters. Nothing is checked or derived: the two
 * dispatch totals stay strings as given. iconTipoVia is an int held apart from the tipoVia text,
 * so changing one leaves the other as it was.
 */
package com.zenverex.pyp.ui.model;

public class PlanDeViajeInfoItem {
    private String nombre;
    private String placa;
    private String fechaSalida;
    private String origenSigla;
    private String destinoSigla;
    private String totalDespachosDentro;
    private String totalDespachosPorSubir;
    private String stopId;
    private String estado;
    private String tipoVia;
    private int iconTipoVia;

    /**
     * Arguments map to fields in declaration order. Ten of the eleven are Strings, so swapping two
     * of them, such as origenSigla and destinoSigla, still compiles and silently stores the wrong
     * values.
     */
    public PlanDeViajeInfoItem(String nombre, String placa, String fechaSalida, String origenSigla, String destinoSigla, String totalDespachosDentro, String totalDespachosPorSubir, String stopId, String estado, String tipoVia, int iconTipoVia) {
        this.nombre = nombre;
        this.placa = placa;
        this.fechaSalida = fechaSalida;
        this.origenSigla = origenSigla;
        this.destinoSigla = destinoSigla;
        // Totals are kept as text, so a caller that wants to add or compare them must parse them
        // itself and handle null or non-numeric input.
        this.totalDespachosDentro = totalDespachosDentro;
        this.totalDespachosPorSubir = totalDespachosPorSubir;
        this.stopId = stopId;
        this.estado = estado;
        this.tipoVia = tipoVia;
        this.iconTipoVia = iconTipoVia;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getFechaSalida() {
        return fechaSalida;
    }

    public void setFechaSalida(String fechaSalida) {
        this.fechaSalida = fechaSalida;
    }

    public String getOrigenSigla() {
        return origenSigla;
    }

    public void setOrigenSigla(String origenSigla) {
        this.origenSigla = origenSigla;
    }

    public String getDestinoSigla() {
        return destinoSigla;
    }

    public void setDestinoSigla(String destinoSigla) {
        this.destinoSigla = destinoSigla;
    }

    public String getTotalDespachosDentro() {
        return totalDespachosDentro;
    }

    public void setTotalDespachosDentro(String totalDespachosDentro) {
        this.totalDespachosDentro = totalDespachosDentro;
    }

    public String getTotalDespachosPorSubir() {
        return totalDespachosPorSubir;
    }

    public void setTotalDespachosPorSubir(String totalDespachosPorSubir) {
        this.totalDespachosPorSubir = totalDespachosPorSubir;
    }

    public int getIconTipoVia() {
        return iconTipoVia;
    }

    /**
     * Sets the icon value alone. Callers that change tipoVia through setTipoVia must update this
     * too if the two should stay in agreement.
     */
    public void setIconTipoVia(int iconTipoVia) {
        this.iconTipoVia = iconTipoVia;
    }

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getTipoVia() {
        return tipoVia;
    }

    public void setTipoVia(String tipoVia) {
        this.tipoVia = tipoVia;
    }
}
