/*
 * Shows a card where the user picks a start date for a plan, then requests a review of that plan.
 * onCreateView reads the third card of the shared TemplateResponse and keeps the ID of the last
 * PlanInfo entry. It also fills the from/to date fields from the card's startDate_from and
 * startDate_to messages, which are given as month/day/year. Tapping the selected-date field opens
 * GlobalDatePickerFragment bounded by those two dates, and its listener writes the picked date
 * back into the field. The continue button checks the field with isDateInRange and, if it passes,
 * sendRequestToServer builds the review URL from the plan ID and the date.
 */
package com.cybemex.vva.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.request.RequestBody;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.PlanInfo;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.SubMenuOption.ClickCallBack;
import com.cybemex.vva.pojo.response.TemplateResponse;
import com.cybemex.vva.server.AsyncServerRequestHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import unnamed.VoiceRecResponse;
import unnamed.ViewIds;
import unnamed.ViewInflater;
import unnamed.Logger2;

public class GlobalAddPlan_manualTypein extends BaseFragment{
    
    public static final String TAG="GlobalAddPlan_manualTypein";
    private TemplateResponse templateResponse;
    private TextView countryView=null;    
    /**
     * Holds the chosen date as M/d/yyyy text or the "(Please specify)" placeholder; the continue
     * button reads its text back, so it must stay in one of those forms.
     */
    public TextView selectedDateView;    
    public String selectedDate;
    private String utterance=null;
    /**
     * ID of the last PlanInfo in the card, or null when the plan list is empty; the continue
     * button sends it as planId.
     */
    private String planId=null;
    
    View inflatedView;
    LinearLayout linearLayout;
    LinearLayout subMenuOptions;
    private CardData cardData;
    
    public static GlobalAddPlan_manualTypein newInstance() {
        GlobalAddPlan_manualTypein fragment = new GlobalAddPlan_manualTypein();
        fragment.setArguments(new Bundle());
        
        return fragment;
    }
    
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        super.onCreateView(inflater, container, savedInstanceState);
        Logger2.d(TAG, "aks InternationalService_manualTypein onCreateView  start");

        // The response must already be stored in ResponseHolder before this fragment builds its
        // view; a missing response, or fewer than three cards at the get(2) below, throws.
        templateResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
        resultsContainer=(ViewGroup) getActivity().findViewById(ViewIds.results);
        
        TextView speakContentText = (TextView) view.findViewById(ViewIds.speak_content_text);
       
        searchTerm = templateResponse.getSearchTerm();
        speakContentText.setText(searchTerm);
        
        LinearLayout cardBodyLayout = (LinearLayout) view.findViewById(ViewIds.cardBody);
        subMenuOptions =  (LinearLayout) view.findViewById(ViewIds.subMenuOptions);
        
        // Index 2 picks the third card of the response; all plan and date data on this screen
        // comes from it.
        cardData = templateResponse.getCardData().get(2);
       
        inflatedView = ViewInflater.inflate(inflater,"globaladdplan_manualtypein");
        Logger2.d(TAG,"aks onCreateView GlobalAddPlan_manualTypein cardData.getLayout() = " + cardData.getLayout());
        cardBodyLayout.addView(inflatedView);
        
        linearLayout = (LinearLayout) inflatedView.findViewById(ViewIds.globalservice_manualtypein_linearlayout);

	    Logger2.d(TAG, "continue_btn start");
	    
	    // The last plan in the list is the one being added
	    List<PlanInfo> pi = cardData.getPlanInfo();
	    // Walking the whole list overwrites planId at each step, so for plans with IDs A, B and C
	    // it ends as C.
	    Iterator<PlanInfo> iter = pi.iterator();
	    while(iter.hasNext()){
		planId = iter.next().getID();
	    }
	    
