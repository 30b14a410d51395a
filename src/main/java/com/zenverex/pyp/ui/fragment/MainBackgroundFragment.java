/*
 * Shows a decorative background: onCreateView inflates the layout, and setupViews has Glide load
 * the bg_01 drawable into imgBG1.
 */
package com.zenverex.pyp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.FragmentMainBackgroundBinding;

public class MainBackgroundFragment extends Fragment {

	private FragmentMainBackgroundBinding binding;

	public MainBackgroundFragment() {
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = FragmentMainBackgroundBinding.inflate(inflater, container, false);
		setupViews();
		return binding.getRoot();
	}

	private void setupViews() {
		// Glide.with(this) ties the request to this fragment's lifecycle, so the load is cancelled
		// when the fragment is destroyed.
		Glide.with(this).load(R.drawable.bg_01).into(binding.imgBG1);
	}


}
