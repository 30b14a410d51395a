/*
 * Collects package photos for one screen and sends them down one of three paths. The drop-shipment
 * path sends a register or guide-creation request, then saves each photo as a local Imagen record.
 * The travel-plan path uploads each photo to Google Cloud Storage and builds per-photo log
 * entries. The discharge path sends the photos with an entry or exit request through
 * ControlDescargasInteractor. Photos arrive through subscribeToCompletableProcessDataImage, whose
 * observer appends each one to both pictures and gallery. Rx work runs on the io scheduler and is
 * observed on the main thread, and every subscription joins one CompositeDisposable that onDestroy
 * disposes.
 */
package com.zenverex.pyp.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.AppResources;
import com.zenverex.pyp.model.ManageDropShipmentViewModel;
import com.zenverex.pyp.model.entity.Imagen;
import com.zenverex.pyp.model.interactor.ControlDescargasInteractor;
import com.zenverex.pyp.model.interactor.DropShipmentCounterInteractor;
import com.zenverex.pyp.model.interactor.GestionPlanViajeInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.model.util.GoogleCloudStorageUtil;
import com.zenverex.pyp.services.MainService;
import com.zenverex.pyp.ui.model.ControlDescargasItem;
import com.zenverex.pyp.ui.model.GalleryButtonItem;
import com.zenverex.pyp.ui.model.GalleryPhotoItem;
import com.zenverex.pyp.ui.model.GalleryWrapperItem;
import com.zenverex.pyp.ui.model.PhotoUploadData;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.LocationUtils;
import com.zenverex.pyp.util.MultimediaManager;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.DSFotoPaqueteView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DSFotoPaquetePresenter {

    private DSFotoPaqueteView view;
    private ManageDropShipmentViewModel model;
    private final CompositeDisposable compositeDisposable;
    /**
     * Processed photos in capture order; they line up with gallery shifted by one, so
     * pictures.get(i) is shown at gallery index i + 1.
     */
    private List<MultimediaManager.Picture> pictures = new ArrayList<>();
    /**
     * Reused buffer that the two discharge requests refill from pictures just before each call, so
     * the interactor gets a separate list rather than the live one.
     */
    List<MultimediaManager.Picture> pictureList = new ArrayList<>();
    /**
     * Adapter items for the view: the camera button at index 0, added by init, followed by one
     * GalleryPhotoItem per photo.
     */
    private List<GalleryWrapperItem> gallery = new ArrayList<>();
    /**
     * Log entries built by uploadPhotosToCloud; cleared at the start of each call and then handed
     * to the view through setInfoPhotos.
     */
    private List<PhotoUploadData> uploadDataList = new ArrayList<>();

    public DSFotoPaquetePresenter(DSFotoPaqueteView view, ManageDropShipmentViewModel model) {
        this.view = view;
        this.model = model;
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * Must run before any photo is added so the camera button takes index 0, which the index - 1
     * offset in onConfirmDeleteImage and the size limit in canTakePhoto both rely on.
     */
    public void init() {
        GalleryButtonItem cameraButtonItem = new GalleryButtonItem(R.drawable.ic_camera_grey);
        gallery.add(cameraButtonItem);
        view.setGallery(gallery);
    }

    /**
     * Cancels pending uploads, image processing and image saving; once the composite is disposed,
     * any disposable added to it later is disposed immediately.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }

    public void onTakePhotoClick(int index) {
        // The limit is checked against gallery, which counts the camera button as well as the
        // photos.
        if (canTakePhoto()) {
            view.openCamera(model.getIdGuia().getValue(), "");
        } else {
            view.showMsgError(view.getViewContext().getString(R.string.activity_detalle_ruta_message_no_puede_tomar_foto));
        }
    }

    public void onDeletePhotoClick(int index) {
        view.showConfirmDeletePhotoModal(index);
    }

    public void onConfirmDeleteImageClick(int index) {
        gallery.remove(index);
        view.notifyGalleryItemRemoved(index);
    }

    /**
     * Callers pass photo indexes of 1 or more, because index 0 is the camera button and has no
     * entry in pictures.
     */
    public void onConfirmDeleteImage(int index) {
        gallery.remove(index);
        // The gallery holds the camera button first, so its photo at index is picture index - 1.
        pictures.remove(index - 1);
        view.notifyGalleryItemRemoved(index);
    }

    /**
     * Needs at least one photo. A missing seller id, whether null or empty, leads to
     * requestRegisterDropShipment for an existing guide; otherwise requestCreateGuia asks the
     * server to create guides first. Both paths end in saveImages.
     */
    public void onRegisterButtonClick() {
        if (pictures.size() == 0) {
            view.showMsgError("Debes tomar una foto como mínimo para continuar con el registro.");
            return;
        }

        if (TextUtils.isEmpty(model.getIdSeller().getValue())) {
            requestRegisterDropShipment();
        } else {
            requestCreateGuia();
        }
    }

    /**
     * Returns false and shows an error when there are no photos; otherwise it returns whatever
     * uploadPhotosToCloud returns.
     */
    public boolean onSaveButtonClickPlanViaje(String stopId, String guiaNumero, double latitud, double longitud ){
        if (pictures.isEmpty()) {
            view.showMsgError("Debes tomar una foto como mínimo para continuar con el registro.");
            return false;
        }

        return uploadPhotosToCloud(stopId, guiaNumero, latitud, longitud);
    }

    /**
     * Registers the entry side of a discharge. It needs at least two photos and a non-empty
     * dataList, because only the first item supplies the unit id and the person id; an empty list
     * throws before any request is sent.
     */
    public void requestRegistroIngresoDescarga(List<ControlDescargasItem> dataList, String comentario){

        if (pictures.size() < 2) {
            BaseModalsView.showToast(view.getViewContext(), "Debes tomar 2 fotos como mínimo para continuar con el registro.", Toast.LENGTH_LONG);
            return;
        }

        // On a success flag it shows the server message and closes the screen; a false flag shows
        // msg_error. A parse failure or a Volley error dismisses the progress dialog and shows a
        // generic message.
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getBoolean("success")) {
                        BaseModalsView.showToast(view.getViewContext(), response.getString("message"), Toast.LENGTH_LONG);
                        view.closeOnRegister();

                    } else {
                        BaseModalsView.showToast(view.getViewContext(), response.getString("msg_error"), Toast.LENGTH_LONG);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.dismissProgressDialog();

                    BaseModalsView.showToast(
                            view.getViewContext(),
                            view.getViewContext().getString(R.string.json_object_exception),
                            Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();

                view.dismissProgressDialog();
                BaseModalsView.showToast(
                        view.getViewContext(),
                        view.getViewContext().getString(R.string.volley_error_message),
                        Toast.LENGTH_LONG);
            }
        };

        // Copies the current photos into the shared buffer, so later changes to pictures do not
        // alter the list passed for this request.
        pictureList.clear();
        pictureList.addAll(pictures);

        // The entry request passes the literal "8" in the third position, while
        // requestRegistroSalidaDescarga passes "9" there; otherwise the two calls build the same
        // arguments.
        ControlDescargasInteractor.registrarDescarga(
                pictureList,
                dataList.get(0).getIdUnidad(),
                "8",
                dataList.get(0).getPerId(),
                comentario.isEmpty() ? "" : comentario ,
                view.getViewContext(),
                requestCallback);
    }


    /**
     * Registers the exit side of a discharge with the same two-photo check, first-item ids and
     * callback handling as requestRegistroIngresoDescarga. The differences are the "9" argument
     * and the comment being passed through unchanged.
     */
    public void requestRegistroSalidaDescarga(List<ControlDescargasItem> dataList, String comentario){

        if (pictures.size() < 2) {
            BaseModalsView.showToast(view.getViewContext(), "Debes tomar 2 fotos como mínimo para continuar con el registro.", Toast.LENGTH_LONG);
            return;
        }

        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getBoolean("success")) {
                        BaseModalsView.showToast(view.getViewContext(), response.getString("message"), Toast.LENGTH_LONG);
                        view.closeOnRegister();

                    } else {
                        BaseModalsView.showToast(view.getViewContext(), response.getString("msg_error"), Toast.LENGTH_LONG);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.dismissProgressDialog();

                    BaseModalsView.showToast(
                            view.getViewContext(),
                            view.getViewContext().getString(R.string.json_object_exception),
                            Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();

                view.dismissProgressDialog();
                BaseModalsView.showToast(
                        view.getViewContext(),
                        view.getViewContext().getString(R.string.volley_error_message),
                        Toast.LENGTH_LONG);
            }
        };

        pictureList.clear();
        pictureList.addAll(pictures);

        ControlDescargasInteractor.registrarDescarga(
                pictureList,
                dataList.get(0).getIdUnidad(),
                "9",
                dataList.get(0).getPerId(),
                comentario ,
                view.getViewContext(),
                requestCallback);
    }

    /**
     * Starts one Cloud Storage upload per photo and records a PhotoUploadData entry for each
     * photo. It returns true as soon as every upload has been subscribed, not when they finish. An
     * upload that fails later shows a toast naming its file, and the log entries are still sent to
     * the view.
     */
    public boolean uploadPhotosToCloud(String stopId, String guiaNumero, double latitud, double longitud) {
        uploadDataList.clear();
        // 1. Inicializar el cliente de Google Cloud Storage
        AppResources app = AppResources.getInstance(view.getViewContext());
        // Re-initialises the storage client with the credentials stream on every call, before the
        // util instance below is created.
        GoogleCloudStorageUtil.initialize(
                app.getCredentialsInputStream()
        );

        GoogleCloudStorageUtil cloudStorageUtil = new GoogleCloudStorageUtil();

        // Obtener la fecha y hora actual
        LocalDateTime now = LocalDateTime.now();
        // The folder and file date come from the moment of the call, in yyyyMMdd form, while the
        // log entry stores the same date as yyyy/MM/dd.
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd");
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd");
        DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HHmmss");
        DateTimeFormatter timeFormatter2 = DateTimeFormatter.ofPattern("HH:mm:ss");

        String date = now.format(dateFormatter);
        String dateTime = now.format(dateTimeFormatter);

        try {
            for (MultimediaManager.Picture picture : pictures) {
                // Obteniendo el path, hora y fecha de captura de la imagen.

                String photoPath = picture.getFile().getAbsolutePath();
                // From here on, now holds the photo's own capture time, so the HHmmss part of the
                // name reflects when the photo was taken rather than when it was uploaded.
                now = picture.getCreationDateTime();

                String time = now.format(timeFormatter);
                // Example: stopId S1 and a photo taken at 14:30:05 give
                // fotos_uranio/<yyyyMMdd>/S1_<yyyyMMdd>_143005.jpg for the upload path, and
                // S1_<yyyyMMdd>_143005.jpg for the log name.
                String targetFilePath = "fotos_uranio/" + date + "/" + stopId + "_" + date + "_" + time + ".jpg";
                String targetFileNameLog = stopId + "_" + date + "_" + time + ".jpg";

                String timeTimeStamp = now.format(timeFormatter2);

                // Agregar al log de registro de fotos de Google Storage
                PhotoUploadData photoUploadData = new PhotoUploadData(
                        guiaNumero,
                        targetFileNameLog,
                        dateTime,
                        timeTimeStamp,
                        latitud,
                        longitud);
                // The entry is added before its upload is started, so uploadDataList lists every
                // photo, even one whose upload fails later.
                uploadDataList.add(photoUploadData);


                // 2. Subir la foto a Google Cloud Storage
                compositeDisposable.add(
                        cloudStorageUtil.uploadFile(photoPath, targetFilePath)
                                .subscribeOn(Schedulers.io()) // Subir la imagen en un hilo de E/S
                                .observeOn(AndroidSchedulers.mainThread()) // Observar en el hilo principal para actualizar el UI
                                .subscribe(
                                        // Caso de éxito
                                        () -> {
                                        },
                                        // Caso de error
                                        throwable -> {
                                            // Manejo del error, por ejemplo, mostrar un Toast
                                            BaseModalsView.showToast(
                                                    view.getViewContext(),
                                                    "Error al subir la foto a Google Storage: " + targetFileNameLog,
                                                    Toast.LENGTH_LONG);
                                        }
                                )
                );
            }
            // Runs once the loop has launched every upload, and passes the view the complete list
            // of log entries.
            view.setInfoPhotos(uploadDataList);
            return true;
        } catch (Exception e) {
            // Only exceptions thrown while the loop runs reach this point, for example while
            // reading a photo's file or its time; the method then returns false without calling
            // setInfoPhotos.
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Shows the progress dialog and runs the photo-processing task on the io scheduler;
     * ProcessDataImageObserver dismisses the dialog and adds the result to the screen.
     */
    public void subscribeToCompletableProcessDataImage(Single<MultimediaManager.Picture> task) {
        view.showProgressDialog("");

        Single<MultimediaManager.Picture> completableProcess = task
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        compositeDisposable.add(
                completableProcess.subscribeWith(new ProcessDataImageObserver())
        );
    }

    private boolean canTakePhoto() {
        // Example: with the button and nine photos the size is 10, so one more photo is allowed;
        // with ten photos the size is 11 and the check fails, capping the gallery at ten photos.
        return gallery.size() <= 10;
    }

    /**
     * Sends one request per log entry, each with its own callback. A false success flag produces a
     * toast naming that entry's image, while a parse failure or a Volley error dismisses the
     * progress dialog and shows a generic message.
     */
    public void uploadImagePlanViaje(List<PhotoUploadData> data){

        for (PhotoUploadData item : data){
            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (!response.getBoolean("success")) {
                            BaseModalsView.showToast(
                                    view.getViewContext(),
                                    "Error al registrar la foto" + item.getNombreImg() + "\n" + response.getString("msg_error"),
                                    Toast.LENGTH_LONG);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.dismissProgressDialog();

                        BaseModalsView.showToast(
                                view.getViewContext(),
                                view.getViewContext().getString(R.string.json_object_exception),
                                Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();

                    view.dismissProgressDialog();
                    BaseModalsView.showToast(
                            view.getViewContext(),
                            view.getViewContext().getString(R.string.volley_error_message),
                            Toast.LENGTH_LONG);
                }
            };

            // Array order is stop id, image name, the literal "1", date, time, latitude, longitude
            // and the stored user id; a missing user id is sent as an empty string.
            GestionPlanViajeInteractor.imagenPlanViaje(
                    new String[]{
                            item.getStopId(),
                            item.getNombreImg(),
                            "1",
                            item.getFechaImg(),
                            item.getHoraImg(),
                            String.valueOf(item.getLatitude()),
                            String.valueOf(item.getLongitude()),
                            Preferences.getInstance().getString("idUsuario", "")
                    },
                    requestCallback
            );
        }
    }

    /**
     * Receives each processed photo on the main thread and appends it to pictures and gallery
     * together, which keeps the one-place offset between the two lists.
     */
    private class ProcessDataImageObserver extends DisposableSingleObserver<MultimediaManager.Picture> {
        @Override
        public void onSuccess(MultimediaManager.Picture picture) {
            view.dismissProgressDialog();

            pictures.add(picture);
            GalleryPhotoItem image = new GalleryPhotoItem(picture.getFile().getAbsolutePath());
            gallery.add(image);
            // The new item is the last in gallery, so the view is told about an insertion at size
            // - 1.
            view.notifyGalleryItemInserted(gallery.size() - 1);
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();

            view.dismissProgressDialog();
            view.showMsgError("Lo sentimos, ocurrió un error al procesar la foto, intentalo de nuevo.");
        }
    }

    /**
     * Registers an existing drop shipment and, on success, saves the photos against the single
     * guide id held in the model. A server refusal shows the error code, plus msg_error when it is
     * not empty.
     */
    private void requestRegisterDropShipment() {
        view.showProgressDialog("");

        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getBoolean("success")) {
                        List<String> trackingNumbers = new ArrayList<>();
                        // This path has exactly one tracking number, the model's guide id, which
                        // becomes the only guia_id in the image payload.
                        trackingNumbers.add(model.getIdGuia().getValue());

                        // Saving is chained inside the success callback, so the progress dialog
                        // stays open until SaveImagesObserver closes it.
                        Completable saveImages = saveImages(trackingNumbers)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());

                        compositeDisposable.add(saveImages.subscribeWith(new SaveImagesObserver()));

                    } else {
                        String error = "Lo sentimos, ocurrió un error al registrar los envíos. Por favor, inténtalo de nuevo.\n" +
                                "Código: " + response.getString("code_error");

                        if (!response.getString("msg_error").isEmpty()) {
                            error = error + " (" + response.getString("msg_error") + ")";
                        }

                        view.dismissProgressDialog();
                        view.showMsgError(error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.dismissProgressDialog();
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

        // Ids the model lacks, null or empty, are sent as "0", while the matching email and phone
        // values are sent as they stand.
        DropShipmentCounterInteractor.register(
                new String[]{
                        model.getTrackingNumber().getValue(),
                        String.valueOf(model.getPaquetes().getValue()),
                        TextUtils.isEmpty(model.getNotifyIdContact().getValue()) ? "0" : model.getNotifyIdContact().getValue(),
                        model.getNotifyEmail().getValue(),
                        TextUtils.isEmpty(model.getNotifyIdPhone1().getValue()) ? "0" : model.getNotifyIdPhone1().getValue(),
                        model.getNotifyPhone1().getValue(),
                        TextUtils.isEmpty(model.getNotifyIdPhone2().getValue()) ? "0" : model.getNotifyIdPhone2().getValue(),
                        model.getNotifyPhone2().getValue(),
                        Preferences.getInstance().getString("idUsuario", "")
                },
                requestCallback
        );
    }

    /**
     * Asks the server to create guides, stores their guia values on the model as the tracking
     * number, then saves the photos against the returned gui_numero values.
     */
    private void requestCreateGuia() {
        view.showProgressDialog("");

        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getBoolean("success")) {
                        JSONArray trackingNumbers = response.getJSONArray("data");
                        String paquetes = "";

                        List<String> guideNumbers = new ArrayList<>();

                        // Example: data holding guia G1 and G2 with gui_numero N1 and N2 gives the
                        // tracking text G1\nG2, with no trailing newline, and guideNumbers [N1,
                        // N2]. An empty array gives empty text and an empty list.
                        for (int i = 0; i < trackingNumbers.length(); i++) {
                            JSONObject data = trackingNumbers.getJSONObject(i);
                            paquetes += data.getString("guia");

                            if (i < trackingNumbers.length() - 1) {
                                paquetes += "\n";
                            }

                            guideNumbers.add(data.getString("gui_numero"));
                        }

                        model.setTrackingNumber(paquetes);

                        Completable saveImages = saveImages(guideNumbers)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());

                        compositeDisposable.add(saveImages.subscribeWith(new SaveImagesObserver()));
                    } else {
                        String error = "Lo sentimos, ocurrió un error al registrar los envíos. Por favor, inténtalo de nuevo.\n" +
                                "Código: " + response.getString("code_error");

                        if (!response.getString("msg_error").isEmpty()) {
                            error = error + " (" + response.getString("msg_error") + ")";
                        }

                        view.dismissProgressDialog();
                        view.showMsgError(error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.dismissProgressDialog();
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


        // As in requestRegisterDropShipment, a missing client id is sent as "0"; the other client
        // fields are sent as they are.
        DropShipmentCounterInteractor.createGuia(
                new String[]{
                        model.getIdService().getValue(),
                        String.valueOf(model.getPaquetes().getValue()),
                        TextUtils.isEmpty(model.getClientId().getValue()) ? "0" : model.getClientId().getValue(),
                        model.getClientDNI().getValue(),
                        model.getClientName().getValue(),
                        model.getClientPhoneNumber().getValue(),
                        model.getClientEmail().getValue(),
                        model.getClientTrackingNumber().getValue(),
                        Preferences.getInstance().getString("idUsuario", "")
                },
                requestCallback
        );
    }

    /**
     * Builds one Imagen record for each photo and saves it, all of them sharing the same JSON
     * payload of guide ids. Completable.create sends an exception thrown inside the lambda to
     * onError, so a failed save reaches SaveImagesObserver.onError.
     */
    private Completable saveImages(List<String> trackingNumbers) {
        return Completable.create(emitter -> {
            // The seller check here matches the one in onRegisterButtonClick: 101 goes with the
            // register path and 102 with the guide-creation path.
            int chkId = TextUtils.isEmpty(model.getIdSeller().getValue()) ? 101 : 102;
            String payload = preparePayloadForImages(trackingNumbers);

            // Each record gets the photo's file name and path, its capture time as epoch
            // milliseconds in the device's default zone, and the current location.
            pictures.stream().forEach(picture ->
                    new Imagen(
                            Preferences.getInstance().getString("idUsuario", ""),
                            "",
                            "",
                            picture.getFile().getName(),
                            picture.getFile().getAbsolutePath(),
                            payload,
                            picture.getCreationDateTime().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                            LocationUtils.getLatitude(),
                            LocationUtils.getLongitude(),
                            100,
                            chkId,
                            100
                    ).save()
            );

            // Completes only after every save has returned, which lets SaveImagesObserver move on
            // to the next step.
            emitter.onComplete();
        });
    }

    /**
     * Example: guide ids [A, B] with no seller id give
     * [{"guia_id":"A","chk_id":"67"},{"guia_id":"B","chk_id":"67"}]; with a seller id, chk_id
     * becomes "78".
     */
    private String preparePayloadForImages(List<String> trackingNumbers) {
        try {
            JSONArray payload = new JSONArray();

            for (int i = 0; i < trackingNumbers.size(); i++) {
                JSONObject item = new JSONObject();
                item.put("guia_id", trackingNumbers.get(i));
                item.put("chk_id", TextUtils.isEmpty(model.getIdSeller().getValue()) ? "67" : "78");
                payload.put(item);
            }

            return payload.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached only when building the JSON fails, in which case every image is saved with an
        // empty payload.
        return "";
    }

    /**
     * True only when every value parses as true; Boolean.parseBoolean accepts only "true" in any
     * letter case and gives false for null. For example, [true, TRUE] passes, [true, yes] fails,
     * and an empty list passes.
     */
    public static boolean validateProcess(List<String> data) {
        for (String value : data) {
            boolean process = Boolean.parseBoolean(value);

            if (!process) {
                return false;
            }
        }

        return true;
    }

    /**
     * Ends the drop-shipment flow once every image is saved: it closes the dialog, makes sure
     * MainService is running, and moves the model to COMPLETED. A failure leaves the step
     * unchanged and shows an error.
     */
    private class SaveImagesObserver extends DisposableCompletableObserver {
        @Override
        public void onComplete() {
            view.dismissProgressDialog();

            startMainService();
            model.setNextStep(ManageDropShipmentViewModel.Step.COMPLETED);
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();

            view.dismissProgressDialog();
            view.showMsgError("Lo sentimos, ocurrió un error al guardar las fotos, intentalo de nuevo.");
        }

        /**
         * Starts MainService through ContextCompat.startForegroundService only when CommonUtils
         * reports it is not running, so a second completion does not send another start request.
         */
        private void startMainService() {
            if (!CommonUtils.isServiceRunning(view.getViewContext(), MainService.class)) {
                Log.d("ACTIVITY", "INICIANDO SERVICIO PRINCIPAL");
                Intent serviceIntent = new Intent(view.getViewContext(), MainService.class);
                ContextCompat.startForegroundService(view.getViewContext(), serviceIntent);
            } else {
                Log.d("ACTIVITY", "ACTUALMENTE YA ESTA INICIADO EL SERVICIO PRINCIPAL");
            }
        }
    }
}
