/*
 * Builds the request-help prompt. It greets the user by the first name held in SmartData and wires
 * the negative and positive circle buttons to listeners that each receive this fragment.
 */
package com.cybemex.hss.myverizon.wearable;

import android.app.Fragment;
import android.os.Bundle;
import android.support.wearable.view.CircledImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.hss.myverizon.wearable.model.SmartData;
import com.cybemex.hss.myverizontabletlte.R;

public class RequestHelpActivityFragment extends Fragment {

    /**
     * Set in onCreateView from the R.id.container view of the inflated layout.
     */
    View containerView;

    public RequestHelpActivityFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_help, container, false);

        containerView = view.findViewById(R.id.container);
        final String firstName = SmartData.INSTANCE.getFirstName();
        // With a null or empty first name, the layout's own text stays. Otherwise the text becomes
        // the hello string, a space, the name and a comma; for the name Sam that is the hello
        // string followed by " Sam,".
        if (firstName != null && firstName.length() > 0) {
            TextView textView = (TextView) view.findViewById(R.id.textView);
            textView.setText(getString(R.string.hello) + " " + firstName + ",");
        }

        CircledImageView circledImageViewNegative = (CircledImageView) view
                .findViewById(R.id.circle_negative_image);
        CircledImageView circledImageViewPositive = (CircledImageView) view
                .findViewById(R.id.circle_positive_image);

        circledImageViewNegative.setOnClickListener(new NegativeClickListener(
                RequestHelpActivityFragment.this));
        circledImageViewPositive.setOnClickListener(new PositiveClickListener(
                RequestHelpActivityFragment.this));

        return view;

    }
}
