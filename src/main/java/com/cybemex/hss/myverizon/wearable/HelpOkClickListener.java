package com.cybemex.hss.myverizon.wearable;

import android.view.View;

/** OK on the "help already requested" screen closes it. */
class HelpOkClickListener implements View.OnClickListener {

    private final HelpRequestedFragement fragment;

    HelpOkClickListener(HelpRequestedFragement fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().finish();
    }
}
