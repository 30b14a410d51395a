/*
 * Shared base for the dispatch helpers. It keeps the view, the same object cast to an activity,
 * the scan counters and the form values for package height, length, width and scale weight, plus a
 * checked flag for each. Subclasses supply the behaviour for reading a barcode, showing pieces,
 * saving the weight check, choosing a measure and teardown. The view or subclasses fill the
 * dimensions through the setters, and calcularPesoVolumetrico turns them into a volumetric weight
 * that getValuePesoVolumetrico then returns.
 */
package com.zenverex.pyp.presenter.helpers;

import androidx.appcompat.app.AppCompatActivity;

import com.zenverex.pyp.view.DetalleDespachoView;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DespachoHelper {
    protected DetalleDespachoView view;
    protected AppCompatActivity activity;
    /**
     * This class only exposes the count through a getter, so any change to it must come from a
     * subclass.
     */
    protected int totalBarrasEscaneadas = 0;
    protected String guia = "";
    protected String tipoBarra = "";

    /**
     * Dimensions are whole numbers and weights are doubles. The setters accept null, but
     * calcularPesoVolumetrico unboxes all three dimensions and would then throw
     * NullPointerException.
     */
    protected Integer valueAlto = 0;
    protected Integer valueLargo = 0;
    protected Integer valueAncho = 0;
    protected Double valuePesoBalanza = 0.0;
    protected Double valuePesoVolumetrico = 0.0;
    /**
     * Each checked flag is kept apart from its value, and this class never reads them itself. They
     * only carry state between the view and the subclasses.
     */
    protected boolean checkedPesoBalanza = false;
    protected boolean checkedAlto = false;
    protected boolean checkedLargo = false;
    protected boolean checkedAncho = false;

    public DespachoHelper(DetalleDespachoView view) {
        this.view = view;
        // The view must also be an AppCompatActivity. Any other implementation of
        // DetalleDespachoView fails here with a ClassCastException.
        this.activity = (AppCompatActivity) view;
    }

    public abstract void showPiezas();

    public abstract void readBarra(String codigoBarra);

    public abstract void saveControlPeso();
    public void clearBarra() {
    }

    public abstract void onMedidaItemSelected(int index);

    public abstract void addPieza();

    public abstract void onDestroyActivity();

    public void clearFormControlPesaje() {
    }

    public Integer getValueAlto() {
        return valueAlto;
    }

    public void setValueAlto(Integer valueAlto) {
        this.valueAlto = valueAlto;
    }

    public Integer getValueLargo() {
        return valueLargo;
    }

    public void setValueLargo(Integer valueLargo) {
        this.valueLargo = valueLargo;
    }

    public Integer getValueAncho() {
        return valueAncho;
    }

    public void setValueAncho(Integer valueAncho) {
        this.valueAncho = valueAncho;
    }

    public Double getValuePesoBalanza() {
        return valuePesoBalanza;
    }

    public void setValuePesoBalanza(Double valuePesoBalanza) {
        this.valuePesoBalanza = valuePesoBalanza;
    }

    public int getTotalBarrasEscaneadas() {
        return totalBarrasEscaneadas;
    }

    public void showDatosBarraEscaneada(JSONObject msData) throws JSONException {

    }

    public Double getValuePesoVolumetrico() {
        return valuePesoVolumetrico;
    }

    public void setValuePesoVolumetrico(Double valuePesoVolumetrico) {
        this.valuePesoVolumetrico = valuePesoVolumetrico;
    }

    public boolean isCheckedPesoBalanza() {
        return checkedPesoBalanza;
    }

    public void setCheckedPesoBalanza(boolean checkedPesoBalanza) {
        this.checkedPesoBalanza = checkedPesoBalanza;
    }

    public boolean isCheckedAlto() {
        return checkedAlto;
    }

    public void setCheckedAlto(boolean checkedAlto) {
        this.checkedAlto = checkedAlto;
    }

    public boolean isCheckedLargo() {
        return checkedLargo;
    }

    public void setCheckedLargo(boolean checkedLargo) {
        this.checkedLargo = checkedLargo;
    }

    public boolean isCheckedAncho() {
        return checkedAncho;
    }

    public void setCheckedAncho(boolean checkedAncho) {
        this.checkedAncho = checkedAncho;
    }

    public void calcularPesoVolumetrico() {
        // Multiplies the three dimensions in int arithmetic, then divides by 5000.0 to get a
        // double. For example, 30 × 20 × 10 = 6000 gives 1.2. The result overwrites the stored
        // value, so call this again after changing any dimension.
        valuePesoVolumetrico = (valueAlto * valueLargo * valueAncho) / 5000.0;
    }
}
