// Stand-in for com.android.volley.toolbox.BaseHttpStack (Volley): only the members this app calls,
// written against the HttpStack of the volley 1.0.19 jar on the class path.
package com.android.volley.toolbox;

/**
 * Base of the app's HTTP stacks: an HttpStack that subclasses complete with performRequest.
 */
public abstract class BaseHttpStack implements HttpStack {
}
