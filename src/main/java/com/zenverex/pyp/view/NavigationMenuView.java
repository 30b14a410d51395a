/*
 * Declares a navigation menu that shows a user's name and role and exposes its NavigationView.
 */
package com.zenverex.pyp.view;

import com.google.android.material.navigation.NavigationView;

public interface NavigationMenuView extends BaseView {

    void loadUserProfile(String name, String role);

    NavigationView getNavigationView();
}
