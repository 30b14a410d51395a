/*
 * Immutable value created with Builder and rebuilt from a Parcel through CREATOR. The Parcel
 * constructor must read exactly what writeToParcel writes, in the same order: three strings, then
 * latitude and longitude. Changing one side alone would put values into the wrong fields.
 */
package com.zenverex.pyp.model.maps;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Lugar elegido en PlacePickerActivity: la dirección geocodificada y sus coordenadas. Viaja como
 * Parcelable en el resultado de la actividad.
 */
public class AddressPlacePicker implements Parcelable {

    private final String fullAddress;
    private final String shortAddress;
    private final String streetNumber;
    private final double latitude;
    private final double longitude;

    /**
     * Fields are copied once, so later setter calls on the same Builder do not change an object
     * already built.
     */
    private AddressPlacePicker(Builder builder) {
        this.fullAddress = builder.fullAddress;
        this.shortAddress = builder.shortAddress;
        this.streetNumber = builder.streetNumber;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
    }

    protected AddressPlacePicker(Parcel in) {
        fullAddress = in.readString();
        shortAddress = in.readString();
        streetNumber = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getShortAddress() {
        return shortAddress;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fullAddress);
        dest.writeString(shortAddress);
        dest.writeString(streetNumber);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptor is written into the Parcel.
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so it must stay public,
     * static and keep this name.
     */
    public static final Creator<AddressPlacePicker> CREATOR = new Creator<AddressPlacePicker>() {
        @Override
        public AddressPlacePicker createFromParcel(Parcel in) {
            return new AddressPlacePicker(in);
        }

        @Override
        public AddressPlacePicker[] newArray(int size) {
            return new AddressPlacePicker[size];
        }
    };

    public static class Builder {
        private String fullAddress = "";
        private String shortAddress = "";
        /**
         * Unlike the two address strings, which default to "", streetNumber stays null when its
         * setter is not called, so getStreetNumber can return null; latitude and longitude default
         * to 0.0.
         */
        private String streetNumber;
        private double latitude;
        private double longitude;

        public Builder setFullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
            return this;
        }

        public Builder setShortAddress(String shortAddress) {
            this.shortAddress = shortAddress;
            return this;
        }

        public Builder setStreetNumber(String streetNumber) {
            this.streetNumber = streetNumber;
            return this;
        }

        public Builder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * Each call returns a new instance holding the Builder's current values.
         */
        public AddressPlacePicker build() {
            return new AddressPlacePicker(this);
        }
    }
}
