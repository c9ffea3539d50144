/*
 * Hosts, in a dialog-styled activity, a swipeable card fragment for the "zoneid" intent extra,
 * with a close control handled by a separate listener.
 */
package com.cybemex.geofencing.smart.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.SwipableCardFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ManualBtCloseClickListener;

public class SmartManualBTDialogActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_smart_manual_btdialog);

		SwipableCardFragment newFragment = SwipableCardFragment.getNewInstance(this.getIntent().getStringExtra("zoneid"), false,null);
		// All intent extras become the fragment's arguments, replacing any that getNewInstance may
		// have set.
		newFragment.setArguments(getIntent().getExtras());
		
		FragmentTransaction fTransac = getSupportFragmentManager().beginTransaction();
		// The fragment is added only on a fresh start; after recreation the fragment manager
		// restores the earlier one, and adding again would stack a duplicate.
		if (savedInstanceState == null) fTransac.add(R.id.dialog_manual_bt_frag_container, newFragment).commit();
		
		TextView closeButton = (TextView)findViewById(R.id.closeManualZone);
		closeButton.setOnClickListener(new ManualBtCloseClickListener(this));
	}
	
}
