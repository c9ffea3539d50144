// Stand-in for com.soltefen.mobile.service.SecurityBreachListener (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service;

public interface SecurityBreachListener {
    void onSecurityBreach();
}
