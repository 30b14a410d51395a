package com.zenverex.pyp.presenter;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.DespachosInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.model.util.ModelUtils;
import com.zenverex.pyp.presenter.model.AgenciaEntity;
import com.zenverex.pyp.presenter.model.TipoEmpaqueEntity;
import com.zenverex.pyp.ui.model.DespachoItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.DespachosView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <b>Project</b>: PyP.<br>
 * <b>Class</b>: DespachosPresenter.<br>
 */
public class DespachosPresenter {

    /**
     * tipo_via values 2 and 3 are the only ones for which checkTipoVia returns true.
     */
    private static final int TIPO_VIA_AEREO = 2;

    private static final int TIPO_VIA_PRIME = 3;

    private DespachosView view;

    /**
     * Cleared and refilled in place by loadDespachos, and this same instance is handed to
     * view.setDespachos, so row positions coming from the view index straight into it.
     */
    private List<DespachoItem> despachos;

    private List<AgenciaEntity> agencias;

    /**
     * Same layout as agencias: element i backs packaging spinner position i+1.
     */
    private List<TipoEmpaqueEntity> tipoEmpaques;

    /**
     * Filter date, starting at today. It is displayed in the locale's MEDIUM style but sent to the
     * server as dd/MM/yyyy.
     */
    private LocalDate localDate;

    private int positionSelectedAgencia;
    private int positionSelectedTipoEmpaque;
    private int positionSelectedEstado;
    private int positionSelectedCommodity;

    /**
     * DespachosPresenter Constructor.
     *
     * @param view a {@link DespachosView}
     */
    public DespachosPresenter(DespachosView view) {
        despachos = new ArrayList<>();
        agencias = new ArrayList<>();
        tipoEmpaques = new ArrayList<>();
        // With empty lists only position 0 is valid, which is why the first request must run with
        // every filter at 0.
        positionSelectedAgencia = 0;
        positionSelectedTipoEmpaque = 0;
        positionSelectedEstado = 0;
        positionSelectedCommodity = 0;
        this.view = view;
        localDate = LocalDate.now();
    }

