// Stand-in for com.amazon.identity.auth.device.interactive.InteractiveRequestRecord (Login with Amazon SDK): only the members this app calls.
package com.amazon.identity.auth.device.interactive;

/**
 * Record of one interactive (browser) authorization request, handed to the code that completes
 * it. This app only passes it along, so it carries nothing of its own here.
 */
public class InteractiveRequestRecord {
}
