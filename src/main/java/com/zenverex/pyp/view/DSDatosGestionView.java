/*
 * Contract for a form with two phone numbers, an email and a packages field. Each field has an
 * error setter, a nullable text setter and a getter, and a contact list's current text can be read
 * back. All getters return String, so the packages value comes back as text.
 */
package com.zenverex.pyp.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface DSDatosGestionView extends BaseV2View {

    void setErrorPhoneNumber1(@Nullable String error);

    void setTextPhoneNumber1(@Nullable String phoneNumber1);

    String getTextPhoneNumber1();

    void setErrorPhoneNumber2(@Nullable String error);

    void setTextPhoneNumber2(@Nullable String phoneNumber2);

    String getTextPhoneNumber2();

    void setErrorEmail(@Nullable String error);

    void setTextEmail(@Nullable String email);

    String getTextEmail();

    void setErrorPackages(@Nullable String error);

    void setTextPackages(@Nullable String packages);

    String getTextPackages();

    void setContacts(@NonNull List<String> contacts);

    String getTextContact();
}
