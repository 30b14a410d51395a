/*
 * Confirms the pickup form for one collection guide. The constructor's counts of envelopes,
 * packages, bags and other items prefill the view, where the user may edit them. On confirm, the
 * form is checked, connectivity is tested, and the view's current counts are sent to
 * AdmisionRecoleccionInteractor.confirmFormularioRecoleccion. Success shows a toast and closes the
 * activity; every failure path plays the scan-error sound and shows a message.
 */
package com.zenverex.pyp.presenter;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.AdmisionRecoleccionInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.FormularioRecoleccionView;

import org.json.JSONException;
import org.json.JSONObject;

public class FormularioRecoleccionPresenter {

	private FormularioRecoleccionView view;

	private final String idGuiaRecoleccion;
	/**
	 * These initial counts only prefill the view; the request reads the view's values instead.
	 */
	private final int sobresRecolectados;
	private final int paquetesRecolectados;
	private final int valijasRecolectados;
	private final int otrosRecolectados;

	public FormularioRecoleccionPresenter(FormularioRecoleccionView view, String idGuiaRecoleccion, int sobresRecolectados, int paquetesRecolectados, int valijasRecolectados, int otrosRecolectados) {
		this.view = view;
		this.idGuiaRecoleccion = idGuiaRecoleccion;
		this.sobresRecolectados = sobresRecolectados;
		this.paquetesRecolectados = paquetesRecolectados;
		this.valijasRecolectados = valijasRecolectados;
		this.otrosRecolectados = otrosRecolectados;
	}

	public void init() {
		view.setTextSobresRecolectados(String.valueOf(sobresRecolectados));
		view.setTextPaquetesRecolectados(String.valueOf(paquetesRecolectados));
		view.setTextValijasRecolectados(String.valueOf(valijasRecolectados));
		view.setTextOtrosRecolectados(String.valueOf(otrosRecolectados));
	}

	public void onConfirmarFormularioClick() {
		if (!validarDatosFormulario()) return;

		// Connectivity is checked after validation, so an invalid form reports its own error
		// first.
		if (!CommonUtils.validateConnectivity(view.getViewContext())) {
			CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
			return;
		}

		requestConfirmarFormulario();
	}

	private void requestConfirmarFormulario() {
		view.showProgressDialog("");

		RequestCallback requestCallback = new RequestCallback() {
			@Override
			public void onSuccess(JSONObject response) {
				// The dialog is dismissed before parsing, so every outcome below leaves it closed.
				view.dismissProgressDialog();

				try {
					if (response.getBoolean("success")) {
						view.showToast("El formulario se grabó exitósamente.");
						view.finishActivity();
					} else {
						CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
						view.showMsgError(response.getString("msg_error"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					handleRequestError(R.string.json_object_exception);
				}
			}

			@Override
			public void onError(VolleyError error) {
				error.printStackTrace();
				handleRequestError(R.string.volley_error_message);
			}
		};

		// Counts are read from the view at send time and turned into strings. The order is by
		// position and ends with the "idUsuario" preference, or "" if it is absent.
		String[] params = {
			idGuiaRecoleccion,
			String.valueOf(view.getValueSobresRecolectados()),
			String.valueOf(view.getValuePaquetesRecolectados()),
			String.valueOf(view.getValueValijasRecolectados()),
			String.valueOf(view.getValueOtrosRecolectados()),
			Preferences.getInstance().getString("idUsuario", "")
		};

		AdmisionRecoleccionInteractor.confirmFormularioRecoleccion(params, requestCallback);
	}

	/**
	 * Rejects the form only when all four counts are zero; for example, 0, 0, 0 and 1 passes.
	 */
	private boolean validarDatosFormulario() {
		if (view.getValueSobresRecolectados() == 0 && view.getValuePaquetesRecolectados() == 0 &&
				view.getValueValijasRecolectados() == 0 && view.getValueOtrosRecolectados() == 0) {
			view.showMsgError("Ingrese correctamente los datos.");
			CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
			return false;
		}

		return true;
	}

	/**
	 * Shared by JSON parse failures and network errors: it closes the dialog, shows the given
	 * string resource as a toast and plays the error sound.
	 */
	private void handleRequestError(int messageResId) {
		view.dismissProgressDialog();
		view.showToast(messageResId);
		CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
	}

}
