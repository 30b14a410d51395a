/*
 * A mutable row model for a shipment in a dispatch list. It holds the tracking number, guide
 * barcode, client name and package count, plus a selected flag that callers toggle through
 * setSelected.
 */
package com.zenverex.pyp.model;

public class ShipmentDespachoCounterModel {
    private String trackingNumber;
    private String barraGuia;
    private String clientName;
    /**
     * The package count is kept as a String and never parsed, so any text is accepted.
     */
    private String packages;
    /**
     * The only boolean state. It is set at construction and changed only through setSelected.
     */
    private boolean selected;

    public ShipmentDespachoCounterModel(String trackingNumber, String barraGuia, String clientName, String packages, boolean selected) {
        this.trackingNumber = trackingNumber;
        this.barraGuia = barraGuia;
        this.clientName = clientName;
        this.packages = packages;
        this.selected = selected;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public String getBarraGuia() {
        return barraGuia;
    }

    public void setBarraGuia(String barraGuia) {
        this.barraGuia = barraGuia;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
