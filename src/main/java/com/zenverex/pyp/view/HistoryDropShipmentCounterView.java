/*
 * Declares a date-filtered history screen. The caller shows the chosen date as text, opens a date
 * picker preset to a given year, month and day, and supplies the history entries.
 */
package com.zenverex.pyp.view;

import com.zenverex.pyp.model.DSHistory;

import java.util.List;

public interface HistoryDropShipmentCounterView extends BaseV2View {

    void setVisibilityNoDataLayout(boolean visible);

    void setVisibilitySwipeRefreshLayout(boolean visible);

    void setTextDate(String date);

    void setHistory(List<DSHistory> items);

    void openDatePickerDialog(int year, int month, int dayOfMonth);

    void showMsgError(String message);
}
