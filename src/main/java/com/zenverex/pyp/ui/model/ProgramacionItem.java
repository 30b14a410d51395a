/*
 * Holds one schedule entry's barra, destinatario, piezas and in-store flag as mutable fields. It
 * reports itself as TYPE_PROGRAMACION through ProgramacionWrapperItem, so code holding a mixed
 * list of wrapper items can tell its kind apart.
 */
package com.zenverex.pyp.ui.model;

public class ProgramacionItem implements ProgramacionWrapperItem {
    private String barra;
    private String destinatario;
    /**
     * piezas is text, not a count, so any arithmetic on it needs parsing first.
     */
    private String piezas;
    private boolean disponibleEnTienda;

    public ProgramacionItem(String barra, String destinatario, String piezas, boolean disponibleEnTienda) {
        this.barra = barra;
        this.destinatario = destinatario;
        this.piezas = piezas;
        this.disponibleEnTienda = disponibleEnTienda;
    }

    public String getBarra() {
        return barra;
    }

    public void setBarra(String barra) {
        this.barra = barra;
    }

    public String getDestinatario() {
        return destinatario;
    }

    public void setDestinatario(String destinatario) {
        this.destinatario = destinatario;
    }

    public String getPiezas() {
        return piezas;
    }

    public void setPiezas(String piezas) {
        this.piezas = piezas;
    }

    public boolean isDisponibleEnTienda() {
        return disponibleEnTienda;
    }

    public void setDisponibleEnTienda(boolean disponibleEnTienda) {
        this.disponibleEnTienda = disponibleEnTienda;
    }

    /**
     * Always returns the constant 101, whatever the field values are.
     */
    @Override
    public int getType() {
        return ProgramacionWrapperItem.TYPE_PROGRAMACION;
    }
}
