/*
 * Declares a pickup-count form with four categories. Counts are written in as text but read back
 * as ints, so turning the typed values into numbers happens inside the view.
 */
package com.zenverex.pyp.view;

public interface FormularioRecoleccionView extends BaseV2View {

    void setTextValijasRecolectados(String text);

    void setTextPaquetesRecolectados(String text);

    void setTextSobresRecolectados(String text);

    void setTextOtrosRecolectados(String text);

    void showMsgError(String message);

    int getValueValijasRecolectados();

    int getValuePaquetesRecolectados();

    int getValueSobresRecolectados();

    int getValueOtrosRecolectados();

    void finishActivity();
}
