/*
 * Runs the country picker: it builds the list of offered countries, preselects the one that
 * matches the device's country ISO code and tracks the user's choice. After confirmation it stores
 * a numeric country setting and rebuilds the REST API parameters. init must be called first,
 * because the click handlers index into the list it fills. Selection state lives both in
 * selectedIndexCountry and in each item's selected flag and background colour, and setSelectItem
 * keeps the two in step.
 */
package com.zenverex.pyp.presenter;

import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.zenverex.pyp.R;
import com.zenverex.pyp.data.rest.ApiRest;
import com.zenverex.pyp.ui.model.PaisItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.ConfigPaisView;

import java.util.ArrayList;
import java.util.List;

public class ConfigPaisPresenter {

    private final static String TAG = ConfigPaisPresenter.class.getSimpleName();
    private ConfigPaisView view;
    private List<PaisItem> paisItems = new ArrayList<>();
    /**
     * -1 means no country has been chosen yet, and isSelectedPais relies on this.
     */
    private int selectedIndexCountry = -1;

    public ConfigPaisPresenter(ConfigPaisView view) {
        this.view = view;
    }

    public void init(){
        loadPaises();
        selectDefaultCountry();
    }

    public void onClickItem(View itemView, int idx) {
        setSelectItem(idx);
    }

    public void onClickBtnAceptar() {
        if( isSelectedPais() ){
            view.showConfirmCountrySelectedDialog();
        }
    }

    public void onConfirmContryClick() {
        view.showProgressDialog(R.string.text_inicializando, R.string.text_espere_un_momento);
        //Definiendo tipo de pais
        switch (paisItems.get(selectedIndexCountry).getIso()){
            case "cl":
                Preferences.getInstance().edit().putInt("country", 2);
                break;
            case "ec":
                Preferences.getInstance().edit().putInt("country", 0);
                break;
            default:
                Preferences.getInstance().edit().putInt("country", 1);
                break;
        }
        Preferences.getInstance().edit().apply();

        ApiRest.getInstance().buildApiParams(); //Construyendo url base para api rest
        // The progress dialog stays up for a fixed 3 seconds before the permission screen opens,
        // and this delay does not wait for any work to finish.
        new Handler().postDelayed(() -> {
            view.dismissProgressDialog();
            view.navigateToRequestPermissionFragment();
        }, 3000L);
    }

    private void selectDefaultCountry() {
        String countryIso = CommonUtils.getCountryIso(view.getViewContext());
        Log.d(TAG, "ISO COUNTRY: " + countryIso);
        for (int i = 0; i < paisItems.size(); i++) {
            // The comparison ignores case, so a device code such as "CL" still matches "cl". If
            // nothing matches, no item is selected and the user must tap one.
            if(paisItems.get(i).getIso().equalsIgnoreCase(countryIso)){
                setSelectItem(i);
                break;
            }
        }
    }

    private void setSelectItem(int idx) {
        // Every item is first reset to a fully transparent background, so at most one item is
        // highlighted at a time.
        for (int i = 0; i < paisItems.size(); i++) {
            paisItems.get(i).setSelected(false);
            paisItems.get(i).setBackgroundColor( Color.parseColor("#00FFFFFF") );
        }
        selectedIndexCountry = idx;
        // idx must be a valid list position. The chosen item gets a translucent black background.
        paisItems.get(idx).setSelected(true);
        paisItems.get(idx).setBackgroundColor( Color.parseColor("#30000000") );

        if(CommonUtils.isAndroidLollipop()){
            //Dando efecto de seleccionado por milisegundos
            new Handler().postDelayed(() -> view.notifyAllItemChanged(), 260);
        }else{
            view.notifyAllItemChanged();
        }
    }

    private void loadPaises() {

        // Both countries start unselected and transparent, and the selection is applied afterwards
        // by selectDefaultCountry or a click.
        PaisItem paisCL = new PaisItem("Chile", "cl", R.drawable.flag_chile, Color.parseColor("#00FFFFFF"), false);
        paisItems.add(paisCL);

        PaisItem paisPER = new PaisItem("Perú", "pe", R.drawable.flag_peru, Color.parseColor("#00FFFFFF"), false);
        paisItems.add(paisPER);

        view.showPaises(paisItems);

    }

    /**
     * With no selection it also shows a snackbar prompt, so callers only need to act when it
     * returns true.
     */
    private boolean isSelectedPais() {
        if(selectedIndexCountry >= 0){
            return true;
        }
        view.showSnackBar(R.string.activity_init_no_selecciono_pais);
        return false;
    }
}
