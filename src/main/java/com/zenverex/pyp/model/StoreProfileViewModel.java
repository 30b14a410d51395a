/*
 * Holds a store's profile as one MutableLiveData per field: IDs for store, region, city and
 * address, the street parts, an address reference, and coordinates. Screens observe the getters
 * and write through the setters. Every value starts as null until it is set.
 */
package com.zenverex.pyp.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class StoreProfileViewModel extends ViewModel {
    /**
     * Each field is final, so the LiveData object never changes; only the value it holds does.
     * Observers attached once stay valid for the ViewModel's lifetime.
     */
    private final MutableLiveData<String> storeId = new MutableLiveData<>();
    private final MutableLiveData<String> regionId = new MutableLiveData<>();
    private final MutableLiveData<String> cityId = new MutableLiveData<>();
    private final MutableLiveData<String> addressId = new MutableLiveData<>();
    private final MutableLiveData<String> address = new MutableLiveData<>();
    private final MutableLiveData<String> streetName = new MutableLiveData<>();
    private final MutableLiveData<String> streetNumber = new MutableLiveData<>();
    private final MutableLiveData<String> apartmentNumber = new MutableLiveData<>();
    private final MutableLiveData<String> addressReference = new MutableLiveData<>();
    /**
     * The coordinates are boxed Doubles that start null. Code that unboxes them before they are
     * set throws NullPointerException.
     */
    private final MutableLiveData<Double> latitude = new MutableLiveData<>();
    private final MutableLiveData<Double> longitude = new MutableLiveData<>();

    /**
     * Returns the mutable type, so a caller can call setValue or postValue directly and skip
     * setStoreId. Every getter here works the same way.
     */
    public MutableLiveData<String> getStoreId() {
        return storeId;
    }

    /**
     * setValue must be called on the main thread and notifies active observers at once. The same
     * holds for every setter in this class.
     */
    public void setStoreId(String storeId) {
        this.storeId.setValue(storeId);
    }

    public MutableLiveData<String> getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId.setValue(regionId);
    }

    public MutableLiveData<String> getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId.setValue(cityId);
    }

    public MutableLiveData<String> getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId.setValue(addressId);
    }

    public MutableLiveData<String> getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address.setValue(address);
    }

    public MutableLiveData<String> getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName.setValue(streetName);
    }

    public MutableLiveData<String> getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber.setValue(streetNumber);
    }

    public MutableLiveData<String> getApartmentNumber() {
        return apartmentNumber;
    }

    public void setApartmentNumber(String apartmentNumber) {
        this.apartmentNumber.setValue(apartmentNumber);
    }

    public MutableLiveData<String> getAddressReference() {
        return addressReference;
    }

    public void setAddressReference(String addressReference) {
        this.addressReference.setValue(addressReference);
    }

    public MutableLiveData<Double> getLatitude() {
        return latitude;
    }

    /**
     * Latitude and longitude are set separately, so an observer of one can run while the other
     * still holds its old value or null.
     */
    public void setLatitude(Double latitude) {
        this.latitude.setValue(latitude);
    }

    public MutableLiveData<Double> getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude.setValue(longitude);
    }


}
