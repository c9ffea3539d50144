/*
 * Lets the user name a destination country by voice, narrows the card's country list to matching
 * names and sends the international service request for the chosen one. onCreateView fills card 1,
 * shuffles its countries into countryNames and adds three text slots, which animateIn and
 * animateOut cycle through as a rotating carousel. The first spoken answer is matched as a
 * substring. One match is sent at once, none or more than four lead to the manual type-in screen,
 * and two to four open a picker whose rows are then chosen by number. isFirstquestion selects
 * which of these two modes onSpeechResults uses.
 */
package com.cybemex.vva.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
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
import com.cybemex.vva.pojo.response.TemplateResponse;
import com.cybemex.vva.server.AsyncServerRequestHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.SessionManager;
import unnamed.VoiceRecResponse;
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.SpeechManager;
import unnamed.CountrySpeechCallback;
import unnamed.CountryRetryCallback;
import unnamed.PickerSpeechCallback;
import unnamed.CountryClickListener;
import unnamed.HelpRunnable;
import unnamed.AnimateInRunnable;
import unnamed.AnimateInListener;
import unnamed.AnimateOutRunnable;
import unnamed.AnimateOutListener;
import unnamed.ViewInflater;
import unnamed.SubMenuBuilder;
import unnamed.Logger2;
import unnamed.LocalBroadcastHelper;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class InternationalService_Country extends BaseFragment {

    public static final String TAG = "InternationalService_Country";

    /**
     * Template response read from ResponseHolder in onCreateView; openNextFragment forwards its
     * status code.
     */
    private TemplateResponse InternationalService_Country;

    /**
     * Card at index 1, the source of the prompts, messages and country list.
     */
    private CardData cardData;

    LinearLayout globalServiceCountryLayout;
    public View globalView;
    /**
     * Number of carousel slots created in onCreateView. animateIn treats a vIndex equal to this as
     * the end of a pass.
     */
    private int itemCount = 3;
    /**
     * Shuffled array copy of the card's country list, shown slot by slot in the carousel.
     */
    String countryNames[];
    /**
     * Countries whose names contain the spoken text, in country-list order. menuControl and
     * showPickerView both index into it, so picker row n is matchedCountries.get(n).
     */
    ArrayList<String> matchedCountries = new ArrayList<String>();


    /**
     * One show and one hide AnimatorSet per slot, filled in onCreateView.
     */
    ArrayList<AnimatorSet> showAnimators = new ArrayList<AnimatorSet>();
    ArrayList<AnimatorSet> hideAnimators = new ArrayList<AnimatorSet>();
    /**
     * Picker rows built by showPickerView and searched by indexOfActionId. The list stays empty
     * until the picker is shown.
     */
    public List<SubMenuOption> options = new ArrayList<SubMenuOption>();
    AnimatorSet currentAnimator = new AnimatorSet();
    final Handler mHandler = new Handler();
    /**
     * Set by onStop. Once it is true, animateIn and animateOut start nothing further, though an
     * animator already running is not cancelled here.
     */
    private boolean stopAnimation = false;
    /**
     * Becomes true when slot 2 starts its first fade-in. After that every step lasts 300 ms
     * instead of 100 ms, and the one-time broadcast is not sent again.
     */
    private boolean firstSetAnimInComplete = false;
    /**
     * Next position in countryNames to show, wrapping to 0 at the end of the array.
     */
    private int marrayIndex = 0;
    /**
     * True while waiting for a country name. showPickerView clears it so later answers are read as
     * row numbers.
     */
    private boolean isFirstquestion = true;
    private String utterance = null;
    /**
     * Counts retries after an unmatched country. Only one retry prompt is spoken before the screen
     * falls back to manual entry.
     */
    private int trialNum_speak = 0;
    SubMenuOption.ClickCallBack clickCallBack = new CountryClickListener(this);

    /**
     * Static entry point to the private menuControl.
     */
    public static void runMenuControl(
            InternationalService_Country internationalService_Country, int count) {

        internationalService_Country.menuControl(count);
    }

    public void stopAnimation() {
        stopAnimation = true;
    }

    public static InternationalService_Country newInstance() {
        InternationalService_Country fragment = new InternationalService_Country();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The help runnable is scheduled only once the view exists, 100 ms later through initHelp.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initHelp();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        Logger2.d(TAG,
                "jdo InternationalService_Country onCreateView  start");
        // Getting the response which has the cards
        InternationalService_Country = ResponseHolder.INSTANCE
                .getResponse(TemplateResponse.class);

        resultsContainer = (ViewGroup) getActivity().findViewById(
                ViewIds.results);

        TextView speakText = (TextView) view
                .findViewById(ViewIds.speak_content_text);

        searchTerm = InternationalService_Country.getSearchTerm();
        speakText.setText(searchTerm);
        LinearLayout body = (LinearLayout) view.findViewById(ViewIds.cardBody);

        // This screen reads the card at index 1 of the shared response.
        cardData = InternationalService_Country.getCardData().get(1);

        globalView = ViewInflater.inflateLayout(inflater, "global_international_service_country");

        Logger2.d(TAG,
                "jdo onCreateView InternationalService_Country cardData.getLayout() = "
                        + cardData.getLayout());

        body.addView(globalView);

        globalServiceCountryLayout = (LinearLayout) globalView
                .findViewById(ViewIds.globalservice_country_linearlayout);

        TextView global_country_select = (TextView) globalView
                .findViewById(ViewIds.selectCountry);
        TextView global_question = (TextView) globalView
                .findViewById(ViewIds.global_talkback_text);

        global_country_select.setText(Html.fromHtml(cardData
                .getMsgInfo().get("global_question")));
        global_question.setText(Html.fromHtml(cardData
                .getMsgInfo().get("global_question2")));

        // Shuffling the list returned by getCountryList before copying it changes the carousel
        // order each time the screen is created.
        Collections.shuffle(cardData.getCountryList());
        countryNames = cardData.getCountryList().toArray(new String[cardData.getCountryList().size()]);

        String title = null;
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
        // Create a TextView to show each item
        for (int i = 0; i < itemCount; i++) {
            View textView = inflater.inflate(
                    LayoutIds.global_country_text_view, null);
            textView.setId(1000 + i);
            ViewGroup layout = (ViewGroup) globalView.findViewById(ViewIds.globalTextHolder);
            layout.addView(textView);
            AnimatorSet showAnimation = new AnimatorSet();
            showAnimators.add(showAnimation);
            AnimatorSet hideAnimation = new AnimatorSet();
            hideAnimators.add(hideAnimation);

        }

        SpeechManager p = SpeechManager.getInstance();
        p.init(getActivity().getApplicationContext());

        // There is no submenu check here: the prompt is spoken and the fragment animated every
        // time.
        SpeechManager.getInstance().speak(
                cardData.getTextToSpeech().get(0),
                new CountrySpeechCallback(this));
        animateFragmant();

        Logger2.d(TAG, "jdo International Call onCreateView  end");
        return view;
    }

    @Override
    protected VoiceRecResponse getVoiceRecResponse() {
        return recResponse;
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    protected void onSpeechResults(List<String> speechOptions,
                                   TemplateResponse templateResponse) {

        Logger2.d(TAG,
                "jdo International Call onSpeechResults  start speechOptions = "
                        + speechOptions);

        // The first answer is matched as a country name; after the picker appears, answers are
        // read as row numbers.
        if (isFirstquestion) {

            if (!speechOptions.isEmpty()) {
                // Only the top recognizer result is matched against the countries.
                utterance = speechOptions.get(0);
                if (!utterance.isEmpty()) {

                    String selectedCounrty = utterance;
                    Logger2.d(TAG, "jdo selectedCounrty: "
                            + selectedCounrty);
                    matchedCountries = new ArrayList<String>();
                    findMatchingCountries(selectedCounrty);

                    // With zero matches, the first time speaks text-to-speech entry 1 with a retry
                    // callback and raises trialNum_speak to 1. The second time speaks entry 2 and
                    // opens manual type-in.
                    if (matchedCountries.size() == 0) {
                        if (trialNum_speak < 1) {
                            SpeechManager.getInstance()
                                    .speak(cardData
                                                    .getTextToSpeech().get(1),
                                            new CountryRetryCallback(
                                                    InternationalService_Country.this));
                            trialNum_speak++;
                            ((VoiceActivity) getActivity()).onSpeechResultsHandled();
                        } else {
                            SpeechManager.getInstance()
                                    .speak(cardData
                                                    .getTextToSpeech().get(2),
                                            null);
                            openNextFragment(selectedCounrty, false);
                            ((VoiceActivity) getActivity()).onSpeechResultsHandled();
                        }
                    } else if (matchedCountries.size() == 1) {
                        // A single match is sent at once as position 0 of matchedCountries.
                        menuControl(0);
                        ((VoiceActivity) getActivity()).onSpeechResultsHandled();
                    } else if (matchedCountries.size() > 4) {
                        // More than four matches is more than the four numbered replies can pick
                        // from, so entry 4 is spoken and manual entry opens.
                        SpeechManager.getInstance()
                                .speak(cardData
                                                .getTextToSpeech().get(4),
                                        null);
                        openNextFragment(selectedCounrty, false);
                        ((VoiceActivity) getActivity()).onSpeechResultsHandled();
                    } else {

                        //show picker view
                        ((VoiceActivity) getActivity()).onSpeechResultsHandled();
                        // Two to four matches open the picker.
                        showPickerView();
                    }
                }
            }

            // keep the first option that reads as a number
            for (String item : speechOptions) {
                // Runs after the matching above whenever isFirstquestion was true on entry, even
                // right after the picker opened. Whitespace is removed before parsing, so "1 2"
                // becomes "12" and replaces the stored utterance. The first entry that parses ends
                // the method.
                try {
                    String num = item.replaceAll("\\s", "");
                    Double parsed = Double.parseDouble(num);
                    utterance = num;
                    return;
                } catch (NumberFormatException e) {
                    //You are not a number
                }
            }
        } else {
            // In picker mode, the exact entries 1 to 4 or their words choose that row. menuControl
            // ignores positions beyond the match count, so "four" with three matches sends
            // nothing.
            if (speechOptions.contains("1") || speechOptions.contains("one")) {

                menuControl(0);

            } else if (speechOptions.contains("2")
                    || speechOptions.contains("two")) {

                menuControl(1);
            } else if (speechOptions.contains("3")
                    || speechOptions.contains("three")) {

                menuControl(2);
            } else if (speechOptions.contains("4")
                    || speechOptions.contains("four")) {

                menuControl(3);
            }
            ((VoiceActivity) getActivity()).onSpeechResultsHandled();
        }
    }

    /**
     * A case-insensitive substring test that appends to matchedCountries, which the caller resets
     * first. For example, "land" matches both "Finland" and "Iceland". onSpeechResults never
     * passes an empty utterance, which would match every country.
     */
    void findMatchingCountries(String selectedCounrty) {
        String country;
        for (String c : cardData.getCountryList()) {
            country = c;
            //if contains(country) then add it to temp array
            if (country.toLowerCase().contains(selectedCounrty.toLowerCase())) {
                matchedCountries.add(country);
            }
        }
    }

    /**
     * Returns the index of the option with the given action id,
     * or the number of options if none matches.
     */
    public int indexOfActionId(int actionId) {

        // Same scan as in InternationalService but over the picker rows. With ids 300 to 302, id
        // 301 gives 1 and id 305 gives 3.
        int index = 0;
        for (SubMenuOption o : options) {
            if (actionId == o.getActionId()) {
                return index;
            }
            index++;
        }
        return index;
    }

    /**
     * When b is true, the confirmation screen is requested with the country as tripTo. When b is
     * false, manual type-in is requested and the country name is not sent. onSpeechResults only
     * passes false.
     */
    void openNextFragment(String countryName, boolean b) {
        Intent intent = new Intent("NEW_FRAGMENT");


        if (b) {
            intent.putExtra("fragment", "INTERNATIONAL_SERVICE_CONFIRM");
            intent.putExtra("statuscode",
                    InternationalService_Country.getStatusCode());
            intent.putExtra("tripTo", countryName);
        } else {
            intent.putExtra("fragment", "INTERNATIONAL_SERVICE_MANUALTYPEIN");
            intent.putExtra("statuscode",
                    InternationalService_Country.getStatusCode());
        }


        LocalBroadcastHelper.getInstance(
                getActivity().getApplicationContext()).sendBroadcast(intent);
    }


    private void showPickerView() {
        // Switches onSpeechResults to reading row numbers.
        isFirstquestion = false;
        globalView.findViewById(ViewIds.global_talkback_text).setVisibility(View.VISIBLE);

        globalView.findViewById(ViewIds.global_horizontal_line).setVisibility(View.VISIBLE);
        options = new ArrayList<SubMenuOption>();

        // Action ids start at 300 and follow matchedCountries order, so three matches give 300,
        // 301 and 302.
        int actionId = 300;
        for (String menuName : matchedCountries) {
            SubMenuOption InternationalService = constructSubMenuOption(
                    menuName, actionId, "GlobalPlans");
            options.add(InternationalService);
            actionId++;
        }

        ViewGroup submenu = (ViewGroup) view.findViewById(ViewIds.subMenuOptions);
        // Clears any earlier rows so a second picker does not stack below the first.
        submenu.removeAllViews();

        SpeechManager p = SpeechManager.getInstance();
        p.init(getActivity().getApplicationContext());

        SubMenuBuilder.buildSubMenu(options,
                (LinearLayout) view.findViewById(ViewIds.subMenuOptions),
                clickCallBack, true);
        // Stops any prompt still playing before entry 3 is spoken with the picker callback.
        SpeechManager.getInstance().stop();
        SpeechManager.getInstance().speak(
                cardData.getTextToSpeech().get(3),
                new PickerSpeechCallback(this));


    }

    /**
     * Builds a row from a country name, which serves as both its label and its spoken text.
     */
    private SubMenuOption constructSubMenuOption(String menuName, int actionId,
                                                 String pageType) {
        SubMenuOption option = new SubMenuOption();
        option.setActionId(actionId);
        option.setMenuName(menuName);
        option.setTextToSpeech(menuName);
        option.setPageType(pageType);

        return option;
    }

    //this functions decides what to do when user selects any of 4 menu options
    private void menuControl(int num) {

        // Guards against a number beyond the matches, such as position 3 with only two countries.
        if (num < matchedCountries.size()) {
            sendRequestToServer(SessionManager.getInstance().getMdn(),
                    matchedCountries.get(num));
        }
    }

    /**
     * Builds the same request as the confirm screen: the encoded MDN and country fill the
     * placeholders, so "Costa Rica" becomes Costa+Rica.
     */
    public void sendRequestToServer(String MDN, String countryName) {
        disableTouch();

        String urlStr = "vva/intlService?mdn=$MDN$&country=$COUNTRY$";
        String urlWithParams = urlStr;
        try {
            urlWithParams = urlStr.replace("$MDN$",
                    URLEncoder.encode(MDN, "UTF-8"));

            urlWithParams = urlWithParams.replace("$COUNTRY$",
                    URLEncoder.encode(countryName, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        RequestBody request = new RequestBody(getActivity());
        request.setSpeechOptions(new ArrayList<String>());

        String jsonPostData = request.getJSON();

        Logger2.i(TAG, "url: " + urlWithParams);

        disableTouch();
        AsyncServerRequestHandler task = new AsyncServerRequestHandler("NEW_FRAGMENT", getActivity());
        task.execute(urlWithParams, jsonPostData);

    }

    @Override
    public void onStop() {
        // The flag is raised before the framework stop, so no new carousel step starts on a
        // stopped fragment.
        stopAnimation();
        super.onStop();
    }

    public void initHelp() {
        // Runs HelpRunnable 100 ms later through mHandler.
        mHandler.postDelayed(new HelpRunnable(this), 100);
    }

    /**
     * One carousel step for slot vIndex of container v. Steps 0 to itemCount-1 fade a slot in with
     * the next country. At vIndex == itemCount the pass is complete, and AnimateInRunnable is
     * posted 3000 ms later.
     */
    public void animateIn(final View v, int vIndex, int aIndex) {
        if (!stopAnimation) {
            // Fires once, when slot 2 starts its first fade-in. It broadcasts NEW_FRAGMENT with
            // action 2 and sets firstSetAnimInComplete, which makes this slot's own step 300 ms
            // long, so the first pass runs 100, 100 and 300 ms.
            if (vIndex == 2 && !this.firstSetAnimInComplete) {

                this.firstSetAnimInComplete = true;
                // sendBroadcast
                Intent intent = new Intent("NEW_FRAGMENT");
                intent.putExtra("action", 2);
                LocalBroadcastHelper.getInstance(v.getContext()).sendBroadcast(intent);

            }
            if (vIndex == itemCount) {
                mHandler.postDelayed(new AnimateInRunnable(this, v, vIndex), 3000);

            } else {
                final View view = ((ViewGroup) v).getChildAt(vIndex);
                Logger2.d(TAG,
                        "animateIn Total no view : " + ((ViewGroup) v).getChildCount() + " vindex " + vIndex + " aindex " + aIndex + " View id" + view.getId());
                currentAnimator = showAnimators.get(vIndex);
                currentAnimator = new AnimatorSet();
                // With a single country the index stays at 0, so every slot shows that country.
                // Otherwise the index advances and wraps: with four names it runs 0, 1, 2, then 3
                // resets it to 0 for the next slot.
                if (countryNames.length == 1) {
                    ((TextView) view).setText(countryNames[marrayIndex]);
                } else {
                    ((TextView) view).setText(countryNames[marrayIndex++]);
                }

                if (marrayIndex == countryNames.length) {
                    marrayIndex = 0;
                }

                // Moves the slot to translationY 15 and full opacity at the same time.
                currentAnimator.playTogether(
                        ObjectAnimator.ofFloat(view, "translationY", 15),
                        ObjectAnimator.ofFloat(view, "alpha", 1));
                if (!this.firstSetAnimInComplete) {
                    currentAnimator.setDuration(100);
                } else {
                    currentAnimator.setDuration(300);
                }

                // AnimateInListener is given this step's container and indexes.
                currentAnimator.addListener(new AnimateInListener(this, v, vIndex,
                        aIndex));
                currentAnimator.start();
            }
        }
    }

    /**
     * A vIndex of -1 posts AnimateOutRunnable after 100 ms. Any other slot slides to translationY
     * 30 while fading to alpha 0, with AnimateOutListener attached.
     */
    public void animateOut(final View v, int vIndex, int aIndex) {
        if (!stopAnimation) {
            if (vIndex == -1) {
                mHandler.postDelayed(new AnimateOutRunnable(this, v), 100);
            } else {
                final View view = ((ViewGroup) v).getChildAt(vIndex);
                currentAnimator = showAnimators.get(aIndex);
                currentAnimator = new AnimatorSet();
                Logger2.d(TAG,
                        "animateOut Total no view : " + ((ViewGroup) v).getChildCount() + " vindex " + vIndex + " aindex " + aIndex + " View id :" + view.getY());
                currentAnimator.playTogether(
                        ObjectAnimator.ofFloat(view, "translationY", 30),
                        ObjectAnimator.ofFloat(view, "alpha", 0));
                currentAnimator.addListener(new AnimateOutListener(this, view, v, vIndex, aIndex));
                currentAnimator.start();
            }

        }

    }
}
