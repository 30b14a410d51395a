/*
 * Common type for items reporting their kind as an int: TYPE_FECHA (100) or TYPE_PROGRAMACION
 * (101).
 */
package com.zenverex.pyp.ui.model;

public interface ProgramacionWrapperItem {
    int TYPE_FECHA = 100;
    int TYPE_PROGRAMACION = 101;

    int getType();
}
