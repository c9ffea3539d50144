// Stand-in for com.google.android.agera.Repositories (Agera): only the members this app calls.
package com.google.android.agera;

import java.util.ArrayList;
import java.util.List;

public final class Repositories {
    private Repositories() {
    }

    /** Starts a compiled repository holding initialValue until its flow produces a value. */
    public static <T> RepositoryCompiler<T, T> repositoryWithInitialValue(T initialValue) {
        return new RepositoryCompiler<>(initialValue);
    }

    /** A repository that holds what accept() was last given and notifies its updatables on a change. */
    public static <T> MutableRepository<T> mutableRepository(T initialValue) {
        return new SimpleMutableRepository<>(initialValue);
    }

    private static final class SimpleMutableRepository<T> implements MutableRepository<T> {
        private final List<Updatable> updatables = new ArrayList<>();
        private T value;

        SimpleMutableRepository(T value) {
            this.value = value;
        }

        @Override
        public synchronized T get() {
            return value;
        }

        @Override
        public void accept(T newValue) {
            List<Updatable> toNotify;
            synchronized (this) {
                if (value == null ? newValue == null : value.equals(newValue)) {
                    return;
                }
                value = newValue;
                toNotify = new ArrayList<>(updatables);
            }
            for (Updatable updatable : toNotify) {
                updatable.update();
            }
        }

        @Override
        public synchronized void addUpdatable(Updatable updatable) {
            updatables.add(updatable);
        }

        @Override
        public synchronized void removeUpdatable(Updatable updatable) {
            updatables.remove(updatable);
        }
    }
}
