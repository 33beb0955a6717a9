/*
 * Abstract UiComponent subclass that adds no members of its own.
 */
package app.ui.theme;

import app.ui.base.UiComponent;

public abstract class ViewBase extends UiComponent {
}
