/*
 * Holds three mutable Strings, idTipoEmpaque, despricion and despricion_corto, stored as passed
 * and replaced one at a time by the setters, with no validation.
 */
package com.zenverex.pyp.presenter.model;

public class TipoEmpaqueEntity
{
    private String idTipoEmpaque;
    private String despricion;
    private String despricion_corto;

    /**
     * The first argument goes into idTipoEmpaque despite its parameter spelling, and the two
     * description Strings can be swapped without a compile error.
     */
    public TipoEmpaqueEntity(String idTipoEmpague, String despricion, String despricion_corto)
    {
        this.idTipoEmpaque = idTipoEmpague;
        this.despricion = despricion;
        this.despricion_corto = despricion_corto;
    }

    public String getIdTipoEmpaque() { return idTipoEmpaque; }
    public void setIdTipoEmpaque(String idTipoEmpaque) { this.idTipoEmpaque = idTipoEmpaque; }

    public String getDespricion() { return despricion; }
    public void setDespricion(String despricion) { this.despricion = despricion; }

    public String getDespricion_corto() { return despricion_corto; }
    public void setDespricion_corto(String despricion_corto) { this.despricion_corto = despricion_corto; }
}
