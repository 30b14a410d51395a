/*
 * Holds four mutable Strings, idRack, descripcion, totalFilas and totalColumnas, taken as given by
 * the constructor and replaced singly by the setters.
 */
package com.zenverex.pyp.presenter.model;

public class RackEntity
{
    private String idRack;
    private String descripcion;
    /**
     * totalFilas and totalColumnas are text, so a caller needing numbers must parse them, and no
     * check here rejects "abc", empty or null.
     */
    private String totalFilas;
    private String totalColumnas;

    public RackEntity(String idRack, String descripcion, String totalFilas, String totalColumnas)
    {
        this.idRack = idRack;
        this.descripcion = descripcion;
        this.totalFilas = totalFilas;
        this.totalColumnas = totalColumnas;
    }

    public String getIdRack() { return idRack; }
    public void setIdRack(String idRack) { this.idRack = idRack; }

    public String getDescripcion() { return descripcion; }
    public void setDescripcion(String descripcion) { this.descripcion = descripcion; }

    public String getTotalFilas() { return totalFilas; }
    public void setTotalFilas(String totalFilas) { this.totalFilas = totalFilas; }

    public String getTotalColumnas() { return totalColumnas; }
    public void setTotalColumnas(String totalColumnas) { this.totalColumnas = totalColumnas; }
}
