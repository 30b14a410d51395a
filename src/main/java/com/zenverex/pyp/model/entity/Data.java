/*
 * Groups the integer flag values stored in entity fields, such as the dataSync state of scanned
 * barcodes.
 */
package com.zenverex.pyp.model.entity;

public class Data {

    public interface Delete {
        int NO=0;
        int YES=1;
    }

    public interface Sync {
        int PENDING=0;
        int SYNCHRONIZED=1;
        int MANUAL=2;
    }

    public interface Validate {
        int PENDING=0;
        int VALID=1;
    }

}
