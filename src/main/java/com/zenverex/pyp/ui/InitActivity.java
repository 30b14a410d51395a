package com.zenverex.pyp.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.ActivityInitBinding;
import com.zenverex.pyp.presenter.InitPresenter;
import com.zenverex.pyp.view.InitView;

/**
 * This activity only shows a fragment container, and fragments are added on request through
 * InitView.
 */
public class InitActivity extends AppCompatActivity implements InitView {

    private ActivityInitBinding binding;
    private InitPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityInitBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        if (presenter == null) {
            presenter = new InitPresenter(this);
        }

    }

    @Override
    public void addFragment(Fragment fragment, String tag) {

        // Uses add rather than replace, and adds nothing while the container already holds a
        // fragment, as the restored one after a configuration change.
        // commit() is asynchronous, so the fragment is not attached yet when this returns.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container_view) != null) return;
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container_view, fragment, tag)
                .commit();

    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
