/*
 * Collects feedback on a speed test: a star rating, an issue type from a drop-down and free-text
 * comments, plus a date/time and a location filled in automatically. The report and location come
 * in through the arguments. When they are absent, the current time is used and, if location
 * services are on, a location is fetched asynchronously and turned into a city and state with the
 * Geocoder. Both the rating and the drop-down set the submit button's state, and submitting logs
 * an action, hands everything to SpeedTestUploadService and swaps in FeedbackFragment.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import android.location.Address;
import android.location.Geocoder;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RatingBar;
import android.widget.Scroller;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFDropDown;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.speedtest.SpeedTestUploadService;
import com.cybemex.mobilefirst.speedtest.dto.LocationDTO;
import com.cybemex.mobilefirst.speedtest.dto.ReportDTO;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SpeedTestFeedbackFragment extends BaseFragment implements View.OnClickListener, RatingBar.OnRatingBarChangeListener, MFDropDown.OnItemSelectedListener {

	private MFHeaderView headerView;
	RatingBar ratingBar;
	FloatingEditText dateTimeText;
	FloatingEditText locationText;
	FloatingEditText commentsText;
	MFDropDown issueTypeDropDown;
	RoundRectButton submitButton;
	private ReportDTO report;
	private LocationDTO location;
	private String[] data;

	@Override
	public int getLayout() {
		return R.layout.speedtest_feedback;
	}

	/**
	 * Either value may be missing, and populateDefaults treats a null report or location as absent
	 * and fills the fields another way.
	 */
	@Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
			report = getArguments().getParcelable("report");
            location = getArguments().getParcelable("location");
        }
    }


	@Override
	public void initFragment(View rootView) {
		setTitle(getContext().getResources().getString(R.string.feedback_title));
		// Entry 0 in either list is a prompt rather than a real issue type, and onItemSelected
		// relies on this to keep submit disabled.
		if (Locale.getDefault().getLanguage().equalsIgnoreCase("es")) {
			String[] value={"Selecciona un tipo de problema","Art\u00edculo de datos","Art\u00edculo de llamada","Texto"};
			data=value;
		} else {
			String[] value={"Select an issue type","Data","Call","Text"};
			data=value;
		}

		headerView = (MFHeaderView) rootView.findViewById(R.id.text_feedback_title);
		headerView.setTitle(getResources().getString(R.string.feedback_rate));
		headerView.setMessage(" ");
		submitButton = (RoundRectButton) rootView.findViewById(R.id.submitBtn);
		submitButton.setOnClickListener(this);
		ratingBar = (RatingBar) rootView.findViewById(R.id.speedtest_rating);
		ratingBar.setOnRatingBarChangeListener(this);
		issueTypeDropDown = (MFDropDown) rootView.findViewById(R.id.issue_type);
		issueTypeDropDown.setLabel(getContext().getResources().getString(R.string.select_issue));
		StringDropDownAdapter adapter;
		adapter= new StringDropDownAdapter(getContext(), data);
		adapter.setDropDownViewResource(R.layout.pre_order_custom_spinner_dropdown);
		issueTypeDropDown.setAdapter(adapter);
		issueTypeDropDown.setOnItemSelectedListener(this);
		dateTimeText = (FloatingEditText) rootView.findViewById(R.id.dateTime_text);
		locationText = (FloatingEditText) rootView.findViewById(R.id.location_text);
		commentsText = (FloatingEditText) rootView.findViewById(R.id.comments_text);
		// Comments show at most three lines and scroll inside the field beyond that.
		commentsText.setScroller(new Scroller(getActivity()));
		commentsText.setMaxLines(3);
		commentsText.setVerticalScrollBarEnabled(true);
		commentsText.setMovementMethod(new ScrollingMovementMethod());
		populateDefaults();
	}

    @Override
    public void onStart() {
        super.onStart();
    }

	/**
	 * Date/time comes from the report when one was passed, otherwise from the current time, with a
	 * not-available text if formatting throws. For location it tries, in order, the passed
	 * location, then a fresh fetch when location is enabled, and finally the not-available text.
	 */
	private void populateDefaults() {

		if (report != null ) {

			dateTimeText.setText(report.getTime());
		} else {
			try {
				SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, YY hh:mm aa");
				String currentDateandTime = sdf.format(new Date());
				dateTimeText.setText(currentDateandTime);
			} catch (Exception e) {
				dateTimeText.setText(getString(R.string.string_not_available));
			}
		}
		if (location != null) {

			locationText.setText(resolveLocationName(location)!=null? resolveLocationName(location): getString(R.string.string_not_available));
		} else if (SpeedTestUtils.isLocationEnabled(getContext())) {
			// The fetch result arrives through this callback, and a found location is written on
			// the UI thread.
			LocationFetcher locationfetecher = new LocationFetcher(getActivity(), new LocationFetcher.LocationCallback2() {
				@Override
				public void onLocationResult(final LocationDTO locationDto) {
					if (locationDto != null) {
						getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								locationText.setText(resolveLocationName(locationDto));
							}
						});
					} else {
						locationText.setText(getString(R.string.string_not_available));
					}
				}
			});
			locationfetecher.execute();
		} else {
			locationText.setText(getString(R.string.string_not_available));
		}
	}
	
	/**
	 * Takes only the first Geocoder match and joins its city and state, so locality Austin and
	 * admin area Texas give "Austin, Texas". An empty or null result list, or an IOException,
	 * yields the not-available text, while a match missing either part returns null.
	 */
	private String resolveLocationName(LocationDTO location) {
		String locationName = null;
		try {
			Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
			List<Address> address = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
			if (address != null && address.size() > 0) {
				if (address != null) {
					Address completeAddress = address.get(0);
					if (completeAddress != null) {
						String city = completeAddress.getLocality();
						String state = completeAddress.getAdminArea();
						if (city != null && state != null) {
							locationName = city + ", " + state;
						}
					}
				}
				
			} else {
				locationName = getString(R.string.string_not_available);
			}
			
		} catch (IOException e) {
			MobileFirstApplication.getLogHandler().e("SpeedTest", e.getMessage());
			locationName = getString(R.string.string_not_available);
		}
		
		return locationName;
	}

	/**
	 * Position 0 is the prompt entry, so choosing it blocks submission, and any of the three real
	 * issue types allows it.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Button state 3 disables the submit button, state 2 enables it
		switch(position){
			case 0: submitButton.setButtonState(3);
				LogHelper.logLongMessage("Submit Button is disabled");
				break;
			case 1:
			case 2:
			case 3:submitButton.setButtonState(2);
				LogHelper.logLongMessage("Submit Button is enabled");
				break;
		}

	}


   /**
    * Any non-zero rating enables submit and a cleared rating disables it; the drop-down also sets
    * this state, so whichever of the two changed last decides it.
    */
   @Override
   public void onRatingChanged(RatingBar ratingBar, float rating,boolean fromUser) {
   	LogHelper.logLongMessage("Rating has changed");
    if (rating!=0.0) {
        submitButton.setButtonState(2);
    }else{
        submitButton.setButtonState(3);
    }
   }

	@Override
	public void onItemTappedWhenDisabled(View view) {
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public String getPageType() {
		return "FeedBack";
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.submitBtn) {
			HashMap<String, String> linkTrackMap = new HashMap<>();
			Action action = new Action("openSpeedTest","Feedback","Feedback","mobileFirstSS","");
			action.setLogMap(linkTrackMap);
			getBasePresenter().logAction(action);

	    	// Sends the issue as its drop-down position, so 0 means the prompt and 1 to 3 the
	    	// issue types in list order.
	    	SpeedTestUploadService.startUpload(getActivity(), "feedback",report,location,ratingBar.getRating(),issueTypeDropDown.getSelectedItemPosition(),commentsText.getText().toString());
	    	showHomeScreen();
		}
	}

	/**
	 * Pops the current back-stack entry, then replaces the container content with a new
	 * FeedbackFragment and adds that change to the back stack.
	 */
	private void showHomeScreen(){
		FeedbackFragment fragment = new FeedbackFragment();
		FragmentTransaction transaction=getActivity().getSupportFragmentManager().beginTransaction();
		transaction.setCustomAnimations(R.anim.fade_in,R.anim.fade_out);
		getActivity().getSupportFragmentManager().popBackStack();
		transaction.addToBackStack(null);
		transaction.replace(((BaseActivity) getActivity()).getFragmentContainerResID(),FeedbackFragment.newInstance(), null).commit();
	}
}
