/*
 * Member-less annotation; with no @Retention given, Java keeps it at CLASS retention, which
 * reflection cannot see.
 */
package com.cybemex.mobilefirst.core.di;

public @interface ModuleScope {
}
