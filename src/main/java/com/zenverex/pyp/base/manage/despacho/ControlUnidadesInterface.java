/*
 * Callback with a single notification, fired once a registration has completed.
 */
package com.zenverex.pyp.base.manage.despacho;

public interface ControlUnidadesInterface {

    void onRegistroRealizado ();
}
