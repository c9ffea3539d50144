// Stand-in for com.soltefen.mobile.annotation.Injectable (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Injectable {
}
