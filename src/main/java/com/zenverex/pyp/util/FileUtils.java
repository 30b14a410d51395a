package com.zenverex.pyp.util;

import java.io.File;

/**
 * Operaciones con archivos locales.
 */
public class FileUtils {

    /**
     * Borra el archivo de la ruta path. Devuelve true si se borró.
     */
    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }

    public static boolean existFile(String path) {
        return new File(path).exists();
    }
}
