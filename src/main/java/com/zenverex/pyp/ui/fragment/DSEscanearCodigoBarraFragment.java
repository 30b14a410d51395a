/*
 * Runs the step where a barcode is entered and its record is looked up. Text typed or sent by a
 * hardware reader is read when Enter or Done arrives, and a camera scan from QRScannerActivity
 * comes back as a local broadcast. Both paths go through readBarra, which resets the screen and
 * hands the code to the presenter. The presenter answers through the view methods here: the
 * details list, an error message, the liberate button and whether Next is enabled.
 */
package com.zenverex.pyp.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.FragmentDropShipmentEscanearCodigoBarraBinding;
import com.zenverex.pyp.model.ManageDropShipmentViewModel;
import com.zenverex.pyp.presenter.DSEscanearCodigoBarraPresenter;
import com.zenverex.pyp.presenter.QRScannerPresenter;
import com.zenverex.pyp.ui.QRScannerActivity;
import com.zenverex.pyp.ui.adapter.DetailsAdapter;
import com.zenverex.pyp.ui.helpers.ModalHelper;
import com.zenverex.pyp.ui.model.DetailsItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.constant.LocalAction;
import com.zenverex.pyp.view.DSEscanearCodigoBarraView;

import java.util.List;

/**
 * Paso de lectura de la barra: se escribe (o lee con el lector) o se escanea con la cámara, se
 * muestran los datos de la guía y, si otro proceso la tiene tomada, se ofrece liberarla.
 */
public class DSEscanearCodigoBarraFragment extends BaseFragment implements DSEscanearCodigoBarraView {

    public static final String TAG = "DSEscanearCodigoBarraFragment";

    private FragmentDropShipmentEscanearCodigoBarraBinding binding;
    private DSEscanearCodigoBarraPresenter presenter;
    private ManageDropShipmentViewModel model;

    public static DSEscanearCodigoBarraFragment newInstance() {
        return new DSEscanearCodigoBarraFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDropShipmentEscanearCodigoBarraBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        model = new ViewModelProvider(requireActivity()).get(ManageDropShipmentViewModel.class);
        presenter = new DSEscanearCodigoBarraPresenter(this, model);
        setupViews();

        // Registered with the view and removed in onDestroyView, because the receiver writes into
        // the binding; LocalBroadcastManager delivers on the main thread, so the receiver may
        // touch views directly.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(resultScanReceiver,
                new IntentFilter(LocalAction.LOCAL_ACTION_BARCODE_SCAN_RESULT));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(resultScanReceiver);
    }

    @Override
    public void showProgressDialog(int idMessage) {
        // Both overloads ignore the message and only show the progress overlay inside this layout.
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressDialog(String message) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressDialog() {
        binding.progressLayout.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void setErrorBarra(@Nullable String errorMessage) {
        // A null message removes the error from the edit text.
        binding.barraEditText.setError(errorMessage);
    }

    @Override
    public void clearBarra() {
        binding.barraEditText.setText("");
    }

    @Override
    public void setVisibilityLiberateButton(boolean visibility) {
        binding.liberateButton.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDetails(@NonNull List<DetailsItem> details) {
        // A new adapter is set for each result; readBarra hides the container before every read,
        // so the previous code's details are not shown while a new one is looked up.
        binding.detailsRecyclerView.setAdapter(new DetailsAdapter(details));
        binding.detailsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMsgError(@NonNull String errorMessage) {
        // The message stays until it is tapped, a new code is read or the liberate button is
        // pressed.
        binding.msgErrorText.setText(errorMessage);
        binding.msgErrorText.setVisibility(View.VISIBLE);
        CommonUtils.vibrateDevice(getViewContext(), 100);
    }

    @Override
    public void showModalMsgLiberateShipmentSuccess() {
        // The accept button has no listener and only closes the dialog; the screen stays as the
        // liberate click left it, with no details and Next as it was, so the code has to be read
        // again.
        ModalHelper.getBuilderAlertDialog(requireActivity())
                .setTitle("Envío liberado")
                .setMessage("La guía quedó libre. Vuelve a leer la barra para admitirla.")
                .setPositiveButton(R.string.text_aceptar, null)
                .show();
    }

    @Override
    public void setEnabledButtonNext(boolean enabled) {
        binding.nextButton.setEnabled(enabled);
    }

    private void setupViews() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), RecyclerView.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_vertical_recyclerview_1dp));
        binding.detailsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.detailsRecyclerView.addItemDecoration(dividerItemDecoration);

        binding.barraEditText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // La tecla Enter (teclado o lector) llega al bajar y al soltar; se lee una sola vez.
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Done from the soft keyboard may come with a null event, which is read at once. A
                // key Enter arrives as ACTION_DOWN and then ACTION_UP, so only the down event
                // reads, and returning true also consumes the up event.
                if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    readBarra(binding.barraEditText.getText().toString());
                }
                return true;
            }
            // Other actions and keys fall through to the default handling.
            return false;
        });
        binding.scanBarcodeButton.setOnClickListener(v -> {
            // Lectura simple: el escáner devuelve un código por broadcast local y se cierra.
            Intent intent = new Intent(requireContext(), QRScannerActivity.class);
            Bundle bundle = new Bundle();
            // The mode travels as the int "typeImpl" inside a bundle stored under "args".
            bundle.putInt("typeImpl", QRScannerPresenter.IMPLEMENT.READ_ONLY);
            intent.putExtra("args", bundle);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_enter_from_bottom, R.anim.not_slide);
        });
        binding.liberateButton.setOnClickListener(v -> {
            // Hiding the button first means it cannot be pressed again until the presenter shows
            // it through setVisibilityLiberateButton; the old error message goes with it.
            binding.liberateButton.setVisibility(View.GONE);
            binding.msgErrorText.setVisibility(View.GONE);
            presenter.onLiberateButtonClick();
        });
        // Next does not go through the presenter. It only records SCAN_BARCODE_FORM as the next
        // step on the shared view model, and it can be clicked only while the presenter has it
        // enabled.
        binding.nextButton.setOnClickListener(v -> model.setNextStep(ManageDropShipmentViewModel.Step.SCAN_BARCODE_FORM));
        binding.msgErrorText.setOnClickListener(v -> v.setVisibility(View.GONE));
    }

    /**
     * Cada lectura nueva oculta el resultado de la anterior y deshabilita Siguiente hasta que la
     * guía se encuentre.
     */
    private void readBarra(String barra) {
        hideKeyboard();
        binding.msgErrorText.setVisibility(View.GONE);
        binding.detailsContainer.setVisibility(View.GONE);
        binding.liberateButton.setVisibility(View.GONE);
        binding.nextButton.setEnabled(false);
        // The code goes to the presenter untrimmed, exactly as typed or scanned.
        presenter.processBarra(barra);
    }

    /**
     * Lives as long as the fragment but is registered only while the view exists.
     */
    private final BroadcastReceiver resultScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The code arrives in the "value" extra. It is written into the field first so the
            // screen shows what was scanned, and is then read like a typed code.
            String codeBar = intent.getStringExtra("value");
            binding.barraEditText.setText(codeBar);
            readBarra(codeBar);
        }
    };
}
