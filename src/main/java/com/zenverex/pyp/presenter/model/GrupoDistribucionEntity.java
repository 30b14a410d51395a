/*
 * Holds two mutable Strings, idGrupoDistribucion and nombre, set by the constructor and replaced
 * one at a time through the setters, with no validation.
 */
package com.zenverex.pyp.presenter.model;

public class GrupoDistribucionEntity
{
    private String idGrupoDistribucion;
    private String nombre;

    /**
     * The first argument, whatever its parameter name, is what getIdGrupoDistribucion later
     * returns.
     */
    public GrupoDistribucionEntity(String idGroupoDistribucion, String nombre)
    {
        this.idGrupoDistribucion = idGroupoDistribucion;
        this.nombre = nombre;
    }

    public String getIdGrupoDistribucion() { return idGrupoDistribucion; }
    public void setIdGrupoDistribucion(String idGrupoDistribucion) { this.idGrupoDistribucion = idGrupoDistribucion; }

    public String getNombre() { return nombre; }
    public void setNombre(String nombre) { this.nombre = nombre; }
}
