/*
 * Carries a flat record of 23 values through one constructor and a getter and setter per field,
 * with no logic between them. Fourteen fields are ints and nine are Strings, so pesoPieza and
 * volumenPieza stay as text while altoPieza, largoPieza and anchoPieza are ints. Nothing is
 * validated or derived. Each setter replaces exactly one field and leaves every other field as it
 * was, so related values can drift apart when only some of them are updated.
 */
package com.zenverex.pyp.presenter.model;

public class GuiaInfoEntity
{
    private int provCodigo;
    private int piezaNumero;
    private int guiaNumero;
    private String guia;
    private String guiaBarra;
    private int chkPieza;
    private int renId;
    /**
     * errorTrack and mensajeTrack are independent fields with separate setters, and nothing here
     * ties a nonzero errorTrack to a non-null mensajeTrack or the reverse.
     */
    private int motIdPieza;
    private int errorTrack;
    private String mensajeTrack;
    private int tipoDir;
    private int dirId;
    private String barraPieza;
    /**
     * fechaGuia and fechaPieza are plain Strings, so no date format is parsed or enforced here,
     * and any comparison or ordering of them is left to the caller after parsing.
     */
    private String fechaGuia;
    private String fechaPieza;
    private int provGuia;
    private int provPieza;
    /**
     * pesoPieza is a String, unlike altoPieza, largoPieza and anchoPieza, so a value such as "2.5"
     * is kept as text and must be parsed before arithmetic, and an unparsable value is stored just
     * as readily.
     */
    private String pesoPieza;
    private int altoPieza;
    private int largoPieza;
    private int anchoPieza;
    private String volumenPieza;
    private String ciuUbigeo;

    /**
     * All 23 parameters are positional, and many share a type, fourteen ints and nine Strings.
     * Swapping two neighbours such as altoPieza and largoPieza still compiles and silently stores
     * each in the other's field, so arguments must follow the field declaration order exactly.
     */
    public GuiaInfoEntity(int provCodigo, int piezaNumero, int guiaNumero, String guia, String guiaBarra, int chkPieza, int renId, int motIdPieza, int errorTrack, String mensajeTrack, int tipoDir, int dirId, String barraPieza, String fechaGuia, String fechaPieza, int provGuia, int provPieza, String pesoPieza, int altoPieza, int largoPieza, int anchoPieza, String volumenPieza, String ciuUbigeo)
    {
        this.provCodigo = provCodigo;
        this.piezaNumero = piezaNumero;
        this.guiaNumero = guiaNumero;
        this.guia = guia;
        this.guiaBarra = guiaBarra;
        this.chkPieza = chkPieza;
        this.renId = renId;
        this.motIdPieza = motIdPieza;
        this.errorTrack = errorTrack;
        this.mensajeTrack = mensajeTrack;
        this.tipoDir = tipoDir;
        this.dirId = dirId;
        this.barraPieza = barraPieza;
        this.fechaGuia = fechaGuia;
        this.fechaPieza = fechaPieza;
        this.provGuia = provGuia;
        this.provPieza = provPieza;
        this.pesoPieza = pesoPieza;
        this.altoPieza = altoPieza;
        this.largoPieza = largoPieza;
        this.anchoPieza = anchoPieza;
        this.volumenPieza = volumenPieza;
        this.ciuUbigeo = ciuUbigeo;
    }

    public int getProvCodigo() {
        return provCodigo;
    }

    public void setProvCodigo(int provCodigo) {
        this.provCodigo = provCodigo;
    }

    public int getPiezaNumero() {
        return piezaNumero;
    }

    public void setPiezaNumero(int piezaNumero) {
        this.piezaNumero = piezaNumero;
    }

    public int getGuiaNumero() {
        return guiaNumero;
    }

    public void setGuiaNumero(int guiaNumero) {
        this.guiaNumero = guiaNumero;
    }

    public String getGuia() {
        return guia;
    }

    public void setGuia(String guia) {
        this.guia = guia;
    }

    public String getGuiaBarra() {
        return guiaBarra;
    }

    public void setGuiaBarra(String guiaBarra) {
        this.guiaBarra = guiaBarra;
    }

    public int getChkPieza() { return chkPieza; }
    public void setChkPieza(int chkPieza) {
        this.chkPieza = chkPieza;
    }

    public int getRenId() {
        return renId;
    }

    public void setRenId(int renId) {
        this.renId = renId;
    }

    public int getMotIdPieza() {
        return motIdPieza;
    }

    public void setMotIdPieza(int motIdPieza) {
        this.motIdPieza = motIdPieza;
    }

    public int getErrorTrack() {
        return errorTrack;
    }

    public void setErrorTrack(int errorTrack) {
        this.errorTrack = errorTrack;
    }

    public String getMensajeTrack() {
        return mensajeTrack;
    }

    public void setMensajeTrack(String mensajeTrack) {
        this.mensajeTrack = mensajeTrack;
    }

    public int getTipoDir() {
        return tipoDir;
    }

    public void setTipoDir(int tipoDir) {
        this.tipoDir = tipoDir;
    }

    public int getDirId() {
        return dirId;
    }

    public void setDirId(int dirId) {
        this.dirId = dirId;
    }

    public String getBarraPieza() {
        return barraPieza;
    }

    public void setBarraPieza(String barraPieza) {
        this.barraPieza = barraPieza;
    }

    public String getFechaGuia() {
        return fechaGuia;
    }

    public void setFechaGuia(String fechaGuia) {
        this.fechaGuia = fechaGuia;
    }

    public String getFechaPieza() {
        return fechaPieza;
    }

    public void setFechaPieza(String fechaPieza) {
        this.fechaPieza = fechaPieza;
    }

    public int getProvGuia() {
        return provGuia;
    }

    public void setProvGuia(int provGuia) {
        this.provGuia = provGuia;
    }

    public int getProvPieza() {
        return provPieza;
    }

    public void setProvPieza(int provPieza) {
        this.provPieza = provPieza;
    }

    public String getPesoPieza() {
        return pesoPieza;
    }

    public void setPesoPieza(String pesoPieza) {
        this.pesoPieza = pesoPieza;
    }

    /**
     * The setters for altoPieza, largoPieza and anchoPieza accept any int, including 0 and
     * negatives, without a range check.
     */
    public int getAltoPieza() {
        return altoPieza;
    }

    public void setAltoPieza(int altoPieza) {
        this.altoPieza = altoPieza;
    }

    public int getLargoPieza() {
        return largoPieza;
    }

    public void setLargoPieza(int largoPieza) {
        this.largoPieza = largoPieza;
    }

    public int getAnchoPieza() {
        return anchoPieza;
    }

    public void setAnchoPieza(int anchoPieza) {
        this.anchoPieza = anchoPieza;
    }

    /**
     * volumenPieza is stored as given and is never computed from altoPieza, largoPieza and
     * anchoPieza. Changing any of those three through a setter leaves volumenPieza as it was, so
     * the stored values can disagree after a partial update.
     */
    public String getVolumenPieza() {
        return volumenPieza;
    }

    public void setVolumenPieza(String volumenPieza) {
        this.volumenPieza = volumenPieza;
    }

    public String getCiuUbigeo() {
        return ciuUbigeo;
    }

    public void setCiuUbigeo(String ciuUbigeo) {
        this.ciuUbigeo = ciuUbigeo;
    }
}
