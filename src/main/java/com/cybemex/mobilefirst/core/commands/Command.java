/*
 * Generic one-method command that performs work on an argument of type Arguments.
 */
package com.cybemex.mobilefirst.core.commands;

public interface Command<Arguments> {
    void execute(Arguments arguments);
}
