/*
 * STAND-IN, not the Google Cloud Storage client library. The app's photo upload
 * (model/util/GoogleCloudStorageUtil) talks to a Cloud Storage server and signs in with a
 * service-account key that this project does not hold; neither can be had here. This stand-in
 * holds only the members GoogleCloudStorageUtil calls and keeps the "bucket" in a local folder:
 * system property standin.storage.dir, else <java.io.tmpdir>/standin-storage. An upload of blob
 * "a/b.jpg" to bucket "x" lands in <dir>/x/a/b.jpg. Credentials and retry settings are accepted
 * and not used.
 */
package com.google.cloud.storage;

import com.google.api.gax.retrying.RetrySettings;
import com.google.auth.Credentials;

import java.io.File;

public class StorageOptions {

    private final File root;

    private StorageOptions(File root) {
        this.root = root;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The folder that holds one sub-folder per bucket. */
    public static File rootDir() {
        String dir = System.getProperty("standin.storage.dir");
        return dir != null ? new File(dir) : new File(System.getProperty("java.io.tmpdir"), "standin-storage");
    }

    public Storage getService() {
        return bucket -> new Bucket(new File(root, bucket));
    }

    public static class Builder {

        public Builder setCredentials(Credentials credentials) {
            return this;
        }

        public Builder setRetrySettings(RetrySettings retrySettings) {
            return this;
        }

        public StorageOptions build() {
            return new StorageOptions(rootDir());
        }
    }
}
