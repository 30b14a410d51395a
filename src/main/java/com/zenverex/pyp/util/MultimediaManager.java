package com.zenverex.pyp.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import io.reactivex.rxjava3.core.Single;

/**
 * Prepara el archivo donde la cámara guarda una foto, arma el intent de captura y, al volver la
 * cámara con RESULT_OK, entrega la foto tomada. Una instancia atiende una captura a la vez: la
 * última preparada con generateFileForTakePicture.
 */
public class MultimediaManager {

    private final Context context;
    private File file;
    private LocalDateTime creationDateTime;

    public MultimediaManager(Context context) {
        this.context = context;
    }

    /**
     * Prepara el archivo de la próxima foto en la carpeta de imágenes de la app.
     * @param fileName Prefijo del nombre del archivo (por ejemplo el id de la guía)
     * @param rootDir Subcarpeta dentro de la carpeta de imágenes, o "" para ninguna
     */
    public void generateFileForTakePicture(String fileName, String rootDir) {
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), rootDir);
        dir.mkdirs();
        creationDateTime = LocalDateTime.now();
        String nombre = fileName + "_" + DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss_SSS").format(creationDateTime) + ".jpg";
        file = new File(dir, nombre);
    }

    /**
     * Intent de la cámara que escribe la foto en el archivo preparado, compartido por el
     * FileProvider de la app.
     */
    public Intent getIntentImageCapture() {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * La foto que la cámara dejó en el archivo preparado. Falla si el archivo no existe o está
     * vacío.
     */
    public Single<Picture> onSuccessResultTakingPicture() {
        final File picture = file;
        final LocalDateTime fecha = creationDateTime;
        return Single.fromCallable(() -> {
            if (picture == null || !picture.exists() || picture.length() == 0) {
                throw new FileNotFoundException("La cámara no guardó la foto: " + picture);
            }
            return new Picture(picture, fecha);
        });
    }

    /**
     * Una foto tomada: su archivo y la fecha y hora de captura.
     */
    public static class Picture {

        private final File file;
        private final LocalDateTime creationDateTime;

        public Picture(File file, LocalDateTime creationDateTime) {
            this.file = file;
            this.creationDateTime = creationDateTime;
        }

        public File getFile() {
            return file;
        }

        public LocalDateTime getCreationDateTime() {
            return creationDateTime;
        }
    }
}
