/*
 * Holds one courier as four Strings stored as given; only getIdPersonal and getNombre read them
 * back, so codigoPersonal and codigoProvincia are kept without a getter.
 */
package com.zenverex.pyp.presenter.model;

public class CourierSalidaRutaEntity
{
    private String idPersonal;
    private String codigoPersonal;
    private String codigoProvincia;
    private String nombre;

    /**
     * Four positional Strings in the order per_id, per_codigo, prov_codigo, nombre.
     */
    public CourierSalidaRutaEntity(String idPersonal, String codigoPersonal, String codigoProvincia, String nombre)
    {
        this.idPersonal = idPersonal;
        this.codigoPersonal = codigoPersonal;
        this.codigoProvincia = codigoProvincia;
        this.nombre = nombre;
    }

    public String getIdPersonal() { return idPersonal; }

    public String getNombre() { return nombre; }
}
