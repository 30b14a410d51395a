/*
 * Callback that receives a chosen date as a Date.
 */
package com.zenverex.pyp.ui.interfaces;

import java.util.Date;

public interface OnDateSetListener {
    void onDateSet(Date date);
}
