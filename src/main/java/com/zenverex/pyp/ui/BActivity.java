package com.zenverex.pyp.ui;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Base de las pantallas con vistas BaseView: pone la toolbar como action bar con la flecha de
 * regreso y fija su título.
 */
public abstract class BActivity extends AppCompatActivity {

    /**
     * Usa la toolbar como action bar y muestra la flecha de regreso.
     */
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public void setScreenTitle(@StringRes int resId) {
        setScreenTitle(getString(resId));
    }

    /**
     * Título de la action bar. Requiere setupToolbar antes.
     */
    public void setScreenTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }
}
