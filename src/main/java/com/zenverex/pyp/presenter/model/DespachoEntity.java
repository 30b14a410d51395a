/*
 * Holds one dispatch: the constructor takes fifteen Strings in a fixed order and stores them as
 * given, no method changes them afterwards, and the getters return them unchanged. Totals, weights
 * and the date stay text, so callers must parse them before comparing or adding.
 */
package com.zenverex.pyp.presenter.model;

/**
 * Despacho tal como lo envía el servidor. Los totales admitidos son "0" en admisión de paquetes
 * y los arribados (ad_guias, ad_piezas, ad_peso) en arribo a destino.
 */
public class DespachoEntity
{
    private String idDespacho;
    private String codDespacho;
    /**
     * descripcion has no getter, so it is kept but never read from outside.
     */
    private String descripcion;
    private String destino;
    private String origen;
    private String tipoVia;
    /**
     * Totals are kept as the received text; nothing here checks that they are numeric.
     */
    private String totalGuias;
    private String totalPiezas;
    private String totalPeso;
    private String totalGuiasAdmitido;
    private String totalPiezasAdmitido;
    private String totalPesoAdmitido;
    private String fechaDespacho;
    private String idTipoEmpaque;
    private String commodity;

    /**
     * Arguments are positional and all Strings, so swapping two of them, such as destino and
     * origen, still compiles and silently stores each in the wrong field.
     */
    public DespachoEntity(String idDespacho, String codDespacho, String descripcion, String destino, String origen,
                          String tipoVia, String totalGuias, String totalPiezas, String totalPeso,
                          String totalGuiasAdmitido, String totalPiezasAdmitido, String totalPesoAdmitido,
                          String fechaDespacho, String idTipoEmpaque, String commodity)
    {
        this.idDespacho = idDespacho;
        this.codDespacho = codDespacho;
        this.descripcion = descripcion;
        this.destino = destino;
        this.origen = origen;
        this.tipoVia = tipoVia;
        this.totalGuias = totalGuias;
        this.totalPiezas = totalPiezas;
        this.totalPeso = totalPeso;
        this.totalGuiasAdmitido = totalGuiasAdmitido;
        this.totalPiezasAdmitido = totalPiezasAdmitido;
        this.totalPesoAdmitido = totalPesoAdmitido;
        this.fechaDespacho = fechaDespacho;
        this.idTipoEmpaque = idTipoEmpaque;
        this.commodity = commodity;
    }

    public String getIdDespacho() { return idDespacho; }

    public String getCodDespacho() { return codDespacho; }

    public String getDestino() { return destino; }

    public String getOrigen() { return origen; }

    public String getTipoVia() { return tipoVia; }

    public String getTotalGuias() { return totalGuias; }

    public String getTotalPiezas() { return totalPiezas; }

    public String getTotalPeso() { return totalPeso; }

    public String getTotalGuiasAdmitido() { return totalGuiasAdmitido; }

    public String getTotalPiezasAdmitido() { return totalPiezasAdmitido; }

    public String getTotalPesoAdmitido() { return totalPesoAdmitido; }

    public String getFechaDespacho() { return fechaDespacho; }

    public String getIdTipoEmpaque() { return idTipoEmpaque; }

    public String getCommodity() { return commodity; }
}
