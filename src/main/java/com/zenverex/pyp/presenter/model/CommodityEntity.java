/*
 * Holds three mutable Strings, idElemento, descripcion and des_corto, stored as passed and
 * replaced one at a time by the setters, with no checks on any of them.
 */
package com.zenverex.pyp.presenter.model;

public class CommodityEntity
{
    private String idElemento;
    private String descripcion;
    private String des_corto;

    /**
     * All three parameters are Strings, so passing descripcion and des_corto in swapped order
     * still compiles and stores each value in the other's field.
     */
    public CommodityEntity(String idElemento, String descripcion, String des_corto)
    {
        this.idElemento = idElemento;
        this.descripcion = descripcion;
        this.des_corto = des_corto;
    }

    public String getIdElemento() { return idElemento; }
    public void setIdElemento(String idElemento) { this.idElemento = idElemento; }

    public String getDescripcion() { return descripcion; }
    public void setDescripcion(String descripcion) { this.descripcion = descripcion; }

    public String getDes_corto() { return des_corto; }
    public void setDes_corto(String des_corto) { this.des_corto = des_corto; }
}
