/*
 * Carries one record that pairs a unit (idUnidad, detalleUnidad) with a provider and a person
 * (dni, nombres, apellidos, perId), all as strings. It is Serializable, so it can be placed whole
 * into a Bundle or Intent extra.
 */
package com.zenverex.pyp.ui.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field makes previously serialized instances fail to deserialize.
 */
public class ControlDescargasItem implements Serializable {

    private String detalleUnidad;
    private String idUnidad;
    private String proveedor;
    private String dni;
    private String nombres;
    private String apellidos;
    private String perId;

    public ControlDescargasItem(
            String detalleUnidad,
            String idUnidad,
            String proveedor,
            String dni,
            String nombres,
            String apellidos,
            String perId) {
        // Values are stored as given, and null or empty strings are accepted for every field,
        // including dni and perId.
        this.detalleUnidad = detalleUnidad;
        this.idUnidad = idUnidad;
        this.proveedor = proveedor;
        this.dni = dni;
        this.nombres = nombres;
        this.apellidos = apellidos;
        this.perId = perId;
    }

    public String getDetalleUnidad() {
        return detalleUnidad;
    }

    public void setDetalleUnidad(String detalleUnidad) {
        this.detalleUnidad = detalleUnidad;
    }

    public String getIdUnidad() {
        return idUnidad;
    }

    public void setIdUnidad(String idUnidad) {
        this.idUnidad = idUnidad;
    }

    public String getProveedor() {
        return proveedor;
    }

    public void setProveedor(String proveedor) {
        this.proveedor = proveedor;
    }

    public String getDni() {
        return dni;
    }

    public void setDni(String dni) {
        this.dni = dni;
    }

    public String getNombres() {
        return nombres;
    }

    public void setNombres(String nombres) {
        this.nombres = nombres;
    }

    public String getApellidos() {
        return apellidos;
    }

    public void setApellidos(String apellidos) {
        this.apellidos = apellidos;
    }

    public String getPerId() {
        return perId;
    }

    public void setPerId(String perId) {
        this.perId = perId;
    }
}
