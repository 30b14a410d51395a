/*
 * Holds one route's summary row: idRuta, placa, nombreCourier, six totals and a manifiestoActivo
 * flag. Values arrive through the ten-argument constructor and can be replaced by setters. None
 * are checked, parsed or computed from the others, so totalPendientes is not derived from
 * totalEntregas or totalVisitas and can disagree with them.
 */
package com.zenverex.pyp.ui.model;

public class RutaSalidaRutaItem {
    private String idRuta;
    private String placa;
    private String nombreCourier;
    /**
     * All six totals, including totalPeso, are strings, so sorting them as text puts "10" before
     * "9". Parse them before comparing or summing.
     */
    private String totalGuias;
    private String totalPiezas;
    private String totalPeso;
    private String totalEntregas;
    private String totalVisitas;
    private String totalPendientes;
    private boolean manifiestoActivo;

    /**
     * Takes nine String parameters and then a boolean, matched by position. Swapping two totals
     * compiles and silently stores them in the wrong fields.
     */
    public RutaSalidaRutaItem(String idRuta, String placa, String nombreCourier, String totalGuias, String totalPiezas, String totalPeso, String totalEntregas, String totalVisitas, String totalPendientes, boolean manifiestoActivo) {
        this.idRuta = idRuta;
        this.placa = placa;
        this.nombreCourier = nombreCourier;
        this.totalGuias = totalGuias;
        this.totalPiezas = totalPiezas;
        this.totalPeso = totalPeso;
        this.totalEntregas = totalEntregas;
        this.totalVisitas = totalVisitas;
        this.totalPendientes = totalPendientes;
        this.manifiestoActivo = manifiestoActivo;
    }

    public String getIdRuta() {
        return idRuta;
    }

    public void setIdRuta(String idRuta) {
        this.idRuta = idRuta;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getNombreCourier() {
        return nombreCourier;
    }

    public void setNombreCourier(String nombreCourier) {
        this.nombreCourier = nombreCourier;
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

    public String getTotalEntregas() {
        return totalEntregas;
    }

    public void setTotalEntregas(String totalEntregas) {
        this.totalEntregas = totalEntregas;
    }

    public String getTotalVisitas() {
        return totalVisitas;
    }

    public void setTotalVisitas(String totalVisitas) {
        this.totalVisitas = totalVisitas;
    }

    public String getTotalPendientes() {
        return totalPendientes;
    }

    public void setTotalPendientes(String totalPendientes) {
        this.totalPendientes = totalPendientes;
    }

    public boolean isManifiestoActivo() {
        return manifiestoActivo;
    }

    /**
     * Only this flag is a boolean, and changing it leaves every total as it was.
     */
    public void setManifiestoActivo(boolean manifiestoActivo) {
        this.manifiestoActivo = manifiestoActivo;
    }
}
