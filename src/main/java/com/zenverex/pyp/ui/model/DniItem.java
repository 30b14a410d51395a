/*
 * Mutable holder for five string values, stored unchanged by the constructor and exposed through
 * getters and setters. Nothing is parsed or validated.
 */
package com.zenverex.pyp.ui.model;

public class DniItem {

    private String nombres;
    private String apellidos;
    private String breveteId;
    /**
     * breveteVence is a String, so this class never parses or compares it as a date. Any format,
     * or an empty value, is kept as given.
     */
    private String breveteVence;
    private String perId;

    public DniItem(String nombres, String apellidos, String breveteId, String breveteVence, String perId) {
        this.nombres = nombres;
        this.apellidos = apellidos;
        this.breveteId = breveteId;
        this.breveteVence = breveteVence;
        this.perId = perId;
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

    public String getBreveteId() {
        return breveteId;
    }

    public void setBreveteId(String breveteId) {
        this.breveteId = breveteId;
    }

    public String getBreveteVence() {
        return breveteVence;
    }

    public void setBreveteVence(String breveteVence) {
        this.breveteVence = breveteVence;
    }

    public String getPerId() {
        return perId;
    }

    public void setPerId(String perId) {
        this.perId = perId;
    }
}
