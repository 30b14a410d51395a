/*
 * A mutable row model for a shipment in a returns list. It holds identifiers (tracking number,
 * guide barcode, follow-up code), where the shipment is stored, client and shipper names,
 * destination, package count and days in store, plus a selected flag. Every field other than
 * selected is a plain String that is never parsed or checked, so numeric-looking values such as
 * packages and daysOnStore are carried as given.
 */
package com.zenverex.pyp.model;

public class ShipmentDevolucionCounterModel {
    private String trackingNumber;
    private String barraGuia;
    /**
     * A separate code field alongside trackingNumber. The two are never linked or compared.
     */
    private String codSeguimiento;
    private String locationStorage;
    private String clientName;
    private String shipper;
    private String destination;
    private String packages;
    /**
     * Kept as text, not a number. Sorting or comparing it numerically would need parsing first.
     */
    private String daysOnStore;
    /**
     * Set by the constructor and changed only through setSelected.
     */
    private boolean selected;

    /**
     * Ten parameters, and all but the last are Strings. Putting adjacent arguments in the wrong
     * order compiles without error and silently mislabels fields.
     */
    public ShipmentDevolucionCounterModel(String trackingNumber, String barraGuia, String codSeguimiento, String locationStorage, String clientName, String shipper, String destination, String packages, String daysOnStore, boolean selected) {
        this.trackingNumber = trackingNumber;
        this.barraGuia = barraGuia;
        this.codSeguimiento = codSeguimiento;
        this.locationStorage = locationStorage;
        this.clientName = clientName;
        this.shipper = shipper;
        this.destination = destination;
        this.packages = packages;
        this.daysOnStore = daysOnStore;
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

    public String getCodSeguimiento() {
        return codSeguimiento;
    }

    public void setCodSeguimiento(String codSeguimiento) {
        this.codSeguimiento = codSeguimiento;
    }

    public String getLocationStorage() {
        return locationStorage;
    }

    public void setLocationStorage(String locationStorage) {
        this.locationStorage = locationStorage;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getShipper() {
        return shipper;
    }

    public void setShipper(String shipper) {
        this.shipper = shipper;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getDaysOnStore() {
        return daysOnStore;
    }

    public void setDaysOnStore(String daysOnStore) {
        this.daysOnStore = daysOnStore;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
