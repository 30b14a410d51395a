/*
 * Persists one scanned barcode of a collection as a Sugar ORM row. Each row records the scanning
 * user, the collection id, a packaging type, date and time strings and a sync state.
 * AdmisionRecoleccionInteractor reads these rows by user, collection, barcode and dataSync.
 */
package com.zenverex.pyp.model.entity;

import com.orm.SugarRecord;

public class BarraEscaneoRecoleccion extends SugarRecord {

    /**
     * Queries in AdmisionRecoleccionInteractor refer to these fields through NamingHelper, so
     * renaming a field changes its column and breaks those where clauses.
     */
    private String idUsuario;
    private String idRecoleccion;
    private String barra;
    private String tipoEmpaque;
    private String fecha;
    private String hora;
    /**
     * Holds a Data.Sync value; only rows equal to PENDING are returned for upload.
     */
    private int dataSync;

    /**
     * Leaves dataSync at 0, which equals Data.Sync.PENDING, so a row built here and filled through
     * setters is also treated as awaiting upload.
     */
    public BarraEscaneoRecoleccion() {
    }

    public BarraEscaneoRecoleccion(String idUsuario, String idRecoleccion, String barra, String tipoEmpaque, String fecha, String hora) {
        this.idUsuario = idUsuario;
        this.idRecoleccion = idRecoleccion;
        this.barra = barra;
        this.tipoEmpaque = tipoEmpaque;
        this.fecha = fecha;
        this.hora = hora;
        this.dataSync = Data.Sync.PENDING;
    }

    public String getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(String idUsuario) {
        this.idUsuario = idUsuario;
    }

    public String getIdRecoleccion() {
        return idRecoleccion;
    }

    public void setIdRecoleccion(String idRecoleccion) {
        this.idRecoleccion = idRecoleccion;
    }

    public String getBarra() {
        return barra;
    }

    public void setBarra(String barra) {
        this.barra = barra;
    }

    public String getTipoEmpaque() {
        return tipoEmpaque;
    }

    public void setTipoEmpaque(String tipoEmpaque) {
        this.tipoEmpaque = tipoEmpaque;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public int getDataSync() {
        return dataSync;
    }

    public void setDataSync(int dataSync) {
        this.dataSync = dataSync;
    }
}
