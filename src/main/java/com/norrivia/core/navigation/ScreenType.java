package com.norrivia.core.navigation;

/** A screen the app can navigate to; a dialog screen is shown over the current one. */
public interface ScreenType {
    boolean isDialog();
}
