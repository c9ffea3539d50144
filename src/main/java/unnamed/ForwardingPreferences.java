/*
 * Implementers supply only delegate(). Each Preferences method here calls delegate() again and
 * passes its arguments and result straight through, with no checks or caching. Behaviour,
 * including listener registration and missing keys, is therefore whatever the delegate does, and
 * if delegate() returns a different object later, every later call goes to that object.
 */
package unnamed;

import java.util.Set;

/** {@link Preferences} that forwards all methods to another {@link Preferences}. */
public interface ForwardingPreferences extends Preferences {
  /** Returns the {@link Preferences} to which this instance forwards calls. */
  Preferences delegate();

  @Override
  default boolean contains(Option<?> key) {
    return delegate().contains(key);
  }

  @Override
  default <T> T get(Option<T> key) {
    return delegate().get(key);
  }

  @Override
  default <T> T getOrDefault(Option<T> key, T defaultValue) {
    return delegate().getOrDefault(key, defaultValue);
  }

  @Override
  default void registerListener(String path, Listener listener) {
    delegate().registerListener(path, listener);
  }

  @Override
  default Set<Option<?>> keys() {
    return delegate().keys();
  }

  @Override
  default <T> T put(Option<T> key, Source source) {
    return delegate().put(key, source);
  }

  @Override
  default Source getSource(Option<?> key) {
    return delegate().getSource(key);
  }

  @Override
  default Set<Source> getSources(Option<?> key) {
    return delegate().getSources(key);
  }
}
