/*
 * Shows a card where the user picks a country, by typing into an autocomplete field or by voice,
 * and sends the choice to the server. onCreateView reads the shared TemplateResponse, builds the
 * card from its third entry, and wires the button, focus and keyboard helpers. Those listener
 * classes call back into selectCountry, sendRequestToServer and the static accessors. selectedTrip
 * only gets a value once selectCountry finds a match. sendRequestToServer locks the fragment with
 * disableTouch before the request goes out.
 */
package com.cybemex.vva.fragment;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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
import java.util.Iterator;
import java.util.List;

import unnamed.CountryFocusListener;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.ManualTypeinButtonListener;
import unnamed.ManualTypeinClickCallBack;
import unnamed.ShowKeyboardRunnable;
import unnamed.SpeechManager;
import unnamed.VoiceRecResponse;
import unnamed.ViewIds;
import unnamed.ViewInflater;

public class InternationalService_manualTypein extends BaseFragment
{
  public static final String TAG = "InternationalService_manualTypein";
  private TemplateResponse templateResponse;
  private CardData cardData;
  LinearLayout manualTypeinLayout;
  public View manualTypeinView;
  LinearLayout subMenuOptions;
  private TextView countryView = null;
  private String utterance = null;
  /**
   * Holds the country-list entry, in the list's own casing, that selectCountry last matched; it
   * stays null until a match is found.
   */
  private String selectedTrip = null;
  public AutoCompleteTextView countryEdit = null;

  /**
   * The callback is bound to this fragment instance.
   */
  SubMenuOption.ClickCallBack clickCallBack = new ManualTypeinClickCallBack(this);

  // Accessors used by the listener classes
  public static String getSelectedTrip(InternationalService_manualTypein paramInternationalService_manualTypein)
  {
    return paramInternationalService_manualTypein.selectedTrip;
  }

  public static CardData getCardData(InternationalService_manualTypein paramInternationalService_manualTypein)
  {
    return paramInternationalService_manualTypein.cardData;
  }

  /**
   * An empty Bundle is attached so getArguments never returns null for this fragment.
   */
  public static InternationalService_manualTypein newInstance()
  {
    InternationalService_manualTypein localInternationalService_manualTypein = new InternationalService_manualTypein();
    localInternationalService_manualTypein.setArguments(new Bundle());
    return localInternationalService_manualTypein;
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // Runs before any lookup on this.view below.
    super.onCreateView(inflater, container, savedInstanceState);
    Logger2.d("InternationalService_manualTypein", "aks InternationalService_manualTypein onCreateView  start");
    this.templateResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
    this.resultsContainer = ((ViewGroup)getActivity().findViewById(ViewIds.results));
    TextView localTextView = (TextView)this.view.findViewById(ViewIds.speak_content_text);
    this.searchTerm = this.templateResponse.getSearchTerm();
    localTextView.setText(this.searchTerm);
    LinearLayout localLinearLayout = (LinearLayout)this.view.findViewById(ViewIds.cardBody);
    this.subMenuOptions = ((LinearLayout)this.view.findViewById(ViewIds.subMenuOptions));
    // Uses the third card, so the response must carry at least three cards or this call fails.
    this.cardData = this.templateResponse.getCardData().get(2);
    this.manualTypeinView = ViewInflater.inflateLayout(inflater, "global_manualtypein");
    Logger2.d("InternationalService_manualTypein", "aks onCreateView InternationalService_manualTypein cardData.getLayout() = " + this.cardData.getLayout());
    localLinearLayout.addView(this.manualTypeinView);
    this.manualTypeinLayout = ((LinearLayout)this.manualTypeinView.findViewById(ViewIds.globalservice_manualtypein_linearlayout));
    ((TextView)this.manualTypeinView.findViewById(ViewIds.globalHeader)).setText(this.cardData.getHeader());
    Logger2.d("InternationalService_manualTypein", "continue_btn start");
    Button localButton = (Button)this.manualTypeinView.findViewById(ViewIds.manualTypeinBtn);
    // The adapter uses the same country list that selectCountry matches against, so a suggestion
    // picked from the dropdown always matches.
    ArrayAdapter localArrayAdapter = new ArrayAdapter(container.getContext(), LayoutIds.layout_global_manual_typein, this.cardData.getCountryList());
    this.countryEdit = ((AutoCompleteTextView)this.manualTypeinView.findViewById(ViewIds.countryEdit));
    // Suggestions appear as soon as one character is typed.
    this.countryEdit.setThreshold(1);
    this.countryEdit.setAdapter(localArrayAdapter);
    Logger2.d("InternationalService_manualTypein", "continue_btn end");
    // Passing false focuses the country field and schedules the soft keyboard to open.
    hideSoftKeyboard(false);
    localButton.setOnClickListener(new ManualTypeinButtonListener(this));
    SpeechManager.getInstance().initialize(getActivity().getApplicationContext());
    animateFragmant();
    Logger2.d("InternationalService_manualTypein", "countryView start");
    // The focus listener is attached to the view found by the countryEdit id under the fragment's
    // root view.
    this.countryView = ((TextView)this.view.findViewById(ViewIds.countryEdit));
    this.countryView.setOnFocusChangeListener(new CountryFocusListener(this));
    Logger2.d("InternationalService_manualTypein", "countryView end");
    return this.view;
  }

