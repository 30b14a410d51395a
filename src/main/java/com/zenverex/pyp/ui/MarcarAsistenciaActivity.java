/*
 * Activity that only inflates R.layout.activity_marcar_asistencia; it has no menu, presenter or
 * other logic.
 */
package com.zenverex.pyp.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenverex.pyp.R;

public class MarcarAsistenciaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marcar_asistencia);
    }
}
