/*
 * Holds shared string constants, each naming an action for in-app events such as scan results,
 * dispatch list updates, piece edits and deletions, and order completion; seven of the eight share
 * the same package-style prefix.
 */
package com.zenverex.pyp.util.constant;

public class LocalAction {
    /**
     * Unlike the others this value has no package prefix, so code matching it must use this exact
     * short string.
     */
    public static final String LOCAL_ACTION_BARCODE_SCAN_RESULT = "LocalActionBarcodeScanResult";

    public static final String LOCAL_ACTION_UPDATE_LISTA_DESPACHO = "com.zenverex.pyp.bcsender.action.UPDATE_LISTA_DESPACHO";

    public static final String LOCAL_ACTION_RESULT_EDIT_PIEZA = "com.zenverex.pyp.bcsender.action.RESULT_EDIT_PIEZA";

    public static final String LOCAL_ACTION_RESULT_DELETE_PIEZA = "com.zenverex.pyp.bcsender.action.RESULT_DELETE_PIEZA";

    public static final String NEXT_BARCODE_SCAN_CONTINUOS = "com.zenverex.pyp.bcsender.action.NEXT_BARCODE_SCAN_CONTINUOS";
    public static final String UPDATE_LIST_SHIPMENTS_DEVOLUCION_COUNTER = "com.zenverex.pyp.bcsender.action.UPDATE_LIST_SHIPMENTS_DEVOLUCION_COUNTER";
    public static final String RECOLECCION_SELECCIONADO_ACTION = "com.zenverex.pyp.bcsender.action.RECOLECCION_SELECCIONADO";

    public static final String GESTION_PEDIDO_FINALIZADO = "com.zenverex.pyp.bcsender.action.GESTION_PEDIDO_FINALIZADO";

}
