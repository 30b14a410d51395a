/*
 * STAND-IN, not the Google auth library: see com.google.cloud.storage.StorageOptions. The
 * stand-in storage signs nobody in, so any stream is accepted; it is read to its end and closed,
 * and nothing in it is kept.
 */
package com.google.auth.oauth2;

import com.google.auth.Credentials;

import java.io.IOException;
import java.io.InputStream;

public class ServiceAccountCredentials extends Credentials {

    private ServiceAccountCredentials() {
    }

    public static ServiceAccountCredentials fromStream(InputStream credentialsStream) throws IOException {
        try (InputStream in = credentialsStream) {
            while (in.read() != -1) {
                // nothing is kept
            }
        }
        return new ServiceAccountCredentials();
    }
}
