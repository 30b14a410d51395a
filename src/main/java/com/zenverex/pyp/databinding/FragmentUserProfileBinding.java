/*
 * Turns the fragment_user_profile layout into a holder of typed references to its user and store
 * profile views. Both inflate variants produce a root view and pass it to bind. bind fetches every
 * required child by id in a fixed order, wraps the progress_layout include in its own binding,
 * casts the root to ConstraintLayout, and only then constructs the holder. The first missing id
 * stops the chain and is reported by resource name in a NullPointerException. All references are
 * final and set once, so an instance stays tied to the tree it was bound from.
 */
package com.zenverex.pyp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.pyp.R;

/**
 * Implementing ViewBinding lets code that only knows the interface get the root through getRoot;
 * every other view is reached through the public final fields, twenty-five in all.
 */
public final class FragmentUserProfileBinding implements ViewBinding {
    /**
     * Private so callers go through getRoot; typed ConstraintLayout because bind casts the root to
     * that class before constructing.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Views placed inside this scroll container are still found from the root, because each child
     * lookup searches whole subtrees, not only the root's direct children.
     */
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView bodyScroll;

    /**
     * This container and branchOfficeText are looked up independently by id. bind does not check
     * that the text sits inside it, so rearranging them in the XML keeps binding working as long
     * as both ids remain.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout branchOfficeContentLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView branchOfficeText;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout dateAdmissionContentLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView dateAdmissionText;

    @androidx.annotation.NonNull
    public final android.widget.TextView documentText;

    @androidx.annotation.NonNull
    public final android.widget.TextView firstNameText;

    @androidx.annotation.NonNull
    public final android.widget.TextView lastNameText;

    /**
     * A Guideline only positions other views and draws nothing, yet bind treats it like any other
     * required view: removing it from the layout makes bind throw.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline middleGuideline;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout occupationContentLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView occupationText;

    /**
     * If the element with the photo_image id becomes a view of another class, the typed local in
     * bind throws ClassCastException instead of the missing-view exception.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView photoImage;

    /**
     * Unlike the other fields this is a binding object, not a View; the include's children are
     * reached through it.
     */
    @androidx.annotation.NonNull
    public final com.zenverex.pyp.databinding.ProgressbarLayoutBinding progressLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView statusText;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout storeAddressContentLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView storeAddressCoordinatesText;

    @androidx.annotation.NonNull
    public final android.widget.TextView storeAddressText;

    @androidx.annotation.NonNull
    public final android.widget.TextView storeNameText;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout storeProfileContainerLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView storeProfileTitleText;

