/*
 * Picks the first fragment to show at startup: the welcome screen when no country is stored yet,
 * otherwise the permission request while app permissions are missing, and the login screen once
 * both are in place.
 */
package com.zenverex.pyp.presenter;

import com.zenverex.pyp.ui.fragment.BienvenidaFragment;
import com.zenverex.pyp.ui.fragment.LogInFragment;
import com.zenverex.pyp.ui.fragment.RequestPermissionFragment;
import com.zenverex.pyp.util.PermissionUtils;
import com.zenverex.pyp.util.Preferences;
import com.zenverex.pyp.view.InitView;

public class InitPresenter {

    private InitView view;

    public InitPresenter(InitView view) {
        this.view = view;
        // The check runs from the constructor, so the view must already return a usable context
        // when it creates this presenter.
        init();
    }

    private void init() {
        verifyConfigApp();
    }

    private void verifyConfigApp() {
        Preferences.getInstance().init(view.getViewContext(), "GlobalConfigApp");
        // A missing key yields -1, so any stored value of 0 or more counts as a chosen country.
        int pais = Preferences.getInstance().getInt("country", -1);
        if (pais < 0) {
            view.addFragment(BienvenidaFragment.newInstance(), BienvenidaFragment.TAG);
        } else {
            if (!PermissionUtils.checkAppPermissions(view.getViewContext())) {
                view.addFragment(RequestPermissionFragment.newInstance(), RequestPermissionFragment.TAG);
            } else {
                view.addFragment(LogInFragment.newInstance(), LogInFragment.TAG);
            }
        }
    }
}
