/*
 * Shows the rows of a trip plan in a RecyclerView and drives the dialogs that record arrival and
 * departure times and received packages. bindView fills each row from a ContenedorPlanViajeItem,
 * and the layout depends on the item's tipoVia. Checking a row's checkbox goes through
 * showConfirmationDialog to UpdateContenedoresDialogFragment. The edit button goes through
 * showEditDialog to the presenter's updatePlanViajeTerrestre, which receives the current date and
 * time. The context must be an AppCompatActivity, because the fragment dialogs are shown through
 * its support fragment manager.
 */
package com.zenverex.pyp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.databinding.ContenedorBPlanDeViajeRowBinding;
import com.zenverex.pyp.presenter.ContenedoresPlanDeViajePresenter;
import com.zenverex.pyp.ui.fragment.UpdateContenedoresDialogFragment;
import com.zenverex.pyp.ui.model.ContenedorPlanViajeItem;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class ContenedoresBPlanDeViajeAdapter extends RecyclerView.Adapter<ContenedoresBPlanDeViajeAdapter.ViewHolder>{

    private final Context context;
    private List<ContenedorPlanViajeItem> data;
    /**
     * Receives the date and time captured by the edit dialog, along with the stop id, the flag and
     * the row position.
     */
    ContenedoresPlanDeViajePresenter presenter;

    public ContenedoresBPlanDeViajeAdapter(Context context, List<ContenedorPlanViajeItem> data, ContenedoresPlanDeViajePresenter presenter){
        this.context = context;
        this.data = data;
        this.presenter=presenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final ContenedorBPlanDeViajeRowBinding binding = ContenedorBPlanDeViajeRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.bindView(i);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ContenedorBPlanDeViajeRowBinding binding;
        /**
         * Both flags are recomputed on every bind and read later by showConfirmationDialog, so
         * they describe the item last bound into this holder.
         */
        private boolean showEditText;
        private boolean showDialog = true;

        public ViewHolder(ContenedorBPlanDeViajeRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bindView(final int position) {
            ContenedorPlanViajeItem item = data.get(position);
            // A tipoVia of "2" or "3" shows the package columns and the checkbox. Any other value
            // shows a numbered row with the container code, origin and destination. getTipoVia
            // must not return null.
            if (item.getTipoVia().equals("2") || item.getTipoVia().equals("3")) {
                binding.chbxRecibido.setVisibility(View.VISIBLE);
                binding.lblOs.setText(item.getOs());
                binding.lblCommodity.setText(item.getCommodity());
                binding.lblTipoPaquete.setText(item.getTipoPaquete());
                binding.lblBultosLatam.setText(item.getBultosLatam());
                binding.lblBultosArribados.setText(item.getBultosArribados());
                binding.column4.setVisibility(View.VISIBLE);
                binding.column5.setVisibility(View.VISIBLE);
                binding.column6.setVisibility(View.GONE);
            } else {
                binding.chbxRecibido.setVisibility(View.GONE);
                binding.column1.setVisibility(View.VISIBLE);
                binding.column6.setVisibility(View.VISIBLE);
                binding.lblContador.setText(String.valueOf(position + 1));
                binding.lblOs.setText(item.getCodigoContenedor());
                binding.lblCommodity.setText(item.getNombreOrigen());
                binding.lblTipoPaquete.setText(item.getNombreDestino());
                binding.column4.setVisibility(View.GONE);
                binding.column5.setVisibility(View.GONE);
            }
            // The old listener is detached before setChecked below. Otherwise setting the state of
            // a recycled row would fire the listener left by its previous item and open a dialog.
            binding.chbxRecibido.setOnCheckedChangeListener(null);
            // The two counts are compared as strings: "10" and "10" lock the box as checked, while
            // "10" and "010" leave it enabled.
            if (item.getBultosLatam().equals(item.getBultosArribados())){
                binding.chbxRecibido.setChecked(true);
                binding.chbxRecibido.setEnabled(false);
            } else {
                binding.chbxRecibido.setChecked(false);
                binding.chbxRecibido.setEnabled(true);
            }

            // The local holds the arrived count. When it is null, empty or "0", the fragment is
            // told to show its edit field, and the confirmation question is asked first.
            String bultoLatam = item.getBultosArribados();
            showEditText = bultoLatam == null || bultoLatam.isEmpty() || bultoLatam.equals("0");
            showDialog = bultoLatam == null || bultoLatam.isEmpty() || bultoLatam.equals("0");

            // Only checking reacts. Unchecking opens nothing, including the setChecked(false)
            // calls in showConfirmationDialog.
            binding.chbxRecibido.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    showConfirmationDialog(position,item);
                }
            });

            binding.btnEditar.setOnClickListener(view -> {
                // A flagFecha of 2 means both times are already set, so only a toast appears. The
                // value must parse as an integer or the click throws.
                if (Integer.parseInt(data.get(position).getFlagFecha()) ==2){
                    Toast.makeText(context, "Fecha y hora ya definidas", Toast.LENGTH_SHORT).show();
                }else {
                    showEditDialog(position);
                }
            });
        }

        private void showEditDialog(int position) {
            // A flagFecha of "0" selects the arrival texts and flag 1. Any other value, for
            // example "1", selects the departure texts and flag 2.
            int flag = data.get(position).getFlagFecha().equals("0") ? 1 : 2;
            String stopId = data.get(position).getStopId();

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(
                    data.get(position).getFlagFecha().equals("0") ?
                            "Fecha y hora de Llegada" : "Fecha y hora de Salida")
                    .setMessage(
                        data.get(position).getFlagFecha().equals("0") ?
                        "¿Arribó la unidad?" :
                        "Salida de la unidad")
                    .setPositiveButton("Si", null)
                    .setNegativeButton("No", (dialogInterface, i) -> dialogInterface.dismiss());

            final AlertDialog dialog = builder.create();

            // The positive button is created with no listener, and its handler is attached on
            // show, because AlertDialog returns its buttons only once the dialog has been created.
            dialog.setOnShowListener(dialogInterface ->
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                            .setOnClickListener(view -> {
                                // This local shadows the adapter's data list inside the lambda. It
                                // holds the moment the user confirmed, formatted as a
                                // year/month/day date and a 24-hour time.
                                LocalDateTime data = LocalDateTime.now();
                                String fecha = data.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
                                String hora = data.format(DateTimeFormatter.ofPattern("HH:mm"));
                                presenter.updatePlanViajeTerrestre(fecha, hora, stopId, flag, position);
                                dialog.dismiss();
                            })
            );
            dialog.show();
        }

        private void showConfirmationDialog(int position, ContenedorPlanViajeItem item) {
            // With showDialog set, the user confirms first. Yes opens the fragment with true and
            // locks the box checked; No opens it with false and unchecks the box. Without
            // showDialog, the fragment opens at once with false.
            if(showDialog) {
                new AlertDialog.Builder(context)
                        .setTitle("Confirmación")
                        .setMessage("¿Se recibió completo el contenedor?")
                        .setCancelable(false)
                        .setPositiveButton("Sí", (dialogInterface, i) -> {
                            // Usuario confirmó
                            UpdateContenedoresDialogFragment.newInstance(position, showEditText, item.getDespachoId(), item.getStopId(), true)
                                    .show(((AppCompatActivity) context).getSupportFragmentManager(), "bultosDialog");

                            binding.chbxRecibido.setChecked(true);
                            binding.chbxRecibido.setEnabled(false);
                        })
                        .setNegativeButton("No", (dialogInterface, i) -> {
                            // Usuario respondió que no
                            UpdateContenedoresDialogFragment.newInstance(position, showEditText, item.getDespachoId(), item.getStopId(), false)
                                    .show(((AppCompatActivity) context).getSupportFragmentManager(), "bultosDialog");
                            binding.chbxRecibido.setChecked(false);
                        })
                        .show();
            }else{
                UpdateContenedoresDialogFragment.newInstance(position, showEditText, item.getDespachoId(), item.getStopId(), false)
                        .show(((AppCompatActivity) context).getSupportFragmentManager(), "bultosDialog");
                binding.chbxRecibido.setChecked(false);
            }
        }
    }
}
