package com.zenverex.pyp.model;

/**
 * Shipper que se puede elegir al crear una guía: su código y su nombre.
 */
public class ShipperModel {
    private String id;
    private String name;

    public ShipperModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
