/*
 * Holds one unit as four Strings stored as given; only the id and the plate have getters, so
 * tipoUnidad and manager are kept but never read from outside.
 */
package com.zenverex.pyp.presenter.model;

public class UnidadEntity
{
    private String idUnidad;
    private String tipoUnidad;
    private String placa;
    private String manager;

    /**
     * Four positional Strings in the order und_id, tipo_und, und_placa, sne_manager.
     */
    public UnidadEntity(String idUnidad, String tipoUnidad, String placa, String manager)
    {
        this.idUnidad = idUnidad;
        this.tipoUnidad = tipoUnidad;
        this.placa = placa;
        this.manager = manager;
    }

    public String getIdUnidad() { return idUnidad; }

    public String getPlaca() { return placa; }
}
