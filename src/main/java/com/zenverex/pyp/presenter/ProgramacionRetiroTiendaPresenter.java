/*
 * Loads the current user's scheduled store pickups as soon as the presenter is built and turns
 * them into one flat list for the view, with a date header row each time the scheduled date
 * changes, followed by the pickup rows. Tapping a row sends that row's barcode and the user id to
 * fetch the pieces of its guide, which open in a bottom sheet. Both requests show a progress
 * dialog, dismiss it when any response arrives, and report server, JSON or network errors with
 * toasts. The piece request also plays an error sound on every failure. The list built here is
 * shared state, because click positions index straight into it.
 */
package com.zenverex.pyp.presenter;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.RetiroTiendaInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.dialogs.PiezasGuiaBottomSheet;
import com.zenverex.pyp.ui.model.PiezaItem;
import com.zenverex.pyp.ui.model.ProgramacionFechaItem;
import com.zenverex.pyp.ui.model.ProgramacionItem;
import com.zenverex.pyp.ui.model.ProgramacionWrapperItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.ProgramacionRetiroTiendaView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProgramacionRetiroTiendaPresenter {

    private final ProgramacionRetiroTiendaView view;
    /**
     * Holds both ProgramacionFechaItem headers and ProgramacionItem rows in display order, and is
     * the same list handed to the view, so adapter positions match indexes here.
     */
    private List<ProgramacionWrapperItem> programacionItems = new ArrayList<>();

    public ProgramacionRetiroTiendaPresenter(ProgramacionRetiroTiendaView view) {
        this.view = view;
        // The request starts inside the constructor, so the view must already be able to show
        // dialogs and toasts when the presenter is created.
        init();
    }

    private void init() {
        requestProgramaciones();
    }

    public void onProgramacionClick(int position) {
        requestGetPiezasGuia(position);
    }

    private void requestProgramaciones() {
        view.showProgressDialog(R.string.text_cargando);
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                view.dismissProgressDialog();
                try {
                    JSONObject jsonResponse = response;
                    // A false success flag means the server refused the request, and its msg_error
                    // text is shown as is.
                    if (jsonResponse.getBoolean("success")) {
                        JSONArray jsonArrayData = jsonResponse.getJSONArray("data");
                        loadDataProgramaciones(jsonArrayData);
                    } else {
                        view.showToast(jsonResponse.getString("msg_error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.dismissProgressDialog();
                    view.showToast(R.string.json_object_exception);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                view.dismissProgressDialog();
                view.showToast(R.string.volley_error_message);
            }
        };
        // The user id comes from preferences and falls back to an empty string when none is
        // stored.
        RetiroTiendaInteractor.getProgramaciones(new String[]{
                Preferences.getInstance().getString("idUsuario", "")
        }, requestCallback);
    }

    private void requestGetPiezasGuia(int position) {
        view.showProgressDialog(R.string.text_cargando);
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                view.dismissProgressDialog();
                try {
                    JSONObject jsonResponse = response;
                    if (jsonResponse.getBoolean("success")) {
                        JSONArray jsonArrayData = jsonResponse.getJSONArray("data");
                        // An empty data array counts as a failure: the user hears the error sound
                        // and sees a toast instead of an empty sheet.
                        if (jsonArrayData.length() > 0) {
                            showPiezasGuia(jsonArrayData);
                        } else {
                            CommonUtils.playAlertErrorScanBarcode(
                                    view.getViewContext(), R.raw.scan_barcode_error);

                            view.showToast("Lo sentimos, no hay piezas disponibles en este momento.");
                        }
                    } else {
                        // With success false, an empty code_error gets the same generic no-pieces
                        // message as an empty result, and any other code shows the server's
                        // msg_error.
                        if (jsonResponse.getString("code_error").isEmpty()) {
                            CommonUtils.playAlertErrorScanBarcode(
                                    view.getViewContext(), R.raw.scan_barcode_error);

                            view.showToast("Lo sentimos, no hay piezas disponibles en este momento.");
                        } else {
                            CommonUtils.playAlertErrorScanBarcode(
                                    view.getViewContext(), R.raw.scan_barcode_error);

                            view.showToast(jsonResponse.getString("msg_error"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.dismissProgressDialog();

                    CommonUtils.playAlertErrorScanBarcode(
                            view.getViewContext(), R.raw.scan_barcode_error);

                    view.showToast(R.string.json_object_exception);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                view.dismissProgressDialog();

                CommonUtils.playAlertErrorScanBarcode(
                        view.getViewContext(), R.raw.scan_barcode_error);

                view.showToast(R.string.volley_error_message);
            }
        };
        // The position must point at a pickup row, not a date header, or this cast throws; the
        // callback is only used once the request below is sent.
        ProgramacionItem programacionItem = (ProgramacionItem) programacionItems.get(position);
        // Parameter order is the row's barcode first, then the user id.
        RetiroTiendaInteractor.getPiezasGuia(new String[]{
                programacionItem.getBarra(),
                Preferences.getInstance().getString("idUsuario", "")
        }, requestCallback);
    }

    private void loadDataProgramaciones(JSONArray jsonArrayData) throws JSONException {
        // Holds the date of the last header added, so a new header appears only when a row's date
        // differs from the row before; the server's order therefore decides the grouping.
        String fechaProgramada = "";
        for (int x = 0; x < jsonArrayData.length(); x++) {
            JSONObject jsonObjectData = jsonArrayData.getJSONObject(x);

            // Add a date header each time the scheduled date changes
            if (!fechaProgramada.equals(jsonObjectData.getString("fecha_programada"))) {
                fechaProgramada = jsonObjectData.getString("fecha_programada");

                try {
                    LocalDate localDateNow = LocalDate.now();
                    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
                    LocalDate date = LocalDate.parse(jsonObjectData.getString("fecha_programada"), dateTimeFormatter);
                    // Dates are compared with the device's today: one day before gives Ayer, the
                    // same day gives Hoy, and one day after gives Mañana. Any other date is
                    // formatted as weekday abbreviation, day, 'de' and month abbreviation in the
                    // default locale.
                    if (localDateNow.minus(1, ChronoUnit.DAYS).equals(date)) {
                        programacionItems.add(new ProgramacionFechaItem("Ayer"));
                    } else if (localDateNow.equals(date)) {
                        programacionItems.add(new ProgramacionFechaItem("Hoy"));
                    } else if (localDateNow.plus(1, ChronoUnit.DAYS).equals(date)) {
                        programacionItems.add(new ProgramacionFechaItem("Mañana"));
                    } else {
                        programacionItems.add(new ProgramacionFechaItem(date.format(DateTimeFormatter.ofPattern("E, dd 'de' MMM"))));
                    }
                } catch (DateTimeParseException e) {
                    e.printStackTrace();
                    programacionItems.add(new ProgramacionFechaItem(jsonObjectData.getString("fecha_programada")));
                }
            }

            boolean isDisponible = false;
            try {
                // disponible is read as a string, so "1" marks the row available, while any other
                // number, or text that fails to parse, leaves it unavailable without stopping the
                // loop.
                int disponible = Integer.parseInt(jsonObjectData.getString("disponible"));
                if (disponible == 1) {
                    isDisponible = true;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            programacionItems.add(new ProgramacionItem(
                    jsonObjectData.getString("barra"),
                    jsonObjectData.getString("destinatario"),
                    jsonObjectData.getString("tot_pieza"),
                    isDisponible
            ));
        }
        // Each data row adds at least one item, so an empty data array is the only way to reach
        // the no-pickups layout.
        if (programacionItems.size() > 0) {
            view.showProgramaciones(programacionItems);
        } else {
            view.showMsgNoHayProgramacionesLayout();
        }
    }

    private void showPiezasGuia(JSONArray jsonArrayData) throws JSONException {
        ArrayList<PiezaItem> piezaItems = new ArrayList<>();
        for (int x = 0; x < jsonArrayData.length(); x++) {
            JSONObject jsonObjectData = jsonArrayData.getJSONObject(x);

            piezaItems.add(new PiezaItem(
                    jsonObjectData.getString("pck_numero"),
                    jsonObjectData.getString("pck_barra"),
                    jsonObjectData.getString("pck_chk_id"),
                    jsonObjectData.getString("pck_estado").toLowerCase(),
                    jsonObjectData.getString("almacen").toLowerCase(),
                    jsonObjectData.getString("pck_fecha"),
                    jsonObjectData.getString("fecha_almacen"),
                    true
            ));
        }

        // The view's context must be an AppCompatActivity, because the sheet is shown through its
        // support fragment manager under a fixed tag.
        PiezasGuiaBottomSheet.newInstance(piezaItems).show(((AppCompatActivity) view.getViewContext())
                .getSupportFragmentManager(), "PiezasGuiaBottomSheet");
    }

}
