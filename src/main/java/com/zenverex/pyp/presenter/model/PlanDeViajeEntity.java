/*
 * Holds nine mutable Strings describing one record, from idPlanDeViaje through
 * totalDespachosPorSubir. They are set by the constructor and replaced one at a time by the
 * setters. Even dates and counts are kept as text, so no parsing, range check or consistency check
 * happens here.
 */
package com.zenverex.pyp.presenter.model;

public class PlanDeViajeEntity
{
    private String idPlanDeViaje;
    private String nombre;
    private String placa;
    private String tipoVia;
    /**
     * fechaSalida is a plain String, so its format is whatever the supplier used, and comparing
     * two values as text only orders them correctly if that format sorts lexically.
     */
    private String fechaSalida;
    private String origenSigla;
    private String destinoSigla;
    /**
     * totalDespachosDentro and totalDespachosPorSubir are Strings, so adding them needs parsing
     * first, for example "3" and "5" become 8. Also, "abc" or null is stored just as readily as a
     * number.
     */
    private String totalDespachosDentro;
    private String totalDespachosPorSubir;


    /**
     * All nine parameters are Strings and are positional, so swapping origenSigla and
     * destinoSigla, or the two totals, compiles and silently stores each value in the other's
     * field.
     */
    public PlanDeViajeEntity(String idPlanDeViaje, String nombre, String placa, String tipoVia, String fechaSalida, String origenSigla, String destinoSigla, String totalDespachosDentro, String totalDespachosPorSubir)
    {
        this.idPlanDeViaje = idPlanDeViaje;
        this.nombre = nombre;
        this.placa = placa;
        this.tipoVia = tipoVia;
        this.fechaSalida = fechaSalida;
        this.origenSigla = origenSigla;
        this.destinoSigla = destinoSigla;
        this.totalDespachosDentro = totalDespachosDentro;
        this.totalDespachosPorSubir = totalDespachosPorSubir;
    }

    public String getIdPlanDeViaje() { return idPlanDeViaje; }
    public void setIdPlanDeViaje(String idPlanDeViaje) { this.idPlanDeViaje = idPlanDeViaje; }

    public String getNombre() { return nombre; }
    public void setNombre(String nombre) { this.nombre = nombre; }

    public String getPlaca() { return placa; }
    public void setPlaca(String placa) { this.placa = placa; }

    public String getTipoVia() { return tipoVia; }
    public void setTipoVia(String tipoVia) { this.tipoVia = tipoVia; }

    public String getFechaSalida() { return fechaSalida; }
    public void setFechaSalida(String fechaSalida) { this.fechaSalida = fechaSalida; }

    public String getOrigenSigla() { return origenSigla; }
    public void setOrigenSigla(String origenSigla) { this.origenSigla = origenSigla; }

    public String getDestinoSigla() { return destinoSigla; }
    public void setDestinoSigla(String destinoSigla) { this.destinoSigla = destinoSigla; }

    public String getTotalDespachosDentro() { return totalDespachosDentro; }
    public void setTotalDespachosDentro(String totalDespachosDentro) { this.totalDespachosDentro = totalDespachosDentro; }

    public String getTotalDespachosPorSubir() { return totalDespachosPorSubir; }
    public void setTotalDespachosPorSubir(String totalDespachosPorSubir) { this.totalDespachosPorSubir = totalDespachosPorSubir; }
}
