package com.zenverex.pyp.ui.model;

/**
 * Cabecera de fecha en la lista de programaciones, de tipo TYPE_FECHA.
 */
public class ProgramacionFechaItem implements ProgramacionWrapperItem {

    private String fecha;

    public ProgramacionFechaItem(String fecha) {
        this.fecha = fecha;
    }

    public String getFecha() {
        return fecha;
    }

    @Override
    public int getType() {
        return ProgramacionWrapperItem.TYPE_FECHA;
    }
}
