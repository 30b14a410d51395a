/*
 * Shows a full-screen editing dialog that records arrival at a stop: package photos, the device's
 * last known location and, outside confirm mode, the number of packages that arrived. Photo
 * handling goes through DSFotoPaquetePresenter, which drives the gallery through the
 * DSFotoPaqueteView callbacks here, while the camera result comes back through a registered
 * launcher. The location request starts in onCreateView, and the fix fills latitude and longitude
 * asynchronously. On save, the presenter receives the dispatch and stop ids with the coordinates,
 * and only if it returns true are the photos uploaded, the host activity notified and the dialog
 * dismissed. The "onConfirm" argument selects between a full confirmation and a partial one that
 * also reports the count and the current date and time.
 */
package com.zenverex.pyp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.ManageDropShipmentViewModel;
import com.zenverex.pyp.model.StoreProfileViewModel;
import com.zenverex.pyp.model.interactor.GestionPlanViajeInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.presenter.DSFotoPaquetePresenter;
import com.zenverex.pyp.ui.adapter.GalleryAdapter;
import com.zenverex.pyp.ui.helpers.ModalHelper;
import com.zenverex.pyp.ui.model.GalleryWrapperItem;
import com.zenverex.pyp.ui.model.PhotoUploadData;
import com.zenverex.pyp.ui.model.PlanListaVueloItem;
import com.zenverex.pyp.util.GridSpaceItemDecoration;
import com.zenverex.pyp.util.MetricsUtils;
import com.zenverex.pyp.util.MultimediaManager;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.ContenedoresPlanDeViajeView;
import com.zenverex.pyp.view.DSFotoPaqueteView;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateContenedoresDialogFragment extends DialogFragment implements DSFotoPaqueteView, GalleryAdapter.OnGalleryListener {

    private void checkLocationPermissions() {
        // Asks for both permissions only when neither is held. If either fine or coarse access is
        // already granted, it goes straight to reading the location.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED) {
            locationPermissionRequest.launch(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            });
        } else {
            getCurrentLocation();
        }
    }

    /**
     * Launchers must be registered before the fragment is created, which is why this is a field
     * initializer rather than a call in a lifecycle method. Either granted permission triggers a
     * location read. If both are denied, the coordinates stay at 0.0 and the save button refuses
     * to save.
     */
    private final ActivityResultLauncher<String[]> locationPermissionRequest =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                Boolean fineLocationGranted = result.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false);
                Boolean coarseLocationGranted = result.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false);
                if (fineLocationGranted != null && fineLocationGranted) {
                    getCurrentLocation();
                } else if (coarseLocationGranted != null && coarseLocationGranted) {
                    getCurrentLocation();
                }
            });


    /**
     * Checked again because it is reached both directly and from the permission callback. Without
     * either permission it returns silently and the coordinates keep their defaults.
     */
    private void getCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The task is scoped to the activity, so the callback is dropped once that activity stops.
        fusedLocationClient.getLastLocation().addOnSuccessListener(requireActivity(), location -> {
            // getLastLocation can yield null when no recent fix is cached. In that case the
            // coordinates keep their previous values.
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        });
    }

    private ManageDropShipmentViewModel model;
    private EditText editTextBultos;
    private Button btnGuardar;
    private Spinner spinnerVuelo;
    private String selectedValue;
    private RecyclerView gallery;
    private List<PhotoUploadData> dataPhoto;
    private List<PlanListaVueloItem> dataVuelo;
    private TextView msgError;
    private Toolbar toolbar;
    private OnBultosEnteredListener listener;
    private ContenedoresPlanDeViajeView view;
    private StoreProfileViewModel storeProfileViewModel;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Both stay 0.0 until a location arrives, and the save button treats a zero in either one as
     * having no location.
     */
    private Double latitude = 0.0, longitude = 0.0;
    final Calendar calendar = Calendar.getInstance();
    private Button btnSeleccionarFecha;
    private EditText editTextFecha;
    private EditText editTextHora;
    private LinearLayout layout;

    /**
     * The arguments are read again at save time from getArguments(), so they survive the fragment
     * being recreated. idDespacho and stopId go to the presenter, position goes back to the host,
     * and onConfirm picks the mode.
     */
    public static UpdateContenedoresDialogFragment newInstance(int position, boolean showEditText, String idDespacho, String stopId, boolean onConfirm) {
        UpdateContenedoresDialogFragment fragment = new UpdateContenedoresDialogFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putBoolean("showEditText", showEditText);
        args.putString("idDespacho", idDespacho);
        args.putString("stopId", stopId);
        args.putBoolean("onConfirm", onConfirm);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement the callback, otherwise attaching fails immediately
        // with ClassCastException.
        if (context instanceof OnBultosEnteredListener) {
            listener = (OnBultosEnteredListener) context;
        } else {
            throw new ClassCastException(context.toString() + " must implement OnBultosEnteredListener");
        }
    }

    public interface OnBultosEnteredListener {
        /**
         * Used in confirm mode, where no package count is entered.
         */
        void onBultosEntered(int position);
        /**
         * The date is formatted as yyyy/MM/dd and the time as 24-hour HH:mm, both taken from the
         * device clock at the moment of saving.
         */
        void onBultosEnteredPartial(int position, int bultosArribados, String fecha, String hora);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are configured before the presenter starts, so the RecyclerView already has
        // its layout manager and spacing when the presenter delivers an adapter through
        // setGallery.
        setupViews();
        // The presenter's openCamera callback and the capture result handler both depend on this
        // manager.
        multimediaManager = new MultimediaManager(requireContext());
        model = new ViewModelProvider(requireActivity()).get(ManageDropShipmentViewModel.class);
        presenter = new DSFotoPaquetePresenter(this, model);
        presenter.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update_contenedores, container, false);

        storeProfileViewModel = new ViewModelProvider(requireActivity()).get(StoreProfileViewModel.class);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        // The location request starts as the view is built, so a fix can arrive while the user
        // takes photos and fills the form.
        checkLocationPermissions();

        editTextBultos = view.findViewById(R.id.txtBultosArribados);
        btnGuardar = view.findViewById(R.id.btnGuardar);
        gallery = view.findViewById(R.id.gallery_recycler_view);
        msgError = view.findViewById(R.id.msg_error_text);
        toolbar = view.findViewById(R.id.toolbar);
        layout = view.findViewById(R.id.layout1);

        // Confirm mode hides this block, matching validateInputs, which skips the package count in
        // that mode.
        if (getArguments().getBoolean("onConfirm")) {
            layout.setVisibility(View.GONE);
        } else {
            editTextBultos.requestFocus();
        }
        return view;
    }

    private final ActivityResultLauncher<Intent> startImageCaptureForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled or failed capture is ignored, so no gallery entry is added.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The manager yields the picture it captured into the file prepared in
                    // openCamera, and the presenter processes that result.
                    this.presenter.subscribeToCompletableProcessDataImage(this.multimediaManager.onSuccessResultTakingPicture());
            }
    });

    private DSFotoPaquetePresenter presenter;
    private MultimediaManager multimediaManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_RutaActivity);
    }

    /* Metodos de DSFotoPaqueteView y OnGalleryListener */


    @Override
    public void onButtonClick(int position) {
        // A pending error message is hidden as soon as the user starts another photo action.
        msgError.setVisibility(View.GONE);
        presenter.onTakePhotoClick(position);
    }

    @Override
    public void onDeleteImageClick(int position) {
        // The presenter decides the next step and can call back showConfirmDeletePhotoModal before
        // anything is removed.
        presenter.onDeletePhotoClick(position);
    }

    @Override
    public void notifyGalleryItemInserted(int position) {
        // getAdapter() is null until setGallery has run. The resulting exception is only logged,
        // so an early insert notice is dropped.
        try {
            gallery.getAdapter().notifyItemInserted(position);
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void notifyGalleryItemRemoved(int position) {
        try {
            gallery.getAdapter().notifyItemRemoved(position);
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void setGallery(List<GalleryWrapperItem> items) {
        try {
            // Each call builds a fresh adapter with this fragment as the click listener, replacing
            // any earlier adapter and its items.
            GalleryAdapter galleryAdapter = new GalleryAdapter(items, this);
            gallery.setAdapter(galleryAdapter);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openCamera(String folder, String name) {
        // The target file is prepared first so the capture intent built next writes into it, and
        // the result handler can read it back.
        multimediaManager.generateFileForTakePicture(folder, name);
        startImageCaptureForResult.launch(multimediaManager.getIntentImageCapture());
    }

    @Override
    public void showConfirmDeletePhotoModal(int position) {
        ModalHelper.getBuilderAlertDialog(getActivity())
                .setTitle(R.string.activity_detalle_ruta_title_eliminar_galeria)
                .setMessage(R.string.activity_detalle_ruta_message_eliminar_galeria)
                .setPositiveButton(R.string.text_eliminar, (dialogInterface, i) -> presenter.onConfirmDeleteImage(position))
                .setNegativeButton(R.string.text_cancelar, null)
                .show();
    }

    @Override
    public void showMsgError(String message) {
        // showMsgError and showMsg write to the same banner. A tap hides it, as set up in
        // setupViews.
        msgError.setText(message);
        msgError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMsg(String message) {
        msgError.setText(message);
        msgError.setVisibility(View.VISIBLE);
    }

    @Override
    public void setInfoPhotos(List<PhotoUploadData> dataPhoto) {
        // Keeps the presenter's list so the save button can pass it to uploadImagePlanViaje.
        this.dataPhoto = dataPhoto;
    }

    @Override
    public void closeOnRegister() {

    }

    @Override
    public Context getViewContext() {
        return requireContext();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog is built, so it is stretched to the full screen
        // here rather than at creation time.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private void setupViews() {
        toolbar.setTitle("Editar");
        toolbar.setNavigationIcon(R.drawable.ic_back);

        toolbar.setNavigationOnClickListener((view) -> dismiss());
        // Three columns with a spacing of 2 dp converted to pixels for the current display.
        gallery.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        gallery.setHasFixedSize(true);
        gallery.addItemDecoration(new GridSpaceItemDecoration(3, MetricsUtils.dpToPx(getActivity(), 2), true));
        msgError.setOnClickListener((view) -> view.setVisibility(View.GONE));

        btnGuardar.setOnClickListener(v -> {
            if (validateInputs()) {
                msgError.setVisibility(View.GONE);
                // Both coordinates must be non-zero. With the default 0.0 values, the user sees a
                // toast and the dialog closes without saving.
                if (latitude != 0.0 && longitude != 0.0) {
                    if (getArguments().getBoolean("onConfirm")) {
                        // A false return from the presenter leaves the dialog open and skips both
                        // the upload and the host notification.
                        if (presenter.onSaveButtonClickPlanViaje(getArguments().getString("idDespacho"),
                                getArguments().getString("stopId"), latitude,  longitude)) {
                            presenter.uploadImagePlanViaje(dataPhoto);
                            listener.onBultosEntered(getArguments().getInt("position"));
                            dismiss();
                        }
                    } else {
                        // validateInputs has already ensured the field is not blank in this mode.
                        int bultosArribados = Integer.parseInt(editTextBultos.getText().toString());
                        // A single timestamp feeds both strings, so the date and the time always
                        // describe the same moment.
                        LocalDateTime ahora = LocalDateTime.now();
                        String fecha = ahora.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
                        String hora = ahora.format(DateTimeFormatter.ofPattern("HH:mm"));
                        if (listener != null){
                            if (presenter.onSaveButtonClickPlanViaje(getArguments().getString("idDespacho"),
                                    getArguments().getString("stopId"), latitude, longitude)) {
                                presenter.uploadImagePlanViaje(dataPhoto);
                                listener.onBultosEnteredPartial(getArguments().getInt("position"), bultosArribados,
                                        fecha, hora);
                                dismiss();

                            }
                        }
                    }
                } else {
                    Toast.makeText(getViewContext(), "Ubicación no concedida. Por favor active su ubicación.", Toast.LENGTH_LONG).show();
                    // Closing here discards whatever was entered or photographed in this dialog.
                    dismiss();
                }
            }
        });
    }

    private void showListaVuelos(ArrayList<PlanListaVueloItem> data) {
        this.dataVuelo = data;
        List<SpinnerItem> items = new ArrayList<>();
        // The placeholder sits at index 0 with an empty id, so choosing it resets selectedValue to
        // an empty string.
        items.add(new SpinnerItem("Ingrese el vuelo", ""));

        for (PlanListaVueloItem item : data) {
            items.add(new SpinnerItem(item.getNombreVuelo(), item.getIdVuelo()));
        }

        // ArrayAdapter shows each element through toString, which SpinnerItem overrides to return
        // the flight name.
        ArrayAdapter<SpinnerItem> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerVuelo.setAdapter(adapter);

        spinnerVuelo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SpinnerItem selectedItem = (SpinnerItem) parent.getItemAtPosition(position);
                // Only a non-empty id counts as a choice. The placeholder leaves selectedValue as
                // an empty string.
                if (!selectedItem.id.isEmpty()) {
                    selectedValue = selectedItem.id;
                } else {
                    selectedValue = "";
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Toast.makeText(getContext(), "Por favor, seleccione un vuelo", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Pairs a display name with an id, so the spinner can show names while the selection handler
     * reads the id.
     */
    private static class SpinnerItem {
        String nombre;
        String id;

        SpinnerItem(String nombre, String id) {
            this.nombre = nombre;
            this.id = id;
        }

        @Override
        public String toString() {
            return nombre;
        }
    }

    private boolean validateInputs() {
        boolean isValid = true;

        // The package count is required only outside confirm mode, where its field is visible.
        if (!getArguments().getBoolean("onConfirm") && editTextBultos.getText().toString().trim().isEmpty()) {
            editTextBultos.setError("Campo requerido");
            editTextBultos.requestFocus();
            isValid = false;
        }

        return isValid;
    }

    private void showDatePickerDialog() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.date_picker_theme, (datePicker, selectedYear, selectedMonth, selectedDay) -> {
            // Calendar months start at 0, hence the +1. Parts are not zero-padded, so month index
            // 2 with day 5 becomes ".../3/5".
            String fechaSeleccionada = selectedYear + "/" + (selectedMonth + 1) + "/" + selectedDay;
            editTextFecha.setText(fechaSeleccionada);
        }, year, month, day);

        // The button colours are set on show because getButton returns null before the dialog is
        // displayed.
        datePickerDialog.setOnShowListener(dialog -> {
            datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.red));
            datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
        });

        datePickerDialog.show();
    }

    private void getListaVuelos() {
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                JSONArray jArray;
                JSONObject jObject;
                try {
                    // The "success" flag chooses between reading "data" and showing the server's
                    // "msg_error" text.
                    boolean success = response.getBoolean("success");
                    if (success) {
                        jArray = response.getJSONArray("data");
                        ArrayList<PlanListaVueloItem> dataVuelo = new ArrayList<>();
                        // Each element must contain both "vuelo_id" and "nombre_vuelo". A missing
                        // key throws JSONException and ends the loop.
                        for (int i = 0; i < jArray.length(); i++) {
                            jObject = jArray.getJSONObject(i);
                            dataVuelo.add(new PlanListaVueloItem(
                                    jObject.getString("vuelo_id"),
                                    jObject.getString("nombre_vuelo")
                            ));
                        }


                    } else {
                        BaseModalsView.showToast(view.getContextView(), response.getString("msg_error"), Toast.LENGTH_LONG);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.setVisibilitySwipeRefreshLayout(false);
                    BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(VolleyError error) {
                view.setVisibilitySwipeRefreshLayout(false);
                BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_LONG);
            }
        };

        // The stored user id is the only request parameter, and it is an empty string when the
        // preference is not set.
        GestionPlanViajeInteractor.getPlanListaVuelo(new String[]{
                Preferences.getInstance().getString("idUsuario", "")
        }, requestCallback);
    }

}
