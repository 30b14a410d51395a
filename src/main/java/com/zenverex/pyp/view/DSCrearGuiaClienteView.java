/*
 * Contract for a client form with full name, DNI, phone number and email fields. For each field
 * the implementer returns the current text, sets the text and shows or clears an error, and every
 * setter accepts null. A general error message call completes the contract.
 */
package com.zenverex.pyp.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface DSCrearGuiaClienteView extends BaseV2View {

    String getTextFullName();

    void setTextFullName(@Nullable String errorMessage);

    String getTextDNI();

    void setTextDNI(@Nullable String errorMessage);

    String getTextPhoneNumber();

    void setTextPhoneNumber(@Nullable String errorMessage);

    String getTextEmail();

    void setTextEmail(@Nullable String errorMessage);

    void setErrorFullName(@Nullable String errorMessage);

    void setErrorDNI(@Nullable String errorMessage);

    void setErrorPhoneNumber(@Nullable String errorMessage);

    void setErrorEmail(@Nullable String errorMessage);

    void showMsgError(@NonNull String errorMessage);
}
