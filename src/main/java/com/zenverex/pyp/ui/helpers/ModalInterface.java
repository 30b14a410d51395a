/*
 * Toast, snackbar and progress-dialog hooks whose defaults do nothing, so an implementer overrides
 * only the feedback it can show and the remaining calls stay harmless no-ops.
 */
package com.zenverex.pyp.ui.helpers;

import androidx.annotation.StringRes;

public interface ModalInterface {

    default void showToast(@StringRes int resourceId) {
    }

    default void showToast(String message) {
    }

    default void showSnackBar(@StringRes int resourceId) {
    }

    default void showSnackBar(String message) {
    }

    default void showProgressDialog(@StringRes int resourceId) {
    }

    default void showProgressDialog(@StringRes int resourceId, @StringRes int resourceIdTitle) {
    }

    default void showProgressDialog(String message) {
    }

    default void showProgressDialog(String title, String message) {
    }

    default void dismissProgressDialog() {
    }
}
