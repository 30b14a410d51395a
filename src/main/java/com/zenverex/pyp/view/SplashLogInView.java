/*
 * Lets callers show the options menu or login form, a user name, or finish.
 */
package com.zenverex.pyp.view;

public interface SplashLogInView extends BaseV2View {
    void showOptionsMenu();
    void showFormLogin();
    void finishActivity();
    void showMessageNotConnectedToNetwork();

    void setUserName(String name);
}
