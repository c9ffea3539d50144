/*
 * Shows a button for asking to speak to a specialist; once a stored flag says a request was
 * confirmed, the button is disabled and relabelled. Clicks go to a listener built with this
 * fragment and the inflater.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cybemex.geofencing.smart.IRequestSpecialist;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;

import unnamed.SpecialistClickListener2;
import unnamed.RequestSpecialistListener;

public class DeviceTradeInRequestASpecialist extends SMARTAbstractFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_tradein_requestspecialist, container, false);

		// The flag is read each time the view is built, so the button reflects a request confirmed
		// earlier.
		boolean requestSent = SmartSharedPref.isRequestSpecialistConfirmed(getActivity());

		Button btnSpeaktoSpecialist = (Button) view.findViewById(R.id.btnSpeaktospecialist);

		btnSpeaktoSpecialist.setEnabled(!requestSent);

		if (requestSent) {
			btnSpeaktoSpecialist.setText(R.string.request_sent);
		}

		btnSpeaktoSpecialist.setOnClickListener(new SpecialistClickListener2(this,inflater));
		return view;
	}
	
	@Override
	protected String getAnalyticsName() {

		return "DeviceRecyclingNotMyDeviceRequestScreen";
	}
	
	public IRequestSpecialist requestSpecialist = new RequestSpecialistListener(this);
	
	public void updateRequestSent() 
	{
		// Finishes the whole host activity, not just this fragment.
		DeviceTradeInRequestASpecialist.this.getActivity().finish();
	}
};
