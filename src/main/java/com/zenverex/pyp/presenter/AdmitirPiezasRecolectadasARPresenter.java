/*
 * Runs a screen that lists the pieces collected under one resource id and lets the user admit
 * pieces by scanning barcodes, edit admitted counts and release admissions or collections. UI
 * events enter through the public methods, and each server call goes through a private request
 * method. That method shows a busy indicator, builds a positional String[] that ends with the
 * stored user id, and hands an anonymous RequestCallback to AdmisionRecoleccionInteractor.
 * Callbacks update the shared piezaItems list and totalAdmitidos, then refresh the view and the
 * progress bar. Position-based actions index into piezaItems, so they need init or a refresh to
 * have filled it first.
 */
package com.zenverex.pyp.presenter;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.AdmisionRecoleccionInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.model.AdmitirPiezaRecolectadaARItem;
import com.zenverex.pyp.ui.model.DetailsItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.AdmitirPiezasRecolectadasARView;

import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdmitirPiezasRecolectadasARPresenter {

    private AdmitirPiezasRecolectadasARView view;

    /**
     * Sent as the first parameter of the list and admit requests; the delete and edit requests do
     * not use it.
     */
    private final int modoAdmision;
    private final String idRecurso;
    /**
     * Fixed maximum of the progress bar; it is never recomputed from the loaded list.
     */
    private final int totalRecolectadosFormulario;

    /**
     * Sum of admitted pieces. It is rebuilt from the list by
     * calculateValueProgressPiezasAdmitidasYRecolectadas and also incremented directly after a
     * scan admission.
     */
    private int totalAdmitidos = 0;

    /**
     * The same instance is passed to view.setPiezas and is cleared and refilled rather than
     * reassigned, so a view that keeps this reference sees the in-place changes after
     * notifyPiezasItemChanged.
     */
    private List<AdmitirPiezaRecolectadaARItem> piezaItems = new ArrayList<>();


    public AdmitirPiezasRecolectadasARPresenter(AdmitirPiezasRecolectadasARView view,
                                                 int modoAdmision,
                                                 String idRecurso,
                                                 int totalRecolectadosFormulario) {

        this.view = view;

        this.modoAdmision = modoAdmision;
        this.idRecurso = idRecurso;
        this.totalRecolectadosFormulario = totalRecolectadosFormulario;
    }

    public void init(){
        requestGetPiezasRecolectadas();
    }

    /**
     * A blank barcode stops with a field error. Without connectivity only the error sound plays,
     * with no message, and no request is sent.
     */
    public void processBarra(String barra) {
        if(!validarDatosBarra(barra)){
            return;
        }
        if(!CommonUtils.validateConnectivity(view.getViewContext())){
            CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
            return;
        }
        // The literal "0" is sent as the piece-count parameter; scanning never asks the user for a
        // count.
        requestAdmitirPieza(barra,"0");
    }

    public void onSwipeRefresh() {
        requestGetPiezasRecolectadas();
    }

    /**
     * The position must be a valid index into piezaItems. Each date string is expected as
     * year-month-day hour:minute and is reformatted as weekday, day, month and 12-hour time using
     * the default locale.
     */
    public void onPiezaClick(int position) {
        ArrayList<DetailsItem> detailsItemList = new ArrayList<>();
        detailsItemList.add(new DetailsItem("Centro de actividad", piezaItems.get(position).getCentroActividad()));
        // Both dates share one try block, so if the second parse fails, the first one's formatted
        // value is discarded and both rows fall back to the raw strings.
        try{
            String fechaSS = LocalDateTime.parse(piezaItems.get(position).getFechaSS(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                    .format(DateTimeFormatter.ofPattern("E dd 'de' MMM 'a la(s)' h:mm a"));

            String fechaRO = LocalDateTime.parse(piezaItems.get(position).getFechaRO(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                    .format(DateTimeFormatter.ofPattern("E dd 'de' MMM 'a la(s)' h:mm a"));
            detailsItemList.add(new DetailsItem("Fecha de servicio", fechaSS));
            detailsItemList.add(new DetailsItem("Fecha de recolección", fechaRO));
        }catch (DateTimeException e){
            e.printStackTrace();
            detailsItemList.add(new DetailsItem("Fecha de servicio", piezaItems.get(position).getFechaSS()));
            detailsItemList.add(new DetailsItem("Fecha de recolección", piezaItems.get(position).getFechaRO()));
        }
        detailsItemList.add(new DetailsItem("Contenido", piezaItems.get(position).getContenido()));
        view.showModalDetalleRecoleccionGuia("Detalle de recolección de la guía", piezaItems.get(position).getBarra(), detailsItemList);
    }

    public void onEditarPiezaClick(int position) {
        // The modal gets the item itself plus its position and later returns an edited item to
        // onConfirmPiezasAdmitidasClick.
        view.showModalConfirmarPiezasAdmitidas(piezaItems.get(position), position);
    }

    public void onEliminarPiezaClick(int position) {
        // The wording depends on isAdmitted, the same flag the delete callback checks to decide
        // which state to clear.
        String title = piezaItems.get(position).isAdmitted() ? "Liberar admisión" : "Liberar recolección";
        String message = piezaItems.get(position).isAdmitted()
                ? "¿Estas seguro de liberar la admisión de " + piezaItems.get(position).getBarra() +"?"
                : "¿Estas seguro de liberar la recolección de " + piezaItems.get(position).getBarra()+"?";
        view.showModalConfirmarEliminacionPieza(title, message, position);
    }

    public void onConfirmarEliminacionPiezaClick(int position){
        requestDeletePiezaRecolectada(position);
    }

    public void onConfirmPiezasAdmitidasClick(AdmitirPiezaRecolectadaARItem admitirPiezaRecolectadaARItem, int position) {
        // Only the confirmed count of the returned item is used; the list item is updated after
        // the server accepts it.
        requestEditarPiezasRecolectadas(position, admitirPiezaRecolectadaARItem.getTotalPiezasAdmitidas());
    }

    public void onAgregarPiezaClick() {
        view.navigateToAgregarPiezaActivity(idRecurso);
    }

    private void requestGetPiezasRecolectadas() {
        // The refresh spinner is hidden on success or through handleRequestError on any error.
        // Parameters go in the order mode, resource, user id, and the user id is empty if none is
        // stored.
        view.setVisibilitySwipeRefreshLayout(true);
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                view.setVisibilitySwipeRefreshLayout(false);
                try {
                    if(response.getBoolean("success")){

                        AdmitirPiezaRecolectadaARItem.Type type;

                        JSONArray data = response.getJSONArray("data");

                        // The list is replaced only after a successful response is fully parsed. On
                        // a failed response or a JSON error the previous items stay on screen.
                        List<AdmitirPiezaRecolectadaARItem> cargados = new ArrayList<>();

                        for (int i=0; i<data.length(); i++){
                            JSONObject item = data.getJSONObject(i);

                            // A "G" barcode type maps to WYB; any other value, including an empty
                            // one, maps to PCK.
                            type = item.getString("tipo_barra").equals("G")
                                    ? AdmitirPiezaRecolectadaARItem.Type.WYB
                                    : AdmitirPiezaRecolectadaARItem.Type.PCK;

                            // The state is lowercased and then capitalized word by word, so "EN
                            // RUTA" becomes "En Ruta". flag_adm is true only for "1", and the last
                            // flag is false only when chk_id is "47".
                            cargados.add(new AdmitirPiezaRecolectadaARItem(
                                    item.getString("srec_id"),
                                    item.getString("chk_id"),
                                    item.getString("pieza"),
                                    WordUtils.capitalize(item.getString("estado").toLowerCase()),
                                    item.getString("cant_pza_rec"),
                                    item.getString("cant_pza_adm"),
                                    item.getString("seller"),
                                    item.getString("fecha_ss"),
                                    item.getString("fecha_ro"),
                                    item.getString("contenido"),
                                    type,
                                    item.getString("flag_adm").equals("1"),
                                    !item.getString("chk_id").equals("47")
                                    ));
                        }
                        piezaItems.clear();
                        piezaItems.addAll(cargados);
                        // Recomputing from the fresh list replaces any total built up from scan
                        // admissions since the last load.
                        calculateValueProgressPiezasAdmitidasYRecolectadas();
                        setValueProgressPiezasAdmitidasYRecolectadas();

                        view.setPiezas(piezaItems);
                    }
                    else {
                        // The spinner was already hidden at the top of onSuccess, so a server-side
                        // failure only needs the message and the sound.
                        view.showToast(response.getString("msg_error"));
                        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                    }
                }
                catch (JSONException e){
                    e.printStackTrace();
                    handleRequestError(R.string.json_object_exception);
                }

            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                // Network failures share the same reset path as parse failures, differing only in
                // the message resource.
                handleRequestError(R.string.volley_error_message);
            }
        };
        AdmisionRecoleccionInteractor.getPiezasRecolectadasAR(new String[]{
                String.valueOf(modoAdmision),
                idRecurso,
                Preferences.getInstance().getString("idUsuario", "")
        }, requestCallback);
    }

    private void requestAdmitirPieza(String barra, String totalPiezas) {
        view.showProgressDialog("");

        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                view.dismissProgressDialog();
                try {
                    // The barcode field is cleared for any parsed response, before success is
                    // checked, so the next scan starts empty whether or not admission worked.
                    view.clearBarra();
                    if(response.getBoolean("success")){
                        JSONObject data = response.getJSONObject("data");
                        try {
                            // The new count is added to the running total without reloading the
                            // list. For example, a total of 5 with cant_pza_new "2" becomes 7. A
                            // non-numeric value leaves the total unchanged, but success is still
                            // shown.
                            int totalAdmitidos = Integer.parseInt(data.getString("cant_pza_new"));

                            AdmitirPiezasRecolectadasARPresenter.this.totalAdmitidos += totalAdmitidos;
                            setValueProgressPiezasAdmitidasYRecolectadas();
                        } catch (NumberFormatException e){
                            e.printStackTrace();
                        }
                        CommonUtils.playSoundOnScanBarcode(view.getViewContext(), R.raw.scan_barcode_add_pck);
                        view.showMsgSuccess("La barra "+barra+" fue admitido exitosamente.");
                    }
                    else {
                        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                        view.showMsgError(response.getString("msg_error"));
                    }
                }
                catch (JSONException e){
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

        // Parameters go in the order mode, barcode, resource, piece count, user id.
        AdmisionRecoleccionInteractor.admitirPiezaAR(new String[]{
                String.valueOf(modoAdmision),
                barra,
                idRecurso,
                totalPiezas,
                Preferences.getInstance().getString("idUsuario", "")
        }, requestCallback);
    }

    private void requestDeletePiezaRecolectada(int position){
        view.showProgressDialog("");

        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // The item is looked up by position when the response arrives, so it reads the
                // list as it is at that moment.
                try {
                    if(response.getBoolean("success")){
                        // An admitted item only loses its admitted flag, and the collected flag is
                        // left as it was. A non-admitted item loses its collected flag. In both
                        // cases the recount then leaves it out of the admitted total.
                        if(piezaItems.get(position).isAdmitted()){
                            view.showToast("Se liberó la admisión exitósamente.");
                            piezaItems.get(position).setAdmitted(false);
                        }else{
                            view.showToast("Se liberó la recolección exitósamente.");
                            piezaItems.get(position).setCollected(false);
                        }
                        view.notifyPiezasItemChanged(position);
                        calculateValueProgressPiezasAdmitidasYRecolectadas();
                        setValueProgressPiezasAdmitidasYRecolectadas();

                        // On success the dialog closes after the view updates; on failure it
                        // closes first. A JSON error closes it through handleRequestError.
                        view.dismissProgressDialog();
                    }
                    else {
                        view.dismissProgressDialog();
                        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                        view.showMsgError(response.getString("msg_error"));
                    }
                }
                catch (JSONException e){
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


        // The delete identifies the item by barcode and collection id only; mode and resource are
        // not sent.
        AdmisionRecoleccionInteractor.deletePiezaRecolectadaAR(new String[]{
                piezaItems.get(position).getBarra(),
                piezaItems.get(position).getIdRecoleccion(),
                Preferences.getInstance().getString("idUsuario", "")
        }, requestCallback);
    }

    private void requestEditarPiezasRecolectadas(int position, String totalPiezas) {
        view.showProgressDialog("");

        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if(response.getBoolean("success")){
                        // The confirmed string replaces the stored count. The recount parses it
                        // and treats a non-numeric value as zero.
                        piezaItems.get(position).setTotalPiezasAdmitidas(totalPiezas);
                        view.notifyPiezasItemChanged(position);
                        calculateValueProgressPiezasAdmitidasYRecolectadas();
                        setValueProgressPiezasAdmitidasYRecolectadas();

                        view.showToast("Se editó las piezas exitósamente.");
                        view.dismissProgressDialog();
                    }
                    else {
                        view.dismissProgressDialog();
                        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
                        view.showMsgError(response.getString("msg_error"));
                    }
                }
                catch (JSONException e){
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

        // The new count is the one confirmed in the modal; the item in the list keeps the old
        // one until the server accepts it.
        AdmisionRecoleccionInteractor.editPiezasRecolectadasAR(new String[]{
                piezaItems.get(position).getBarra(),
                piezaItems.get(position).getIdRecoleccion(),
                totalPiezas,
                Preferences.getInstance().getString("idUsuario", "")
        }, requestCallback);
    }

    /**
     * The barcode must not be null because trim is called on it. Whitespace-only input such as "
     * " trims to length 0 and is rejected.
     */
    private boolean validarDatosBarra(String barra){
        if(barra.trim().length() == 0){
            view.setErrorBarra(view.getViewContext().getString(R.string.msg_ingrese_barra_correctamente));
            CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
            return false;
        }
        return true;
    }

    /**
     * Resets every busy indicator and the barcode field whichever request failed, so the same
     * helper serves all four requests.
     */
    private void handleRequestError(int idResError){
        view.setVisibilitySwipeRefreshLayout(false);
        view.dismissProgressDialog();
        view.clearBarra();
        view.showToast(idResError);
        CommonUtils.playAlertErrorScanBarcode(view.getViewContext(), R.raw.scan_barcode_error);
    }

    /**
     * Only admitted items add to the sum, and an unparsable count adds 0. For example, an admitted
     * "3", an admitted "x" and a non-admitted "5" give 3.
     */
    private void calculateValueProgressPiezasAdmitidasYRecolectadas(){
        this.totalAdmitidos = piezaItems.stream().mapToInt(value -> {
            if(value.isAdmitted()){
                try {
                    return Integer.parseInt(value.getTotalPiezasAdmitidas());
                } catch (NumberFormatException e){
                    return 0;
                }
            }
            return 0;
        }).sum();
    }

    /**
     * The bar's maximum is the form's collected total and its progress is the admitted total, with
     * both totals also shown as text labels.
     */
    private void setValueProgressPiezasAdmitidasYRecolectadas(){
        view.setTextTotalPiezasAdmitidas(totalAdmitidos + " admitidos");
        view.setTextTotalPiezasRecolectadas(totalRecolectadosFormulario + " recolectados");

        view.setMaxProgressBar(totalRecolectadosFormulario);
        view.setProgressProgressBar(totalAdmitidos);
    }

 }
