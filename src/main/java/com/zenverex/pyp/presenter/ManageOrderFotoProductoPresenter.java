/*
 * Handles the product-photo step of order management. On init it refreshes the last known location
 * and, in the background, deletes stored image rows whose files are gone. It then builds the
 * gallery from the guide's remaining images. The gallery starts with a camera button entry
 * followed by the photo entries, which is why photo counts subtract one. New photos arrive as an
 * RxJava Single that is processed off the main thread; each result is appended to the gallery and
 * saved as a row, and pending work is disposed in onDestroy. Moving to the next step requires at
 * least the minimum photo count given in the arguments.
 */
package com.zenverex.pyp.presenter;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.orm.util.NamingHelper;
import com.zenverex.pyp.R;
import com.zenverex.pyp.application.Configuration;
import com.zenverex.pyp.model.entity.Imagen;
import com.zenverex.pyp.model.interactor.RetiroTiendaInteractor;
import com.zenverex.pyp.ui.ManageOrderActivity;
import com.zenverex.pyp.ui.model.GalleryButtonItem;
import com.zenverex.pyp.ui.model.GalleryPhotoItem;
import com.zenverex.pyp.ui.model.GalleryWrapperItem;
import com.zenverex.pyp.urbanocore.common.AsyncTaskCoroutine;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.FileUtils;
import com.zenverex.pyp.util.LocationUtils;
import com.zenverex.pyp.util.MultimediaManager;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.ManageOrderFotoView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public class ManageOrderFotoProductoPresenter extends AbstractManageOrderPhotoPresenter {

    public static final String TAG = "ManageOrderFotoProductoPresenter";

    private final ManageOrderFotoView view;
    //list gallery
    private List<GalleryWrapperItem> gallery = new ArrayList<>();
    //list database
    private List<Imagen> dbImages = new ArrayList<>();
    //Recupera los bundle enviados desde ActivityView o FragmentView
    private Bundle args;

    /**
     * Holds every photo-processing subscription so onDestroy can cancel them together; results
     * that arrive after that are dropped.
     */
    private final CompositeDisposable compositeDisposable;


    public ManageOrderFotoProductoPresenter(ManageOrderFotoView view, Bundle args) {
        this.view = view;
        this.args = args;
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void init() {
        view.setTitle("Fotos del producto");
        //Obtenemos la última ubicación conocida (FLP API)
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(Configuration.getAppContext());
        // The location is only cached for later image rows; the gallery load below does not wait
        // for it, so early photos may carry an older position.
        fusedLocationClient.getLastLocation().addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult() != null) {
                Location lastLocation = task.getResult();
                LocationUtils.setCurrentLocation(lastLocation);
            }
        });
        //Verificar la existencia de las imagenes tomadas
        new VerifyExistImagesOnDeviceTask().execute();
    }

    @Override
    public void onTakePhotoClick(int position) {
        if (canTakePhoto()) {
            // The position is not used; the guide id is passed as text along with an empty second
            // argument.
            view.openCamera(String.valueOf(args.getInt("idGuia")), "");
        } else {
            view.showSnackBar(R.string.activity_detalle_ruta_message_no_puede_tomar_foto);
        }
    }

    @Override
    public void onDeletePhotoClick(int position) {
        BaseModalsView.showAlertDialog(view.getViewContext(),
                R.string.activity_detalle_ruta_title_eliminar_galeria,
                R.string.activity_detalle_ruta_message_eliminar_galeria,
                R.string.text_aceptar,
                (dialog, which) -> deleteImageFromGalery(position),
                R.string.text_cancelar,
                null);
    }

    @Override
    public void subscribeToCompletableProcessDataImage(Single<MultimediaManager.Picture> singlePicture) {
        view.showProgressDialog("");
        // Processing runs on the IO scheduler and the observer runs on the main thread, where it
        // can update the view.
        Single<MultimediaManager.Picture> multimediaManagerSingle = singlePicture
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(multimediaManagerSingle.subscribeWith(new ProcessDataImageObserver()));
    }

    @Override
    public void onNextButtonClick() {
        if (validateFotosProducto()) {
            ((ManageOrderActivity)view.getViewContext()).showNextStepManageOrder(args);
        }
    }

    @Override
    public void onDestroy() {
        compositeDisposable.dispose();
    }

    private class ProcessDataImageObserver extends DisposableSingleObserver<MultimediaManager.Picture> {
        @Override
        public void onSuccess(MultimediaManager.Picture picture) {
            view.dismissProgressDialog();
            // New photos go after the existing ones, so the inserted index is the last one: with
            // the button and two photos, the new item lands at index 3.
            GalleryPhotoItem item = new GalleryPhotoItem(picture.getFile().getAbsolutePath());
            gallery.add(item);
            view.notifyGalleryItemInserted(gallery.size() - 1);
            // The folder path ends with a separator so saveImage can append the name; the creation
            // time is converted to epoch milliseconds in the device's default zone.
            saveImage(picture.getFile().getName(), picture.getFile().getParent() + File.separator, picture.getCreationDateTime().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.dismissProgressDialog();
            view.showMsgError("Lo sentimos, ocurrió un error al procesar la foto, intentalo de nuevo.");
        }
    }

    /**
     * Persists one row for the photo with the current user id, the guide, the full path built from
     * folder plus name, the capture time and the cached coordinates.
     */
    private void saveImage(String namefile, String folderPath, long timemillis) {
        int dataSync = 100;
        int clasificacion = 102;
        Imagen imagen = new Imagen(
                Preferences.getInstance().getString("idUsuario", ""),
                args.getString("guia"),
                "",
                namefile,
                folderPath + namefile,
                "",
                timemillis,
                LocationUtils.getLatitude(),
                LocationUtils.getLongitude(),
                dataSync,
                100,
                clasificacion
        );
        imagen.save();
    }

    private void deleteImageFromGalery(int position) {
        // The position must point at a photo entry; the camera button at index 0 would fail this
        // cast.
        String pathImage = ((GalleryPhotoItem)gallery.get(position)).getPathImage();
        FileUtils.deleteFile(((GalleryPhotoItem)gallery.get(position)).getPathImage());
        //Eliminar from database
        String selClause = NamingHelper.toSQLNameDefault("idUsuario") + " = ? and " + NamingHelper.toSQLNameDefault("path") + " = ? and " + NamingHelper.toSQLNameDefault("clasificacion") + " = ?";
        String[]selArgs = new String[3];
        selArgs[0] =  Preferences.getInstance().getString("idUsuario", "");
        selArgs[1] = pathImage;
        selArgs[2] = String.valueOf(100);
        dbImages = Imagen.find(Imagen.class, selClause, selArgs);
        if (dbImages.size()>0)
            dbImages.get(0).delete();
        gallery.remove(position);
        view.notifyGalleryItemRemoved(position);
    }

    private void showGallery() {
        // The button is added first, so it holds index 0 and the photos follow in stored order.
        GalleryButtonItem buttonItem = new GalleryButtonItem(R.drawable.ic_camera_grey);
        gallery.add(buttonItem);
        dbImages = RetiroTiendaInteractor.selectAllImagesByGuia(args.getString("guia"));
        for (Imagen imagen : dbImages) {
            GalleryPhotoItem item = new GalleryPhotoItem(imagen.getPath());
            // Only rows whose tipo is 100 become photo entries; the others stay in dbImages but
            // are not shown.
            if (imagen.getTipo() == 100) {
                gallery.add(item);
            }
        }
        view.showGallery(gallery);
    }

    //Elimina de la base de datos las imagenes de la guía cuyo archivo ya no existe en el dispositivo
    private class VerifyExistImagesOnDeviceTask extends AsyncTaskCoroutine<Void, Boolean> {
        @Override
        public Boolean doInBackground(Void... params) {
            // Runs off the main thread; onPostExecute then builds the gallery from the rows that
            // survive this pass.
            List<Imagen> imagenes = RetiroTiendaInteractor.selectAllImagesByGuia(args.getString("guia"));
            for(Imagen imagen : imagenes) {
                if (!FileUtils.existFile(imagen.getPath())) {
                    imagen.delete();
                }
            }
            return true;
        }

        @Override
        public void onPostExecute(Boolean ok) {
            super.onPostExecute(ok);
            showGallery();
        }
    }

    private boolean validateFotosProducto() {
        // Subtracting one leaves out the button entry: with a minimum of 3 and a gallery of size 3
        // (button plus 2 photos), 2 < 3 and the step is blocked.
        if ((gallery.size()-1) < args.getInt("minimoFotosProducto")) {
            view.showSnackBar("Debe tomar "+args.getInt("minimoFotosProducto")+" foto(s) del producto como mínimo para realizar la gestión de la guía.");
            CommonUtils.vibrateDevice(view.getViewContext(), 100);
            return false;
        }
        return true;
    }

    private boolean canTakePhoto(){
        // The size includes the button, so a new photo is allowed while there are at most 9 photos
        // (size 10) and refused at 10 photos (size 11).
        return gallery.size()<=10;
    }
}
