/*
 * Uploads local files to one fixed Cloud Storage bucket, as RxJava Completables. initialize must
 * run first: it builds the shared static Storage client from a service account JSON stream, with
 * retries. uploadFile then reads the file at the given path and stores it under the given blob
 * name.
 */
package com.zenverex.pyp.model.util;

import com.google.api.gax.retrying.RetrySettings;
import com.google.auth.oauth2.ServiceAccountCredentials;
import com.google.cloud.storage.Bucket;
import com.google.cloud.storage.Storage;
import com.google.cloud.storage.StorageOptions;

import io.reactivex.rxjava3.core.Completable;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class GoogleCloudStorageUtil {

    /**
     * Shared by every instance and null until initialize succeeds; an upload before that fails
     * inside the try and reaches onError.
     */
    private static Storage storage;

    private static final String BUCKET_NAME = "urbano_log_pe";

    public GoogleCloudStorageUtil()
    {
    }

    /**
     * Inicializa la configuracion de acceso al Google Cloud Storage
     * a partir de las credenciales de la cuenta de servicio.
     *
     * @param jsonCredentials Credenciales de google cloud storage
     */
    public static void initialize(InputStream jsonCredentials) {
        try {
             storage = StorageOptions.newBuilder()
                    .setCredentials(ServiceAccountCredentials.fromStream(jsonCredentials))
                    .setRetrySettings(RetrySettings.newBuilder()
                            .setRetryDelayMultiplier(2.0)
                            .setMaxAttempts(6)
                            .build())
                    .build()
                    .getService();
        } catch (IOException e) {
            throw new RuntimeException("Error al inicializar Google Cloud Storage.", e);
        }
    }

    public Completable uploadFile(String filePath, String blobName) {
        // Nothing runs until subscription, and the work then runs on the subscribing thread.
        return Completable.create(subscriber -> {
            try {
                Bucket bucket = storage.get(BUCKET_NAME);
                // Try-with-resources closes the file before onComplete is signalled, including
                // when create throws.
                try (FileInputStream in = new FileInputStream(filePath)) {
                    // Every blob is tagged as JPEG, whatever the file holds.
                    bucket.create(blobName, in, "image/jpeg");
                }
                subscriber.onComplete();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }
}
