package app.ui.base;

/** Base of UI parts; the members come from subclasses. */
public abstract class UiComponent {
}
