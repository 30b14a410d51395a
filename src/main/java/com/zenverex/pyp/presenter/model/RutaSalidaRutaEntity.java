/*
 * Holds eleven mutable Strings for one record, idRuta through manifiestoActivo, filled by the
 * constructor and replaced one at a time by the setters. Counts, weights and state are all text,
 * so nothing here parses, sums or cross-checks them. For example, totalPendientes is never derived
 * from the other totals.
 */
package com.zenverex.pyp.presenter.model;

public class RutaSalidaRutaEntity
{
    private String idRuta;
    private String rutaEstado;
    private String placa;
    private String nombreCourier;
    /**
     * totalGuias, totalPiezas, totalPeso, totalEntregas, totalVisitas and totalPendientes are
     * Strings. Any arithmetic needs parsing first, and a value like "12.5" in totalPeso needs a
     * decimal parse, not an integer one.
     */
    private String totalGuias;
    private String totalPiezas;
    private String totalPeso;
    private String totalEntregas;
    private String totalVisitas;
    private String totalPendientes;
    /**
     * manifiestoActivo is a String rather than a boolean or int, so its meaning rests entirely on
     * the text the supplier puts in it.
     */
    private String manifiestoActivo;


    /**
     * Eleven positional String parameters mean that swapping adjacent totals such as totalEntregas
     * and totalVisitas compiles and silently stores each in the wrong field.
     */
    public RutaSalidaRutaEntity(String idRuta, String rutaEstado, String placa, String nombreCourier, String totalGuias, String totalPiezas, String totalPeso, String totalEntregas, String totalVisitas, String totalPendientes, String manifiestoActivo)
    {
        this.idRuta = idRuta;
        this.rutaEstado = rutaEstado;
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

    public String getIdRuta() { return idRuta; }
    public void setIdRuta(String idRuta) { this.idRuta = idRuta; }

    public String getRutaEstado() { return rutaEstado; }
    public void setRutaEstado(String rutaEstado) { this.rutaEstado = rutaEstado; }

    public String getPlaca() { return placa; }
    public void setPlaca(String placa) { this.placa = placa; }

    public String getNombreCourier() { return nombreCourier; }
    public void setNombreCourier(String nombreCourier) { this.nombreCourier = nombreCourier; }

    public String getTotalGuias() { return totalGuias; }
    public void setTotalGuias(String totalGuias) { this.totalGuias = totalGuias; }

    public String getTotalPiezas() { return totalPiezas; }
    public void setTotalPiezas(String totalPiezas) { this.totalPiezas = totalPiezas; }

    public String getTotalPeso() { return totalPeso; }
    public void setTotalPeso(String totalPeso) { this.totalPeso = totalPeso; }

    public String getTotalEntregas() { return totalEntregas; }
    public void setTotalEntregas(String totalEntregas) { this.totalEntregas = totalEntregas; }

    public String getTotalVisitas() { return totalVisitas; }
    public void setTotalVisitas(String totalVisitas) { this.totalVisitas = totalVisitas; }

    public String getTotalPendientes() { return totalPendientes; }
    public void setTotalPendientes(String totalPendientes) { this.totalPendientes = totalPendientes; }

    public String getManifiestoActivo() { return manifiestoActivo; }
    public void setManifiestoActivo(String manifiestoActivo) { this.manifiestoActivo = manifiestoActivo; }
}
