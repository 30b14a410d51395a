/*
 * Describes one container entry of a trip plan: origin and destination ids and names, cargo
 * figures, stop and dispatch identifiers, and a selection flag. It is a mutable bean, built in one
 * call from nineteen arguments and then read or edited through paired accessors. No field is
 * derived from another: names are not looked up from ids and counts are not compared. Keeping the
 * fields consistent is left to the caller.
 */
package com.zenverex.pyp.ui.model;

public class ContenedorPlanViajeItem {

    /**
     * Every field except selected is a string, so ids, weight, counts and the date are stored as
     * text with no parsing or validation.
     */
    private String idContenedor;
    private String idOrigen;
    private String idDestino;
    private String fecha;
    private String codigoContenedor;
    private String nombreOrigen;
    private String nombreDestino;
    private String os;
    private String commodity;
    private String peso;
    /**
     * bultosLatam and bultosArribados are independent strings; nothing here compares them, so a
     * mismatch such as "10" against "8" is kept as it is.
     */
    private String bultosLatam;
    private String bultosArribados;
    private String stopId;
    private String despachoId;
    private String provCodigo;
    private String tipoVia;
    /**
     * flagFecha is text, not a boolean, so whatever marker the caller passes is stored verbatim
     * next to fecha.
     */
    private String flagFecha;
    private String tipoPaquete;
    /**
     * The only boolean; it starts from the constructor argument and changes only through
     * setSelected, so a row can be toggled without rebuilding the object.
     */
    private boolean selected;

    /**
     * Argument order matches field order. With nineteen mostly String parameters, swapping two
     * neighbouring arguments still compiles, so call sites must follow this sequence exactly.
     */
    public ContenedorPlanViajeItem(
            String idContenedor,
            String idOrigen,
            String idDestino,
            String fecha,
            String codigoContenedor,
            String nombreOrigen,
            String nombreDestino,
            String os,
            String commodity,
            String peso,
            String bultosLatam,
            String bultosArribados,
            String stopId,
            String despachoId,
            String provCodigo,
            String tipoVia,
            String flagFecha,
            String tipoPaquete,
            boolean selected) {
        this.idContenedor = idContenedor;
        this.idOrigen = idOrigen;
        this.idDestino = idDestino;
        this.fecha = fecha;
        this.codigoContenedor = codigoContenedor;
        this.nombreOrigen = nombreOrigen;
        this.nombreDestino = nombreDestino;
        this.os = os;
        this.commodity = commodity;
        this.peso = peso;
        this.bultosLatam = bultosLatam;
        this.bultosArribados = bultosArribados;
        this.stopId = stopId;
        this.despachoId = despachoId;
        this.provCodigo = provCodigo;
        this.tipoVia = tipoVia;
        this.flagFecha = flagFecha;
        this.tipoPaquete = tipoPaquete;
        this.selected = selected;
    }

    public String getIdContenedor() {
        return idContenedor;
    }

    public void setIdContenedor(String idContenedor) {
        this.idContenedor = idContenedor;
    }

    public String getIdOrigen() {
        return idOrigen;
    }

    public void setIdOrigen(String idOrigen) {
        this.idOrigen = idOrigen;
    }

    public String getIdDestino() {
        return idDestino;
    }

    public void setIdDestino(String idDestino) {
        this.idDestino = idDestino;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getCodigoContenedor() {
        return codigoContenedor;
    }

    public void setCodigoContenedor(String codigoContenedor) {
        this.codigoContenedor = codigoContenedor;
    }

    public String getNombreOrigen() {
        return nombreOrigen;
    }

    public void setNombreOrigen(String nombreOrigen) {
        this.nombreOrigen = nombreOrigen;
    }

    public String getNombreDestino() {
        return nombreDestino;
    }

    public void setNombreDestino(String nombreDestino) {
        this.nombreDestino = nombreDestino;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getCommodity() {
        return commodity;
    }

    public void setCommodity(String commodity) {
        this.commodity = commodity;
    }

    public String getPeso() {
        return peso;
    }

    public void setPeso(String peso) {
        this.peso = peso;
    }

    public String getBultosLatam() {
        return bultosLatam;
    }

    public void setBultosLatam(String bultosLatam) {
        this.bultosLatam = bultosLatam;
    }

    public String getBultosArribados() {
        return bultosArribados;
    }

    public void setBultosArribados(String bultosArribados) {
        this.bultosArribados = bultosArribados;
    }

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public String getDespachoId() {
        return despachoId;
    }

    public void setDespachoId(String despachoId) {
        this.despachoId = despachoId;
    }

    public String getProvCodigo() {
        return provCodigo;
    }

    public void setProvCodigo(String provCodigo) {
        this.provCodigo = provCodigo;
    }

    public String getTipoVia() {
        return tipoVia;
    }

    public void setTipoVia(String tipoVia) {
        this.tipoVia = tipoVia;
    }

    public String getFlagFecha() {
        return flagFecha;
    }

    public void setFlagFecha(String flagFecha) {
        this.flagFecha = flagFecha;
    }

    public String getTipoPaquete() {
        return tipoPaquete;
    }

    public void setTipoPaquete(String tipoPaquete) {
        this.tipoPaquete = tipoPaquete;
    }
}
