package com.zenverex.pyp.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityUserProfileBinding;
import com.zenverex.pyp.ui.fragment.UserProfileFragment;

/**
 * Contenedor del perfil del usuario: muestra UserProfileFragment, que a su vez abre la edición de
 * la dirección de la tienda en el mismo contenedor.
 */
public class UserProfileActivity extends AppCompatActivity {

    private ActivityUserProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Al recrearse, el fragmento restaurado se queda en el contenedor.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container_view, UserProfileFragment.newInstance())
                    .commit();
        }
    }
}
