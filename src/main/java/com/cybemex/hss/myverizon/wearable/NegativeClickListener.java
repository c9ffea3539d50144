/*
 * Keeps the fragment whose button it serves and, on a click, finishes the activity that hosts that
 * fragment, looked up only at click time.
 */
package com.cybemex.hss.myverizon.wearable;

import android.view.View;

/** "No" on the request-help question closes the screen. */
class NegativeClickListener implements View.OnClickListener {

    private final RequestHelpActivityFragment fragment;

    NegativeClickListener(RequestHelpActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().finish();
    }
}
