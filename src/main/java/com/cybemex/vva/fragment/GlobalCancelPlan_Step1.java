/*
 * Lists the user's plans as numbered sub-menu items and requests the cancel-plan screen for one of
 * them when it is chosen by touch or by speaking its number. onCreateView reads the second card of
 * the shared TemplateResponse and sets the header and question text. If the card has sub-menu
 * options, it also builds the menu, speaks the card's first text-to-speech line and animates the
 * card. Touch and speech both end in selectedUser, which takes the MDN and plan ID from the
 * PlanInfo entry at the chosen position and passes them to sendRequestToServer. A chosen position
 * therefore relies on the card's PlanInfo list being in the same order as its sub-menu options.
 */
package com.cybemex.vva.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.request.RequestBody;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.SubMenuOption.ClickCallBack;
import com.cybemex.vva.pojo.response.TemplateResponse;
import com.cybemex.vva.server.AsyncServerRequestHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import unnamed.VoiceRecResponse;
import unnamed.ViewIds;
import unnamed.ViewTags;
import unnamed.LayoutIds;
import unnamed.SpeechManager;
import unnamed.ViewInflater;
import unnamed.SubMenuBuilder;
import unnamed.Logger2;

public class GlobalCancelPlan_Step1 extends BaseFragment {    
    public static final String TAG = "GlobalCancelPlan_Step1";
    private TemplateResponse templateResponse;
    /**
     * MDN of the last plan sent to the server; it is null until a selection is made and is logged
     * at the end of onSpeechResults.
     */
    private String mdnName=null;
    private String planID=null;
    private int subMenu_count=0;
    /**
     * Gates the spoken choices five through ten; the choices one to four do not check it.
     */
    private boolean more_subMenu=false;
    private SubMenuOption subMenu;
    private CardData cardData;
    
    View inflatedView;
    LinearLayout cancelLinearLayout;
    
