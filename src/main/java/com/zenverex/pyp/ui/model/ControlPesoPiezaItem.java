/*
 * Holds one piece's scale weight, three dimensions and a volumetric weight, all as strings, in a
 * mutable Serializable bean.
 */
package com.zenverex.pyp.ui.model;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the computed default changes whenever the fields change, so
 * older serialized copies stop loading.
 */
public class ControlPesoPiezaItem implements Serializable {

    /**
     * The class defines no equals or hashCode, so two items with the same idPieza are still
     * distinct objects.
     */
    private String idPieza;
    private String pesoBalanza;
    private String alto;
    private String largo;
    private String ancho;
    /**
     * pesoVolumetrico is stored, not computed: nothing here multiplies alto, largo and ancho, so
     * it can disagree with them unless the caller keeps it in step.
     */
    private String pesoVolumetrico;

    public ControlPesoPiezaItem(
            String idPieza,
            String pesoBalanza,
            String alto,
            String largo,
            String ancho,
            String pesoVolumetrico) {
        this.idPieza = idPieza;
        this.pesoBalanza = pesoBalanza;
        this.alto = alto;
        this.largo = largo;
        this.ancho = ancho;
        this.pesoVolumetrico = pesoVolumetrico;
    }

    public String getIdPieza() {
        return idPieza;
    }

    public void setIdPieza(String idPieza) {
        this.idPieza = idPieza;
    }

    public String getPesoBalanza() {
        return pesoBalanza;
    }

    public void setPesoBalanza(String pesoBalanza) {
        this.pesoBalanza = pesoBalanza;
    }

    public String getAlto() {
        return alto;
    }

    public void setAlto(String alto) {
        this.alto = alto;
    }

    public String getLargo() {
        return largo;
    }

    public void setLargo(String largo) {
        this.largo = largo;
    }

    public String getAncho() {
        return ancho;
    }

    public void setAncho(String ancho) {
        this.ancho = ancho;
    }

    public String getPesoVolumetrico() {
        return pesoVolumetrico;
    }

    public void setPesoVolumetrico(String pesoVolumetrico) {
        this.pesoVolumetrico = pesoVolumetrico;
    }
}
