/*
 * Row type codes for history list items, one for a header and one for a shipment.
 */
package com.zenverex.pyp.model;

public interface DSHistory {

    int TYPE_HEADER = 100;
    int TYPE_SHIPMENT = 101;

    int getType();
}
