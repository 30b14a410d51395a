/*
 * Holds the state of a multi-step drop-shipment operation as one MutableLiveData for each field,
 * so the screens sharing this ViewModel can observe and update the same values. nextStep drives
 * navigation through the Step values. The other fields collect the guide, sender, notification
 * contact and client details entered along the way. newOperation resets every field to an empty
 * starting value. Before it is first called, each LiveData holds null.
 */
package com.zenverex.pyp.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class ManageDropShipmentViewModel extends ViewModel {

    // Paso
    public enum Step {
        SELECT_CREATION_MODE,
        SCAN_BARCODE,
        SCAN_BARCODE_FORM,
        CREATE_GUIA_SERVICIO,
        CREATE_GUIA_CLIENTE,
        TAKE_PHOTO,
        COMPLETED
    }
    /**
     * setValue notifies active observers at once and must be called on the main thread. This
     * applies to every setter in this class. Setting the same step again still fires observers.
     */
    private final MutableLiveData<Step> nextStep = new MutableLiveData<>();
    public void setNextStep(Step step){ nextStep.setValue(step); }
    /**
     * Only the read-only LiveData type is exposed, so outside code has to go through the setters
     * to change a value.
     */
    public LiveData<Step> getNextStep() {
        return nextStep;
    }

    // Guia
    private final MutableLiveData<String> idGuia = new MutableLiveData<>();
    public void setIdGuia(String value) {
        idGuia.setValue(value);
    }
    public LiveData<String> getIdGuia() {
        return idGuia;
    }

    // Remitente
    private final MutableLiveData<String> idSeller = new MutableLiveData<>();
    public void setIdSeller(String value) {
        idSeller.setValue(value);
    }
    public LiveData<String> getIdSeller() {
        return idSeller;
    }

    private final MutableLiveData<String> idService = new MutableLiveData<>();
    public void setIdService(String value) {
        idService.setValue(value);
    }
    public LiveData<String> getIdService() {
        return idService;
    }

    private final MutableLiveData<String> trackingNumber = new MutableLiveData<>();
    public void setTrackingNumber(String value) {
        trackingNumber.setValue(value);
    }
    public LiveData<String> getTrackingNumber() {
        return trackingNumber;
    }

    /**
     * The package count is a boxed Integer. It stays null until it is set or until newOperation
     * sets it to 0, so observers that unbox it need to handle null.
     */
    private final MutableLiveData<Integer> paquetes = new MutableLiveData<>();
    public void setPaquetes(Integer value) {
        paquetes.setValue(value);
    }
    public LiveData<Integer> getPaquetes() {
        return paquetes;
    }

    // Notifica
    private final MutableLiveData<String> notifyIdContact = new MutableLiveData<>();
    public void setNotifyIdContact(String value) {
        notifyIdContact.setValue(value);
    }
    public LiveData<String> getNotifyIdContact() {
        return notifyIdContact;
    }

    private final MutableLiveData<String> notifyEmail = new MutableLiveData<>();
    public void setNotifyEmail(String value) {
        notifyEmail.setValue(value);
    }
    public LiveData<String> getNotifyEmail() {
        return notifyEmail;
    }

    private final MutableLiveData<String> notifyIdPhone1 = new MutableLiveData<>();
    public void setNotifyIdPhone1(String value) {
        notifyIdPhone1.setValue(value);
    }
    public LiveData<String> getNotifyIdPhone1() {
        return notifyIdPhone1;
    }

    private final MutableLiveData<String> notifyPhone1 = new MutableLiveData<>();
    public void setNotifyPhone1(String value) {
        notifyPhone1.setValue(value);
    }
    public LiveData<String> getNotifyPhone1() {
        return notifyPhone1;
    }

    private final MutableLiveData<String> notifyIdPhone2 = new MutableLiveData<>();
    public void setNotifyIdPhone2(String value) {
        notifyIdPhone2.setValue(value);
    }
    public LiveData<String> getNotifyIdPhone2() {
        return notifyIdPhone2;
    }

    private final MutableLiveData<String> notifyPhone2 = new MutableLiveData<>();
    public void setNotifyPhone2(String value) {
        notifyPhone2.setValue(value);
    }
    public LiveData<String> getNotifyPhone2() {
        return notifyPhone2;
    }


    // Lista de contactos
    private final MutableLiveData<List<ContactModel>> contacts = new MutableLiveData<>();
    /**
     * Stores the list reference as given, not a copy. Changing that list afterwards does not
     * notify observers.
     */
    public void setContacts(List<ContactModel> contactList) {
        contacts.setValue(contactList);
    }
    public LiveData<List<ContactModel>> getContacts() {
        return contacts;
    }

    private final MutableLiveData<String> sellerName = new MutableLiveData<>();
    public LiveData<String> getSellerName() {
        return sellerName;
    }
    public void setSellerName(String value) {
        sellerName.setValue(value);
    }

    private final MutableLiveData<String> clientId = new MutableLiveData<>();
    public LiveData<String> getClientId() {
        return clientId;
    }
    public void setClientId(String value) {
        clientId.setValue(value);
    }

    private final MutableLiveData<String> clientDNI = new MutableLiveData<>();
    public LiveData<String> getClientDNI() {
        return clientDNI;
    }
    public void setClientDNI(String value) {
        clientDNI.setValue(value);
    }

    private final MutableLiveData<String> clientName = new MutableLiveData<>();
    public LiveData<String> getClientName() {
        return clientName;
    }
    public void setClientName(String value) {
        clientName.setValue(value);
    }

    private final MutableLiveData<String> clientPhoneNumber = new MutableLiveData<>();
    public LiveData<String> getClientPhoneNumber() {
        return clientPhoneNumber;
    }
    public void setClientPhoneNumber(String value) {
        clientPhoneNumber.setValue(value);
    }

    private final MutableLiveData<String> clientEmail = new MutableLiveData<>();
    public LiveData<String> getClientEmail() {
        return clientEmail;
    }
    public void setClientEmail(String value) {
        clientEmail.setValue(value);
    }

    private final MutableLiveData<String> clientTrackingNumber = new MutableLiveData<>();
    public LiveData<String> getClientTrackingNumber() {
        return clientTrackingNumber;
    }
    public void setClientTrackingNumber(String value) {
        clientTrackingNumber.setValue(value);
    }


    /**
     * Resets everything for a new operation. Strings become "", paquetes becomes 0, contacts
     * becomes a new empty list, and nextStep goes back to SELECT_CREATION_MODE.
     */
    public void newOperation(){
        // The step is set before the fields are cleared. An observer that reacts to
        // SELECT_CREATION_MODE synchronously will therefore still see the previous operation's
        // values.
        nextStep.setValue(Step.SELECT_CREATION_MODE);
        idGuia.setValue("");
        idSeller.setValue("");
        idService.setValue("");
        trackingNumber.setValue("");
        paquetes.setValue(0);
        notifyIdContact.setValue("");
        notifyEmail.setValue("");
        notifyIdPhone1.setValue("");
        notifyPhone1.setValue("");
        notifyIdPhone2.setValue("");
        notifyPhone2.setValue("");
        // A fresh list is used, so a list handed out earlier is not shared with the new operation.
        contacts.setValue(new ArrayList<>());
        sellerName.setValue("");
        clientId.setValue("");
        clientDNI.setValue("");
        clientName.setValue("");
        clientPhoneNumber.setValue("");
        clientEmail.setValue("");
        clientTrackingNumber.setValue("");
    }
}
