/*
 * Asks the user for a name and sends a getHelp request to check in for a store specialist. The
 * name field is prefilled from the cached on-entry customer info. Confirm validates the trimmed
 * name, builds JSON with the store id and posts it through ServerRequest with this fragment as the
 * listener, while Cancel pops the back stack and closes the activity. onServerResponse reports the
 * outcome to SendDataService, and on success it shows a toast, saves the confirmation flag, calls
 * the IRequestSpecialist callback if one is set and restarts SmartAppActivity.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.IRequestSpecialist;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.SmartAppActivity;
import com.cybemex.geofencing.smart.model.Request;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.net.ServerRequest.IServerResponse;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;
import com.cybemex.geofencing.smart.wear.SendDataService;

import unnamed.AnalyticsTracker;
import unnamed.AnalyticsEventType;

/**
 * This class is for checking in for your store specialist
 * 
 */


@SuppressLint("ValidFragment")
public class RequestSpecialistFragment extends SMARTAbstractFragment implements View.OnClickListener, IServerResponse {
	
	public static final String FRAG_TAG = "RequestSpecialistFragment";
	private static final String TAG = FRAG_TAG;
	EditText nameEditText;

    /**
     * Callback told about a successful check-in; it may be null, which onServerResponse checks.
     */
    private IRequestSpecialist iRequestSpecialist;

	public RequestSpecialistFragment(IRequestSpecialist requestSpecialist)
	{
		super();
        iRequestSpecialist = requestSpecialist;
	}
	
	@Override
	protected String getAnalyticsName() {
		return "RequestSpecialistScreen";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.specialist_confirm_layout, container, false);
        
		SmartLogger.i(TAG,"onCreateView RequestSpecialistFragment");

		nameEditText = (EditText)rootView.findViewById(R.id.edt_firstandlastname);
		
		// A non-empty cached first name is placed in the field, and setSelection puts the cursor
		// after it.
		String strName = SMARTResponse.INSTANCE.getOnEntryCustomerInfo().getFirstname();
		if(strName!= null && strName.length() > 0)
		{
    		nameEditText.setText(strName);
            nameEditText.setSelection(strName.length());
		}
		
		
		Button btnConfrim = (Button) rootView.findViewById(R.id.btnConfirm);
        Button btnCancel = (Button)rootView.findViewById(R.id.btnCancel);
        btnConfrim.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
		return rootView;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (R.id.btnConfirm == id) {
			// Trimmed first, so a name of only spaces counts as empty.
			final String userInput = nameEditText.getText().toString().trim();

			
			boolean validinsertedsmall = validateInput(userInput);
			if(validinsertedsmall == false)
			{
				return;
			}
			
			// The confirm event is tracked only after the name passes validation.
			AnalyticsTracker.getInstance().trackEvent(v, null, "EventSpecialistConfirm", AnalyticsEventType.CLICK, "SmartApp", false);
			
			final String url = "https://mobile.example/geofencing/instore/doAction/";

			final String json = createRequestSpecialistJSON(userInput);
			
			// URL and JSON body go to execute together as a two-element array; the reply arrives
			// in onServerResponse.
			final String[] urlJsonPair = new String[] { url, json };
			ServerRequest request = new ServerRequest(getFragmentManager(), this);
			request.execute(urlJsonPair);
		}
		else if (R.id.btnCancel == id) {
			
			AnalyticsTracker.getInstance().trackEvent(v, null, "EventSpecialistCancel", AnalyticsEventType.CLICK, "SmartApp", false);
			getActivity().getSupportFragmentManager().popBackStack();
			getActivity().finish();
		}

	}
	
	private boolean validateInput(String userInput) 
	{
		// Empty and one-character names both show the error icon at the field's right edge; for
		// example " A " trims to "A" and fails. Two or more characters clear any icon and pass.
		boolean retStatus = true;
		
		if (userInput == null || userInput.length() == 0) 
		{
			nameEditText.setCompoundDrawablesWithIntrinsicBounds(null, null,getResources().getDrawable(R.drawable.ic_input_error), null);
			retStatus = false;
		} 
		else if( userInput.length() < 2)
		{
			nameEditText.setCompoundDrawablesWithIntrinsicBounds(null, null,getResources().getDrawable(R.drawable.ic_input_error), null);
			retStatus = false;
		}
		else {
			
			nameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
		return retStatus;
	}

	@Override
	public void onServerResponse(String responseStr, boolean isSuccess,String statusCode) 
	{
		SmartLogger.d(TAG, "onServerResponse: " + responseStr);
        // The wear service is told about both outcomes before the success or failure branch runs.
        SendDataService.startRequestHelpResp(getActivity(), isSuccess);
		if (isSuccess) 
		{
			Toast.makeText(getActivity(), "Successfully Checked-In", Toast.LENGTH_SHORT).show();
			// isSuccess is always true here, so the saved flag records a confirmed check-in.
			SmartSharedPref.saveSpecialistConfirm(getActivity(),isSuccess);
			if(iRequestSpecialist != null)
			{
				iRequestSpecialist.onRequestSuccess();
			}
			// Order: pop this fragment, close the activity, then start SmartAppActivity as a new
			// task with CLEAR_TOP and a slide transition.
			getActivity().getSupportFragmentManager().popBackStack();
			getActivity().finish();
			Intent intent = new Intent(getActivity(),SmartAppActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
		} else {
				Toast.makeText(getActivity(), "Unable to Check-In", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onServerCancel() {

	}

	private String createRequestSpecialistJSON(String userInput) 
	{
		Request request = null;

		// Builds a request for the "getHelp" action; the whole SMARTRequest wrapper, not only its
		// inner Request, is serialized below.
		SMARTRequest smartrequest = SMARTRequest.getNewInstance(
				"getHelp", getActivity());

		request = smartrequest.getRequest();

		// The store id comes from the cached store info in SMARTResponse.
		String storeId = SMARTResponse.INSTANCE.getStoreInfo().getStoreid();
		
		request.setStoreId(storeId);
		
		String firstname = userInput;
		request.setFirstName(firstname);
		
		// The whole entered name is sent as the first name, and the last name is always sent
		// empty.
		String lastname = "";
		request.setLastName(lastname);
		
		Gson gson = new Gson();
		String json = gson.toJson(smartrequest);

		return json;

	}

}
