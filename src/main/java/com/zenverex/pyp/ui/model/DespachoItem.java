/*
 * Mutable holder for one record of twenty-two values. The constructor stores each argument
 * unchanged in positional order, and each field then has a getter and a setter. No method parses,
 * checks or derives anything, so the totals stay the strings they were given and the int fields
 * keep whatever numbers the caller passes. Instances share no state and need no call order, so any
 * setter may run at any time after construction.
 */
package com.zenverex.pyp.ui.model;

public class DespachoItem {

    private String idDespacho;
    private String codDespacho;
    private String fechaDespacho;

    /**
     * Totals are Strings and are never parsed here, so null, empty or non-numeric text is stored
     * and returned as is. Any arithmetic needs a parse by the caller.
     */
    private String totalGuias;
    private String totalPiezas;
    private String totalPeso;
    /**
     * The Admitido totals are not linked to the plain totals: setting totalGuias leaves
     * totalGuiasAdmitido unchanged, and nothing keeps one at or below the other.
     */
    private String totalGuiasAdmitido;
    private String totalPiezasAdmitido;
    private String totalPesoAdmitido;

    private String origen;
    private String destino;

    /**
     * These ints are stored as passed, with no default and no range check. A field the caller does
     * not care about still needs a value in the constructor.
     */
    private int iconTipoVia;
    private int iconTipoEmpaque;
    private int iconEstado;
    private int colorIconEstado;
    /**
     * estado (int) and flagEstado (String) are separate fields and neither setter updates the
     * other, so changing one leaves the other as it was.
     */
    private int estado;
    private String commodity;
    private String nroOrden;
    /**
     * bultos is an int while peso stays a String, so only the count can be compared without
     * parsing.
     */
    private int bultos;
    private String peso;
    private String tipoVia;
    private String flagEstado;

    /**
     * Many parameters share a type, so swapping two of them still compiles. For example, passing
     * totalPiezas where totalGuias belongs stores each in the other's field. Arguments are
     * assigned with no check.
     */
    public DespachoItem(String idDespacho, String codDespacho, String fechaDespacho, String totalGuias, String totalPiezas, String totalPeso,
                        String totalGuiasAdmitido, String totalPiezasAdmitido, String totalPesoAdmitido, String origen, String destino,
                        int iconTipoVia, int iconTipoEmpaque, int iconEstado, int colorIconEstado, int estado, String commodity, String nroOrden,
                        int bultos, String peso, String tipoVia, String flagEstado ) {
        this.idDespacho = idDespacho;
        this.codDespacho = codDespacho;
        this.fechaDespacho = fechaDespacho;
        this.totalGuias = totalGuias;
        this.totalPiezas = totalPiezas;
        this.totalPeso = totalPeso;
        this.totalGuiasAdmitido = totalGuiasAdmitido;
        this.totalPiezasAdmitido = totalPiezasAdmitido;
        this.totalPesoAdmitido = totalPesoAdmitido;
        this.origen = origen;
        this.destino = destino;
        this.iconTipoVia = iconTipoVia;
        this.iconTipoEmpaque = iconTipoEmpaque;
        this.iconEstado = iconEstado;
        this.colorIconEstado = colorIconEstado;
        this.estado = estado;
        this.commodity = commodity;
        this.nroOrden = nroOrden;
        this.bultos = bultos;
        this.peso = peso;
        this.tipoVia = tipoVia;
        this.flagEstado = flagEstado;
    }

    /**
     * Getters return the stored value and setters replace it without checks, so a null set through
     * a setter comes back as null.
     */
    public String getIdDespacho() {
        return idDespacho;
    }

    public void setIdDespacho(String idDespacho) {
        this.idDespacho = idDespacho;
    }

    public String getCodDespacho() {
        return codDespacho;
    }

    public void setCodDespacho(String codDespacho) {
        this.codDespacho = codDespacho;
    }

    public String getFechaDespacho() {
        return fechaDespacho;
    }

    public void setFechaDespacho(String fechaDespacho) {
        this.fechaDespacho = fechaDespacho;
    }

    public String getTotalGuias() {
        return totalGuias;
    }

    public void setTotalGuias(String totalGuias) {
        this.totalGuias = totalGuias;
    }

    public String getTotalPiezas() {
        return totalPiezas;
    }

    public void setTotalPiezas(String totalPiezas) {
        this.totalPiezas = totalPiezas;
    }

    public String getTotalPeso() {
        return totalPeso;
    }

    public void setTotalPeso(String totalPeso) {
        this.totalPeso = totalPeso;
    }

    public String getTotalGuiasAdmitido() {
        return totalGuiasAdmitido;
    }

    public void setTotalGuiasAdmitido(String totalGuiasAdmitido) {
        this.totalGuiasAdmitido = totalGuiasAdmitido;
    }

    public String getTotalPiezasAdmitido() {
        return totalPiezasAdmitido;
    }

    public void setTotalPiezasAdmitido(String totalPiezasAdmitido) {
        this.totalPiezasAdmitido = totalPiezasAdmitido;
    }

    public String getTotalPesoAdmitido() {
        return totalPesoAdmitido;
    }

    public void setTotalPesoAdmitido(String totalPesoAdmitido) {
        this.totalPesoAdmitido = totalPesoAdmitido;
    }

    public String getOrigen() {
        return origen;
    }

    public void setOrigen(String origen) {
        this.origen = origen;
    }

    public String getDestino() {
        return destino;
    }

    public void setDestino(String destino) {
        this.destino = destino;
    }

    public int getIconTipoVia() {
        return iconTipoVia;
    }

    public void setIconTipoVia(int iconTipoVia) {
        this.iconTipoVia = iconTipoVia;
    }

    public int getIconTipoEmpaque() {
        return iconTipoEmpaque;
    }

    public void setIconTipoEmpaque(int iconTipoEmpaque) {
        this.iconTipoEmpaque = iconTipoEmpaque;
    }

    public int getIconEstado() {
        return iconEstado;
    }

    public void setIconEstado(int iconEstado) {
        this.iconEstado = iconEstado;
    }

    public int getColorIconEstado() {
        return colorIconEstado;
    }

    public void setColorIconEstado(int colorIconEstado) {
        this.colorIconEstado = colorIconEstado;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }

    public String getCommodity() {
        return commodity;
    }

    public void setCommodity(String commodity) {
        this.commodity = commodity;
    }

    public String getNroOrden() {
        return nroOrden;
    }

    public void setNroOrden(String nroOrden) {
        this.nroOrden = nroOrden;
    }

    public int getBultos() {
        return bultos;
    }

    public void setBultos(int bultos) {
        this.bultos = bultos;
    }

    public String getPeso() {
        return peso;
    }

    public void setPeso(String peso) {
        this.peso = peso;
    }

    public String getTipoVia() {
        return tipoVia;
    }

    public void setTipoVia(String tipoVia) {
        this.tipoVia = tipoVia;
    }

    public String getFlagEstado() {
        return flagEstado;
    }

    public void setFlagEstado(String flagEstado) {
        this.flagEstado = flagEstado;
    }
}
