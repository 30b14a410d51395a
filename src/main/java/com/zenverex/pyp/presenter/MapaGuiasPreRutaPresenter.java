/*
 * Loads the guides of one pre-route from the server and shows each guide that has valid
 * coordinates as a numbered marker on a HERE map, then zooms the map to fit them all. onMapReady
 * starts the request, its callback passes a non-empty data array to processDataGuias, and that
 * method builds the markers, hands them to the view and hides the progress dialog. markerGuias is
 * the state shared with onDestroy, which removes from the map whatever the last load put there.
 * The progress dialog shown before the request is hidden on each success, empty, error and
 * parse-failure path.
 */
package com.zenverex.pyp.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.mapping.MapMarker;
import com.zenverex.pyp.R;
import com.zenverex.pyp.model.interactor.AsignacionRutaInteractor;
import com.zenverex.pyp.model.interactor.callback.RequestCallback;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.BaseModalsView;
import com.zenverex.pyp.view.MapaGuiasPreRutaView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapaGuiasPreRutaPresenter {
    /**
     * Read once from the constructor arguments and sent, with the stored user id, as the request
     * parameters.
     */
    private String idPreRuta;
    private MapaGuiasPreRutaView view;

    /**
     * Rebuilt in processDataGuias as the union of the marker coordinates; it stays null when no
     * entry produced a marker.
     */
    private GeoBoundingBox geoBoundingBox = null;
    /**
     * Replaced by a new list on each load, so onDestroy removes only the markers of the latest
     * load.
     */
    private List<MapMarker> markerGuias = new ArrayList<>();

    /**
     * args is expected to carry "idPreRuta"; if that key is missing, idPreRuta is null.
     */
    public MapaGuiasPreRutaPresenter(MapaGuiasPreRutaView view, Bundle args) {
        this.view = view;
        this.idPreRuta = args.getString("idPreRuta");
    }

    /**
     * The load waits for the map because processDataGuias adds markers to it and zooms it.
     */
    public void onMapReady() {
        selectGuiasPreRutaRequest();
    }

    /**
     * Before any load the list is empty, so nothing is removed.
     */
    public void onDestroy() {
        if(markerGuias != null) {
            view.removeMarkersOnMap(markerGuias);
        }
    }

    private void init() {

    }

    /**
     * Without connectivity nothing happens, with no dialog and no message; the view context must
     * be an AppCompatActivity for the runOnUiThread cast.
     */
    private void selectGuiasPreRutaRequest() {
        if(CommonUtils.validateConnectivity(view.getContextView())) {
            ((AppCompatActivity) view.getContextView()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BaseModalsView.showProgressDialog(view.getContextView(), R.string.text_cargando);
                }
            });

            RequestCallback callback = new RequestCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        // A successful response with a non-empty "data" array goes to
                        // processDataGuias, which hides the dialog itself; an empty array only
                        // shows a "no data" toast.
                        if(response.getBoolean("success")) {
                            if(response.getJSONArray("data").length() > 0) {
                                processDataGuias(response.getJSONArray("data"));
                            } else {
                                BaseModalsView.hideProgressDialog();
                                CommonUtils.vibrateDevice(view.getContextView(), 100);
                                BaseModalsView.showToast(view.getContextView(), "Actualmente no hay datos.", Toast.LENGTH_LONG);
                            }
                        } else {
                            BaseModalsView.hideProgressDialog();
                            // Code "-1" shows the server message alone; any other code shows it
                            // with the code in parentheses, e.g. "Error: msg (5)".
                            if(response.getString("code_error").equals("-1")) {
                                CommonUtils.vibrateDevice(view.getContextView(), 100);
                                BaseModalsView.showToast(view.getContextView(), response.getString("msg_error"), Toast.LENGTH_LONG);
                            } else {
                                CommonUtils.vibrateDevice(view.getContextView(), 100);
                                BaseModalsView.showToast(view.getContextView(), "Error: "+ response.getString("msg_error") + " ("+ response.getString("code_error") + ")", Toast.LENGTH_LONG);
                            }
                        }
                    } catch (JSONException e) {
                        // Missing keys or wrong types end up here, including a JSONException
                        // thrown inside processDataGuias, so the dialog is hidden on that path
                        // too.
                        e.printStackTrace();
                        BaseModalsView.hideProgressDialog();
                        CommonUtils.vibrateDevice(view.getContextView(), 100);
                        BaseModalsView.showToast(view.getContextView(), R.string.json_object_exception, Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                    BaseModalsView.hideProgressDialog();
                    CommonUtils.vibrateDevice(view.getContextView(), 100);
                    BaseModalsView.showToast(view.getContextView(), R.string.volley_error_message, Toast.LENGTH_LONG);
                }
            };
            // Parameter order is pre-route id, then the stored user id, or "" when none is stored.
            AsignacionRutaInteractor.selectGuiasPreRuta( new String[]{idPreRuta, Preferences.getInstance().getString("idUsuario", "")}, callback);
        }
    }

    /**
     * Entries whose px/py fail isValidCoords are skipped; px becomes the latitude and py the
     * longitude. The description keeps the JSON index i rather than the marker-list index, so if
     * entry 0 is invalid and entry 1 is valid, the only marker gets description "1".
     */
    private void processDataGuias(JSONArray jsonArray) throws JSONException {
        markerGuias = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);

            if(CommonUtils.isValidCoords(jsonObject.getString("px"), jsonObject.getString("py"))) {
                Image image = new Image();
                image.setBitmap(buildImageMarker(view.getContextView(), R.drawable.ic_marker_guia_pre_ruta, jsonObject.getString("ordinal"), R.color.black));

                GeoCoordinate geoCoordinate = new GeoCoordinate(Double.parseDouble(jsonObject.getString("px")), Double.parseDouble(jsonObject.getString("py")));
                MapMarker marker = new MapMarker(geoCoordinate, image);
                marker.setDraggable(true);
                marker.setTitle("3");
                marker.setDescription(String.valueOf(i));
                markerGuias.add(marker);
            }
        }

        // The box starts as a single point at the first marker and grows by merging each later
        // point; markers at (1, 2) and (3, 4) give a box spanning latitude 1–3 and longitude 2–4.
        for (int i = 0; i < markerGuias.size(); i++) {
            if(i == 0) {
                geoBoundingBox = new GeoBoundingBox(markerGuias.get(i).getCoordinate(), markerGuias.get(i).getCoordinate());
            } else {
                geoBoundingBox = geoBoundingBox.merge(new GeoBoundingBox(markerGuias.get(i).getCoordinate(), markerGuias.get(i).getCoordinate()));
            }
        }

        view.showMarkersOnMap(markerGuias);
        view.zoomToMap(geoBoundingBox);
        // The dialog closes only after the markers are shown and the zoom is requested.
        BaseModalsView.hideProgressDialog();
    }

    /**
     * Decodes the drawable, makes a mutable copy and draws mText on it in colorRes. Text size is
     * 20 scaled by screen density, so density 2.0 gives 40 px. Any exception returns null.
     */
    private Bitmap buildImageMarker(Context context, int mResource, String mText, int colorRes){
        try{
            Resources resources = context.getResources();
            float scale = resources.getDisplayMetrics().density;
            Bitmap bitmap = BitmapFactory.decodeResource(resources, mResource);

            Bitmap.Config bitmapConfig = bitmap.getConfig();
            // getConfig can return null for some bitmap formats, so ARGB_8888 is used as the
            // fallback.
            if(bitmapConfig == null) {
                bitmapConfig = Bitmap.Config.ARGB_8888;
            }

            // Canvas can only draw on a mutable bitmap, hence the copy with mutable set to true.
            bitmap = bitmap.copy(bitmapConfig, true);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(ContextCompat.getColor(context, colorRes));
            paint.setTextSize((int) (20 * scale));
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(1);
            Rect bounds = new Rect();
            paint.getTextBounds(mText, 0, mText.length(), bounds);
            // The integer x centers the text horizontally: a 100 px bitmap with 30 px of text
            // gives x = 35. The y value is the text baseline at half the height, so the glyphs sit
            // above the vertical middle.
            canvas.drawText(mText, (bitmap.getWidth() / 2 - bounds.width() / 2), (bitmap.getHeight() / 2), paint);
            return bitmap;
        }catch (Exception ignored) {
            return null;
        }
    }
}
