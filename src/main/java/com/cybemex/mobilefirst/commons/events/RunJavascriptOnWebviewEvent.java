package com.cybemex.mobilefirst.commons.events;

/**
 * Asks the open web view to run a JavaScript callback (the name or snippet the page gave).
 */
public class RunJavascriptOnWebviewEvent {

    private final String jsCallback;

    public RunJavascriptOnWebviewEvent(String jsCallback) {
        this.jsCallback = jsCallback;
    }

    public String getJsCallback() {
        return jsCallback;
    }
}
