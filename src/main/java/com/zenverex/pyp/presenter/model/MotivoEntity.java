package com.zenverex.pyp.presenter.model;

public class MotivoEntity
{
    private String idMotivo;
    private String descripcion;

    /**
     * Values are stored as given: the motivo id (mot_id) and its description.
     */
    public MotivoEntity(String idMotivo, String descripcion)
    {
        this.idMotivo = idMotivo;
        this.descripcion = descripcion;
    }

    public String getIdMotivo() { return idMotivo; }
}
