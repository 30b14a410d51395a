/*
 * Shows a panel with the details of one travel-plan unit passed as a Serializable argument. A
 * parsed remaining-stops count picks the en-route or finished-route layout. Only en-route units
 * trigger a distance-matrix request between the unit's and the hub's coordinates, and the callback
 * fills distance and time labels. Tapping the header calls back into GestionPlanViajeActivity. The
 * add-container label opens AgregarContenedorPlanViajeActivity with the plan id.
 */
package com.zenverex.pyp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.FragmentDetallePlanViajeBinding;
import com.zenverex.pyp.model.entity.UnidadPlanViaje;
import com.zenverex.pyp.model.interactor.GoogleMapsServiceApis;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.ui.AgregarContenedorPlanViajeActivity;
import com.zenverex.pyp.ui.GestionPlanViajeActivity;
import com.zenverex.pyp.util.CommonUtils;

import org.apache.commons.text.WordUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class DetallePlanViajeBottomSheet extends Fragment {

    public static final String TAG = "DetallePlanViajeBottomSheet";

    private FragmentDetallePlanViajeBinding binding;

    /**
     * Read from the arguments in setupViews; every other method reads it afterwards, so setupViews
     * must run first.
     */
    private UnidadPlanViaje unidadPlanViaje;
    /**
     * Set to true only when a distance response filled the remaining distance and time labels.
     */
    private boolean calculateDistance = false;

    public DetallePlanViajeBottomSheet() {
    }

    public static DetallePlanViajeBottomSheet newInstance(UnidadPlanViaje unidadPlanViaje) {
        final DetallePlanViajeBottomSheet fragment = new DetallePlanViajeBottomSheet();

        final Bundle args = new Bundle();
        args.putSerializable("unidadPlanViaje", unidadPlanViaje);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDetallePlanViajeBinding.inflate(inflater, container, false);
        setupViews();
        return binding.getRoot();
    }

    private void setupViews() {
        unidadPlanViaje = (UnidadPlanViaje) getArguments().getSerializable("unidadPlanViaje");

        showDatosUnidad();

        // The host activity is cast to GestionPlanViajeActivity, so hosting this fragment
        // elsewhere throws ClassCastException on the first tap.
        binding.headerBottomSheet.setOnClickListener(v -> {
            ((GestionPlanViajeActivity) getActivity()).onClickHeaderBottomSheetPlanViaje();
        });

        // Both icons are recolored through CommonUtils rather than by a tint in the layout.
        binding.imgIconMensaje.setImageDrawable(
                CommonUtils.changeColorDrawable(getActivity(), R.drawable.ic_message_reply,
                        R.color.light_blue_2));
        binding.imgIconUbicacion.setImageDrawable(
                CommonUtils.changeColorDrawable(getActivity(), R.drawable.ic_map_marker_white,
                        R.color.red_3));
        binding.lblAgregarContenedor.setOnClickListener(v -> {
            final Intent intent = new Intent(getContext(), AgregarContenedorPlanViajeActivity.class);

            final Bundle args = new Bundle();
            // The plan id travels inside a nested Bundle under the extra "args", so the receiving
            // activity must unpack it the same way.
            args.putString("idPlanDeViaje", unidadPlanViaje.getIdPlanViaje());
            intent.putExtra("args", args);

            startActivity(intent);
            // Must follow startActivity to apply the slide-in animation to that transition.
            getActivity().overridePendingTransition(R.anim.slide_enter_from_right, R.anim.not_slide);
        });
    }

    private void showDatosUnidad() {
        // The counts arrive as strings and are parsed here; a non-numeric value throws
        // NumberFormatException. For example, "2" shows the en-route box and requests the
        // distance, while "0" shows the finished-route box.
        if (Integer.parseInt(unidadPlanViaje.getParadasRestantes()) > 0) {
            binding.boxDatosUnidadEnRuta.setVisibility(View.VISIBLE);

            binding.lblSiglaOrigen.setText(unidadPlanViaje.getSiglaOrigen());
            binding.lblRuta.setText(WordUtils.capitalizeFully(unidadPlanViaje.getNombreRuta()));
            binding.lblHoraGPS.setText(unidadPlanViaje.getHoraGPS());
            binding.lblPlacaUnidad.setText(unidadPlanViaje.getPlacaUnidad());
            binding.lblNombreChofer.setText(unidadPlanViaje.getNombreChofer());
            binding.lblParadasRealizadas.setText(unidadPlanViaje.getParadasRealizadas());
            binding.lblParadasRestantes.setText(unidadPlanViaje.getParadasRestantes());

            calculateDistance();
        } else {
            binding.boxDatosUnidadRutaFinalizada.setVisibility(View.VISIBLE);

            binding.lblSiglaOrigen.setText(unidadPlanViaje.getSiglaOrigen());
            binding.lblRuta.setText(WordUtils.capitalizeFully(unidadPlanViaje.getNombreRuta()));
            binding.lblHoraGPS.setText(unidadPlanViaje.getHoraGPS());
            binding.lblPlacaUnidad.setText(unidadPlanViaje.getPlacaUnidad());
            binding.lblNombreChofer.setText(unidadPlanViaje.getNombreChofer());
            binding.lblHoraSalidaOrigen.setText(unidadPlanViaje.getHoraSalidaOrigen());
            binding.lblHoraLlegadaHub.setText(unidadPlanViaje.getHoraLlegadaHub());
            binding.lblParadasRealizadasB.setText(unidadPlanViaje.getParadasRealizadas());
            binding.lblTiempoTranscurrido.setText(unidadPlanViaje.getTiempoTranscurrido());
        }

        // Shown in both branches, since the container total does not depend on route state.
        binding.lblTotalContenedores.setText(unidadPlanViaje.getTotalContenedores());

        // Zero incidents hides the whole box; any other count is written into its label.
        if (Integer.parseInt(unidadPlanViaje.getTotalNovedades()) == 0) {
            binding.boxNovedades.setVisibility(View.GONE);
        } else {
            binding.lblTotalNovedades.setText(unidadPlanViaje.getTotalNovedades());
        }

    }

    /**
     * The request is asynchronous; labels are filled later in onSuccess, and failures are ignored
     * with no message shown.
     */
    private void calculateDistance() {
        final RequestCallback myCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (processResponceDistance(response)) {
                        calculateDistance = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
            }
        };

        // Each point is written as "latitude,longitude" text for the distance-matrix call.
        final String ubiActual =
                unidadPlanViaje.getUnidadLatitude() + "," + unidadPlanViaje.getUnidadLongitude();
        final String ubiHub = unidadPlanViaje.getHubLatitude() + "," + unidadPlanViaje.getHubLongitude();

        // The first array entry is the unit's position and the second is the hub's.
        GoogleMapsServiceApis.distanceMatrix(new String[] {ubiActual, ubiHub}, myCallback);
    }

    /**
     * Returns true only when both the top-level status and the first element's status are "OK"; a
     * missing key throws JSONException, which the callback catches.
     */
    private boolean processResponceDistance(JSONObject response) throws JSONException {
        if (response.getString("status").equals("OK")) {
            // A single origin-destination pair yields one row with one element, so index 0 is the
            // only result.
            final JSONObject jsonRows = response.getJSONArray("rows").getJSONObject(0);
            final JSONObject jsonElements = jsonRows.getJSONArray("elements").getJSONObject(0);

            if (jsonElements.getString("status").equals("OK")) {
                // The API's preformatted "text" values are shown as is, for both distance and
                // duration.
                binding.lblDistanciaRestante.setText(
                        jsonElements.getJSONObject("distance").getString("text"));
                binding.lblTiempoRestante.setText(
                        jsonElements.getJSONObject("duration").getString("text"));

                return true;
            }
        }

        return false;
    }

    /**
     * Callback contract for the header tap, matching the method called on the host activity.
     */
    public interface OnClickHeaderBottomSheetPlanViaje {
        void onClickHeaderBottomSheetPlanViaje();
    }
}
