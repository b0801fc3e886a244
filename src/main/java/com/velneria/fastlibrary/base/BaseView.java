package com.velneria.fastlibrary.base;

/**
 * The one callback every view offers its presenter: a failure text to show.
 */
public interface BaseView {
    void onError(String msg);
}