    /**
     * This is the androidx.appcompat Toolbar; a framework android.widget.Toolbar under the toolbar
     * id would fail the cast in bind.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @androidx.annotation.NonNull
    public final android.widget.TextView userIdText;

    /**
     * A second ConstraintLayout nested inside the root; it is a separate object from rootView and
     * is found by id like the other children.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout userInfoLayout;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout userPhotoLayout;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout userProfileContainerLayout;

    /**
     * Reached only from bind after all twenty-five lookups succeed, which is what makes each
     * NonNull annotation on the fields true for every instance.
     */
    private FragmentUserProfileBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                       @androidx.annotation.NonNull androidx.core.widget.NestedScrollView bodyScroll,
                                       @androidx.annotation.NonNull android.widget.LinearLayout branchOfficeContentLayout,
                                       @androidx.annotation.NonNull android.widget.TextView branchOfficeText,
                                       @androidx.annotation.NonNull android.widget.LinearLayout dateAdmissionContentLayout,
                                       @androidx.annotation.NonNull android.widget.TextView dateAdmissionText,
                                       @androidx.annotation.NonNull android.widget.TextView documentText,
                                       @androidx.annotation.NonNull android.widget.TextView firstNameText,
                                       @androidx.annotation.NonNull android.widget.TextView lastNameText,
                                       @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline middleGuideline,
                                       @androidx.annotation.NonNull android.widget.LinearLayout occupationContentLayout,
                                       @androidx.annotation.NonNull android.widget.TextView occupationText,
                                       @androidx.annotation.NonNull android.widget.ImageView photoImage,
                                       @androidx.annotation.NonNull com.zenverex.pyp.databinding.ProgressbarLayoutBinding progressLayout,
                                       @androidx.annotation.NonNull android.widget.TextView statusText,
                                       @androidx.annotation.NonNull android.widget.LinearLayout storeAddressContentLayout,
                                       @androidx.annotation.NonNull android.widget.TextView storeAddressCoordinatesText,
                                       @androidx.annotation.NonNull android.widget.TextView storeAddressText,
                                       @androidx.annotation.NonNull android.widget.TextView storeNameText,
                                       @androidx.annotation.NonNull android.widget.LinearLayout storeProfileContainerLayout,
                                       @androidx.annotation.NonNull android.widget.TextView storeProfileTitleText,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar toolbar,
                                       @androidx.annotation.NonNull android.widget.TextView userIdText,
                                       @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout userInfoLayout,
                                       @androidx.annotation.NonNull android.widget.FrameLayout userPhotoLayout,
                                       @androidx.annotation.NonNull android.widget.LinearLayout userProfileContainerLayout) {
        // Each parameter goes to the field of the same name. The argument order in bind's final
        // call must match this parameter list exactly, since many neighbouring parameters share a
        // type and a swap would still compile.
        this.rootView = rootView;
        this.bodyScroll = bodyScroll;
        this.branchOfficeContentLayout = branchOfficeContentLayout;
        this.branchOfficeText = branchOfficeText;
        this.dateAdmissionContentLayout = dateAdmissionContentLayout;
        this.dateAdmissionText = dateAdmissionText;
        this.documentText = documentText;
        this.firstNameText = firstNameText;
        this.lastNameText = lastNameText;
        this.middleGuideline = middleGuideline;
        this.occupationContentLayout = occupationContentLayout;
        this.occupationText = occupationText;
        this.photoImage = photoImage;
        this.progressLayout = progressLayout;
        this.statusText = statusText;
        this.storeAddressContentLayout = storeAddressContentLayout;
        this.storeAddressCoordinatesText = storeAddressCoordinatesText;
        this.storeAddressText = storeAddressText;
        this.storeNameText = storeNameText;
        this.storeProfileContainerLayout = storeProfileContainerLayout;
        this.storeProfileTitleText = storeProfileTitleText;
        this.toolbar = toolbar;
        this.userIdText = userIdText;
        this.userInfoLayout = userInfoLayout;
        this.userPhotoLayout = userPhotoLayout;
        this.userProfileContainerLayout = userProfileContainerLayout;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers
     * holding this class get the concrete type without a cast.
     */
    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the same root object passed to bind, so getRoot and the views in the fields
        // always belong to one tree.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentUserProfileBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes in the XML are not turned into
        // LayoutParams; the view gets default params if it is later added to a container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentUserProfileBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                     @androidx.annotation.Nullable android.view.ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating against parent with attach false resolves the root's LayoutParams from parent
        // while returning the inflated root; when attaching, LayoutInflater would return parent,
        // which bind cannot use.
        android.view.View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws while the root is already added to
        // parent.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentUserProfileBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Reassigned before each lookup; when the chain falls through, it still holds the id of
        // the first view that came back null, which the exception reports.
        int id;
        id = R.id.body_scroll;
        // The result of findChildViewById is cast to the declared type at this assignment. The
        // lookup order therefore also decides which of several absent views is reported first.
        androidx.core.widget.NestedScrollView bodyScroll = ViewBindings.findChildViewById(rootView, id);
        // Each nested check guards only its own view; the chain follows declaration order, with
        // body_scroll first and user_profile_container_layout last.
        if (bodyScroll != null) {
            id = R.id.branch_office_content_layout;
            android.widget.LinearLayout branchOfficeContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (branchOfficeContentLayout != null) {
                id = R.id.branch_office_text;
                android.widget.TextView branchOfficeText = ViewBindings.findChildViewById(rootView, id);
                if (branchOfficeText != null) {
                    id = R.id.date_admission_content_layout;
                    android.widget.LinearLayout dateAdmissionContentLayout = ViewBindings.findChildViewById(rootView, id);
                    if (dateAdmissionContentLayout != null) {
                        id = R.id.date_admission_text;
                        android.widget.TextView dateAdmissionText = ViewBindings.findChildViewById(rootView, id);
                        if (dateAdmissionText != null) {
                            id = R.id.document_text;
                            android.widget.TextView documentText = ViewBindings.findChildViewById(rootView, id);
                            if (documentText != null) {
                                id = R.id.first_name_text;
                                android.widget.TextView firstNameText = ViewBindings.findChildViewById(rootView, id);
                                if (firstNameText != null) {
                                    id = R.id.last_name_text;
                                    android.widget.TextView lastNameText = ViewBindings.findChildViewById(rootView, id);
                                    if (lastNameText != null) {
                                        id = R.id.middle_guideline;
                                        androidx.constraintlayout.widget.Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
                                        if (middleGuideline != null) {
                                            id = R.id.occupation_content_layout;
                                            android.widget.LinearLayout occupationContentLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (occupationContentLayout != null) {
                                                id = R.id.occupation_text;
                                                android.widget.TextView occupationText = ViewBindings.findChildViewById(rootView, id);
                                                if (occupationText != null) {
                                                    id = R.id.photo_image;
                                                    android.widget.ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
                                                    if (photoImage != null) {
                                                        id = R.id.progress_layout;
                                                        // Found as a plain View because its own children are
                                                        // handled by ProgressbarLayoutBinding rather than by
                                                        // this class.
                                                        View progressLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (progressLayout != null) {
                                                            // Binding the include happens in the middle of the
                                                            // chain, so whatever ProgressbarLayoutBinding.bind
                                                            // checks runs before status_text and every lookup
                                                            // after it.
                                                            com.zenverex.pyp.databinding.ProgressbarLayoutBinding binding_progressLayout = com.zenverex.pyp.databinding.ProgressbarLayoutBinding.bind(progressLayout);
                                                            id = R.id.status_text;
                                                            android.widget.TextView statusText = ViewBindings.findChildViewById(rootView, id);
                                                            if (statusText != null) {
                                                                id = R.id.store_address_content_layout;
                                                                android.widget.LinearLayout storeAddressContentLayout = ViewBindings.findChildViewById(rootView, id);
                                                                if (storeAddressContentLayout != null) {
                                                                    id = R.id.store_address_coordinates_text;
                                                                    android.widget.TextView storeAddressCoordinatesText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (storeAddressCoordinatesText != null) {
                                                                        id = R.id.store_address_text;
                                                                        android.widget.TextView storeAddressText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (storeAddressText != null) {
                                                                            id = R.id.store_name_text;
                                                                            android.widget.TextView storeNameText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (storeNameText != null) {
                                                                                id = R.id.store_profile_container_layout;
                                                                                android.widget.LinearLayout storeProfileContainerLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                if (storeProfileContainerLayout != null) {
                                                                                    id = R.id.store_profile_title_text;
                                                                                    android.widget.TextView storeProfileTitleText = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (storeProfileTitleText != null) {
                                                                                        id = R.id.toolbar;
                                                                                        androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (toolbar != null) {
                                                                                            id = R.id.user_id_text;
                                                                                            android.widget.TextView userIdText = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (userIdText != null) {
                                                                                                id = R.id.user_info_layout;
                                                                                                // user_info_layout is searched inside the root's
                                                                                                // child subtrees, so it resolves to the nested
                                                                                                // ConstraintLayout and never to the root, even if
                                                                                                // the root carried the same id.
                                                                                                androidx.constraintlayout.widget.ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (userInfoLayout != null) {
                                                                                                    id = R.id.user_photo_layout;
                                                                                                    android.widget.FrameLayout userPhotoLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (userPhotoLayout != null) {
                                                                                                        id = R.id.user_profile_container_layout;
                                                                                                        android.widget.LinearLayout userProfileContainerLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (userProfileContainerLayout != null) {
                                                                                                            // The root cast comes after all lookups, so a root
                                                                                                            // that is not a ConstraintLayout throws
                                                                                                            // ClassCastException only once every child has been
                                                                                                            // found.
                                                                                                            return new FragmentUserProfileBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, bodyScroll, branchOfficeContentLayout, branchOfficeText, dateAdmissionContentLayout, dateAdmissionText, documentText, firstNameText, lastNameText, middleGuideline, occupationContentLayout, occupationText, photoImage, binding_progressLayout, statusText, storeAddressContentLayout, storeAddressCoordinatesText, storeAddressText, storeNameText, storeProfileContainerLayout, storeProfileTitleText, toolbar, userIdText, userInfoLayout, userPhotoLayout, userProfileContainerLayout);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view through first_name_text is found but last_name_text is absent, id
        // equals R.id.last_name_text and the message ends with its resource name in
        // package:type/entry form, id/last_name_text.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException rather than an inflation error, so only a catch
        // for NullPointerException around bind or inflate intercepts it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
