/*
 * Contract for the admision recoleccion screen. The implementer fills text labels for the guia,
 * courier ruta and name, estado, shipper and centro de actividad. It shows separate recolectados
 * and admitidos counts for paquetes, sobres, valijas and otros, all passed as Strings. The
 * implementer also handles barra errors, hiding the keyboard, error messages, the enabled state of
 * the admitir and cuadrar buttons, and two navigation targets.
 */
package com.zenverex.pyp.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AdmisionRecoleccionV2View extends BaseV2View {

    void setTextGuia(@NonNull String guia);

    void setTextRutaCourier(@NonNull String ruta);

    void setTextNombreCourier(@NonNull String nombreCourier);

    void setTextEstado(@NonNull String estado);

    void setTextShipper(@NonNull String shipper);

    void setTextCentroActividad(@NonNull String centroActividad);

    void setVisibilityContainerSecondaryDetails(boolean visibility);

    void setErrorBarra(@Nullable String errorMessage);

    void clearBarra();

    void hideKeyboard();

    void showMsgError(@NonNull String message);

    void setTextPaquetesRecolectados(@NonNull String paquetesRecolectados);

    void setTextSobresRecolectados(@NonNull String sobresRecolectados);

    void setTextValijasRecolectados(@NonNull String valijasRecolectados);

    void setTextOtrosRecolectados(@NonNull String otrosRecolectados);

    void setTextPaquetesAdmitidos(@NonNull String paquetesAdmitidos);

    void setTextSobresAdmitidos(@NonNull String sobresAdmitidos);

    void setTextValijasAdmitidos(@NonNull String valijasAdmitidos);

    void setTextOtrosAdmitidos(@NonNull String otrosAdmitidos);

    void setEnabledBtnAdmitir(boolean status);

    void setEnabledBtnCuadrar(boolean status);

    /**
     * Passes the recoleccion id, its guia and the paquetes recolectados count on to the next
     * screen; no admitted count is included.
     */
    void navigateToPiezasRecolectadasActivity(int idRecoleccion, @NonNull String guia, int cantidadPaquetesRecolectados);

    /**
     * The empaque type travels both as a display name and as an id, together with the recoleccion
     * id, the total recolecciones and the admitidos still pending.
     */
    void navigateToFormularioRecoleccionActivity(@NonNull String tipoEmpaque, int idTipoEmpaque,
                                                 int idRecoleccion, int cantidadRecolecciones,
                                                 int cantidadAdmitidosPendientes);
}
