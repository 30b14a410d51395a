/*
 * Drives a form for creating a despacho: it loads the pickers' data, tracks what the user picks,
 * then validates and submits. init fetches form data for the stored idUsuario through
 * DespachosInteractor. On success the callback fills five lists (a fixed tipo via list, all
 * destinos, air destinos filtered by prov_tipo, tipo empaque and commodity) and sets default
 * positions. The view's item-selected calls then overwrite those positions, and
 * onCreateButtonClick uses them as list indexes, so it relies on the load having finished. Each
 * request shows a progress dialog and dismisses it on both success and error before reporting to
 * the view.
 */
package com.zenverex.pyp.presenter;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.DespachosInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.presenter.model.AgenciaAereoEntity;
import com.zenverex.pyp.presenter.model.AgenciaEntity;
import com.zenverex.pyp.presenter.model.CommodityEntity;
import com.zenverex.pyp.presenter.model.TipoEmpaqueEntity;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.CreateDespachoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateDespachoPresenter {
    private CreateDespachoView view;
    private List<AgenciaEntity> agencias = new ArrayList<>();
    private List<AgenciaAereoEntity> agenciasAereo = new ArrayList<>();
    private List<TipoEmpaqueEntity> tipoEmpaques = new ArrayList<>();
    private List<CommodityEntity> commodity = new ArrayList<>();
    /**
     * -1 means nothing is selected, and validateForm rejects it. Tipo via, tipo empaque and
     * commodity are set to 0 once data loads, unless their list is empty. Destino stays -1 until
     * the user picks one.
     */
    private int positionSelectedTipoVia = -1;
    private int positionSelectedDestino = -1;
    private int positionSelectedTipoEmpaque = -1;
    private int positionSelectedCommodity = -1;

    public CreateDespachoPresenter(CreateDespachoView view) {
        this.view = view;
    }

    public void init() {
        // Runs only the load request. Positions stay -1 until its response arrives, so a create
        // click before then fails the tipo via check.
        requestGetDespachos();
    }

    /**
     * The four selection handlers store the position as given, with no range check;
     * requestCreateDespacho later reads it as an index into the matching list.
     */
    public void onTipoViaItemSelected(int position){
        positionSelectedTipoVia = position;
    }

    public void onDestinoItemSelected(int position){
        positionSelectedDestino = position;
    }

    public void onTipoEmpaqueItemSelected(int position){
        positionSelectedTipoEmpaque = position;
    }

    public void onCommodityItemSelected(int position){
        positionSelectedCommodity = position;
    }

    public void onCreateButtonClick(){
        // validateForm reports the first missing field to the view itself, so a failed check just
        // returns without sending anything.
        boolean isValid = validateForm();
        if(!isValid)
            return;

        requestCreateDespacho();
    }

    private void requestGetDespachos(){
        // The message is empty; the dialog is dismissed first thing in both onSuccess and onError.
        view.showProgressDialog("");
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                view.dismissProgressDialog();
                try {
                    if(response.getBoolean("success")){
                        JSONObject data = response.getJSONObject("data");
                        // The loads run in this order. A JSONException in any of them skips the
                        // rest, keeps whatever the earlier loads already set, and shows the
                        // generic JSON error message.
                        loadTipoVias();
                        // The same destinos array feeds both destination lists; loadDestinosAereo
                        // keeps only a subset of it.
                        loadDestinos(data.getJSONArray("destinos"));
                        loadDestinosAereo(data.getJSONArray("destinos"));
                        loadTipoEmpaques(data.getJSONArray("tipoEmpaque"));
                        loadCommodity(data.getJSONArray("commodity"));
                    }else{
                        // code_error is always appended, and msg_error only when non-empty: code
                        // "5" with msg "x" gives "...Código: 5 (x)". A missing key throws
                        // JSONException and falls to the catch below.
                        String msg = "Lo sentimos, ocurri\u00f3 un error al cargar los datos. Por favor, int\u00e9ntalo de nuevo.\nC\u00f3digo: " + response.getString("code_error");
                        if(!response.getString("msg_error").isEmpty()){
                            msg = msg.concat(" (" + response.getString("msg_error") + ")");
                        }
                        view.showMsgError(msg);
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

        // The only parameter is the stored idUsuario, or an empty string if none is stored.
        String[] parameters = new String[1];
        parameters[0] = Preferences.getInstance().getString("idUsuario", "");

       DespachosInteractor.getDataCrearDespacho(parameters, callback);
    }

    private void requestCreateDespacho(){
        view.showProgressDialog("");
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                view.dismissProgressDialog();
                try {
                    if(response.getBoolean("success")){
                        JSONObject data = response.getJSONObject( "data");
                        // The new despacho's des_codigo from data is shown in a success modal; no
                        // presenter state changes.
                        view.showModalMsgCreateDispatchSuccess("Despacho creado", "El despacho " + data.getString("des_codigo") + " fue creado exitosamente.");
                    }else{
                        String msg = "Lo sentimos, ocurri\u00f3 un error al crear el despacho. Por favor, int\u00e9ntalo de nuevo.\nC\u00f3digo: " + response.getString("code_error");
                        if(!response.getString("msg_error").isEmpty()){
                            msg = msg.concat(" (" + response.getString("msg_error") + ")");
                        }
                        view.showMsgError(msg);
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

        // Defaults to "1". Positions 0, 1 and 2 map to codes "1", "2" and "3", and any other
        // position keeps "1"; validateForm has already rejected -1.
        String tipoVia = "1";
        switch (positionSelectedTipoVia){
            case 0: // TERRESTRE
                tipoVia = "1";
                break;

            case 1: // AEREO
                tipoVia = "2";
                break;

            case 2: // PRIME
                tipoVia = "3";
                break;
        }

        // Only code "1" indexes agencias, while "2" and "3" index agenciasAereo, so the destino
        // position must come from the list that matches the tipo via. With tipo via position 1
        // (AEREO) and destino 2, the code is agenciasAereo.get(2), which need not be the third
        // JSON entry because that list is filtered.
        String codigoAgencia = tipoVia.equals("1") ? agencias.get(positionSelectedDestino).getCodigo() : agenciasAereo.get(positionSelectedDestino).getCodigo();

        // The parameters are positional: tipo via code, agency code, tipo empaque id, commodity
        // id, then idUsuario.
        String[] parameters = new String[5];
        parameters[0] = tipoVia;
        parameters[1] = codigoAgencia;
        parameters[2] = tipoEmpaques.get(positionSelectedTipoEmpaque).getIdTipoEmpaque();
        parameters[3] = commodity.get(positionSelectedCommodity).getIdElemento();
        parameters[4] = Preferences.getInstance().getString("idUsuario", "");

        DespachosInteractor.createDespacho(parameters, callback);
    }

    private void loadTipoVias(){
        List<String> nameItems = new ArrayList<>();
        nameItems.add("TERRESTRE");
        nameItems.add("AEREO");
        nameItems.add("PRIME");
        view.setTipoVias(nameItems);

        // TERRESTRE is preselected, so tipo via holds a valid position as soon as data loads.
        positionSelectedTipoVia = 0;
        view.setSelectionTipoVia(nameItems.get(positionSelectedTipoVia));
    }

    private void loadDestinos(JSONArray jsonArray) throws JSONException{
        // The list is replaced rather than cleared, so each load starts fresh.
        agencias = new ArrayList<>();
        List<String> nameItems = new ArrayList<>();

        for(int i = 0; i < jsonArray.length(); i++){
            JSONObject jsonObject = jsonArray.getJSONObject(i);

            String id = jsonObject.getString("prov_codigo");
            String name = jsonObject.getString("prov_nombre");
            String sigla = jsonObject.getString("prov_sigla");
            String mainProv = jsonObject.getString("prov_main");
            String provTipo = jsonObject.getString("prov_tipo");
            String idDireccion = "";
            // dir_id is optional and defaults to an empty string. The other five keys are
            // required, and a missing one throws JSONException.
            if (jsonObject.has("dir_id"))
                idDireccion = jsonObject.getString("dir_id");

            agencias.add(new AgenciaEntity(id, name, sigla, mainProv, provTipo, idDireccion));
            // The display text is "sigla - nombre". agencias.get(i) matches the entry just built
            // because exactly one entity is added per iteration.
            nameItems.add(agencias.get(i).getSigla() + " - " + agencias.get(i).getNombre());
        }

        view.setDestinos(nameItems);
    }

    private void loadDestinosAereo(JSONArray jsonArray) throws JSONException{
        agenciasAereo = new ArrayList<>();
        List<String> nameItems = new ArrayList<>();

        for(int i = 0; i < jsonArray.length(); i++){
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            String provTipo = jsonObject.getString("prov_tipo");
            // Only prov_tipo values "1" to "6" are kept, compared as strings, so an entry with "7"
            // or "01" is skipped. This shifts list indexes relative to the JSON array.
            List<String> allowedProvTipoList = Arrays.asList("1", "2", "3", "4", "5", "6");

            if(allowedProvTipoList.contains(provTipo)){
                String id = jsonObject.getString("prov_codigo");
                String name = jsonObject.getString("prov_nombre");
                String sigla = jsonObject.getString("prov_sigla");
                String mainProv = jsonObject.getString("prov_main");
                String idDireccion = "";
                if (jsonObject.has("dir_id"))
                    idDireccion = jsonObject.getString("dir_id");

                agenciasAereo.add(new AgenciaAereoEntity(id, name, sigla, mainProv, provTipo, idDireccion));
            }
        }

        // Names are built in a second pass because agenciasAereo indexes no longer follow the loop
        // counter above.
        for (int i = 0; i < agenciasAereo.size(); i++) {
            nameItems.add(agenciasAereo.get(i).getSigla() + " - " + agenciasAereo.get(i).getNombre());
        }

        view.setDestinosAereo(nameItems);
    }

    private void loadTipoEmpaques(JSONArray jsonArray) throws JSONException{
        tipoEmpaques = new ArrayList<>();
        List<String> nameItems = new ArrayList<>();

        for(int i = 0; i < jsonArray.length(); i++){
            JSONObject jsonObject = jsonArray.getJSONObject(i);

            String id_elemento = jsonObject.getString("id_elemento");
            String descripcion = jsonObject.getString("descripcion");
            String des_corto = jsonObject.getString("des_corto");

            tipoEmpaques.add(new TipoEmpaqueEntity(id_elemento, descripcion, des_corto));
            // One name is added per entity in the same order, so a picker position indexes
            // tipoEmpaques directly.
            nameItems.add(tipoEmpaques.get(i).getDespricion());
        }

        view.setTipoEmpaques(nameItems);
        // With an empty array nothing is selected, so validateForm rejects the form. The same
        // holds in loadCommodity.
        positionSelectedTipoEmpaque = nameItems.isEmpty() ? -1 : 0;
        if (!nameItems.isEmpty())
            view.setSelectionTipoEmpaque(nameItems.get(positionSelectedTipoEmpaque));
    }

    private void loadCommodity(JSONArray jsonArray) throws JSONException{
        commodity = new ArrayList<>();
        List<String> nameItems = new ArrayList<>();

        for(int i = 0; i < jsonArray.length(); i++){
            JSONObject jsonObject = jsonArray.getJSONObject(i);

            String id_elemento = jsonObject.getString("id_elemento");
            String descripcion = jsonObject.getString("descripcion");
            String des_corto = jsonObject.getString("des_corto");

            commodity.add(new CommodityEntity(id_elemento, descripcion, des_corto));
            nameItems.add(commodity.get(i).getDescripcion());
        }

        view.setCommodity(nameItems);
        positionSelectedCommodity = nameItems.isEmpty() ? -1 : 0;
        if (!nameItems.isEmpty())
            view.setSelectionCommodity(nameItems.get(positionSelectedCommodity));
    }

    /**
     * Checks run in field order and stop at the first failure, so at most one field error is shown
     * per click. Only the sign is checked, not whether a position is within its list.
     */
    private boolean validateForm(){
        if(positionSelectedTipoVia < 0){
            view.setErrorTipoVia("Este campo es obligatorio.");
            return false;
        }

        // Destino is the one field with no default after loading, so this check fails until the
        // user picks one.
        if(positionSelectedDestino < 0){
            view.setErrorDestino("Este campo es obligatorio.");
            return false;
        }

        if(positionSelectedTipoEmpaque < 0){
            view.setErrorTipoEmpaque("Este campo es obligatorio.");
            return false;
        }

        if(positionSelectedCommodity < 0){
            view.setErrorCommodity("Este campo es obligatorio.");
            return false;
        }

        return true;
    }
}
