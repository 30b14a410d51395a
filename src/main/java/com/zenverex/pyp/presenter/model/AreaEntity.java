/*
 * Holds two mutable Strings, idArea and nombreZona, taken as given by the constructor and replaced
 * one at a time by the setters, without any validation.
 */
package com.zenverex.pyp.presenter.model;

public class AreaEntity
{
    private String idArea;
    private String nombreZona;

    public AreaEntity(String idArea, String nombreZona)
    {
        this.idArea = idArea;
        this.nombreZona = nombreZona;
    }

    public String getIdArea() { return idArea; }
    public void setIdArea(String idArea) { this.idArea = idArea; }

    public String getNombreZona() { return nombreZona; }
    public void setNombreZona(String nombreZona) { this.nombreZona = nombreZona; }
}
