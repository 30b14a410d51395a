package com.zenverex.pyp.util;

/**
 * Lee los códigos QR propios de la app. Cada uno empieza con su tipo (por ejemplo "CQR_T1000",
 * la credencial del courier), seguido de "|" y del contenido: "CQR_T1000|2001".
 */
public class UrbanoQRFormatter {

    private static final String SEPARADOR = "|";

    /**
     * Indica si el código es un QR del tipo indicado con contenido.
     */
    public static boolean validate(String codigo, String tipo) {
        return codigo != null
                && codigo.startsWith(tipo + SEPARADOR)
                && codigo.length() > (tipo + SEPARADOR).length();
    }

    /**
     * Contenido del QR del tipo indicado, sin el tipo. Requiere validate antes.
     */
    public static String getContent(String codigo, String tipo) {
        return codigo.substring((tipo + SEPARADOR).length()).trim();
    }
}