	    TextView selectPlan = (TextView) inflatedView.findViewById(ViewIds.selectStartDate);
	    selectPlan.setText(Html.fromHtml(cardData.getMsgInfo().get("global_question")));
	    
            
            Button continue_btn = (Button) inflatedView.findViewById(ViewIds.manualTypeinBtn);
            TextView editTextFromYear = (TextView) inflatedView.findViewById(ViewIds.startDatefrom_year);
            TextView editTextFromMonth = (TextView) inflatedView.findViewById(ViewIds.startDatefrom_month);
            TextView editTextFromDay = (TextView) inflatedView.findViewById(ViewIds.startDatefrom_day);
            TextView editTextToYear = (TextView) inflatedView.findViewById(ViewIds.startDateto_year);
            TextView editTextToMonth = (TextView) inflatedView.findViewById(ViewIds.startDateto_month);
            TextView editTextToDay = (TextView) inflatedView.findViewById(ViewIds.startDateto_day);
            selectedDateView = (TextView) inflatedView.findViewById(ViewIds.selectedDate);
            // An empty start bound leaves the date fields blank and disables the selected-date
            // field, so the picker cannot be opened; a missing key gives null, and calling equals
            // on it throws.
            if(!cardData.getMsgInfo().get("startDate_from").equals("")){
		// splitDate returns [month, day, year]; for a value with parts 3, 15 and a four-digit
		// year, the month field shows formatMonth("3"), the day field "15" and the year field the
		// year text.
		editTextFromMonth.setText(formatMonth(splitDate(cardData.getMsgInfo().get("startDate_from"))[0]));
	        editTextFromDay.setText(splitDate(cardData.getMsgInfo().get("startDate_from"))[1]);
	        editTextFromYear.setText(splitDate(cardData.getMsgInfo().get("startDate_from"))[2]);
            }else{
		selectedDateView.setEnabled(false); 
            }
            // The end bound is handled the same way as the start bound, and either one being empty
            // is enough to disable the field.
            if(!cardData.getMsgInfo().get("startDate_to").equals("")){
	        editTextToMonth.setText(formatMonth(splitDate(cardData.getMsgInfo().get("startDate_to"))[0]));
	        editTextToDay.setText(splitDate(cardData.getMsgInfo().get("startDate_to"))[1]);
	        editTextToYear.setText(splitDate(cardData.getMsgInfo().get("startDate_to"))[2]);
            }else{
		selectedDateView.setEnabled(false); 
            }
        
            
            selectedDateView.setOnClickListener(new OnClickListener(){
        
            @Override
            public void onClick(View v) {
        	Logger2.d("internationalService_manulTypein", "aks selectedDate.onClick");
        	
	    	showDatePicker();
            }
        });      
	    
        Logger2.d(TAG, "continue_btn end");
        
        continue_btn.setOnClickListener(new OnClickListener(){
        
            @Override
            public void onClick(View v) {
        	Logger2.d("internationalService_manulTypein", "aks continue_btn.onClick");
        	String date = (String) selectedDateView.getText();
	    	// The date must differ from the placeholder and lie within the card's bounds, both
	    	// ends included; an unparsable date or bound makes isDateInRange return false, so
	    	// nothing is sent.
	    	if(!date.equals("(Please specify)") && isDateInRange(date,cardData.getMsgInfo().get("startDate_from"),cardData.getMsgInfo().get("startDate_to")) ){
	            sendRequestToServer("homePage",planId,(String) selectedDateView.getText());
	    	}else{
	    	    // Otherwise focus returns to the date field and a toast asks for a start date.
	    	    selectedDateView.requestFocus();
	    	    if(selectedDateView.getText().equals("(Please specify)")){
	    		Toast.makeText(getActivity(), "Please choose a Start Date", Toast.LENGTH_SHORT).show();
	    	    }else{
	    		Toast.makeText(getActivity(), "Please choose a Start Date", Toast.LENGTH_SHORT).show();
	    	    }
	    	}
            }
        });
        
        animateFragmant();
        
