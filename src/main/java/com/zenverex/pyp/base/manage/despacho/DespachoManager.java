/*
 * Facade the view talks to. It forwards readBarra, saveControlPesaje and clearFormControlPeso to
 * whichever DespachoService is active, and setTipoOperacion picks that service from the
 * TipoOperacion value. Each implementation is created lazily on first selection and then reused,
 * so its state, such as the scan counter, survives switching to another mode and back.
 */
package com.zenverex.pyp.base.manage.despacho;

import com.zenverex.pyp.base.manage.despacho.model.RequestBarcodeParams;
import com.zenverex.pyp.base.manage.despacho.model.RequestControlPesoParams;

public class DespachoManager {
    private DespachoInterface despachoInterface;
    /**
     * Null until setTipoOperacion is called, so the forwarding methods throw NullPointerException
     * unless a mode has been set first.
     */
    private DespachoService service;

    private DespachoEstandarImpl despachoEstandar;
    private DespachoEspecialImpl despachoEspecial;
    private DespachoPesajeImpl despachoPesaje;

    public DespachoManager(DespachoInterface despachoInterface) {
        this.despachoInterface = despachoInterface;
    }

    public void readBarra(RequestBarcodeParams requestBarcodeParams) {
        service.readBarra(requestBarcodeParams);
    }

    public void saveControlPesaje(RequestControlPesoParams requestParams) {
        service.saveControlPesaje(requestParams);
    }

    public void clearFormControlPeso() {
        service.clearFormControlPeso();
    }

    /**
     * Example: ESTANDAR, then PESAJE, then ESTANDAR again reuses the first DespachoEstandarImpl
     * and keeps its count of scanned bars.
     */
    public void setTipoOperacion(TipoOperacion tipoOperacion) {
        switch (tipoOperacion) {
            case ESTANDAR:
                service = getDespachoEstandarImpl();
                break;
            case ESPECIAL:
                service = getDespachoEspecialImpl();
                break;
            case PESAJE:
                service = getDespachoPesajeImpl();
                break;
            // Not reached with the three current constants; it would leave the previous service in
            // place.
            default:

                break;
        }
    }

    private DespachoEstandarImpl getDespachoEstandarImpl() {
        if (despachoEstandar == null) {
            despachoEstandar = new DespachoEstandarImpl(despachoInterface);
        }
        return despachoEstandar;
    }

    private DespachoEspecialImpl getDespachoEspecialImpl() {
        if (despachoEspecial == null) {
            despachoEspecial = new DespachoEspecialImpl(despachoInterface);
        }
        return despachoEspecial;
    }

    private DespachoPesajeImpl getDespachoPesajeImpl() {
        if (despachoPesaje == null) {
            despachoPesaje = new DespachoPesajeImpl(despachoInterface);
        }
        return despachoPesaje;
    }

    public enum TipoOperacion {
        ESTANDAR,
        ESPECIAL,
        PESAJE
    }
}
