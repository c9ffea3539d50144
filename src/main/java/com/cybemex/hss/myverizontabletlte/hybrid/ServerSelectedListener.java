package com.cybemex.hss.myverizontabletlte.hybrid;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

/**
 * Server choice of the test screen: the chosen server name picks the server
 * URL, which is shown in the URL field for editing.
 */
public class ServerSelectedListener implements AdapterView.OnItemSelectedListener {

	private final ActivityTestScreen activity;
	private final Context context;
	private final ArrayAdapter<CharSequence> adapter;

	public ServerSelectedListener(final ActivityTestScreen activity, final Context context,
			final ArrayAdapter<CharSequence> adapter) {
		this.activity = activity;
		this.context = context;
		this.adapter = adapter;
	}

	@Override
	public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
		ActivityTestScreen.selectServerUrl(this.adapter.getItem(position).toString());
		if (this.activity.serverUrlField != null) {
			this.activity.serverUrlField.setText(ActivityTestScreen.serverUrl);
		}
	}

	@Override
	public void onNothingSelected(final AdapterView<?> parent) {
	}
}
