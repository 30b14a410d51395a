/*
 * Fetches the user's active pre-routes once the view is created, lists them, and passes the chosen
 * one's id to PreRutaActivity before closing. The server response refills the shared preRutas list
 * and binds a new adapter to it, so the positions the adapter reports index that same list. The
 * title label doubles as status: it shows loading text during the request, then the title with a
 * count on success, or the plain title on a server or network error. Without connectivity no
 * request is made and the title keeps its layout text.
 */
package com.zenverex.pyp.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ModalDescargarPreRutaBinding;
import com.zenverex.pyp.model.interactor.PreRutaInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.PreRutaActivity;
import com.zenverex.pyp.ui.adapter.DescargaPreRutaAdapter;
import com.zenverex.pyp.ui.model.DescargaPreRutaItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lista las pre rutas activas (generadas y aún sin asignar) del usuario. Al elegir una, la pantalla
 * de pre ruta descarga sus paradas y el modal se cierra.
 */
public class DescargarPreRutaDialog extends BaseDialogFragment {

    public static final String TAG = "DescargarPreRutaDialog";

    /**
     * Set in onCreateView and used later by the request callbacks to update the title.
     */
    private ModalDescargarPreRutaBinding binding;
    /**
     * Handed to the adapter and read again on item click, so both see the same rows; cleared
     * before each refill so a repeated response does not add duplicates.
     */
    private ArrayList<DescargaPreRutaItem> preRutas = new ArrayList<>();

    public static DescargarPreRutaDialog newInstance() {
        return new DescargarPreRutaDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window feature has to be requested before the content is inflated; the layout shows
        // its own title in lblTitle instead of the dialog's title bar.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        binding = ModalDescargarPreRutaBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Applied on each resume so the modal takes the full screen width while its height
            // follows the list; a missing dialog or window is only logged.
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }

    private void setupViews() {
        binding.btnCancelar.setOnClickListener(view -> dismiss());
        binding.rvPreRutas.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The request starts here, so it runs once each time the view is created.
        selectPreRutasActivasRequest();
    }

    private void showPreRutas() {
        DescargaPreRutaAdapter adapter = new DescargaPreRutaAdapter(getActivity(), preRutas);
        adapter.setListener((view, position) -> {
            // A negative position, such as RecyclerView's -1 for a row no longer bound, is ignored
            // rather than used as an index.
            if (position < 0) return;
            ((PreRutaActivity) getActivity()).onClickDescargaPreRutaItem(preRutas.get(position).getIdPreRuta());
            // The activity is told first, so the download of the pre-route's stops runs from the
            // activity after this modal is gone.
            dismiss();
        });
        binding.rvPreRutas.setAdapter(adapter);
        // With three pre-routes this reads as the title followed by " (3)".
        binding.lblTitle.setText(getString(R.string.modal_descargar_pre_ruta_title) + " (" + preRutas.size() + ")");
    }

    private void selectPreRutasActivasRequest() {
        if (CommonUtils.validateConnectivity(getActivity())) {
            binding.lblTitle.setText(R.string.text_cargando);
            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        // When "success" is false, an error sound plays and the server's msg_error
                        // text is shown as a toast.
                        if (response.getBoolean("success")) {
                            JSONArray data = response.getJSONArray("data");
                            preRutas.clear();
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject preRuta = data.getJSONObject(i);
                                // Every field is read with getString, so a missing key throws into
                                // the catch below, which shows a toast; the list is not shown in
                                // that case.
                                preRutas.add(new DescargaPreRutaItem(
                                        preRuta.getString("prou_id"),
                                        preRuta.getString("distrito"),
                                        preRuta.getString("zona"),
                                        preRuta.getString("guias"),
                                        preRuta.getString("peso"),
                                        preRuta.getString("piezas")));
                            }
                            // The response can arrive after the modal was detached; the adapter
                            // needs an activity, so the list is only shown while one exists.
                            if (getActivity() != null) showPreRutas();
                        } else {
                            binding.lblTitle.setText(R.string.modal_descargar_pre_ruta_title);
                            if (getActivity() != null)
                                CommonUtils.playAlertErrorScanBarcode(getActivity(), R.raw.scan_barcode_error);
                            showToast(response.getString("msg_error"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToast(R.string.json_object_exception);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    binding.lblTitle.setText(R.string.modal_descargar_pre_ruta_title);
                    showToast(R.string.volley_error_message);
                }
            };
            // The user id comes from Preferences with an empty string as default and is sent as
            // the only element of the parameter array.
            PreRutaInteractor.selectPreRutasActivas(new String[]{Preferences.getInstance().getString("idUsuario", "")}, requestCallback);
        }
    }
}
