/*
 * Holds four mutable Strings, idZona, codZona, tipoZona and idCua, set by the constructor and
 * replaced one at a time by the setters, with no checks for null or format.
 */
package com.zenverex.pyp.presenter.model;

public class ZonaEntity
{
    private String idZona;
    private String codZona;
    private String tipoZona;
    private String idCua;

    /**
     * Four positional String parameters mean that swapping idZona with idCua, or codZona with
     * tipoZona, compiles and stores each value in the other's field.
     */
    public ZonaEntity(String idZona, String codZona, String tipoZona, String idCua)
    {
        this.idZona = idZona;
        this.codZona = codZona;
        this.tipoZona = tipoZona;
        this.idCua = idCua;
    }

    public String getIdZona() { return idZona; }
    public void setIdZona(String idZona) { this.idZona = idZona; }

    public String getCodZona() { return codZona; }
    public void setCodZona(String codZona) { this.codZona = codZona; }

    public String getTipoZona() { return tipoZona; }
    public void setTipoZona(String tipoZona) { this.tipoZona = tipoZona; }

    public String getIdCua() { return idCua; }
    public void setIdCua(String idCua) { this.idCua = idCua; }
}
