/*
 * Declares how a BaseV2View profile screen is filled: personal text fields, a status with its own
 * background and text color, store name, address and coordinates, and navigation to an address
 * editor.
 */
package com.zenverex.pyp.view;

public interface UserProfileView extends BaseV2View {
    void setBackgroundResourceStatus(int drawable);

    void setTextColorResourceStatus(int currentTextColor);

    void setTextLastName(String lastName);

    void setTextFirstName(String firstName);

    void setTextStatus(String state);

    void setTextDateAdmission(String dateAdmition);

    /**
     * Status, store and user sections each toggle visibility through their own boolean.
     */
    void setVisibilityStatus(boolean enable);

    void setVisibilityStoreProfile(boolean enable);

    void setVisibilityUserProfile(boolean enable);

    void setTextUserId(String userId);

    void setTextDocument(String document);

    void setTextOccupation(String occupation);

    void showMessageNotConnectedToNetwork();

    void setTextBranchOffice(String branchOffice);

    void setTextStoreName(String storeName);

    void setTextStoreAddress(String storeAddress);

    void setTextStoreAddressCoordinates(String storeAddressCoordinates);

    void navigateToEditStoreAddressActivity();
}
