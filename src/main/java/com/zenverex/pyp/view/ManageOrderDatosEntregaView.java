/*
 * Declares a delivery-data form that shows the recipient and reads back the name, identity
 * document and comments as strings.
 */
package com.zenverex.pyp.view;

public interface ManageOrderDatosEntregaView extends BaseV2View {

    void setTextDestinatario(String destinatario);

    String getTextNombre();

    String getTextDocIdentificacion();

    String getTextComentarios();

    void setErrorTxtNombre(String error);

    void setErrorTxtDocIdentificacion(String error);
}
