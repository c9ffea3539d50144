package com.cybemex.hss.myverizon.wearable;

import android.view.View;

/** "Yes" on the request-help question goes on to confirm the name the request is sent under. */
class PositiveClickListener implements View.OnClickListener {

    private final RequestHelpActivityFragment fragment;

    PositiveClickListener(RequestHelpActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getFragmentManager().beginTransaction()
                .replace(((View) fragment.getView().getParent()).getId(), new RequestHelpConfirmSignInFragment())
                .commit();
    }
}
