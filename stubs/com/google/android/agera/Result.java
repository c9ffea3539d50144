// Stand-in for com.google.android.agera.Result (Agera): only the members this app calls.
// A result is either a success holding a value, or a failure (absent is a failure without cause).
package com.google.android.agera;

import java.util.NoSuchElementException;

public final class Result<T> {
    private static final Result<Object> ABSENT = new Result<>(null, null);

    private final T value;
    private final Throwable failure;

    private Result(T value, Throwable failure) {
        this.value = value;
        this.failure = failure;
    }

    public static <T> Result<T> success(T value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        return new Result<>(value, null);
    }

    public static <T> Result<T> present(T value) {
        return success(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> Result<T> absent() {
        return (Result<T>) ABSENT;
    }

    public static <T> Result<T> failure(Throwable failure) {
        return new Result<>(null, failure);
    }

    public boolean succeeded() {
        return value != null;
    }

    public boolean failed() {
        return value == null;
    }

    public boolean isPresent() {
        return value != null;
    }

    public boolean isAbsent() {
        return this == ABSENT;
    }

    public T get() {
        if (value == null) {
            // A failed or absent result throws NoSuchElementException here, whereas Agera throws
            // its own FailedResultException.
            throw new NoSuchElementException("Result has no value");
        }
        return value;
    }

    public T orNull() {
        return value;
    }

    public Throwable getFailure() {
        return failure;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Result)) {
            return false;
        }
        Result<?> other = (Result<?>) o;
        return value == null ? other.value == null && failure == other.failure : value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return value != null ? "Result{success=" + value + "}" : "Result{failure=" + failure + "}";
    }
}
