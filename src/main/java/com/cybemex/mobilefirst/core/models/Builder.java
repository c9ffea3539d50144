package com.cybemex.mobilefirst.core.models;

/**
 * A base interface representing a builder design pattern.
 * <p>
 * Example <code> public class MyImmutableClass { private String field1;
 * protected MyImmutableClass(Builder builder) { field1 =
 * builder.field1; }
 * <p>
 * public static final class Builder implements
 * com.cybemex.mobilefirst.core.models.Builder<MyImmutableClass> { private String
 * field1;
 * <p>
 * public Builder() { }
 * <p>
 * public Builder field1(String value) { field1 = value; return this; }
 * <p>
 * @Override public MyImmutableClass build() { return new
 *       MyImmutableClass(this); } } } </code>
 */
public interface Builder<T> {
    /**
     * Builds an instance of type {@link T}.
     */
    T build();
}
