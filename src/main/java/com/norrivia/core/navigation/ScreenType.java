package com.norrivia.core.navigation;

import java.io.Serializable;

/** A screen that a NavigationController can open; enums implement it, so it travels as Serializable. */
public interface ScreenType extends Serializable {
    boolean isDialog();
}
