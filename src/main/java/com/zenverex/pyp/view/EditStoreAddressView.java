/*
 * Declares a form for editing a store address. The caller fills the text fields and reads them
 * back as strings, and it can open a place picker centred on a latitude and longitude. Coordinates
 * are shown as text.
 */
package com.zenverex.pyp.view;

public interface EditStoreAddressView extends BaseV2View {

    void setTextAddress(String address);

    void setTextStreetNumber(String text);

    void setTextAddressReference(String text);

    void setTextApartmentNumber(String text);

    String getTextStreetNumber();

    String getTextAddressReference();

    String getTextApartmentNumber();

    void setErrorAddress(String text);

    void showMessageNotConnectedToNetwork();

    void openPlacePicker(double latitude, double longitude);

    void setTextAddressCoordinates(String text);

    void showMsgError(String message);

    String getTextAddress();
}
