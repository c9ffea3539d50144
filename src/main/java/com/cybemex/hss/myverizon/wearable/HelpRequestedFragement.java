/*
 * Shows a one-button notice about a help request. The title reads not-available when the
 * isreqhelpenabled argument is true, and already-in-queue otherwise. The OK button is wired to a
 * HelpOkClickListener bound to this fragment.
 */
package com.cybemex.hss.myverizon.wearable;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cybemex.hss.myverizontabletlte.R;

public class HelpRequestedFragement extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.help_requested_fragment, container, false);
        TextView titleTv = ((TextView)view.findViewById(R.id.txtTitle));
        // Missing arguments or a missing key both count as false, which gives the already-in-queue
        // text.
        if (getArguments()!=null && getArguments().getBoolean("isreqhelpenabled")){
            titleTv.setText(getString(R.string.text_not_available));
        }else{
            titleTv.setText(getString(R.string.text_already_inQueue));
        }
        Button okButton = (Button)view
                .findViewById(R.id.buttonOk);
        okButton.setOnClickListener(new HelpOkClickListener(
                HelpRequestedFragement.this));

        return view;

    }
}
