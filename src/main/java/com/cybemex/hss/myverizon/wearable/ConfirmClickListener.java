package com.cybemex.hss.myverizon.wearable;

import android.view.View;

/**
 * Confirms the signed-in name: the request goes to the phone under it and the countdown screen
 * shows, as after a spoken name.
 */
class ConfirmClickListener implements View.OnClickListener {

    private final RequestHelpConfirmSignInFragment fragment;
    private final String firstName;

    ConfirmClickListener(RequestHelpConfirmSignInFragment fragment, String firstName) {
        this.fragment = fragment;
        this.firstName = firstName;
    }

    @Override
    public void onClick(View view) {
        new SendRequestTask(fragment, fragment.getActivity().getApplicationContext(), firstName).execute();
        fragment.startDelayedConfirmation(firstName);
    }
}
