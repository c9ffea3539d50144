/*
 * Shows the first step of a global readiness check: a card listing numbers (each sub menu option
 * carries an "mdn" in its next-screen info) for one trip country, and sends a device check request
 * for the one the user picks. onCreateView reads the shared TemplateResponse from ResponseHolder,
 * fills the header, country and question from the first CardData, splits the options into
 * visibleSubMenus and moreSubMenus, renders the visible ones and speaks the card's first prompt.
 * Picks arrive as recognised speech through onSpeechResults, or from ClickCallBackStep1 and the
 * speech callbacks through the static entry points; both paths end in selectedUser. Picking index
 * 3 while the card has a 130 entry and more than four options swaps the list for moreSubMenus and
 * sets more_subMenu, which changes how later numbers map to options.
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
import com.cybemex.vva.pojo.response.TemplateResponse;
import com.cybemex.vva.server.AsyncServerRequestHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityHelper;
import unnamed.ClickCallBackStep1;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.OnSpeakDoneStep1;
import unnamed.OnSpeakMoreStep1;
import unnamed.OnSpeakSubMenuStep1;
import unnamed.SpeechManager;
import unnamed.SubMenuBuilder;
import unnamed.ViewTags;
import unnamed.ViewIds;
import unnamed.ViewInflater;
import unnamed.VoiceRecResponse;

public class GlobalReadyCheck_Step1 extends BaseFragment {
    public static final String TAG = "GlobalReadyCheck_Step1";
    /**
     * Inside this class an expression such as GlobalReadyCheck_Step1.getCardData() resolves to
     * this field, not the class, because Java prefers a variable over a type when a simple name
     * could be either.
     */
    private TemplateResponse GlobalReadyCheck_Step1;
    View globalLayout;
    LinearLayout globalLinearLayout;
    /**
     * Holds the mdn of the last option passed to sendRequestToServer; it stays null until
     * selectedUser runs.
     */
    private String mdnName = null;
    private int subMenu_count = 0;
    /**
     * False until the expanded list has been rendered; once true, spoken numbers 5 to 11 are
     * accepted and "4" maps to index 4 instead of 3.
     */
    private boolean more_subMenu = false;
    private String accountMDN = null;

    /**
     * Options rendered first: the first four when a 130 entry exists, otherwise every option.
     */
    public List<SubMenuOption> visibleSubMenus = new ArrayList<>();
    /**
     * Every option except the one with action id 130, in card order; rendered after the list is
     * expanded.
     */
    public List<SubMenuOption> moreSubMenus = new ArrayList<>();
    /**
     * Last option chosen in selectedUser.
     */
    private SubMenuOption subMenu;
    private CardData cardData;
    /**
     * One callback instance is attached to every rendered option in addSubMenus.
     */
    SubMenuOption.ClickCallBack clickCallBack = new ClickCallBackStep1(this);

    // Entry points for the speech and click callbacks
    public static void callSelectedUser(GlobalReadyCheck_Step1 step, int index) {
        step.selectedUser(index);
    }

    public static void callTalkSubmenu(GlobalReadyCheck_Step1 step, List<SubMenuOption> subMenuOptions, int index) {
        step.talkSubmenu(subMenuOptions, index);
    }

    /**
     * The arguments bundle stays empty; the fragment takes its data from ResponseHolder in
     * onCreateView.
     */
    public static GlobalReadyCheck_Step1 newInstance() {
        GlobalReadyCheck_Step1 fragment = new GlobalReadyCheck_Step1();

        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Activity defaults are applied before the base class builds the view.
        ActivityHelper.applyDefaults(getActivity());
        super.onCreateView(inflater, container, savedInstanceState);
        Logger2.d(TAG, "aks GlobalReadyCheck_Step1 onCreateView  start");


        // Only the first CardData of this response is used.
        GlobalReadyCheck_Step1 = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);

        resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);
        TextView tvSpeakContent = (TextView) view.findViewById(ViewIds.speak_content_text);
        searchTerm = GlobalReadyCheck_Step1.getSearchTerm();
        tvSpeakContent.setText(searchTerm);

        LinearLayout cardBody = (LinearLayout) view.findViewById(ViewIds.cardBody);
        cardData = GlobalReadyCheck_Step1.getCardData().get(0);
        globalLayout = ViewInflater.inflate(inflater, "global_step1");

        Logger2.d(TAG, "aks onCreateView GlobalPlans cardData.getLayout() = " + cardData.getLayout());

        cardBody.addView(globalLayout);
        globalLinearLayout = (LinearLayout) globalLayout.findViewById(ViewIds.globalreadycheck_step1_linearlayout);

        TextView gClose = (TextView) globalLayout.findViewById(ViewIds.globalHeader);
        TextView tripTo = (TextView) globalLayout.findViewById(ViewIds.selectedCountry);
        TextView globalTalkBack = (TextView) globalLayout.findViewById(ViewIds.global_talkback_text);

        Logger2.d(TAG, "global_main_header = " + cardData.getHeader());
        gClose.setText( cardData.getHeader() );
        // The same tripTo entry is sent as the country with every request from this screen.
        tripTo.setText( cardData.getMsgInfo().get("tripTo") );
        globalTalkBack.setText( cardData.getMsgInfo().get("global_question")  );

        // The speech engine is prepared before the prompt spoken once the options are rendered.
        SpeechManager.getInstance().prepare(getActivity().getApplicationContext());

        subMenu_count = cardData.getSubMenuOptions().size();

        Logger2.d(TAG, "SubMenu Size: " + cardData.getSubMenuOptions().size());
        boolean more_existed = false;
        // Action id 130 is the "more" option
        for (SubMenuOption subMenu : cardData.getSubMenuOptions()) {
            if (subMenu.getActionId() != 130) {
                moreSubMenus.add(subMenu);
            } else {
                more_existed = true;
            }
        }

        Logger2.d(TAG, "more_existed: " + more_existed);

        // With the example above visibleSubMenus becomes [A, B, C, More]; a card with no 130 entry
        // shows all its options.
        if (more_existed) {
            for (int i = 0; i < 4; i++) {
                visibleSubMenus.add(cardData.getSubMenuOptions().get(i));
            }
        } else {
            for (SubMenuOption subMenu : cardData.getSubMenuOptions()) {
                visibleSubMenus.add(subMenu);
            }
        }


        // Nothing is rendered or spoken when the card has no options.
        if (cardData.getSubMenuOptions().size() > 0) {

            // addSubMenus numbers items from 1 in list order, which is the order selectedUser
            // indexes into.
            addSubMenus(visibleSubMenus, (LinearLayout) view.findViewById(ViewIds.subMenuOptions),
                    clickCallBack);
            SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0), new OnSpeakDoneStep1(GlobalReadyCheck_Step1.this));

            animateFragmant();
        }
        // Only the container is made non-clickable; each item gets its own listener in
        // createMenuItem.
        view.findViewById(ViewIds.subMenuOptions).setClickable(false);

        return view;
    }


    @Override
    protected VoiceRecResponse getVoiceRecResponse() {
        return recResponse;
    }


    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    protected void onSpeechResults(List<String> speechOptions, TemplateResponse globalReadyResponse) {
        Logger2.d(TAG, "aks GlobalReadyCheck_Step1 onSpeechResults  start" + " speechOptions = " + speechOptions);
        // Numbers are tested from 1 upward and the first match wins; each is guarded by a size
        // check so a number beyond the card's options is ignored, and finishSpeechInput runs
        // whether or not anything matched.
        if ((speechOptions.contains("1") || speechOptions.contains("one"))) {
            if (cardData.getSubMenuOptions().size() > 0) {
                selectedUser(0);
            }

        } else if ((speechOptions.contains("2") || speechOptions.contains("two"))) {
            if (cardData.getSubMenuOptions().size() > 1) {
                selectedUser(1);
            }
        } else if ((speechOptions.contains("3") || speechOptions.contains("three"))) {
            if (cardData.getSubMenuOptions().size() > 2) {
                selectedUser(2);
            }
        } else if ((speechOptions.contains("4") || speechOptions.contains("four"))) {
            // Trace with six options and More at index 3: before expansion "4" calls
            // selectedUser(3), which expands the list; afterwards "4" calls selectedUser(4),
            // choosing D, the fourth item of the expanded list.
            if (cardData.getSubMenuOptions().size() > 4) {
                if (more_subMenu) {
                    selectedUser(4);
                } else {
                    selectedUser(3);
                }
            } else if (cardData.getSubMenuOptions().size() > 3) {
                Logger2.d(TAG, " cardData.getSubMenuOptions().size() > 3");
                selectedUser(3);
            }
        } else if ((speechOptions.contains("5") || speechOptions.contains("five"))) {
            // Numbers 5 to 11 are only accepted after expansion, so before it only the first four
            // options can be spoken.
            if (cardData.getSubMenuOptions().size() > 5 && more_subMenu) {
                selectedUser(5);
            }
        } else if ((speechOptions.contains("6") || speechOptions.contains("six"))) {
            if (cardData.getSubMenuOptions().size() > 6 && more_subMenu) {
                selectedUser(6);
            }
        } else if ((speechOptions.contains("7") || speechOptions.contains("seven"))) {
            if (cardData.getSubMenuOptions().size() > 7 && more_subMenu) {
                selectedUser(7);
            }
        } else if ((speechOptions.contains("8") || speechOptions.contains("eight"))) {
            if (cardData.getSubMenuOptions().size() > 8 && more_subMenu) {
                selectedUser(8);
            }
        } else if ((speechOptions.contains("9") || speechOptions.contains("nine"))) {
            if (cardData.getSubMenuOptions().size() > 9 && more_subMenu) {
                selectedUser(9);
            }
        } else if ((speechOptions.contains("10") || speechOptions.contains("ten"))) {
            if (cardData.getSubMenuOptions().size() > 10 && more_subMenu) {
                selectedUser(10);
            }
        } else if ((speechOptions.contains("11") || speechOptions.contains("eleven"))) {
            if (cardData.getSubMenuOptions().size() > 11 && more_subMenu) {
                selectedUser(11);
            }
        }

        ((VoiceActivity) getActivity()).finishSpeechInput();
        Logger2.d(TAG, "aks GlobalAddPlan_Step1 onSpeechResults  end " + mdnName);
    }

    /**
     * The index refers to the full getSubMenuOptions list, not to whichever list is shown; each
     * case reads the option's "mdn" and sends it with the card's tripTo.
     */
    private void selectedUser(int selected) {
        switch (selected) {
            case 0:
                subMenu = cardData.getSubMenuOptions().get(0);
                mdnName = subMenu.getNextScreenInfo().get("mdn");
                sendRequestToServer(mdnName, cardData.getMsgInfo().get("tripTo"));
                break;
            case 1:
                subMenu = cardData.getSubMenuOptions().get(1);
                mdnName = subMenu.getNextScreenInfo().get("mdn");
                sendRequestToServer(mdnName, cardData.getMsgInfo().get("tripTo"));
                break;
            case 2:
                subMenu = cardData.getSubMenuOptions().get(2);
                mdnName = subMenu.getNextScreenInfo().get("mdn");
                sendRequestToServer(mdnName, cardData.getMsgInfo().get("tripTo"));
                break;
            case 3:

                // Index 3 is a normal option only if the card has exactly four options, has no 130
                // entry, or the list is already expanded. Otherwise it swaps the shown items for
                // moreSubMenus.
                if (!more_subMenu) {
                    // findSubMenuIndex returns the option count only when no 130 entry exists, so
                    // this test is true for a card without a "more" option.
                    if (cardData.getSubMenuOptions().size() == 4
                            || findSubMenuIndex(130) == cardData.getSubMenuOptions().size()) {
                        subMenu = cardData.getSubMenuOptions().get(3);
                        mdnName = subMenu.getNextScreenInfo().get("mdn");
                        sendRequestToServer(mdnName, cardData.getMsgInfo().get("tripTo"));
                    } else {
                        ((ViewGroup) view.findViewById(ViewIds.subMenuOptions)).removeAllViews();

                        if (cardData.getSubMenuOptions().size() > 0) {
                            addSubMenus(moreSubMenus, (LinearLayout) view.findViewById(ViewIds.subMenuOptions),
                                    clickCallBack);
                            // The same first prompt is spoken again, this time with
                            // OnSpeakMoreStep1 as the completion callback.
                            SpeechManager.getInstance().speak(cardData.getTextToSpeech().get(0), new OnSpeakMoreStep1(GlobalReadyCheck_Step1.this));
                            animateFragmant();
                        }
                        // Set after rendering so later numbers use the expanded mapping.
                        more_subMenu = true;
                    }
                } else {

                    // Once expanded, index 3 is an ordinary option in the full list.
                    subMenu = cardData.getSubMenuOptions().get(3);
                    mdnName = subMenu.getNextScreenInfo().get("mdn");
                    sendRequestToServer(mdnName, cardData.getMsgInfo().get("tripTo"));
                }


                break;
            case 4:
                subMenu = cardData.getSubMenuOptions().get(4);
                mdnName = subMenu.getNextScreenInfo().get("mdn");
                sendRequestToServer(mdnName, cardData.getMsgInfo().get("tripTo"));
                break;
            case 5:
                subMenu = cardData.getSubMenuOptions().get(5);
                mdnName = subMenu.getNextScreenInfo().get("mdn");
                sendRequestToServer(mdnName, cardData.getMsgInfo().get("tripTo"));
                break;
            case 6:
                subMenu = cardData.getSubMenuOptions().get(6);
                mdnName = subMenu.getNextScreenInfo().get("mdn");
                sendRequestToServer(mdnName, cardData.getMsgInfo().get("tripTo"));
                break;
            case 7:
                subMenu = cardData.getSubMenuOptions().get(7);
                mdnName = subMenu.getNextScreenInfo().get("mdn");
                sendRequestToServer(mdnName, cardData.getMsgInfo().get("tripTo"));
                break;
            case 8:
                subMenu = cardData.getSubMenuOptions().get(8);
                mdnName = subMenu.getNextScreenInfo().get("mdn");
                sendRequestToServer(mdnName, cardData.getMsgInfo().get("tripTo"));
                break;
            case 9:
                subMenu = cardData.getSubMenuOptions().get(9);
                mdnName = subMenu.getNextScreenInfo().get("mdn");
                sendRequestToServer(mdnName, cardData.getMsgInfo().get("tripTo"));
                break;
            case 10:
                subMenu = cardData.getSubMenuOptions().get(10);
                mdnName = subMenu.getNextScreenInfo().get("mdn");
                sendRequestToServer(mdnName, cardData.getMsgInfo().get("tripTo"));
                break;
            case 11:
                subMenu = cardData.getSubMenuOptions().get(11);
                mdnName = subMenu.getNextScreenInfo().get("mdn");
                sendRequestToServer(mdnName, cardData.getMsgInfo().get("tripTo"));
                break;
        }
    }

    public void sendRequestToServer(String mdn, String tripTo) {
        // A null mdn returns before touch is disabled, so the screen stays interactive.
        if (mdn == null) {
            return;
        }
        disableTouch();
        // Placeholders are replaced with URL-encoded values; a tripTo of "New Zealand" becomes
        // "New+Zealand" because URLEncoder encodes spaces as plus signs.
        String url = "vva/deviceChk?mdn=$MDN$&country=$COUNTRY$";
        try {
            url = url.replace("$MDN$", URLEncoder.encode(mdn, "UTF-8"));
            url = url.replace("$COUNTRY$", URLEncoder.encode(tripTo, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        RequestBody body = new RequestBody(getActivity());
        List<String> list = new ArrayList<String>();
        // The request's speech options carry "Travel to " followed by the country.
        list.add("Travel to " + tripTo);
        body.setSpeechOptions(list);
        Logger2.i(TAG, "url: " + url);
        disableTouch();
        // The handler is tagged "NEW_FRAGMENT", the same action string Step2 uses for its local
        // broadcast.
        new AsyncServerRequestHandler("NEW_FRAGMENT", getActivity()).execute(url, body.getJSON());
    }

    // Index of the sub menu option with the given action id, or the option count if none matches
    public int findSubMenuIndex(int actionId) {
        // Counts options until a match. Example: action ids [10, 20, 130] with 130 give 2; three
        // options without 130 give 3.
        int i = 0;
        for (SubMenuOption option : cardData.getSubMenuOptions()) {
            if (actionId == option.getActionId()) {
                break;
            }
            i++;
        }
        return i;
    }


    void addSubMenus(List<SubMenuOption> subMenuOptions,
                     LinearLayout subMenuLayout, SubMenuOption.ClickCallBack subMenuClickCallBack) {
        // Labels are 1-based: three options are labelled "1", "2", "3" with two separators between
        // them and none after the last.
        for (int i = 0; i < subMenuOptions.size(); i++) {
            SubMenuOption subMenuOption = subMenuOptions.get(i);
            // The callback is set before createMenuItem, which reads the option's click listener.
            subMenuOption.setClickCallBack(subMenuClickCallBack);
            createMenuItem(subMenuLayout, subMenuOption, ("" + (i + 1)));
            if (i != subMenuOptions.size() - 1) {
                SubMenuBuilder.addSeparator(subMenuLayout);
            }
        }
    }

    private void talkSubmenu(List<SubMenuOption> subMenuOptions, int index) {

        // Example: index 3 with option text "Line B" speaks "4for,Line B".
        SubMenuOption subMenuOption = subMenuOptions.get(index);
        String toSpeak = Integer.toString(index + 1) + "for," + subMenuOption.getTextToSpeech();
        Logger2.d(TAG, "subMenuOptions.size() in talkSubmenu : " + subMenuOptions.size());

        // The engine is prepared again because this runs from speech callbacks, not only after
        // onCreateView.
        SpeechManager.getInstance().prepare(getActivity().getApplicationContext());
        SpeechManager.getInstance().speak(toSpeak, new OnSpeakSubMenuStep1(GlobalReadyCheck_Step1.this, index, subMenuOptions));

    }


    /**
     * PhoneNumberUtils.formatNumber with a default-country argument needs API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    void createMenuItem(LinearLayout layout, SubMenuOption subMenuOption,
                        String textForCount) {
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());

        View submenuItem = inflater.inflate(LayoutIds.submenuitem1, null);

        Logger2.d(TAG, "createMenuItem : " + subMenuOption.getActionId());
        // The tag stores the action id on the item view for later lookup.
        submenuItem.setTag(ViewTags.subMenuActionKey, subMenuOption.getActionId());
        TextView countText = (TextView) submenuItem.findViewById(ViewIds.submenuTxt1);
        countText.setText(textForCount);
        // The count view's id is replaced with the action id, so ids are distinct only if action
        // ids are.
        countText.setId(subMenuOption.getActionId());
        TextView optionText = (TextView) submenuItem.findViewById(ViewIds.submenuTxt2);
        optionText.setText(subMenuOption.getMenuName());

        // The 130 entry shows just its menu name, with no number line.
        if (subMenuOption.getActionId() != 130) {
            if (subMenuOption.getNextScreenInfo().get("mdn") != null) {
                // The mdn is formatted with the US as default country.
                optionText.append("\n" + PhoneNumberUtils.formatNumber(subMenuOption.getNextScreenInfo().get("mdn"), Locale.US.getCountry()));
            } else {
                optionText.append("\n" + (String) null);
            }

        }

        layout.addView(submenuItem);

        // Uses the listener the option builds from the callback set in addSubMenus.
        submenuItem.setOnClickListener(subMenuOption.getClickListener());
    }
}