        return view;
}
    @Override
    protected VoiceRecResponse getVoiceRecResponse() {
        return recResponse;
    }

    /**
     * Spoken input makes no selection on this screen; the method only tells the activity that the
     * results were handled.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    protected void onSpeechResults(List<String> speechOptions, TemplateResponse templResponse) {

        Logger2.d(TAG, "aks GlobalAddPlan_manualTypein onSpeechResults  start speechOptions = "+speechOptions);
        VoiceActivity va = (VoiceActivity)getActivity();
        va.onSpeechResultsHandled();
        
        Logger2.d(TAG, "aks GlobalAddPlan_manualTypein onSpeechResults  end ");

    }  
    
    /**
     * Runs when a sub-menu item is tapped and receives its action ID as text; a non-numeric value
     * makes the Integer constructor throw. For action ID 21 it removes the sub-menu view at that
     * option's list position, but only when that position is within the layout's children.
     */
    SubMenuOption.ClickCallBack clickCallBack = new ClickCallBack() {
        @Override
        public void callBack(final android.view.View clickedView, String data) {

            Logger2.d(TAG, "create on lick listenr" + data);
            int actionId = new Integer(data);

            int index = findSubMenuIndex(actionId);
            if ((actionId == 21)&&(index < subMenuOptions.getChildCount())) {
        	View childView = subMenuOptions.getChildAt(index);
        	subMenuOptions.removeView(childView);
            }
            
        }
    };
    
    /**
     * Returns the position of the first option whose action ID matches, or the list size when none
     * does; with options 5, 21 and 9, ID 21 gives 1 and ID 40 gives 3.
     */
    public int findSubMenuIndex(int actionId) {
        int index = 0;

        List<SubMenuOption> subMenuOptions = cardData.getSubMenuOptions();
        for (SubMenuOption subMenuOption : subMenuOptions) {
            if (actionId == subMenuOption.getActionId()) {
                return index;
            }
            index++;
        }
        return index;

    }
    public void showDatePicker() {
	// The picker gets the same month/day/year bound strings that the card supplies.
	String planStartDate_from = cardData.getMsgInfo().get("startDate_from");
	String planStartDate_to = cardData.getMsgInfo().get("startDate_to");
	GlobalDatePickerFragment date = GlobalDatePickerFragment.newInstance(planStartDate_from, planStartDate_to);        
    	/**
    	 * Set Call back to capture selected date
    	 */
        date.setDateChangeListener(dateSetListener);
        date.show(getFragmentManager(), "datePicker");
    }
    
    public void hideSoftKeyboard() {
           // Hides the soft keyboard for the window of the fragment's root view, using
           // HIDE_NOT_ALWAYS.
           InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(view.getContext().INPUT_METHOD_SERVICE);
           imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    
    GlobalDatePickerFragment$DateSetListener dateSetListener = new GlobalDatePickerFragment$DateSetListener() {
	
	@Override
	public void onDateSet(int year, int monthOfYear,int dayOfMonth) {
	    // DatePicker months start at zero and nothing is padded, so month 0, day 5 of year Y
	    // becomes "1/5/Y"; isDateInRange later parses it with the MM/dd/yyyy pattern.
	    selectedDate = "" + (monthOfYear+1)+"/" + dayOfMonth + "/" + year;
	    selectedDateView.setText("" + (monthOfYear+1)+"/" + dayOfMonth + "/" + year);
	}
    };
    
    /**
     * Parses all three strings with MM/dd/yyyy and checks from <= selected <= to by epoch
     * milliseconds, both ends included; a ParseException from any of them leaves the result false.
     */
    public boolean isDateInRange(String selectedDate, String from, String to){
	SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
	boolean dateIsAllowed = false;
	Logger2.d(TAG, "selectedDate: "+selectedDate+"from: "+from+" to: "+to);
	try {

		Date selectedDate_ = sdf.parse(selectedDate);
		Date DATE_FROM = sdf.parse(from);
		Date DATE_TO = sdf.parse(to);
		if(DATE_FROM.getTime() <= selectedDate_.getTime()&& DATE_TO.getTime() >= selectedDate_.getTime()){
		    dateIsAllowed=true;
		}

	} catch (ParseException e) { }

	return dateIsAllowed;
    }
    
    /**
     * Turns a numeric month into the default locale's short month name followed by a period, so
     * "3" becomes "Mar." in English; only the exact string "05" skips the period and gives "May".
     * If parsing fails, an empty string is returned.
     */
    public String formatMonth(String month){
	SimpleDateFormat mon = new SimpleDateFormat("M");
	SimpleDateFormat monthCalendar = new SimpleDateFormat("MMM");
	String month_ = "";
	try {
	    month_ = monthCalendar.format(mon.parse(month));
	    if(!month.equals("05"))
	    month_=month_+".";
	} catch (ParseException e) {
	    
	}
	Logger2.d(TAG,"month: "+month);
	return month_;
    }
    
    /**
     * Splits on "/" into month, day and year; a string with fewer than three parts throws
     * ArrayIndexOutOfBoundsException, and any parts after the third are dropped.
     */
    String[] splitDate(String date){
	String[] arr = new String[3];
	String[] dateSplit = date.split("/");
	arr[0]=dateSplit[0];
	arr[1]=dateSplit[1];
	arr[2]=dateSplit[2];
	return arr;
    }
    
    /**
     * Fills the review URL template: the first argument goes URL-encoded into the mdn slot, the
     * plan ID goes URL-encoded into planId, and the date goes in as it is, so "1/5/Y" keeps its
     * slashes. The URL and a JSON body with empty speech options then go to
     * AsyncServerRequestHandler in NEW_FRAGMENT mode, after touch has been disabled.
     */
    public void sendRequestToServer(String mode, String planId, String effDate) {

	disableTouch();
	String url = "vva/reviewMonthlyPlan?mdn=$MDN$&&planId=$PLANID$&effDate=$DATE$";
	
	try {
	    url=url.replace("$MDN$", URLEncoder.encode(mode,"UTF-8"));	 	    
	    url=url.replace("$PLANID$", URLEncoder.encode(planId,"UTF-8"));
	    url=url.replace("$DATE$", effDate);
	} catch (UnsupportedEncodingException e) {
	    e.printStackTrace();
	}
	RequestBody body = new RequestBody(getActivity());
	body.setSpeechOptions(new ArrayList<String>());
	
	Logger2.i(TAG, "url: "+url);
	disableTouch();
	new AsyncServerRequestHandler("NEW_FRAGMENT", getActivity()).execute(new String[] {	url, body.getJSON() });
    }
    
}
