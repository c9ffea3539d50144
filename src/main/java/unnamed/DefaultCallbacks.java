/*
 * A concrete Callbacks that overrides nothing and keeps the interface's own behaviour.
 */
package unnamed;

public class DefaultCallbacks implements Callbacks {
}
