// Stand-in for com.soltefen.mobile.window.ImplementationBase (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.window;

/** Holds a lazily provided framework object. */
public class ImplementationBase<T> {

    public interface InstanceProvider<T> {
        T provide();
    }

    public final InstanceProvider<T> provider;
    private T instance;

    public ImplementationBase(InstanceProvider<T> provider) {
        this.provider = provider;
    }

    public synchronized T getInstance() {
        if (instance == null) {
            instance = provider.provide();
        }
        return instance;
    }
}
