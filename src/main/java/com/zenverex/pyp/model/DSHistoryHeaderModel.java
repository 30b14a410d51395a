package com.zenverex.pyp.model;

/**
 * Fila de cabecera del historial: el nombre del shipper del grupo de envíos que le sigue.
 */
public class DSHistoryHeaderModel implements DSHistory {
    private String title;

    public DSHistoryHeaderModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getType() {
        return TYPE_HEADER;
    }
}
