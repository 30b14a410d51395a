package com.zenverex.pyp.presenter.model;

/**
 * Agencia (provincia) de origen o destino, tal como llega en las listas "destinos" y "agencias"
 * del servidor (prov_codigo, prov_nombre, prov_sigla, prov_main, prov_tipo, dir_id).
 */
public class AgenciaEntity
{
    private String codigo;
    private String nombre;
    private String sigla;
    private String provMain;
    private String provTipo;
    private String idDireccion;

    public AgenciaEntity(String codigo, String nombre, String sigla, String provMain, String provTipo, String idDireccion)
    {
        this.codigo = codigo;
        this.nombre = nombre;
        this.sigla = sigla;
        this.provMain = provMain;
        this.provTipo = provTipo;
        this.idDireccion = idDireccion;
    }

    public String getCodigo() { return codigo; }

    public String getNombre() { return nombre; }

    public String getSigla() { return sigla; }
}
