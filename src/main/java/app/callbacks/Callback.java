package app.callbacks;

/** A callback type; its methods come from the classes that implement it. */
public interface Callback {
}