    public static GlobalCancelPlan_Step1 newInstance() {
	GlobalCancelPlan_Step1 fragment = new GlobalCancelPlan_Step1();
	fragment.setArguments(new Bundle());
	return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        
        super.onCreateView(inflater, container, savedInstanceState);
        Logger2.d(TAG, "aks GlobalCancelPlan_Step1 onCreateView  start");
        templateResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
        resultsContainer=(ViewGroup) getActivity().findViewById(ViewIds.results);
        
	TextView speakContentText = (TextView) view.findViewById(ViewIds.speak_content_text);
	
	searchTerm =  templateResponse.getSearchTerm();
        speakContentText.setText(searchTerm);
	
	LinearLayout cardBodyLayout = (LinearLayout) view.findViewById(ViewIds.cardBody);
	
	// Index 1 picks the second card of the response; a response with fewer than two cards throws
	// here.
	cardData = templateResponse.getCardData().get(1);

        inflatedView = ViewInflater.inflate(inflater,"global_cancel_step1");
        Logger2.d(TAG,"aks onCreateView GlobalCancelPlan_Step1 cardData.getLayout() = " + cardData.getLayout());
        cardBodyLayout.addView(inflatedView);
        
        cancelLinearLayout = (LinearLayout) inflatedView.findViewById(ViewIds.globalcancelplan_step1_linearlayout);
        
        TextView globalHeader = (TextView)inflatedView.findViewById(ViewIds.globalHeader);
        TextView global_tbtext = (TextView)inflatedView.findViewById(ViewIds.global_talkback_text);
        Logger2.d(TAG,"global_main_header = "+cardData.getHeader());
        globalHeader.setText(cardData.getHeader());
        // The question text comes from the card's msgInfo entry "global_question" and is cast to
        // CharSequence for setText.
        global_tbtext.setText((CharSequence) cardData.getMsgInfo().get("global_question"));   
	
	// The speech engine is set up with the application context before speak is called below.
	SpeechManager.getInstance().init(this.getActivity().getApplicationContext());

	// With no sub-menu options, no menu items are added, nothing is spoken and the animation is
	// skipped.
	if(cardData.getSubMenuOptions().size() > 0){
		// Add the submenu
		addSubMenuOptions(cardData.getSubMenuOptions(), (LinearLayout) view.findViewById(ViewIds.subMenuOptions), clickCallBack);
		// The first text-to-speech line is spoken with each "¿" replaced by an apostrophe; both
		// listener callbacks do nothing.
		SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0).replace("¿", "'"), new SpeechManager.SpeechListener(){
	
		    @Override
		    public void onStart(String utteranceId) {
	
		    }
		
		    @Override
		    public void onDone(String utteranceId) {
		    }
		});
		animateFragmant();
	}
	
        return view;
    }
    
    @Override
    protected VoiceRecResponse getVoiceRecResponse() {
        return recResponse;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    protected void onSpeechResults(List<String> speechOptions, TemplateResponse templResponse) {

        Logger2.d(TAG, "aks GlobalCancelPlan_Step1 onSpeechResults  start speechOptions = "+speechOptions);
        
        // The branches are tested from 1 to 10 and only the first match runs, so a result list
        // holding both "two" and "3" selects position 1. Each branch also needs enough sub-menu
        // options; for example, "3" needs at least three. Whether or not anything matched, the
        // activity is told that the results were handled.
        if((speechOptions.contains("1")||speechOptions.contains("one"))){
	       	if(cardData.getSubMenuOptions().size()>1-1 )
	       	        selectedUser(0);
        }else if(speechOptions.contains("2")||speechOptions.contains("two")){
	        if(cardData.getSubMenuOptions().size()>2-1 )
	        	selectedUser(1);
        }else if((speechOptions.contains("3")||speechOptions.contains("three"))){
	    	if(cardData.getSubMenuOptions().size()>3-1 )
	    	        selectedUser(2);
     }else if(speechOptions.contains("4")||speechOptions.contains("four")){
	        if(cardData.getSubMenuOptions().size()>4 )
	        	selectedUser(3);
        }else if((speechOptions.contains("5")||speechOptions.contains("five"))){
        	if(cardData.getSubMenuOptions().size()>5 && more_subMenu)
        	        selectedUser(4);
        }else if(speechOptions.contains("6")||speechOptions.contains("six")){
            if(cardData.getSubMenuOptions().size()>6 && more_subMenu)
            	selectedUser(5);
        }else if((speechOptions.contains("7")||speechOptions.contains("seven"))){
            if(cardData.getSubMenuOptions().size()>7 && more_subMenu)
            	selectedUser(6);
         }else if((speechOptions.contains("8")||speechOptions.contains("eight"))){
            if(cardData.getSubMenuOptions().size()>8 && more_subMenu)
            	selectedUser(7);
        }else if((speechOptions.contains("9")||speechOptions.contains("nine"))){
	        if(cardData.getSubMenuOptions().size()>9 && more_subMenu)
	        	selectedUser(8);
        }else if((speechOptions.contains("10")||speechOptions.contains("ten"))){
	    	if(cardData.getSubMenuOptions().size()>10 && more_subMenu)
	    	        selectedUser(9);
        }
	VoiceActivity va = (VoiceActivity)getActivity();
	va.onSpeechResultsHandled();	

        Logger2.d(TAG, "aks GlobalCancelPlan_Step1 onSpeechResults  end "+mdnName);

    }
    
    /**
     * Positions 0 to 9 each read the PlanInfo entry at that position and send its MDN and plan ID;
     * any other position does nothing, and a position past the end of the PlanInfo list throws
     * IndexOutOfBoundsException.
     */
    private void selectedUser(int position){
	switch (position)
        {
        case 0: 
      		   mdnName=cardData.getPlanInfo().get(0).getMDN();
		   planID=cardData.getPlanInfo().get(0).getID();
  		   sendRequestToServer(mdnName,planID);  
        	break;
        case 1:
      		   mdnName=cardData.getPlanInfo().get(1).getMDN();
		   planID=cardData.getPlanInfo().get(1).getID();
 		   sendRequestToServer(mdnName,planID);  
	        break;
        case 2: 
      		   mdnName=cardData.getPlanInfo().get(2).getMDN();
		   planID=cardData.getPlanInfo().get(2).getID();
  		   sendRequestToServer(mdnName,planID);  
        	break;
        case 3: 
     		   mdnName=cardData.getPlanInfo().get(3).getMDN();
		   planID=cardData.getPlanInfo().get(3).getID();
 		   sendRequestToServer(mdnName,planID);  
       	break;
        case 4: 
     		   mdnName=cardData.getPlanInfo().get(4).getMDN();
		   planID=cardData.getPlanInfo().get(4).getID();
 		   sendRequestToServer(mdnName,planID);  
       	break;
        case 5:
     		   mdnName=cardData.getPlanInfo().get(5).getMDN();
		   planID=cardData.getPlanInfo().get(5).getID();
		   sendRequestToServer(mdnName,planID);  
       	break;
        case 6:
     		   mdnName=cardData.getPlanInfo().get(6).getMDN();
		   planID=cardData.getPlanInfo().get(6).getID();
		   sendRequestToServer(mdnName,planID);  
       	break;
        case 7:
     		   mdnName=cardData.getPlanInfo().get(7).getMDN();
		   planID=cardData.getPlanInfo().get(7).getID();
		   sendRequestToServer(mdnName,planID);  
       	break;
        case 8:
     		   mdnName=cardData.getPlanInfo().get(8).getMDN();
		   planID=cardData.getPlanInfo().get(8).getID();
		   sendRequestToServer(mdnName,planID);  
       	break;
        case 9: 
     		   mdnName=cardData.getPlanInfo().get(9).getMDN();
		   planID=cardData.getPlanInfo().get(9).getID();
		   sendRequestToServer(mdnName,planID);  
       	break;
        }
    }
    /**
     * Both values are URL-encoded into the showCancelPlan template, so a plan ID "a b" becomes
     * "a+b". The URL and a JSON body with empty speech options then go to
     * AsyncServerRequestHandler in NEW_FRAGMENT mode, after touch has been disabled.
     */
    public void sendRequestToServer(String mdn,String planId) {

	disableTouch();
	String url = "vva/showCancelPlan?mdn=$MDN$&planId=$PLANID$";
	
	try {
	    url=url.replace("$MDN$", URLEncoder.encode(mdn,"UTF-8"));	 	    
	    url=url.replace("$PLANID$", URLEncoder.encode(planId,"UTF-8"));
	} catch (UnsupportedEncodingException e) {
	    e.printStackTrace();
	}
	RequestBody body = new RequestBody(getActivity());
	body.setSpeechOptions(new ArrayList<String>());
	
	Logger2.i(TAG, "url: "+url);
	disableTouch();
	new AsyncServerRequestHandler("NEW_FRAGMENT", getActivity()).execute(new String[] {	url, body.getJSON() });
	
    }
    
    /**
     * Returns the position of the first sub-menu option with the given action ID, or the list size
     * when there is none; with IDs 7, 8 and 9, looking up 9 gives 2 and looking up 10 gives 3.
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
    
    /**
     * Numbers the shown items from 1, in order, while skipping the element at position 3, so for
     * five options the items at positions 0, 1, 2 and 4 are labelled 1, 2, 3 and 4. Each shown
     * option gets the click callback, and a separator follows it unless it is the list's last
     * element.
     */
    void addSubMenuOptions(List<SubMenuOption> subMenuOptions, LinearLayout layout, ClickCallBack clickCallBack) {
        int index = 0;
        for (int i = 0; i < subMenuOptions.size(); i++) {
 	    // The fourth option is not shown
 	    if(i!=3){
	            SubMenuOption subMenuOption = subMenuOptions.get(i);
	            
	            subMenuOption.setClickCallBack(clickCallBack);
	            createMenuItem(layout, subMenuOption, ""+(index+1));
	            ++index;
	            if(i!=subMenuOptions.size()-1)
	        	SubMenuBuilder.addSeparator(layout);
	       } 
        }
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    void createMenuItem(LinearLayout layout, SubMenuOption subMenuOption, String index) {
        
	View menuOptions = LayoutInflater.from(layout.getContext()).inflate(LayoutIds.submenuitem1, null);
	Logger2
            .d(TAG, "createMenuItem : " + subMenuOption.getActionId());

        // The action ID is stored under the sub-menu tag and also becomes the number text view's
        // ID, which ties both views to their option.
        menuOptions.setTag(ViewTags.subMenuActionKey,
                Integer.valueOf(subMenuOption.getActionId()));
        
        TextView countryView = (TextView)menuOptions.findViewById(ViewIds.submenuTxt1);
        countryView.setText(index);
        countryView.setId(subMenuOption.getActionId());
        
        TextView countryNameView = (TextView)menuOptions.findViewById(ViewIds.submenuTxt2);
        countryNameView.setText(subMenuOption.getMenuName());
        
        // When the option's next-screen info has an "mdn" value, it is formatted as a US phone
        // number on a second line; when it is absent, the text "null" is appended instead.
        if(subMenuOption.getNextScreenInfo().get("mdn") !=null)
            countryNameView.append("\n"+PhoneNumberUtils.formatNumber(subMenuOption.getNextScreenInfo().get("mdn"), "US"));
        else
            countryNameView.append("\n"+subMenuOption.getNextScreenInfo().get("mdn"));
        
        

        layout.addView(menuOptions);
        menuOptions.setOnClickListener(subMenuOption.getClickListener());
        
    }
    
    /** Click call back that selects the plan of the tapped menu item */
    SubMenuOption.ClickCallBack clickCallBack = new ClickCallBack() {
        @Override
        public void callBack(final android.view.View clickedView, String data) {
	        Logger2.d(TAG, "create on lick listenr" + data);
	        // The tapped item's action ID arrives as text, and a non-numeric value makes the
	        // Integer constructor throw. The index check skips IDs that match no option, because
	        // findSubMenuIndex then returns the list size.
	        int actionId = new Integer(data);
	        
	        int index = findSubMenuIndex(actionId);
	        if (index < cardData.getSubMenuOptions().size()) {
	    	selectedUser(index);
	        }
        }
    };
}
