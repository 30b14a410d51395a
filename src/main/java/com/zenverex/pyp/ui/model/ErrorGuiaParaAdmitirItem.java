/*
 * Mutable holder for an id, a description, a count kept as a string, and a boolean flag. The
 * constructor stores all four unchanged, and getters and setters expose them.
 */
package com.zenverex.pyp.ui.model;

public class ErrorGuiaParaAdmitirItem {

    private String idError;
    private String descripcionError;
    private String totalErrores;
    /**
     * The flag changes only through the constructor or setEnableBtnAdmitir. It is not derived from
     * totalErrores, so a count of "0" does not switch it on by itself.
     */
    private boolean isEnableBtnAdmitir;

    public ErrorGuiaParaAdmitirItem(String idError, String descripcionError, String totalErrores, boolean isEnableBtnAdmitir) {
        this.idError = idError;
        this.descripcionError = descripcionError;
        this.totalErrores = totalErrores;
        this.isEnableBtnAdmitir = isEnableBtnAdmitir;
    }

    public String getIdError() {
        return idError;
    }

    public void setIdError(String idError) {
        this.idError = idError;
    }

    public String getDescripcionError() {
        return descripcionError;
    }

    public void setDescripcionError(String descripcionError) {
        this.descripcionError = descripcionError;
    }

    public String getTotalErrores() {
        return totalErrores;
    }

    public void setTotalErrores(String totalErrores) {
        this.totalErrores = totalErrores;
    }

    public boolean isEnableBtnAdmitir() {
        return isEnableBtnAdmitir;
    }

    public void setEnableBtnAdmitir(boolean enableBtnAdmitir) {
        isEnableBtnAdmitir = enableBtnAdmitir;
    }
}
