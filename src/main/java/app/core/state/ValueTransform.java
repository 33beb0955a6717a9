/*
 * Single-method callback that maps a value to another, given a state holder.
 */
package app.core.state;

public interface ValueTransform {
    Object transform(StateHolderBase state, Object value);
}
