/*
 * Shows travel plans with their name, departure, plate, container counts, origin, destination and
 * a transport-mode icon. Row taps go to the host context as an OnClickItemListener. The edit
 * button opens a yes/no dialog, and confirming it sends the current date and time to
 * PlanDeViajePresenter.updatePlanViaje. The type code and the state are numeric strings, parsed
 * again on each bind or click.
 */
package com.zenverex.pyp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.PlanDeViajeInfoRowBinding;
import com.zenverex.pyp.presenter.PlanDeViajePresenter;
import com.zenverex.pyp.ui.interfaces.OnClickItemListener;
import com.zenverex.pyp.ui.model.PlanDeViajeInfoItem;
import com.zenverex.pyp.util.CommonUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.List;

public class PlanDeViajeAdapter extends RecyclerView.Adapter<PlanDeViajeAdapter.ViewHolder> {
    private final String TAG = "PlanDeViajeAdapter";
    private List<PlanDeViajeInfoItem> data;
    private Context context;
    private LayoutInflater inflater;
    private OnClickItemListener listener;
    private PlanDeViajePresenter presenter;

    final Calendar calendar = Calendar.getInstance();
    public PlanDeViajeAdapter(Context context, List<PlanDeViajeInfoItem> data, PlanDeViajePresenter presenter){
        this.data = data;
        this.context = context;
        this.presenter = presenter;
        this.inflater = LayoutInflater.from(context);
        // The context must implement OnClickItemListener, or this cast throws ClassCastException.
        this.listener = (OnClickItemListener) context;
    }

    @NonNull
    @org.jetbrains.annotations.NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @org.jetbrains.annotations.NotNull ViewGroup parent, int viewType) {
        PlanDeViajeInfoRowBinding binding = PlanDeViajeInfoRowBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull @org.jetbrains.annotations.NotNull ViewHolder holder, int position) {
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private PlanDeViajeInfoRowBinding binding;
        public ViewHolder(PlanDeViajeInfoRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener( (View view) -> {
                // The position is read at click time. During a removal it can be
                // RecyclerView.NO_POSITION (-1), and that value is passed on as is.
                listener.onClickItem(view, getAdapterPosition());
            });

        }

        private void bindView(int position){
            // A tipoVia value that is not numeric throws NumberFormatException during bind.
            int estado = Integer.parseInt(data.get(position).getTipoVia());
            binding.lblNombrePlanDeViaje.setText(data.get(position).getNombre());
            binding.lblFechaSalida.setText(data.get(position).getFechaSalida());
            binding.lblPlaca.setText(data.get(position).getPlaca());
            binding.lblContenerizados.setText(data.get(position).getTotalDespachosDentro());
            binding.lblSinContenerizados.setText(data.get(position).getTotalDespachosPorSubir());
            binding.lblOrigen.setText(data.get(position).getOrigenSigla());
            binding.lblDestino.setText(data.get(position).getDestinoSigla());

            binding.imgOrigen.setImageDrawable(CommonUtils.changeColorDrawable(context, R.drawable.ic_radiobox_marked, R.color.colorAccent));
            binding.imgDestino.setImageDrawable(CommonUtils.changeColorDrawable(context, R.drawable.ic_map_marker_white, R.color.colorAccent));


            Glide.with(context).load(data.get(position).getIconTipoVia()).into(binding.imgTipoVia);


            // A type of 1 hides the edit button and any other value shows it. Both branches are
            // set because holders are recycled.
            if(estado == 1) {
                binding.btnEditar.setVisibility(View.GONE);
            } else {
                binding.btnEditar.setVisibility(View.VISIBLE);
            }

            binding.btnEditar.setOnClickListener((e) -> {
                // The state is parsed when the button is clicked. Above 5, for example "6", only a
                // toast is shown, while "5" or lower opens the dialog.
                if(Integer.parseInt(data.get(position).getEstado()) > 5){
                    Toast.makeText(context, "Fecha y hora ya definidas", Toast.LENGTH_SHORT).show();
                } else {
                    showEditDialog(position);
                }
            });

        }

        private void showEditDialog(int position){
            // State "5" picks type 2 and the pickup wording. Any other state that gets here, such
            // as "3", picks type 1 and the arrival wording.
            final int tipo = data.get(position).getEstado().equals("5") ? 2 : 1;


            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder
                    .setTitle(data.get(position).getEstado().equals("5") ? "Fecha y hora de Recojo" : "Fecha y hora de Arribo")
                    .setMessage(data.get(position).getEstado().equals("5") ? "¿Se recogieron los bultos?" : "¿Arribo el avión?")
                    .setPositiveButton("Si", null)
                    .setNegativeButton("No", (dialog, which) -> {
                       dialog.dismiss();
                    });

            final AlertDialog dialog = builder.create();

            // The positive button was created with a null listener and is wired here instead. Its
            // buttons only exist once the dialog is shown, and this way the dialog closes only
            // through the explicit dismiss below.
            dialog.setOnShowListener((dialogInterface) -> {
               Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);

                btnPositive.setOnClickListener((e) -> {
                    LocalDateTime localDateTime = LocalDateTime.now();
                    // Date and time come from one LocalDateTime.now() call, so both describe the
                    // same moment: the date as yyyy/MM/dd and the time as 24-hour HH:mm.
                    String fechaActual = localDateTime.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
                    String horaActual = localDateTime.format(DateTimeFormatter.ofPattern("HH:mm"));

                    // The position is the one captured when the row was bound.
                    presenter.updatePlanViaje(fechaActual, horaActual, tipo, position);
                    dialog.dismiss();
                });
            });

            dialog.show();

        }
    }
}
