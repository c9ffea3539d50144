// Stand-in for com.zalbetia.digital.mobilesdk.FormTriggerType (in-app survey SDK): only the members this app calls.
package com.zalbetia.digital.mobilesdk;

/** How a form came to be shown; the app only passes it through its listener. */
public enum FormTriggerType {
}
