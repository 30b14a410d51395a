/*
 * Runs the country setup screen in a model-view-presenter split. The fragment builds
 * ConfigPaisPresenter in onCreate, calls its init once the views exist, and forwards list taps,
 * the next button and the dialog's confirm to it. The presenter drives the screen back through
 * ConfigPaisView: showPaises installs a PaisesAdapter on the list, the notify methods refresh rows
 * of that adapter, and the navigate methods replace the content of fragment_container_view. The
 * adapter reports row taps to this fragment through OnClickItemWithIconListener.
 */
package com.zenverex.pyp.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.FragmentConfigurarPaisBinding;
import com.zenverex.pyp.presenter.ConfigPaisPresenter;
import com.zenverex.pyp.ui.adapter.PaisesAdapter;
import com.zenverex.pyp.ui.helpers.ModalHelper;
import com.zenverex.pyp.ui.interfaces.OnClickItemWithIconListener;
import com.zenverex.pyp.ui.model.PaisItem;
import com.zenverex.pyp.util.CommonUtils;
import com.zenverex.pyp.view.ConfigPaisView;

import java.util.List;

public class ConfigPaisFragment extends BaseFragment
        implements OnClickItemWithIconListener, ConfigPaisView {
    public static final String TAG = BienvenidaFragment.class.getSimpleName();

    private ConfigPaisPresenter presenter;
    private FragmentConfigurarPaisBinding binding;

    public static ConfigPaisFragment newInstance() {
        return new ConfigPaisFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate, before any view exists, so it is ready when init and clicks arrive,
        // and it outlives a recreated view on the same fragment instance.
        presenter = new ConfigPaisPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getActivity().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_fragment_bienvenida));
        CommonUtils.changeColorStatusBar(getActivity(), R.color.statusBarColor);
        binding = FragmentConfigurarPaisBinding.inflate(inflater, container, false);

        setupViews();

        // init runs after setupViews, so the RecyclerView already has its layout manager when the
        // presenter calls showPaises.
        if (presenter != null) presenter.init();
        return binding.getRoot();
    }

    /**
     * Icon taps do nothing; only whole-row taps reach the presenter.
     */
    @Override
    public void onClickIcon(View view, int position) {}

    private void setupViews() {
        Glide.with(this)
                .load(R.drawable.bg_bienvenida)
                .into(binding.image);

        binding.countriesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells RecyclerView that content changes never alter its own size, which lets it skip a
        // relayout on updates.
        binding.countriesRecyclerView.setHasFixedSize(true);
        binding.nextButton.setOnClickListener(view -> presenter.onClickBtnAceptar());
    }

    @Override
    public void onClickItem(View view, int position) {
        Log.d(TAG, "CLICK ITEM PAIS");
        presenter.onClickItem(view, position);
    }

    @Override
    public void showPaises(List<PaisItem> paisItems) {
        // Each call builds a new adapter over the list it is given, so later notify calls refresh
        // views of that same list as the presenter changes it.
        PaisesAdapter adapter = new PaisesAdapter(getActivity(), paisItems);
        adapter.setListener(this);
        binding.countriesRecyclerView.setAdapter(adapter);
    }

    @Override
    public void notifyItemChanged(int position) {
        // These notify methods need showPaises to have run first; before that getAdapter returns
        // null and the call throws NullPointerException.
        binding.countriesRecyclerView.getAdapter().notifyItemChanged(position);
    }

    @Override
    public void notifyItemInsert(int position) {
        binding.countriesRecyclerView.getAdapter().notifyItemInserted(position);
    }

    @Override
    public void notifyItemRemove(int position) {
        binding.countriesRecyclerView.getAdapter().notifyItemRemoved(position);
    }

    @Override
    public void notifyAllItemChanged() {
        binding.countriesRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showConfirmCountrySelectedDialog() {
        // Only the confirm button calls back to the presenter; cancel just closes the dialog and
        // leaves the choice unchanged.
        ModalHelper.getBuilderAlertDialog(getActivity())
                .setTitle(R.string.fragment_config_pais_title_confirmar_pais)
                .setMessage(R.string.fragment_config_pais_message_confirmar_pais)
                .setPositiveButton(R.string.text_confirmar,
                        (dialogInterface, i) -> presenter.onConfirmContryClick())
                .setNegativeButton(R.string.text_cancelar, null)
                .show();
    }

    @Override
    public void navigateToRequestPermissionFragment() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        RequestPermissionFragment requestPermissionFragment = RequestPermissionFragment.newInstance();
        // replace without addToBackStack, so back does not bring this screen back.
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container_view, requestPermissionFragment)
                .commit();
    }

    @Override
    public void navigateToLogInFragment() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        LogInFragment logInFragment = LogInFragment.newInstance();
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container_view, logInFragment)
                .commit();
    }
}
