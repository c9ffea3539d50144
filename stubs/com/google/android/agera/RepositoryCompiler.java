// Stand-in for Agera's repository compiler (com.google.android.agera.RepositoryCompilerStates chain):
// Repositories.repositoryWithInitialValue(v).observe(..).onUpdatesPerLoop().attemptGetFrom(..).orSkip()
// .check(..).orSkip().transform(..).thenTransform(..).compile().
// The compiled repository runs its flow on the calling thread whenever an observed source updates,
// stores the flow's value and notifies its own updatables when the value changed.
package com.google.android.agera;

import java.util.ArrayList;
import java.util.List;

public final class RepositoryCompiler<TVal, TCur> {
    private interface Step {
        /** Returns the next value, or SKIP to end this run without a new value. */
        Object run(Object input);
    }

    private static final Object SKIP = new Object();

    private final TVal initialValue;
    private final List<Observable> sources = new ArrayList<>();
    private final List<Step> steps = new ArrayList<>();

    RepositoryCompiler(TVal initialValue) {
        this.initialValue = initialValue;
    }

    public RepositoryCompiler<TVal, TCur> observe(Observable... observables) {
        for (Observable observable : observables) {
            sources.add(observable);
        }
        return this;
    }

    /**
     * This returns the compiler unchanged, so each source update runs the flow at once on the
     * updating thread. Agera instead batches updates and runs the flow once per loop of the
     * compiling thread's Looper.
     */
    public RepositoryCompiler<TVal, TCur> onUpdatesPerLoop() {
        return this;
    }

    /** Takes a Result from the supplier; orSkip() ends the run when it failed. */
    @SuppressWarnings("unchecked")
    public <TNext> RepositoryCompiler<TVal, TNext> attemptGetFrom(final Supplier<? extends Result<TNext>> supplier) {
        steps.add(new Step() {
            @Override
            public Object run(Object input) {
                Result<TNext> result = supplier.get();
                return result != null && result.succeeded() ? result.get() : SKIP;
            }
        });
        return (RepositoryCompiler<TVal, TNext>) this;
    }

    @SuppressWarnings("unchecked")
    public <TNext> RepositoryCompiler<TVal, TNext> getFrom(final Supplier<TNext> supplier) {
        steps.add(new Step() {
            @Override
            public Object run(Object input) {
                return supplier.get();
            }
        });
        return (RepositoryCompiler<TVal, TNext>) this;
    }

    /** Ends the run when the predicate rejects the current value (with orSkip()). */
    public RepositoryCompiler<TVal, TCur> check(final Predicate<? super TCur> predicate) {
        steps.add(new Step() {
            @Override
            @SuppressWarnings("unchecked")
            public Object run(Object input) {
                return predicate.apply((TCur) input) ? input : SKIP;
            }
        });
        return this;
    }

    public RepositoryCompiler<TVal, TCur> orSkip() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public <TNext> RepositoryCompiler<TVal, TNext> transform(final Function<? super TCur, TNext> function) {
        steps.add(new Step() {
            @Override
            public Object run(Object input) {
                return function.apply((TCur) input);
            }
        });
        return (RepositoryCompiler<TVal, TNext>) this;
    }

    @SuppressWarnings("unchecked")
    public RepositoryCompiler<TVal, TVal> thenTransform(final Function<? super TCur, ? extends TVal> function) {
        return (RepositoryCompiler<TVal, TVal>) (RepositoryCompiler<TVal, ?>) transform(function);
    }

    public Repository<TVal> compile() {
        return new CompiledRepository<>(initialValue, new ArrayList<>(sources), new ArrayList<>(steps));
    }

    private static final class CompiledRepository<T> implements Repository<T>, Updatable {
        private final List<Observable> sources;
        private final List<Step> steps;
        private final List<Updatable> updatables = new ArrayList<>();
        private T value;

        CompiledRepository(T initialValue, List<Observable> sources, List<Step> steps) {
            this.value = initialValue;
            this.sources = sources;
            this.steps = steps;
        }

        @Override
        public synchronized T get() {
            return value;
        }

        @Override
        public void addUpdatable(Updatable updatable) {
            boolean first;
            synchronized (this) {
                first = updatables.isEmpty();
                updatables.add(updatable);
            }
            if (first) {
                for (Observable source : sources) {
                    source.addUpdatable(this);
                }
                update();
            }
        }

        @Override
        public void removeUpdatable(Updatable updatable) {
            boolean last;
            synchronized (this) {
                last = updatables.remove(updatable) && updatables.isEmpty();
            }
            if (last) {
                for (Observable source : sources) {
                    source.removeUpdatable(this);
                }
            }
        }

        /** Runs the flow once; a source update triggers this. */
        @Override
        @SuppressWarnings("unchecked")
        public void update() {
            Object current;
            synchronized (this) {
                current = value;
            }
            for (Step step : steps) {
                current = step.run(current);
                if (current == SKIP) {
                    return;
                }
            }
            List<Updatable> toNotify;
            synchronized (this) {
                if (value == null ? current == null : value.equals(current)) {
                    return;
                }
                value = (T) current;
                toNotify = new ArrayList<>(updatables);
            }
            // Updatables are called directly on the thread that ran the flow. Agera delivers
            // updates through the Looper of the thread that added each updatable.
            for (Updatable updatable : toNotify) {
                updatable.update();
            }
        }
    }
}
