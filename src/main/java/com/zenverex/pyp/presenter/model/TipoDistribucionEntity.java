/*
 * Holds a distribution type's id, name and des_corto as given; only the id can be read back,
 * through getIdTipoDistribucion.
 */
package com.zenverex.pyp.presenter.model;

public class TipoDistribucionEntity
{
    private String idTipoDistribucion;
    private String nombre;
    private String des_corto;

    public TipoDistribucionEntity(String idTipoDistribucion, String nombre, String des_corto)
    {
        this.idTipoDistribucion = idTipoDistribucion;
        this.nombre = nombre;
        this.des_corto = des_corto;
    }

    public String getIdTipoDistribucion() { return idTipoDistribucion; }
}
