// Stand-in for com.soltefen.mobile.core.ClientConfig (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.core;

/** Client configuration of the recording agent (nothing is recorded in this build). */
public class ClientConfig {
}
