// Stand-in for com.soltefen.mobile.util.ExcludedFromObfuscation (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ExcludedFromObfuscation {
}
