/*
 * STAND-IN, not the Google Cloud Storage client library: see StorageOptions.
 */
package com.google.cloud.storage;

public interface Storage {

    /** The bucket of that name (its folder under StorageOptions.rootDir()). */
    Bucket get(String bucket);
}
