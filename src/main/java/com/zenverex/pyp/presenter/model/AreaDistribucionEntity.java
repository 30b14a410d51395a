/*
 * Holds two mutable Strings, idAreaDistribucion and nombre, filled by the constructor in that
 * order; each setter replaces one field, and null or empty values are stored unchanged.
 */
package com.zenverex.pyp.presenter.model;

public class AreaDistribucionEntity
{
    private String idAreaDistribucion;
    private String nombre;

    public AreaDistribucionEntity(String idAreaDistribucion, String nombre)
    {
        this.idAreaDistribucion = idAreaDistribucion;
        this.nombre = nombre;
    }

    public String getIdAreaDistribucion() { return idAreaDistribucion; }
    public void setIdAreaDistribucion(String idAreaDistribucion) { this.idAreaDistribucion = idAreaDistribucion; }

    public String getNombre() { return nombre; }
    public void setNombre(String nombre) { this.nombre = nombre; }
}
