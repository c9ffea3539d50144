package com.cybemex.hss.myverizon.wearable;

import android.view.View;

/** The microphone button lets the customer say the name the request is sent under. */
class VoiceClickListener implements View.OnClickListener {

    private final RequestHelpConfirmSignInFragment fragment;

    VoiceClickListener(RequestHelpConfirmSignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.displaySpeechRecognizer();
    }
}
