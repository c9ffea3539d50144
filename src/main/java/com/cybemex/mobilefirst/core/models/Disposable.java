/*
 * Declares a single no-argument dispose method with no result.
 */
package com.cybemex.mobilefirst.core.models;

public interface Disposable {
    void dispose();
}
