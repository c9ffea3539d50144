/*
 * Holds the single text view of one drawer row, looked up once when the holder is built, so
 * binding a row later only sets its text and icons.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;

public class NavigationDrawerAdapter$ViewHolder extends RecyclerView.ViewHolder {
	public TextView textView;

    public NavigationDrawerAdapter$ViewHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(R.id.item_name);
    }
}
