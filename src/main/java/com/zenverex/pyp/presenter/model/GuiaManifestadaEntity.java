/*
 * Holds seven mutable Strings about one entry, among them idManifiesto, manIdDet, codSeguimiento
 * and nroGuia, set by the constructor and replaced one at a time by the setters. It can be written
 * and read back with Java serialization, since every field is a String.
 */
package com.zenverex.pyp.presenter.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field changes that value, and bytes written before the change then fail to
 * deserialize.
 */
public class GuiaManifestadaEntity implements Serializable
{
    private String idManifiesto;
    private String manIdDet;
    private String codSeguimiento;
    private String nroGuia;
    private String nombre;
    private String direccion;
    private String localidad;

    /**
     * Seven String parameters are positional, so a swap such as codSeguimiento with nroGuia
     * compiles and stores each in the wrong field.
     */
    public GuiaManifestadaEntity(String idManifiesto, String manIdDet, String codSeguimiento, String nroGuia, String nombre, String direccion, String localidad)
    {
        this.idManifiesto = idManifiesto;
        this.manIdDet = manIdDet;
        this.codSeguimiento = codSeguimiento;
        this.nroGuia = nroGuia;
        this.nombre = nombre;
        this.direccion = direccion;
        this.localidad = localidad;
    }

    public String getIdManifiesto() { return idManifiesto; }
    public void setIdManifiesto(String idManifiesto) { this.idManifiesto = idManifiesto; }

    public String getManIdDet() { return manIdDet; }
    public void setManIdDet(String manIdDet) { this.manIdDet = manIdDet; }

    public String getCodSeguimiento() { return codSeguimiento; }
    public void setCodSeguimiento(String codSeguimiento) { this.codSeguimiento = codSeguimiento; }

    public String getNroGuia() { return nroGuia; }
    public void setNroGuia(String nroGuia) { this.nroGuia = nroGuia; }

    public String getNombre() { return nombre; }
    public void setNombre(String nombre) { this.nombre = nombre; }

    public String getDireccion() { return direccion; }
    public void setDireccion(String direccion) { this.direccion = direccion; }

    public String getLocalidad() { return localidad; }
    public void setLocalidad(String localidad) { this.localidad = localidad; }
}
