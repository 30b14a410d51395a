/*
 * Keeps one int, idManifiesto, in a single lazily created instance that every getInstance caller
 * shares. A set made by one caller is what every other caller reads, and the value is 0 until
 * setIdManifiesto is first called.
 */
package com.zenverex.pyp.presenter.model;

public class ManifiestoEntity
{
    private static ManifiestoEntity instance = null;
    private int idManifiesto;

    private ManifiestoEntity()
    {
    }

    /**
     * The synchronized check-and-create means that concurrent first calls still produce only one
     * instance.
     */
    public static synchronized ManifiestoEntity getInstance()
    {
        if(instance == null)
        {
            instance = new ManifiestoEntity();
        }

        return instance;
    }

    public int getIdManifiesto()
    {
        return idManifiesto;
    }
    public void setIdManifiesto(int idManifiesto) { this.idManifiesto = idManifiesto; }
}
