/*
 * Generic contract for attaching a view of type T and detaching it.
 */
package com.zenverex.pyp.presenter;

public interface Presenter<T> {
    void addView(T view);
    void removeView();
}
