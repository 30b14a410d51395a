/*
 * Holds two mutable Strings, idBoveda and descripcion, set together by the constructor and changed
 * one at a time by the setters, with no checks for null or empty values.
 */
package com.zenverex.pyp.presenter.model;

public class AlmacenEntity
{
    private String idBoveda;
    private String descripcion;

    public AlmacenEntity(String idBoveda, String descripcion)
    {
        this.idBoveda = idBoveda;
        this.descripcion = descripcion;
    }

    public String getIdBoveda() { return idBoveda; }
    public void setIdBoveda(String idBoveda) { this.idBoveda = idBoveda; }

    public String getDescripcion() { return descripcion; }
    public void setDescripcion(String descripcion) { this.descripcion = descripcion; }
}
