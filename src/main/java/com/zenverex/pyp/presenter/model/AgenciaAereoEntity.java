package com.zenverex.pyp.presenter.model;

/**
 * Agencia de destino para despachos aéreos y prime: las de "destinos" cuyo prov_tipo va de "1" a
 * "6".
 */
public class AgenciaAereoEntity
{
    private String codigo;
    private String nombre;
    private String sigla;
    private String provMain;
    private String provTipo;
    private String idDireccion;

    public AgenciaAereoEntity(String codigo, String nombre, String sigla, String provMain, String provTipo, String idDireccion)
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
