/*
 * Shows a list of PlanViajeItem rows in a RecyclerView, each with five text labels, three tinted
 * action icons and an embedded map. onCreateViewHolder inflates a row and its ViewHolder starts
 * the map once; onBindViewHolder then passes the position to bindView, which reads the item from
 * the shared data list. The map callback arrives asynchronously and never reads the bound item, so
 * every row shows the same marker.
 */
package com.zenverex.pyp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.PlanDeViajeRowBinding;
import com.zenverex.pyp.ui.model.PlanViajeItem;
import com.zenverex.pyp.util.CommonUtils;

import java.util.List;

public class PlanViajeAdapter extends RecyclerView.Adapter<PlanViajeAdapter.ViewHolder> {

    private final String TAG = "PlanViajeAdapter";
    /**
     * Held by reference, not copied, so the caller's later edits to the list appear only after the
     * adapter is notified.
     */
    private List<PlanViajeItem> data;
    private Context context;
    private LayoutInflater inflater;

    public PlanViajeAdapter(Context context, List<PlanViajeItem> data) {
        this.data = data;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlanDeViajeRowBinding binding = PlanDeViajeRowBinding.inflate(inflater, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {

        private PlanDeViajeRowBinding binding;

        public ViewHolder(PlanDeViajeRowBinding binding){
            super(binding.getRoot());
            this.binding = binding;

            // A MapView needs onCreate before getMapAsync. Passing null restores no saved map
            // state. Done once per holder, so a row bound again keeps its one map and marker.
            binding.mapView.onCreate(null);
            binding.mapView.getMapAsync(this);
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            // Fixed coordinate: the marker and camera do not depend on the row's PlanViajeItem.
            LatLng latLng = new LatLng(-12.0468909, -77.0809296);

            googleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_truck_red)));

            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));

            // The Maps SDK requires a granted location permission for this call and throws
            // SecurityException without one.
            googleMap.setMyLocationEnabled(true);
            googleMap.getUiSettings().setMapToolbarEnabled(false);
        }

        /**
         * Runs on every bind, including for recycled holders, so each label and icon is set again
         * to replace the previous row's values.
         */
        private void bindView(int position) {
            binding.lblOrigen.setText(data.get(position).getOrigen());
            binding.lblFecha.setText(data.get(position).getFecha());
            binding.lblTransporte.setText(data.get(position).getTransporte());
            binding.lblNombreChofer.setText(data.get(position).getNombreChofer());
            binding.lblPlacaUnidad.setText(data.get(position).getPlacaUnidad());

            // Each button icon is passed with R.color.gris_5 to CommonUtils.changeColorDrawable;
            // the same three tinted icons are built again on every bind.
            binding.imgBtnDetallePlanViaje.setImageDrawable(CommonUtils.changeColorDrawable(context, R.drawable.ic_file_document_box_white, R.color.gris_5));
            binding.imgBtnUbicacionUnidad.setImageDrawable(CommonUtils.changeColorDrawable(context, R.drawable.ic_map_marker_white, R.color.gris_5));
            binding.imgBtnNovedades.setImageDrawable(CommonUtils.changeColorDrawable(context, R.drawable.ic_message_reply, R.color.gris_5));
        }
    }
}
