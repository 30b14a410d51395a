package com.zenverex.pyp.ui.model;

/**
 * Medida estándar de caja (tcaj_id, descri, alto, largo, ancho). Las medidas quedan como texto;
 * quien las usa las convierte a número.
 */
public class MedidaPaqueteItem {

    private String id;
    private String descripcion;
    private String alto;
    private String largo;
    private String ancho;

    public MedidaPaqueteItem(String id, String descripcion, String alto, String largo, String ancho) {
        this.id = id;
        this.descripcion = descripcion;
        this.alto = alto;
        this.largo = largo;
        this.ancho = ancho;
    }

    public String getId() {
        return id;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getAlto() {
        return alto;
    }

    public String getLargo() {
        return largo;
    }

    public String getAncho() {
        return ancho;
    }
}
