/*
 * Lists the existing devices passed in the intent under ExistingLineOptions' list key, one row per
 * device showing its name, type and MDN. Each row's select button sends the full list plus that
 * row's device to ExistingLinePresenter.displayExistingLineConfirmation. The back button shows the
 * progress screen and then asks the presenter to relaunch, in the same order as the cancel button
 * on the confirmation screen.
 */
package com.cybemex.esim.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cybemex.esim.R;
import com.cybemex.esim.common.server.models.ExistingLineDeviceDetails;
import com.cybemex.esim.presenter.ExistingLinePresenter;
import com.cybemex.esim.presenter.UiPresenter;

import java.util.ArrayList;
import java.util.List;

public class ExistingLineList extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_existing_line_list);
        ArrayList<ExistingLineDeviceDetails> existingLineDeviceList = getIntent().getParcelableArrayListExtra(ExistingLineOptions.INTENT_EXTRA_EXISTING_DEVICES_LIST);
        // A null or empty list leaves the ListView with no adapter and therefore no rows; the back
        // button is still wired below.
        if (existingLineDeviceList != null && existingLineDeviceList.size() > 0) {
            ListView deviceListView = (ListView) findViewById(R.id.device_list);
            ExistingLineAdapter existingLineAdapter = new ExistingLineAdapter(this, R.layout.activity_existing_line_list_item, existingLineDeviceList);
            deviceListView.setAdapter(existingLineAdapter);
        }

        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiPresenter.getInstance(ExistingLineList.this).showProgressScreen();
                ExistingLinePresenter.getInstance(ExistingLineList.this).relaunchExistingLine();
            }
        });
    }

    public static class ExistingLineAdapter extends ArrayAdapter<ExistingLineDeviceDetails> {

        /**
         * The same list handed to ArrayAdapter, kept with its concrete type so getView and the
         * click handler can index it by position.
         */
        ArrayList<ExistingLineDeviceDetails> mExistingLineDeviceDetailsList;
        /**
         * Context passed to the presenter on selection; the activity supplies itself.
         */
        Context mContext;

        public ExistingLineAdapter(Context context, int resource, List<ExistingLineDeviceDetails> objects) {
            super(context, resource, objects);
            // Raw cast to ArrayList: callers must pass an ArrayList, since any other List type
            // throws ClassCastException here.
            mExistingLineDeviceDetailsList = (ArrayList) objects;
            mContext = context;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // A fresh row is inflated on each call and convertView is not used, so every row gets
            // its own new views and listener.
            View rowView = inflater.inflate(R.layout.activity_existing_line_list_item, parent, false);

            TextView deviceNameTextView = (TextView) rowView.findViewById(R.id.device_name);
            TextView deviceTypeTextView = (TextView) rowView.findViewById(R.id.device_type);
            TextView deviceMdnTextView = (TextView) rowView.findViewById(R.id.device_mdn);
            Button selectButton = (Button) rowView.findViewById(R.id.select);



            deviceNameTextView.setText(mExistingLineDeviceDetailsList.get(position).getDeviceName());
            deviceTypeTextView.setText(mExistingLineDeviceDetailsList.get(position).getDeviceType());
            deviceMdnTextView.setText(mExistingLineDeviceDetailsList.get(position).getDeviceMdn());

            // position is final so the listener captures this row's index; the device is looked up
            // from the list at click time.
            selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExistingLinePresenter.getInstance(mContext).displayExistingLineConfirmation(mExistingLineDeviceDetailsList, mExistingLineDeviceDetailsList.get(position), mContext);
                }
            });


            return rowView;
        }
    }
}
