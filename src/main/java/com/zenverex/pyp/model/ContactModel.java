/*
 * A mutable holder for one contact: an ID, a name, an email, and two phone slots. Each slot pairs
 * an identifier with a number. The fields are plain Strings set by the constructor or the setters,
 * and nothing is validated, so any of them may be null or empty.
 */
package com.zenverex.pyp.model;

public class ContactModel {
    private String id;
    private String name;
    private String email;
    /**
     * Each phone number has its own ID field alongside it; the two stay separate and are never
     * checked against each other.
     */
    private String idPhone1;
    private String phone1;
    private String idPhone2;
    private String phone2;

    /**
     * The arguments are taken in declaration order, and phone1/phone2 both come after their
     * matching ID. Swapping two arguments compiles without error because every parameter is a
     * String.
     */
    public ContactModel(String id, String name, String email, String idPhone1, String phone1, String idPhone2, String phone2) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.idPhone1 = idPhone1;
        this.phone1 = phone1;
        this.idPhone2 = idPhone2;
        this.phone2 = phone2;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdPhone1() {
        return idPhone1;
    }

    public void setIdPhone1(String idPhone1) {
        this.idPhone1 = idPhone1;
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getIdPhone2() {
        return idPhone2;
    }

    public void setIdPhone2(String idPhone2) {
        this.idPhone2 = idPhone2;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }
}
