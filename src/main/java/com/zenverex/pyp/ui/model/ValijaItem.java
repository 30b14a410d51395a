/*
 * Describes one row for the sortedlistadapter library's SortedListAdapter by implementing that
 * library's ViewModel interface, the type the adapter holds. It keeps idLiquidacion, origen,
 * shipper and horaLlegada as text, plus a backgroundColor int and a selected flag, all replaceable
 * through setters.
 */
package com.zenverex.pyp.ui.model;

import com.github.wrdlbrnft.sortedlistadapter.SortedListAdapter;

public class ValijaItem implements SortedListAdapter.ViewModel {
    private String idLiquidacion;
    private String origen;
    private String shipper;
    /**
     * horaLlegada is a String, so any ordering on it is by text unless a caller parses it.
     */
    private String horaLlegada;
    private int backgroundColor;
    private boolean selected;

    public ValijaItem(String idLiquidacion, String origen, String shipper, String horaLlegada, int backgroundColor, boolean selected) {
        this.idLiquidacion = idLiquidacion;
        this.origen = origen;
        this.shipper = shipper;
        this.horaLlegada = horaLlegada;
        this.backgroundColor = backgroundColor;
        this.selected = selected;
    }

    public String getIdLiquidacion() {
        return idLiquidacion;
    }

    public void setIdLiquidacion(String idLiquidacion) {
        this.idLiquidacion = idLiquidacion;
    }

    public String getOrigen() {
        return origen;
    }

    public void setOrigen(String origen) {
        this.origen = origen;
    }

    public String getShipper() {
        return shipper;
    }

    public void setShipper(String shipper) {
        this.shipper = shipper;
    }

    public String getHoraLlegada() {
        return horaLlegada;
    }

    public void setHoraLlegada(String horaLlegada) {
        this.horaLlegada = horaLlegada;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changing selection does not touch backgroundColor because the two are stored independently.
     * A caller that shows selection by color must set both.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
