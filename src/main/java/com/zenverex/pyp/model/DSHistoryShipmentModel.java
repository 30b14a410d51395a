package com.zenverex.pyp.model;

/**
 * Fila de envío del historial: barra, cliente, piezas y hora de admisión ya formateadas, y si el
 * envío ya fue despachado.
 */
public class DSHistoryShipmentModel implements DSHistory {
    private String trackingNumber;
    private String clientName;
    private String packages;
    private String time;
    private boolean dispatched;

    public DSHistoryShipmentModel(String trackingNumber, String clientName, String packages, String time, boolean dispatched) {
        this.trackingNumber = trackingNumber;
        this.clientName = clientName;
        this.packages = packages;
        this.time = time;
        this.dispatched = dispatched;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public String getClientName() {
        return clientName;
    }

    public String getPackages() {
        return packages;
    }

    public String getTime() {
        return time;
    }

    public boolean isDispatched() {
        return dispatched;
    }

    @Override
    public int getType() {
        return TYPE_SHIPMENT;
    }
}
