/*
 * Declares a host screen that sets its title and adds or replaces fragments under a tag.
 */
package com.zenverex.pyp.view;

import androidx.fragment.app.Fragment;

public interface ManageOrderView extends BaseV2View {

    void setTitle(String title);

    void addFragment(Fragment fragment, String tag);

    void replaceFragment(Fragment fragment, String tag);
}
