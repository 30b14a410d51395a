/*
 * Sets out what a presenter for an order's photos must provide: setup, taking and deleting photos,
 * taking in a processed picture, moving on, and teardown.
 */
package com.zenverex.pyp.presenter;

import com.zenverex.pyp.util.MultimediaManager;

import io.reactivex.rxjava3.core.Single;

public abstract class AbstractManageOrderPhotoPresenter {

    public abstract void init();
    public abstract void onTakePhotoClick(int requestCode);
    public abstract void onDeletePhotoClick(int position);
    /**
     * Receives a Single that emits one MultimediaManager.Picture, which the subclass decides how
     * to subscribe to.
     */
    public abstract void subscribeToCompletableProcessDataImage(Single<MultimediaManager.Picture> picture);
    public abstract void onNextButtonClick();
    public abstract void onDestroy();
}
