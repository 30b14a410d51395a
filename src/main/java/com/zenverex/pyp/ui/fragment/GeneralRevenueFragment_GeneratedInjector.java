/*
 * Declares the single method that injects dependencies into a given GeneralRevenueFragment.
 */
package com.zenverex.pyp.ui.fragment;

public interface GeneralRevenueFragment_GeneratedInjector {
    void injectGeneralRevenueFragment(GeneralRevenueFragment arg0);
}
