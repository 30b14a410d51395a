/*
 * STAND-IN, not the Google Cloud Storage client library: see StorageOptions. A bucket is a
 * folder; create writes the blob's bytes to the file named by the blob under it.
 */
package com.google.cloud.storage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class Bucket {

    private final File dir;

    Bucket(File dir) {
        this.dir = dir;
    }

    /** Stores the stream's bytes as blob (a path such as "fotos/20240101/x.jpg") and closes it. */
    public void create(String blob, InputStream content, String contentType) {
        File target = new File(dir, blob);
        try (InputStream in = content) {
            Files.createDirectories(target.getParentFile().toPath());
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new RuntimeException("No se pudo guardar " + blob, e);
        }
    }
}
