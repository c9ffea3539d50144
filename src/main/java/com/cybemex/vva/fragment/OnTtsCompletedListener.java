package com.cybemex.vva.fragment;

/**
 * Told when the text a card asked SpeechManager to speak has been spoken to the end.
 */
public interface OnTtsCompletedListener {

    void onDone();
}