  /**
   * Relies on onCreateView having run, because countryEdit is null before that.
   */
  public void disableTouch()
  {
    super.disableTouch();
    hideSoftKeyboard(true);
    this.countryEdit.setCursorVisible(false);
  }

  protected VoiceRecResponse getVoiceRecResponse()
  {
    return recResponse;
  }

  @TargetApi(9)
  protected void onSpeechResults(List<String> paramList, TemplateResponse paramTemplateResponse)
  {
    Logger2.d("InternationalService_manualTypein", "aks GlobalReadyCheck_Step1_copy onSpeechResults  start speechOptions = " + paramList);
    if (!paramList.isEmpty())
    {
      // Stops at the first result that parses as a number once whitespace is removed
      for (String str : paramList)
      {
        try
        {
          // All whitespace is removed, so a result like "12 34" becomes "1234" and parses as a
          // number.
          String str1 = str.replaceAll("\\s", "");
          Double.parseDouble(str1);
          this.utterance = str1;
        }
        catch (NumberFormatException localNumberFormatException)
        {
          continue;
        }
        break;
      }
      this.utterance = paramList.get(0);
      // An empty first result leaves the field's text unchanged.
      if (!this.utterance.isEmpty())
        this.countryView.setText(this.utterance);
    }
    ((VoiceActivity)getActivity()).onSpeechResultsHandled();
    Logger2.d("InternationalService_manualTypein", "aks GlobalReadyCheck_Step1_copy onSpeechResults  end ");
  }

  /**
   * Returns the position of the first sub-menu option with the given action ID. For example, with
   * IDs [102, 103, 108] and 103 as input, the loop returns 1. When nothing matches, it returns the
   * option count (3 here).
   */
  public int indexOfActionId(int paramInt)
  {
    int i = 0;
    Iterator localIterator = this.cardData.getSubMenuOptions().iterator();
    do
    {
      if ((!localIterator.hasNext()) || (paramInt == ((SubMenuOption)localIterator.next()).getActionId()))
        return i;
      i++;
    }
    while (true);
  }

  public void hideSoftKeyboard(boolean paramBoolean)
  {
    // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
    InputMethodManager localInputMethodManager = (InputMethodManager)view.getContext().getSystemService("input_method");
    view.getWindowToken();
    if (paramBoolean)
    {
      if (localInputMethodManager != null)
      {
        localInputMethodManager.hideSoftInputFromWindow(this.countryEdit.getApplicationWindowToken(), 0);
      }
    }
    else if (localInputMethodManager != null)
    {
      this.countryEdit.requestFocus();
      // ShowKeyboardRunnable is posted to the field 200 ms after the requestFocus above.
      this.countryEdit.postDelayed(new ShowKeyboardRunnable(this, localInputMethodManager), 200L);
    }
  }

  /**
   * Compares without regard to case and scans the whole list, so with duplicate entries the last
   * match is stored. Returns true if any entry matched. A null argument throws
   * NullPointerException.
   */
  public boolean selectCountry(String paramString)
  {
    boolean bool = false;
    Iterator localIterator = this.cardData.getCountryList().iterator();
    do
    {
      if (!localIterator.hasNext())
        return bool;
      String str = (String)localIterator.next();
      if (!paramString.toLowerCase().equals(str.toLowerCase()))
        continue;
      this.selectedTrip = str;
      bool = true;
    }
    while (true);
  }

  /**
   * paramString1 fills $MDN$ and paramString2 fills $COUNTRY$, each URL-encoded. For example,
   * country "United Kingdom" becomes "...&country=United+Kingdom".
   */
  public void sendRequestToServer(String paramString1, String paramString2)
  {
    String str2 = "vva/intlService?mdn=$MDN$&country=$COUNTRY$";
    try
    {
      str2 = "vva/intlService?mdn=$MDN$&country=$COUNTRY$".replace("$MDN$", URLEncoder.encode(paramString1, "UTF-8"));
      str2 = str2.replace("$COUNTRY$", URLEncoder.encode(paramString2, "UTF-8"));
    }
    catch (UnsupportedEncodingException localUnsupportedEncodingException)
    {
      // If encoding failed, the URL would keep its placeholders. UTF-8 is required on every Java
      // platform, so this branch is not reached in practice.
      localUnsupportedEncodingException.printStackTrace();
    }
    RequestBody localRequestBody = new RequestBody(getActivity());
    localRequestBody.setSpeechOptions(new ArrayList());
    Logger2.i("InternationalService_manualTypein", "url: " + str2);
    // Touch is disabled before the async request starts, so no second submission can begin while
    // it runs.
    disableTouch();
    // The handler gets the URL first and the JSON body second, tagged "NEW_FRAGMENT".
    new AsyncServerRequestHandler("NEW_FRAGMENT", getActivity()).execute(new String[] { str2, localRequestBody.getJSON() });
  }
}
