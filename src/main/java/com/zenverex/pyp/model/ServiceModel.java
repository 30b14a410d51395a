package com.zenverex.pyp.model;

/**
 * Servicio (orden) de un shipper: su id de orden y el nombre del producto.
 */
public class ServiceModel {
    private String id;
    private String name;

    public ServiceModel(String id, String name) {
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
