/*
 * Shows the navigation drawer's user profile header and menu list, and connects a toggle between
 * the host activity's toolbar and its drawer layout. It serves as the view side of the navigation
 * drawer: loadUserProfile fills two text fields, loadItemsNavigationDrawer installs a new adapter
 * on the list, and changeIconItemMenu swaps one row's icon through Glide. buildDrawer must run
 * after onCreateView and while the fragment is attached, because it looks up the drawer in the
 * activity and the binding backs the other view methods.
 */
package com.zenverex.pyp.util.navigation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.FragmentNavigationDrawerBinding;

import java.util.List;

/**
 * Title: NavigationDrawerFragment <el />
 * Description: Vista de fragment creada para el menú <el />
 */
public class NavigationDrawerFragment extends Fragment implements NavigationDrawerView {

    private DrawerLayout mDrawerLayout;

    /**
     * -1 means no pending item; the close callback resets it to -1.
     */
    private int positionItemClicked = -1;
    private NavigationDrawerAdapter adapter;
    private FragmentNavigationDrawerBinding binding;

    private ActionBarDrawerToggle mDrawerToggle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNavigationDrawerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Método para crear el menú, debe ejecutarse ya
     * que la View existe.
     */
    public void buildDrawer(final Toolbar toolbar) {
        // The drawer is looked up in the host activity's layout, not this fragment's, so the
        // activity must contain R.id.drawerLayout or addDrawerListener below throws.
        mDrawerLayout = getActivity().findViewById(R.id.drawerLayout);

        mDrawerToggle = new ActionBarDrawerToggle(
                getActivity(),
                mDrawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        ) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Asks the activity to rebuild its options menu so the toolbar actions can follow
                // the drawer state; the close callback does the same.
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                if (positionItemClicked >= 0) {
                    positionItemClicked = -1;
                }
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // slideOffset runs from 0 closed to 1 open, so at half open the alpha is 1 - 0.5 /
                // 2 = 0.75.
                super.onDrawerSlide(drawerView, slideOffset);
                // reduce the alpha from 1 to 0.5
                toolbar.setAlpha(1 - slideOffset / 2);
            }
        };

        mDrawerLayout.addDrawerListener(mDrawerToggle);

        // syncState is posted so it runs after layout, when the drawer's current open or closed
        // state is settled and the toggle icon can match it.
        mDrawerLayout.post(() -> mDrawerToggle.syncState());
    }

    /**
     * Método llamado por el criterio para cambiar el icon de la opción seleccionada.
     *
     */
    @Override
    public void changeIconItemMenu(View viewToModify, int newIcon) {
        ImageView iconItemToModify = viewToModify.findViewById(R.id.iconMenu);
        // newIcon is a drawable resource id, such as one from IconMenu, and viewToModify must be a
        // row holding an R.id.iconMenu image.
        Glide.with(getContextView()).load(newIcon).centerCrop().into(iconItemToModify);
    }

    /**
     * Método llamado por el criterio después de obtener los datos del usuario, para
     * mostrar su respectivo perfil.
     *
     */
    @Override
    public void loadUserProfile(String tipoUsuario, String nombreApeUsuario) {
        binding.txtTipoUsuario.setText(tipoUsuario);
        binding.txtNomApeUsuario.setText(nombreApeUsuario);
    }

    /**
     * Método llamado por el criterio para asignar los ítems de la lista del menú.
     *
     */
    @Override
    public void loadItemsNavigationDrawer(List<NavigationDrawerItem> items) {
        // Each call builds a new adapter, replacing any earlier list rather than updating it.
        adapter = new NavigationDrawerAdapter(getActivity(), items);

        binding.drawerList.setAdapter(adapter);
        binding.drawerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Lets the list skip re-measuring itself when adapter contents change.
        binding.drawerList.setHasFixedSize(true);

        binding.imgPerfilUser.setOnClickListener(v -> {

        });
    }

    @Override
    public Context getContextView() {
        // Returns the host activity, which is null while the fragment is detached;
        // changeIconItemMenu passes this value to Glide.
        return getActivity();
    }

    @Override
    public View baseFindViewById(int id) {
        // Searches only this fragment's inflated layout, so it works only after onCreateView has
        // set binding.
        return binding.getRoot().findViewById(id);
    }
}
