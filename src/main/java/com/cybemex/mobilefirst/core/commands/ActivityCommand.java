/*
 * Base command that receives an AppCompatActivity; subclasses can override execute to act on it.
 */
package com.cybemex.mobilefirst.core.commands;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityCommand implements Command<AppCompatActivity>{

    @Override
    public void execute(AppCompatActivity activity) {

    }
}
