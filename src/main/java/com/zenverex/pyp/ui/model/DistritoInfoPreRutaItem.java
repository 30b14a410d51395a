/*
 * Serializable holder for one row of totals plus three boolean UI-state flags. The constructor
 * stores fifteen values unchanged, and getters and setters expose each one. Counts arrive as
 * strings while porcentajeRuteados is an int, and the class never derives that percentage from
 * totalRuteados and totalNoRuteados. Keeping the three consistent is therefore left to whatever
 * builds or updates the item. Because the flags are ordinary fields, they are serialized along
 * with the totals.
 */
package com.zenverex.pyp.ui.model;

import java.io.Serializable;

public class DistritoInfoPreRutaItem implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable while the field layout
     * stays compatible. Changing it makes those instances fail to deserialize.
     */
    private static final long serialVersionUID = 4322489063563150388L;
    private String idDistrito;
    private String idZona;
    private String idLote;
    private String nombreDistrito;
    private String nombreZona;
    private String totalGuias;
    private String totalPiezas;
    private String totalPeso;
    private String totalParadas;
    /**
     * totalRuteados and totalNoRuteados are independent strings, and nothing here checks that they
     * add up to any other total.
     */
    private String totalRuteados;
    private String totalNoRuteados;

    /**
     * Stored as given and never clamped to 0..100. For 3 ruteados out of 4, the caller must
     * compute 3 * 100 / 4 = 75 itself, and any out-of-range value is kept.
     */
    private int porcentajeRuteados;
    private boolean isVisibleViewCheckItem;
    private boolean isVisibleViewPgBarPorcentajeRuteado;
    private boolean isSelected;

    /**
     * Fifteen positional parameters end in three booleans in a row, so swapped flags compile
     * silently. For example, passing (true, false, false) sets only isVisibleViewCheckItem.
     */
    public DistritoInfoPreRutaItem( String idDistrito, String idZona, String idLote,
                                    String nombreDistrito, String nombreZona,
                                    String totalGuias, String totalPiezas, String totalPeso,
                                    String totalParadas,
                                    String totalRuteados, String totalNoRuteados, int porcentajeRuteados,
                                    boolean isVisibleViewCheckItem, boolean isVisibleViewPgBarPorcentajeRuteado,
                                    boolean isSelected) {

        this.idDistrito = idDistrito;
        this.idZona = idZona;
        this.idLote = idLote;
        this.nombreDistrito = nombreDistrito;
        this.nombreZona = nombreZona;
        this.totalGuias = totalGuias;
        this.totalPiezas = totalPiezas;
        this.totalPeso = totalPeso;
        this.totalParadas = totalParadas;
        this.totalRuteados = totalRuteados;
        this.totalNoRuteados = totalNoRuteados;
        this.porcentajeRuteados = porcentajeRuteados;
        this.isVisibleViewCheckItem = isVisibleViewCheckItem;
        this.isVisibleViewPgBarPorcentajeRuteado = isVisibleViewPgBarPorcentajeRuteado;
        this.isSelected = isSelected;
    }

    public String getIdDistrito() {
        return idDistrito;
    }

    public void setIdDistrito(String idDistrito) {
        this.idDistrito = idDistrito;
    }

    public String getIdZona() {
        return idZona;
    }

    public void setIdZona(String idZona) {
        this.idZona = idZona;
    }

    public String getIdLote() {
        return idLote;
    }

    public void setIdLote(String idLote) {
        this.idLote = idLote;
    }

    public String getNombreDistrito() {
        return nombreDistrito;
    }

    public void setNombreDistrito(String nombreDistrito) {
        this.nombreDistrito = nombreDistrito;
    }

    public String getNombreZona() {
        return nombreZona;
    }

    public void setNombreZona(String nombreZona) {
        this.nombreZona = nombreZona;
    }

    public String getTotalGuias() {
        return totalGuias;
    }

    public void setTotalGuias(String totalGuias) {
        this.totalGuias = totalGuias;
    }

    public String getTotalPiezas() {
        return totalPiezas;
    }

    public void setTotalPiezas(String totalPiezas) {
        this.totalPiezas = totalPiezas;
    }

    public String getTotalPeso() {
        return totalPeso;
    }

    public void setTotalPeso(String totalPeso) {
        this.totalPeso = totalPeso;
    }

    public String getTotalParadas() {
        return totalParadas;
    }

    public void setTotalParadas(String totalParadas) {
        this.totalParadas = totalParadas;
    }

    public String getTotalRuteados() {
        return totalRuteados;
    }

    public void setTotalRuteados(String totalRuteados) {
        this.totalRuteados = totalRuteados;
    }

    public String getTotalNoRuteados() {
        return totalNoRuteados;
    }

    public void setTotalNoRuteados(String totalNoRuteados) {
        this.totalNoRuteados = totalNoRuteados;
    }

    public int getPorcentajeRuteados() {
        return porcentajeRuteados;
    }

    public void setPorcentajeRuteados(int porcentajeRuteados) {
        this.porcentajeRuteados = porcentajeRuteados;
    }

    public boolean isVisibleViewCheckItem() {
        return isVisibleViewCheckItem;
    }

    /**
     * The setters drop the is prefix of the field they write: setVisibleViewCheckItem writes
     * isVisibleViewCheckItem, and setSelected writes isSelected.
     */
    public void setVisibleViewCheckItem(boolean visibleViewCheckItem) {
        isVisibleViewCheckItem = visibleViewCheckItem;
    }

    public boolean isVisibleViewPgBarPorcentajeRuteado() {
        return isVisibleViewPgBarPorcentajeRuteado;
    }

    public void setVisibleViewPgBarPorcentajeRuteado(boolean visibleViewPgBarPorcentajeRuteado) {
        isVisibleViewPgBarPorcentajeRuteado = visibleViewPgBarPorcentajeRuteado;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
