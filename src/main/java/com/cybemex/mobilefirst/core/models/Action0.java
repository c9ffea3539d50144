/*
 * Serializable callback that takes no arguments and returns nothing.
 */
package com.cybemex.mobilefirst.core.models;

import java.io.Serializable;

public interface Action0 extends Serializable {

    void execute();
}
