/*
 * Declares a host screen whose only own duty is adding a fragment under a tag.
 */
package com.zenverex.pyp.view;

import androidx.fragment.app.Fragment;

public interface InitView extends BaseV2View {

    void addFragment(Fragment fragment, String tag);
}
