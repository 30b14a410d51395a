/*
 * Immutable row model built with all fifteen values and exposed only through getters, with no
 * setters. Dispatch counts and weights are kept as the text given to the constructor, so the list
 * shows them as received and does no arithmetic on them.
 */
package com.zenverex.pyp.ui.model;

/**
 * Fila de la lista de despachos (admisión de paquetes, selección de despacho y arribo a destino).
 * Los íconos son recursos drawable ya resueltos; tipoVia se guarda como texto.
 */
public class GestionDespachoItem {

    private String idDespacho;
    private String codDespacho;
    private String fechaDespacho;
    /**
     * Totals for the whole dispatch, kept as text.
     */
    private String totalGuias;
    private String totalPiezas;
    private String totalPeso;
    /**
     * Admitted totals, kept beside the overall ones so a row can show both the admitted and the
     * expected value, also as text.
     */
    private String totalGuiasAdmitido;
    private String totalPiezasAdmitido;
    private String totalPesoAdmitido;
    private String origen;
    private String destino;
    /**
     * Drawable resource ids, chosen before the row is built; this class only stores them.
     */
    private int iconTipoVia;
    private int iconTipoEmpaque;
    private String commodity;
    /**
     * The route type as text, kept alongside iconTipoVia, which holds only its drawable.
     */
    private String tipoVia;

    public GestionDespachoItem(String idDespacho, String codDespacho, String fechaDespacho, String totalGuias,
                               String totalPiezas, String totalPeso, String totalGuiasAdmitido,
                               String totalPiezasAdmitido, String totalPesoAdmitido, String origen,
                               String destino, int iconTipoVia, int iconTipoEmpaque, String commodity,
                               String tipoVia) {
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
        this.commodity = commodity;
        this.tipoVia = tipoVia;
    }

    public String getIdDespacho() {
        return idDespacho;
    }

    public String getCodDespacho() {
        return codDespacho;
    }

    public String getFechaDespacho() {
        return fechaDespacho;
    }

    public String getTotalGuias() {
        return totalGuias;
    }

    public String getTotalPiezas() {
        return totalPiezas;
    }

    public String getTotalPeso() {
        return totalPeso;
    }

    public String getTotalGuiasAdmitido() {
        return totalGuiasAdmitido;
    }

    public String getTotalPiezasAdmitido() {
        return totalPiezasAdmitido;
    }

    public String getTotalPesoAdmitido() {
        return totalPesoAdmitido;
    }

    public String getOrigen() {
        return origen;
    }

    public String getDestino() {
        return destino;
    }

    public int getIconTipoVia() {
        return iconTipoVia;
    }

    public int getIconTipoEmpaque() {
        return iconTipoEmpaque;
    }

    public String getCommodity() {
        return commodity;
    }

    public String getTipoVia() {
        return tipoVia;
    }
}
