/*
 * STAND-IN, not the Google auth library: see com.google.cloud.storage.StorageOptions.
 */
package com.google.auth;

public abstract class Credentials {
}