    /**
     * Método encargado de inicializar el Activity.
     */
    public void init() {
        view.setTextFilterDate(localDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)));
        // The first load shows the blocking progress dialog; the callback dismisses it on both
        // success and error.
        requestGetDespachos(true);
    }

    /**
     * Evento onSwipeRefresh().
     */
    public void onSwipeRefresh() {
        // No progress dialog here; the callback's setVisibilitySwipeRefreshLayout(false) ends the
        // refresh state instead.
        requestGetDespachos(false);
    }

    /**
     * Evento onCloseDespachoClick(int).
     *
     * @param position a {@link Integer}
     */
    public void onCloseDespachoClick(int position) {
        // A row whose flagEstado is "1" (set after requestUpdateDespacho succeeds) ignores clicks.
        // An open row (estado 1) asks to confirm closing, and a closed row (estado 2) offers
        // reopening only when tipoVia is not "1". For example, estado 2 with tipoVia "1" does
        // nothing.
        if (!despachos.get(position).getFlagEstado().equals("1")) {
            if (despachos.get(position).getEstado() == 1) {
                view.showModalConfirmCloseDispatch(position, despachos.get(position).getCodDespacho());
            } else if (despachos.get(position).getEstado() == 2 && !despachos.get(position).getTipoVia().equals("1")) {
                view.showModalReopeningDispatch(position, despachos.get(position).getCodDespacho(), despachos.get(position).getIdDespacho());
            }
        }
    }

    /**
     * Evento onConfirmCloseDespachoClick(int).
     *
     * @param position a {@link Integer}
     */
    public void onConfirmCloseDespachoClick(int position) {
        requestCloseDespacho(position);
    }

    /**
     * Evento onDestinoSelected(int).
     *
     * @param position a {@link Integer}
     */
    public void onDestinoSelected(int position) {
        // Selection only stores the position; nothing is requested until onApplyFilters runs.
        positionSelectedAgencia = position;
    }

    /**
     * Evento onTipoEmpaqueSelected(int).
     *
     * @param position a {@link Integer}
     */
    public void onTipoEmpaqueSelected(int position) {
        positionSelectedTipoEmpaque = position;
    }

    /**
     * Evento onEstadoSelected(int).
     *
     * @param position a {@link Integer}
     */
    public void onEstadoSelected(int position) {
        positionSelectedEstado = position;
    }

    /**
     * Evento onCommoditySelected(int).
     *
     * @param position a {@link Integer}
     */
    public void onCommoditySelected(int position) {
        positionSelectedCommodity = position;
    }

    /**
     * Evento onDateSet(int, int, int).
     *
     * @param year       a {@link Integer}
     * @param month      a {@link Integer}
     * @param dayOfMonth a {@link Integer}
     */
    public void onDateSet(int year, int month, int dayOfMonth) {
        // Compared against getMonthValue, which is 1-based, so callers must pass month 1 to 12.
        // LocalDate.of throws DateTimeException for an impossible date such as 31 February.
        if (localDate.getYear() != year || localDate.getMonthValue() != month || localDate.getDayOfMonth() != dayOfMonth) {
            localDate = LocalDate.of(year, month, dayOfMonth);
        }
    }

    /**
     * Evento onApplyFilters().
     */
    public void onApplyFilters() {
        // The list is reloaded only when every stored position passes validation.
        if (!validateFilters()) return;
        requestGetDespachos(true);
    }

    /**
     * Evento onResetFilters().
     */
    public void onResetFilters() {
        // positionSelectedCommodity is not reset here. The spinners are resynced to 0 by the
        // setSelection calls in the load callbacks.
        positionSelectedAgencia = 0;
        positionSelectedTipoEmpaque = 0;
        positionSelectedEstado = 0;
        localDate = LocalDate.now();
        requestGetDespachos(true);
    }

    /**
     * Método encargado de obtener la lista de Despachos.
     *
     * @param showProgress a {@link Boolean}
     */
    private void requestGetDespachos(boolean showProgress) {
        if (showProgress) {
            view.showProgressDialog("");
        }
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // Dismissing is done on every response, even when showProgress was false and no
                // dialog was shown.
                view.dismissProgressDialog();
                view.setVisibilitySwipeRefreshLayout(false);
                try {
                    // The lists are loaded in order. A JSONException in one of them skips the
                    // rest, but any list already loaded keeps its new contents.
                    if (response.getBoolean("success")) {
                        JSONObject data = response.getJSONObject("data");
                        loadDespachos(data.getJSONArray("despachos"));
                        loadDestinos(data.getJSONArray("destinos"));
                        loadTipoEmpaques(data.getJSONArray("tipoEmpaque"));
                        loadEstados();
                    } else {
                        // For example, code_error "E01" with an empty msg_error gives the message
                        // ending "\nCódigo: E01". A non-empty msg_error is appended in
                        // parentheses. A missing key throws JSONException and is handled below.
                        String msgError = "Lo sentimos, ocurrió un error al cargar los despachos. Por favor, inténtalo de nuevo." + "\nCódigo: " + response.getString("code_error");
                        if (!response.getString("msg_error").isEmpty()) {
                            msgError = msgError + " (" + response.getString("msg_error") + ")";
                        }
                        view.showMsgError(msgError);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Covers malformed payloads, including missing keys in any row parsed by the
                    // load methods.
                    view.showMsgError(view.getViewContext().getString(R.string.json_object_exception));
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                view.dismissProgressDialog();
                view.setVisibilitySwipeRefreshLayout(false);
                view.showMsgError(view.getViewContext().getString(R.string.volley_error_message));
            }
        };
        // Field order is agency code, packaging id, state, date, user id. Position 0 sends "0" for
        // all; position 3 sends agencias.get(2). The stored positions must fit the lists from the
        // last load.
        String[] request = {
                (positionSelectedAgencia == 0) ? "0" : agencias.get(positionSelectedAgencia - 1).getCodigo(),
                (positionSelectedTipoEmpaque == 0) ? "0" : tipoEmpaques.get(positionSelectedTipoEmpaque - 1).getIdTipoEmpaque(),
                String.valueOf(positionSelectedEstado),
                localDate.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                Preferences.getInstance().getString("idUsuario", "")
        };
        DespachosInteractor.getDespachos(request, callback);
    }

    /**
     * Método encargado de cerrar un despacho.
     *
     * @param position a {@link Integer}
     */
    private void requestCloseDespacho(int position) {
        view.showProgressDialog("");
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                view.dismissProgressDialog();
                try {
                    if (response.getBoolean("success")) {
                        // The row is marked closed locally instead of reloading the whole list.
                        despachos.get(position).setEstado(2);
                        despachos.get(position).setIconEstado(R.drawable.ic_lock_grey);

                        // Uses the same closed-state colour rule as loadDespachos: green when
                        // flagEstado or tipoVia is "1", amber otherwise. Keep both in step.
                        if (despachos.get(position).getFlagEstado().equals("1")) {
                            despachos.get(position).setColorIconEstado(view.getViewContext().getResources().getColor(R.color.green_4));
                        } else if (despachos.get(position).getTipoVia().equals("1")) {
                            despachos.get(position).setColorIconEstado(view.getViewContext().getResources().getColor(R.color.green_4));
                        } else {
                            despachos.get(position).setColorIconEstado(view.getViewContext().getResources().getColor(R.color.ambar_1));
                        }


                        // Only this row is redrawn; the list instance is unchanged.
                        view.notifyDespachosItemChanged(position);

                        String title = "Despacho cerrado";
                        String message = "El despacho " + despachos.get(position).getCodDespacho() + " fue cerrado exitosamente.";
                        view.showModalMsgCloseDispatchSuccess(title, message);
                    } else {
                        String msgError = "Lo sentimos, ocurrió un error al cerrar el despacho. Por favor, inténtalo de nuevo." + "\nCódigo: " + response.getString("code_error");
                        if (!response.getString("msg_error").isEmpty()) {
                            msgError = msgError + " (" + response.getString("msg_error") + ")";
                        }
                        view.showMsgError(msgError);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showMsgError(view.getViewContext().getString(R.string.json_object_exception));
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                view.dismissProgressDialog();
                view.showMsgError(view.getViewContext().getString(R.string.volley_error_message));
            }
        };
        // Closing sends only the dispatch id and the user id.
        String[] request = {
                despachos.get(position).getIdDespacho(),
                Preferences.getInstance().getString("idUsuario", "")
        };
        DespachosInteractor.closeDespacho(request, callback);
    }

    /**
     * Sends id, plate, seal number (as a string), transport company and user id. On success the
     * row gets flagEstado "1", which makes onCloseDespachoClick ignore it, plus a green locked
     * icon; estado is left unchanged.
     */
    private void requestUpdateDespacho(String placa, int precinto, String empresaTransporte, int position) {
        view.showProgressDialog("");
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                view.dismissProgressDialog();
                try {
                    if (response.getBoolean("success")) {
                        despachos.get(position).setFlagEstado("1");
                        despachos.get(position).setIconEstado(R.drawable.ic_lock_grey);
                        despachos.get(position).setColorIconEstado(view.getViewContext().getResources().getColor(R.color.green_4));

                        view.notifyDespachosItemChanged(position);
                        // Shown as a short toast rather than a modal, unlike the close
                        // confirmation.
                        Toast.makeText(view.getViewContext(),"Se actualizaron los datos correctamente ..",Toast.LENGTH_SHORT).show();

                    } else {
                        String msgError = "Lo sentimos, ocurrió un error al guardar los datos. Por favor, inténtalo de nuevo." + "\nCódigo: " + response.getString("code_error");
                        if (!response.getString("msg_error").isEmpty()) {
                            msgError = msgError + " (" + response.getString("msg_error") + ")";
                        }
                        view.showMsgError(msgError);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showMsgError(view.getViewContext().getString(R.string.json_object_exception));
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                view.dismissProgressDialog();
                view.showMsgError(view.getViewContext().getString(R.string.volley_error_message));
            }
        };
        String[] request = {
                despachos.get(position).getIdDespacho(),
                placa,
                String.valueOf(precinto),
                empresaTransporte,
                Preferences.getInstance().getString("idUsuario", "")
        };
        DespachosInteractor.updateDespacho(request, callback);
    }

    /**
     * Reopens a dispatch. On success estado becomes 1, with the open-lock icon in blue, the same
     * look loadDespachos gives state 1. flagEstado is not touched.
     */
    public void requestAperturaDespacho(int position) {
        view.showProgressDialog("");
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                view.dismissProgressDialog();
                try {
                    if (response.getBoolean("success")) {
                        despachos.get(position).setEstado(1);
                        despachos.get(position).setIconEstado(R.drawable.ic_lock_open_grey);
                        despachos.get(position).setColorIconEstado(view.getViewContext().getResources().getColor(R.color.blue_4));

                        view.notifyDespachosItemChanged(position);

                        Toast.makeText(view.getViewContext(),"Despacho Re-Aperturado correctamente ..",Toast.LENGTH_SHORT).show();

                    } else {
                        String msgError = "Lo sentimos, ocurrió un error al guardar los datos. Por favor, inténtalo de nuevo." + "\nCódigo: " + response.getString("code_error");
                        if (!response.getString("msg_error").isEmpty()) {
                            msgError = msgError + " (" + response.getString("msg_error") + ")";
                        }
                        view.showMsgError(msgError);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showMsgError(view.getViewContext().getString(R.string.json_object_exception));
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                view.dismissProgressDialog();
                view.showMsgError(view.getViewContext().getString(R.string.volley_error_message));
            }
        };
        String[] request = {
                despachos.get(position).getIdDespacho(),
                Preferences.getInstance().getString("idUsuario", "")
        };
        // Same request layout as closing: dispatch id, then user id.
        DespachosInteractor.reaperturaDespacho(request, callback);
    }

    /**
     * Método encargado de cargar la lista de Despachos.
     *
     * @param data a {@link JSONArray}
     */
    private void loadDespachos(JSONArray data) throws JSONException {
        // Clearing in place keeps the instance the view already holds.
        despachos.clear();
        JSONObject row;
        for (int i = 0; i < data.length(); i++) {
            row = data.getJSONObject(i);

            // Parsed inside the try below, so a non-numeric flag_cierre is absorbed by that
            // handler.
            int flagCierre = 0;
            int tipoVia = 0;
            int tipoContenedor = 0;

            int idEstado = 0;

            int totalBultos = 0;

            // Values parsed before a failure are kept; the rest stay at 0
            try {
                // Parsing stops at the first bad field. If id_estado is "x", tipoVia and
                // tipoContenedor keep their parsed values, while idEstado, totalBultos and
                // flagCierre stay 0.
                tipoVia = Integer.parseInt(row.getString("tipo_via"));
                tipoContenedor = Integer.parseInt(row.getString("id_tipo_contenedor"));
                idEstado = Integer.parseInt(row.getString("id_estado"));
                totalBultos = Integer.parseInt(row.getString("nro_bultos"));
                flagCierre = Integer.parseInt(row.getString("flag_cierre"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // The icons are resolved from the numeric codes, so a code left at 0 by a failed parse
            // still goes through ModelUtils.
            int iconViaEnvio = ModelUtils.getIconTipoVia(tipoVia);
            int iconTipoEmpaque = ModelUtils.getIconTipoEmpaque(tipoContenedor);

            // Any estado other than 1 or 2, including a failed parse, leaves icon and colour at 0.
            int iconEstado = 0, colorIconEstado = 0;
            if (idEstado == 1) {
                colorIconEstado = view.getViewContext().getResources().getColor(R.color.blue_4);
                iconEstado = R.drawable.ic_lock_open_grey;
            } else if (idEstado == 2) {
                // A closed row is green when it has flagCierre 1 or tipoVia 1, and amber
                // otherwise.
                if (flagCierre == 1) {
                    colorIconEstado = view.getViewContext().getResources().getColor(R.color.green_4);
                } else if (tipoVia == 1) {
                    colorIconEstado = view.getViewContext().getResources().getColor(R.color.green_4);
                } else {
                    colorIconEstado = view.getViewContext().getResources().getColor(R.color.ambar_1);
                }
                iconEstado = R.drawable.ic_lock_grey;
            }

            String abbreviatedCommodity = "";
            // Maps known descriptions to three-letter tags; any other description gives an empty
            // tag.
            switch (row.getString("commodity_descri")) {
                case "COSMETICOS":
                    abbreviatedCommodity = "COS";
                    break;
                case "BATERIAS":
                    abbreviatedCommodity = "DGR";
                    break;
                case "GENERAL":
                    abbreviatedCommodity = "GNL";
                    break;
                case "DIMENSIONADO":
                    abbreviatedCommodity = "DIM";
                    break;
                case "VALORIZADO":
                    abbreviatedCommodity = "VAL";
                    break;
            }

            // The date arrives as dd/MM/yyyy and is reformatted to the locale's MEDIUM style, and
            // " kg" is appended to the weight. tipo_via and flag_cierre are stored as the raw
            // strings, which onCloseDespachoClick and checkTipoVia read later.
            despachos.add(new DespachoItem(
                    row.getString("id_despacho"),
                    row.getString("despacho_id"),
                    LocalDate.parse(row.getString("des_fecha_despacho"), DateTimeFormatter.ofPattern("dd/MM/yyyy")).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)),
                    row.getString("tot_guias"),
                    row.getString("tot_piezas"),
                    row.getString("tot_peso") + " kg",
                    "0",
                    "0",
                    "0",
                    row.getString("origen"),
                    row.getString("destino"),
                    iconViaEnvio,
                    iconTipoEmpaque,
                    iconEstado,
                    colorIconEstado,
                    idEstado,
                    abbreviatedCommodity,
                    row.getString("nro_orden"),
                    totalBultos,
                    row.getString("peso_contenedor"),
                    row.getString("tipo_via"),
                    row.getString("flag_cierre")
            ));
        }

        // The count is set even when empty, for example "0 despachos".
        view.setTextTotalDespachos(despachos.size() + " despachos");

        // setDespachos is called only when rows exist; an empty result only shows the no-data
        // layout.
        if (despachos.size() > 0) {
            view.setVisibilityNoDataLayout(false);
            view.setDespachos(despachos);
        } else {
            view.setVisibilityNoDataLayout(true);
        }

    }

    /**
     * Método encargado de cargar la lista de Agencias.
     *
     * @param data a {@link JSONArray}
     */
    private void loadDestinos(JSONArray data) throws JSONException {
        agencias = new ArrayList<>();
        List<String> agenciasListString = new ArrayList<>();
        agenciasListString.add("TODOS");

        JSONObject row;
        for (int i = 0; i < data.length(); i++) {
            row = data.getJSONObject(i);
            // dir_id is optional and defaults to ""; every other key is required.
            agencias.add(new AgenciaEntity(
                    row.getString("prov_codigo"),
                    row.getString("prov_nombre"),
                    row.getString("prov_sigla"),
                    row.getString("prov_main"),
                    row.getString("prov_tipo"),
                    (row.has("dir_id")) ? row.getString("dir_id") : ""
            ));
            // get(i) matches the row just added, since each iteration adds exactly one agency.
            agenciasListString.add(agencias.get(i).getSigla() + " - " + agencias.get(i).getNombre());
        }

        view.setDestinos(agenciasListString);
        // The stored position is reapplied. If the server returns a different list, the same
        // position may now point to another agency.
        view.setSelectionDestino(positionSelectedAgencia);
    }

    private void loadDestinosAereo(JSONArray data) throws JSONException {
        agencias = new ArrayList<>();
        List<String> agenciasListString = new ArrayList<>();
        agenciasListString.add("TODOS");

        JSONObject row;
        for (int i = 0; i < data.length(); i++) {
            row = data.getJSONObject(i);
            String tipoDestino = row.getString("prov_tipo");
            // Keeps only rows whose prov_tipo is a single digit from 1 to 6, so "7" and "10" are
            // dropped.
            if (tipoDestino.matches("[1-6]")) {
                agencias.add(new AgenciaEntity(
                        row.getString("prov_codigo"),
                        row.getString("prov_nombre"),
                        row.getString("prov_sigla"),
                        row.getString("prov_main"),
                        tipoDestino,
                        (row.has("dir_id")) ? row.getString("dir_id") : ""
                ));
                // The last element is read because, after filtering, the list index no longer
                // equals the loop index i.
                AgenciaEntity agencia = agencias.get(agencias.size() - 1);
                agenciasListString.add(agencia.getSigla() + " - " + agencia.getNombre());
            }
        }
    }

    /**
     * Método encargado de cargar la lista de Tipo de Empaque.
     *
     * @param data a {@link JSONArray}
     */
    private void loadTipoEmpaques(JSONArray data) throws JSONException {
        tipoEmpaques = new ArrayList<>();
        List<String> tipos = new ArrayList<>();
        tipos.add("TODOS");

        JSONObject row;
        for (int i = 0; i < data.length(); i++) {
            row = data.getJSONObject(i);
            tipoEmpaques.add(new TipoEmpaqueEntity(
                    row.getString("id_elemento"),
                    row.getString("descripcion"),
                    row.getString("des_corto")
            ));
            tipos.add(tipoEmpaques.get(i).getDespricion());
        }

        view.setTipoEmpaques(tipos);
        // The stored packaging position is reapplied after the spinner is refilled.
        view.setSelectionTipoEmpaque(positionSelectedTipoEmpaque);
    }

    /**
     * Método encargado de cargar la lista de Estados.
     */
    private void loadEstados() {
        // The order is fixed: positions 0, 1 and 2 are sent to the server as the state filter
        // value.
        List<String> estados = new ArrayList<>();
        estados.add("TODOS");
        estados.add("ABIERTO");
        estados.add("CERRADO");

        view.setEstados(estados);
        view.setSelectionEstado(positionSelectedEstado);
    }

    /**
     * Método encargado de validar los filtros introducidos.
     *
     * @return a {@link Boolean}
     */
    private boolean validateFilters() {
        //agencia spinner validation
        if (positionSelectedAgencia < 0) {
            // Only negative positions fail. The first failing check shows a snackbar, calls
            // vibrateDevice with 100L and stops validation.
            view.showSnackBar("Seleccione el destino correctamente.");
            CommonUtils.vibrateDevice(view.getViewContext(), 100L);
            return false;
        }

        //tipo empaque spinner validation
        if (positionSelectedTipoEmpaque < 0) {
            view.showSnackBar("Seleccione el tipo de empaque correctamente.");
            CommonUtils.vibrateDevice(view.getViewContext(), 100L);
            return false;
        }

        //estado spinner validation
        if (positionSelectedEstado < 0) {
            view.showSnackBar("Seleccione el estado correctamente.");
            CommonUtils.vibrateDevice(view.getViewContext(), 100L);
            return false;
        }

        return true;
    }

    public void onSaveData(String placa, int precinto, String empresaTransporte, int position) {
        // Only delegates; the view supplies plate, seal, company and row position.
        requestUpdateDespacho(placa, precinto, empresaTransporte, position);
    }

    public boolean checkTipoVia(int position) {
        // Parses the raw tipo_via string kept on the row. A non-numeric value throws
        // NumberFormatException, since the zero default of loadDespachos does not apply here.
        int tipoVia = Integer.parseInt(despachos.get(position).getTipoVia());
        return tipoVia == TIPO_VIA_AEREO || tipoVia == TIPO_VIA_PRIME;
    }

}
