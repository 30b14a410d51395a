/*
 * Loads the drop-shipment history for one chosen day and gives the view a flat list in which
 * shipper header rows are mixed in with the shipment rows under them. The chosen day lives in
 * localDate, starts as today and is shown in the device's medium date style. init, a changed date
 * from the picker and a swipe refresh all lead to one request method. That method sends the day
 * and the stored user id through the interactor, and its callback rebuilds the shared historyList
 * from the JSON reply or reports an error through the view.
 */
package com.zenverex.pyp.presenter;

import com.android.volley.VolleyError;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.DSHistory;
import com.zenverex.pyp.model.DSHistoryHeaderModel;
import com.zenverex.pyp.model.DSHistoryShipmentModel;
import com.zenverex.pyp.model.interactor.DropShipmentCounterInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.HistoryDropShipmentCounterView;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryDropShipmentCounterPresenter {

    private HistoryDropShipmentCounterView view;
    /**
     * Reused across requests: it is cleared and refilled only when a reply reports success, so a
     * failed or unparsable reply leaves the earlier rows in place.
     */
    private List<DSHistory> historyList = new ArrayList<>();
    /**
     * The day whose history is shown; the date label and every request are derived from it.
     */
    private LocalDate localDate;


    public HistoryDropShipmentCounterPresenter(HistoryDropShipmentCounterView view) {
        this.view = view;
        localDate = LocalDate.now();
    }

    public void init() {
        // Set Text Date
        view.setTextDate(localDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)));

        requestGetHistoryGuias();
    }

    public void onSelectDateButtonClick() {
        view.openDatePickerDialog(localDate.getYear(), localDate.getMonthValue(), localDate.getDayOfMonth());
    }

    /**
     * monthOfYear must be in the 1–12 range that getMonthValue hands to the picker, because
     * LocalDate.of throws DateTimeException otherwise. Choosing the day already shown does
     * nothing, so no duplicate request is sent; a different day updates the label, hides the
     * no-data layout and reloads.
     */
    public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
        // Check is the same date
        if (!(localDate.getYear() == year && localDate.getMonthValue() == monthOfYear && localDate.getDayOfMonth() == dayOfMonth)) {
            localDate = LocalDate.of(year, monthOfYear, dayOfMonth);
            view.setTextDate(localDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)));
            view.setVisibilityNoDataLayout(false);
            requestGetHistoryGuias();
        }
    }

    public void onSwipeRefresh() {
        requestGetHistoryGuias();
    }

    private void requestGetHistoryGuias() {

        // The refresh indicator is switched on before the request and switched off first thing in
        // both callbacks.
        view.setVisibilitySwipeRefreshLayout(true);

        // Add params
        String[] params = {
                localDate.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                Preferences.getInstance().getString("idUsuario", "")
        };

        // Request Callback
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                view.setVisibilitySwipeRefreshLayout(false);

                try {
                    if (response.getBoolean("success")) {
                        JSONArray data = response.getJSONArray("data");
                        // Holds the shipper code of the previous row. A header is added whenever
                        // the current row's code differs from it, so rows must arrive grouped by
                        // shi_codigo or a shipper gets one header per run; for example, codes A,
                        // A, B, A give headers before the first, third and fourth rows.
                        String ssCode = "";

                        historyList.clear();

                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObject = data.getJSONObject(i);

                            if (!ssCode.equals(jsonObject.getString("shi_codigo"))) {
                                ssCode = jsonObject.getString("shi_codigo");
                                // Shipper names are lowercased and then word-capitalized, so NORTH
                                // DEPOT is shown as North Depot; client names below get the same
                                // treatment.
                                historyList.add(new DSHistoryHeaderModel(WordUtils.capitalize(jsonObject.getString("shipper").toLowerCase())));
                            }
                            // The admission time arrives as 24-hour HH:mm text and is shown again
                            // in the locale's short time style; the last constructor argument is
                            // true only when flag_dd is exactly the string 1.
                            LocalTime time = LocalTime.parse(jsonObject.getString("hora_admitido"), DateTimeFormatter.ofPattern("HH:mm"));
                            historyList.add(new DSHistoryShipmentModel(jsonObject.getString("barra"),
                                    WordUtils.capitalize(jsonObject.getString("cliente").toLowerCase()),
                                    jsonObject.getString("piezas") + " pieza(s)",
                                    time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)),
                                    jsonObject.getString("flag_dd").equals("1")
                            ));
                        }

                        // A successful reply with an empty data array shows the no-data layout and
                        // does not push a list to the view.
                        if (historyList.size() > 0) {
                            view.setVisibilityNoDataLayout(false);
                            view.setHistory(historyList);
                        }
                        else {
                            view.setVisibilityNoDataLayout(true);
                        }
                    }
                    else {
                        // The failure text always includes code_error, and msg_error is added in
                        // parentheses only when it is non-empty.
                        String msgError = "Lo sentimos, ocurrió un error al cargar los envíos. Por favor, inténtalo de nuevo.\nCódigo: " + response.getString("code_error");

                        if (!response.getString("msg_error").isEmpty()) {
                            msgError += " (" + response.getString("msg_error") + ")";
                        }

                        view.showMsgError(msgError);
                    }
                }
                catch (JSONException e) {
                    e.printStackTrace();
                    view.showMsgError(view.getViewContext().getString(R.string.json_object_exception));
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                view.setVisibilitySwipeRefreshLayout(false);
                view.showMsgError(view.getViewContext().getString(R.string.volley_error_message));
            }
        };

        // Request Service
        DropShipmentCounterInteractor.getHistoryGuias(params, requestCallback);
    }
}
