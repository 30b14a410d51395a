/*
 * Shows a user's profile and store details as a UserProfileView. The presenter is built in
 * onViewCreated and pushes text, colours and visibility into the bound views through the setter
 * methods. The store address comes instead from the address LiveData of the activity-scoped
 * StoreProfileViewModel, so the text follows that value whenever it changes. A tap on the store
 * address row goes to the presenter, which can call back navigateToEditStoreAddressActivity to
 * stack the edit screen over this one.
 */
package com.zenverex.pyp.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenverex.pyp.R;
import com.zenverex.pyp.databinding.FragmentUserProfileBinding;
import com.zenverex.pyp.model.StoreProfileViewModel;
import com.zenverex.pyp.presenter.UserProfilePresenter;
import com.zenverex.pyp.view.UserProfileView;

public class UserProfileFragment extends BaseFragment implements UserProfileView {

    public static final String TAG = "UserProfileFragment";

    /**
     * Assigned in onCreateView; every setter below dereferences it, so none may run before the
     * view is inflated.
     */
    private FragmentUserProfileBinding binding;

    private UserProfilePresenter presenter;
    private StoreProfileViewModel storeProfileViewModel;

    public static UserProfileFragment newInstance() {
        return new UserProfileFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUserProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        // ViewModelProvider is keyed to the activity, so any fragment of the same activity that
        // asks for StoreProfileViewModel receives this same instance.
        storeProfileViewModel = new ViewModelProvider(requireActivity()).get(StoreProfileViewModel.class);
        // The observer is tied to this fragment's lifecycle, and each delivered address goes
        // straight into the store address text.
        storeProfileViewModel.getAddress().observe(this, this::setTextStoreAddress);
        // The presenter is created after the ViewModel because it receives it, and init runs last
        // so the views and the address observer already exist when it starts pushing values.
        presenter = new UserProfilePresenter(this, storeProfileViewModel);
        presenter.init();
    }

    @Override
    public void showProgressDialog(int resourceId) {
        // Both overloads ignore their argument and only show the inline progress overlay; no
        // message text is displayed.
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressDialog(String message) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressDialog() {
        binding.progressLayout.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void setTextUserId(String text) {
        binding.userIdText.setText(text);
    }

    @Override
    public void setTextFirstName(String text) {
        binding.firstNameText.setText(text);
    }

    @Override
    public void setTextLastName(String text) {
        binding.lastNameText.setText(text);
    }

    @Override
    public void setTextOccupation(String text) {
        binding.occupationText.setText(text);
    }

    @Override
    public void setTextStatus(String text) {
        binding.statusText.setText(text);
    }

    @Override
    public void setTextDocument(String text) {
        binding.documentText.setText(text);
    }

    @Override
    public void setTextDateAdmission(String text) {
        binding.dateAdmissionText.setText(text);
    }

    @Override
    public void setTextBranchOffice(String text) {
        binding.branchOfficeText.setText(text);
    }

    @Override
    public void setTextStoreName(String text) {
        binding.storeNameText.setText(text);
    }

    @Override
    public void setTextStoreAddress(String text) {
        binding.storeAddressText.setText(text);
    }

    @Override
    public void setTextStoreAddressCoordinates(String text) {
        binding.storeAddressCoordinatesText.setText(text);
    }

    @Override
    public void setBackgroundResourceStatus(int resourceId) {
        binding.statusText.setBackgroundResource(resourceId);
    }

    @Override
    public void setTextColorResourceStatus(int resourceId) {
        // Resolves the colour resource id to a colour int through the current context, so the
        // fragment must be attached when this is called.
        binding.statusText.setTextColor(ContextCompat.getColor(requireContext(), resourceId));
    }

    @Override
    public void setVisibilityStatus(boolean visibility) {
        binding.statusText.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setVisibilityUserProfile(boolean visibility) {
        // Shows or hides the three user-only rows together; false uses GONE, so the rows leave no
        // blank space.
        binding.dateAdmissionContentLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
        binding.occupationContentLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
        binding.branchOfficeContentLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setVisibilityStoreProfile(boolean visibility) {
        binding.storeProfileTitleText.setVisibility(visibility ? View.VISIBLE : View.GONE);
        binding.storeProfileContainerLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void navigateToEditStoreAddressActivity() {
        replaceFragment(EditStoreAddressFragment.newInstance(), "EditStoreAddressFragment");
    }

    /**
     * Adds the fragment on top of fragment_container_view without removing this one, and records
     * the transaction on the back stack under the tag; Back then pops it and plays the last two
     * animations, enter from left and exit to right.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        getParentFragmentManager().beginTransaction()
                .setCustomAnimations(
                        R.anim.screen_slide_enter_from_right,
                        R.anim.screen_slide_exit_out_left,
                        R.anim.screen_slide_enter_from_left,
                        R.anim.screen_slide_exit_out_right)
                .add(R.id.fragment_container_view, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Runs before presenter is assigned; the click lambda reads the presenter field only when
     * tapped, so it works once onViewCreated has finished.
     */
    private void setupViews() {
        binding.toolbar.setTitle("Cuenta");
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_arrow_left_grey);
        binding.toolbar.setNavigationOnClickListener(view -> finishActivity());

        // The second setNavigationIcon replaces the one set above with a white-tinted copy of the
        // same arrow drawable.
        Drawable overflow = ContextCompat.getDrawable(requireContext(), R.drawable.ic_action_arrow_left_grey);
        DrawableCompat.setTint(overflow, ContextCompat.getColor(requireContext(), R.color.white));
        binding.toolbar.setNavigationIcon(overflow);

        binding.storeAddressContentLayout.setOnClickListener(view -> presenter.onEditStoreAddressClick());

        // Clips each container's children to the container's outline, so content follows the
        // background's shape.
        binding.userProfileContainerLayout.setClipToOutline(true);
        binding.storeProfileContainerLayout.setClipToOutline(true);
    }
}
