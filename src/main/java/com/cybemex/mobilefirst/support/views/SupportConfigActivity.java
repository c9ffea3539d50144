/*
 * A settings screen for the support chat: it lets the user pick the chat server URL, search source
 * and app context from spinners backed by string-array resources, or type them, and toggle the
 * dummy and pooling radio buttons. onCreate loads earlier values from MvmSettings into the public
 * static fields and the edit texts. A spinner pick copies the array entry into its field and edit
 * text. Save and reset copy the edit texts into the statics, and saveValue persists them and
 * closes the screen.
 */
package com.cybemex.mobilefirst.support.views;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.MvmSettings;
import unnamed.R;

public class SupportConfigActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * The public static fields keep their values after the activity finishes. saveValue persists
     * chatUrl, sourceType, chatAppContext, simulateEceFlow and usePooling. agentGroupName,
     * useDummy and enableVoice exist only in these fields.
     */
    public static String chatUrl;
    public static String sourceType;
    public static String agentGroupName;
    public static String chatAppContext;
    public static String simulateEceFlow;
    private Spinner SpinnerSearchEngine;
    private Spinner spinnerURL;
    private Spinner spinnerAppContext;
    private EditText urlEditText;
    private EditText et_search_engine;
    private EditText agentGroupText;
    private EditText appContextText;
    private EditText simulateEceFlowText;
    private MvmSettings mvmSettings;
    public static boolean useDummy;
    public static boolean enableVoice;
    public static boolean usePooling;
    /**
     * Each array is loaded from the same resource as its spinner's adapter, so a spinner position
     * indexes it directly.
     */
    static String []urls;
    static String[] arr_search_engine_arr;
    static String []appContextAray;
    private EditText dummyEditText ;
    public static String dummyResponse="{\"ResponseInfo\":{\"locale\":\"EN\",\"type\":\"Success\",\"server\":\"dev-server.example\",\"requestId\":\"13f19b9e-38d5-4786-9ca9-cd225f28c201\",\"mdn\":\"5555550100\",\"code\":\"00000\",\"message\":\"0\",\"userMessage\":\"0\"},\"Page\":{\"pageType\":\"search\",\"parentPageType\":\"myData\",\"pageStatNames\":[\"/mf/support/suggested/term/search\"]},\"ModuleMap\":{\"Support\":{\"ResponseInfo\":{\"locale\":\"EN\",\"type\":\"Success\",\"code\":\"00000\",\"message\":\"0\",\"userMessage\":\"0\"},\"msgList\":[{\"type\":\"bot\",\"msgId\":13853,\"messageList\":[{\"content\":\"Please\u00a0enter a number month\",\"nextmsgId\":13854,\"animationDuration\":0,\"conditionMap\":{\"type\":\"openKeyboard\",\"action\":\"Read/Click\",\"extraParam\":{\"monthsList\":[\"Jan\",\"Feb\",\"Mar\"],\"yearsList\":[\"2017\",\"2018\",\"2019\"],\"defaultIndexes\":[1,1],\"defaultYearIndex\":\"1\",\"maxDate\":\"8/2019\",\"minDate\":\"7/2017\"}}}],\"waitingViewDuration\":3000,\"feedCard\":false}],\"topLevelIntent\":\"AAL\",\"searchTerm\":\"client\u00a0format testing\",\"startMsgId\":13853,\"intentVisited\":\"TEST_AAL\",\"searchSource\":\"API_AI\",\"inConversationalFlow\":true,\"secondLevelIntent\":\"TEST_AAL\",\"conversationIdentifier\":\"50799781-e99f-43a7-a859-29ceb24f22da\",\"searchStartIndex\":0}}}";

    private static final int INDEX_NLP =0;
    private static final int INDEX_API =1;
    private static final int INDEX_IBM =2;
    private static final int INDEX_SINGLE_AGENT =3;
    private static final int INDEX_MEGA_AGENT =4;


    private static final String NLP="NLP";
    private static final String API="api_ai";
    private static final String IBM="watson";
    private static final String SINGLE_AGENT="single_agent";
    private static final String MEGA_AGENT="mega_agent";

    /**
     * Fills the search-source spinner and preselects the entry that matches the stored "source"
     * value.
     */
    private void initSearchSource() {
        SpinnerSearchEngine = (Spinner) findViewById(R.id.spinner_search_engine);
        et_search_engine = (EditText) findViewById(R.id.text_search_engine);
        arr_search_engine_arr = this.getResources().getStringArray(R.array.support_search_engine_array);
        // Application of the Array to the Spinner
        ArrayAdapter<CharSequence> spinnerArrayAdapter = ArrayAdapter.createFromResource(this,R.array.support_search_engine_array, android.R.layout.simple_spinner_item);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down view
        SpinnerSearchEngine.setAdapter(spinnerArrayAdapter);

        SearchEngineSelectionListener spinnerSearchEngine = new SearchEngineSelectionListener(this,spinnerArrayAdapter);
        SpinnerSearchEngine.setOnItemSelectedListener(spinnerSearchEngine);
        // A null result means nothing was stored, so nothing is preselected and the spinner's
        // first selection callback fills the text with entry 0.
        sourceType =  mvmSettings.getStringOrDefault("source", null);
        if (sourceType!=null) {
            et_search_engine.setText(sourceType);
            int searchengineIndex =0;
            // The match ignores case and falls back to index 0. A stored value that is not in the
            // array, say a custom string, still keeps its text because the listener skips its
            // first callback while sourceType is non-null.
            for (int i=0;i<arr_search_engine_arr.length; i++) {
                if (arr_search_engine_arr[i].equalsIgnoreCase(sourceType)) {
                    searchengineIndex =i;
                    break;
                }
            }
            SpinnerSearchEngine.setSelection(searchengineIndex);
        }
    }

    /**
     * Unlike the other two spinners, this one is never preselected from the stored value, so it
     * starts at index 0.
     */
    private void initAppContext() {
        spinnerAppContext = (Spinner) findViewById(R.id.selectcontext);
        appContextAray = this.getResources().getStringArray(R.array.support_app_context);
        // Application of the Array to the Spinner
        ArrayAdapter<CharSequence> spinnerArrayAdapter = ArrayAdapter.createFromResource(this,R.array.support_app_context, android.R.layout.simple_spinner_item);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down view
        spinnerAppContext.setAdapter(spinnerArrayAdapter);

        AppContextSelectionListener appContextListener = new AppContextSelectionListener(this,spinnerArrayAdapter);
        spinnerAppContext.setOnItemSelectedListener(appContextListener);

    }
    /**
     * Follows the same pattern as initSearchSource, keyed on "support_chat_url".
     */
    private void initChatServer() {
        spinnerURL = (Spinner) findViewById(R.id.selectchatserver);
        urlEditText = (EditText) findViewById(R.id.chat_url);
        urls = this.getResources().getStringArray(R.array.support_chat_server_array);
        // Application of the Array to the Spinner
        ArrayAdapter<CharSequence> spinnerArrayAdapter = ArrayAdapter.createFromResource(this,R.array.support_chat_server_array, android.R.layout.simple_spinner_item);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down view
        spinnerURL.setAdapter(spinnerArrayAdapter);

        ChatUrlSelectionListener spinnerURLListener = new ChatUrlSelectionListener(this,spinnerArrayAdapter);
        spinnerURL.setOnItemSelectedListener(spinnerURLListener);
        chatUrl =  mvmSettings.getStringOrDefault("support_chat_url", null);
        if (chatUrl!=null) {
            urlEditText.setText(chatUrl);
            int chatUrlIndex =0;
            for (int i=0;i<urls.length; i++) {
                if (urls[i].equalsIgnoreCase(chatUrl)) {
                    chatUrlIndex =i;
                    break;
                }
            }
            spinnerURL.setSelection(chatUrlIndex);
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The settings instance must exist before the init methods run, because they read stored
        // values from it.
        mvmSettings = MvmSettings.getInstance(this.getApplicationContext());
        setContentView(R.layout.support_config);
        initSearchSource();
        initChatServer();
        initAppContext();

        // These listeners are registered before setChecked runs further down, so restoring the
        // pooling state also goes through onCheckedChanged.
        RadioButton Btn_UseDummy =   ((RadioButton)findViewById(R.id.dummy_intro));
        Btn_UseDummy.setOnCheckedChangeListener(this);
        RadioButton btn_pooling =   ((RadioButton)findViewById(R.id.pooling));
        btn_pooling.setOnCheckedChangeListener(this);

        setClickListner();
        findViewById(R.id.reset).setOnClickListener(this);
        agentGroupText = (EditText)findViewById(R.id.agenGroupId);
        simulateEceFlowText = (EditText)findViewById(R.id.simulateEceFlow);
        appContextText = (EditText)findViewById(R.id.appContext);
        dummyEditText  = (EditText)findViewById(R.id.dummy_text);

        RadioButton pooling =   ((RadioButton)findViewById(R.id.pooling));

        simulateEceFlow =  mvmSettings.getString("simulateEceFlow");
        if (simulateEceFlow!=null) {
            simulateEceFlowText.setText(simulateEceFlow);
        }

        // agentGroupName is never read from settings. It shows only a value left in the static
        // field by an earlier save in the same process.
        if (agentGroupName!=null) {
            agentGroupText.setText(agentGroupName);
        }

        // This loads after initAppContext but before the spinner delivers its first selection
        // callback, which happens after layout. AppContextSelectionListener's first-call guard
        // relies on that order.
        chatAppContext =  mvmSettings.getStringOrDefault("support_app_context",null);
        usePooling =  mvmSettings.getBooleanOrDefault("support_app_pooling",false);

        if (chatAppContext!=null) {
            appContextText.setText(chatAppContext);
        }

        if (dummyResponse!=null) {
            dummyEditText.setText(dummyResponse);
        }


        if(usePooling){
            pooling.setChecked(true);
        }

    }

    /**
     * This anonymous listener handles save_url clicks. Unlike the save branch in onClick, it also
     * reads the search-engine text into sourceType.
     */
    private void setClickListner() {
        findViewById(R.id.save_url).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = urlEditText.getText().toString();
                // An empty field becomes null, so a cleared field is saved as null rather than as
                // an empty string.
                chatUrl = TextUtils.isEmpty(url) ? null : url;
                String engine = et_search_engine.getText().toString();
                sourceType = TextUtils.isEmpty(engine) ? null : engine;
                String context = appContextText.getText().toString();
                chatAppContext = TextUtils.isEmpty(context) ? null : context;
                String agentGroup = agentGroupText.getText().toString();
                agentGroupName = TextUtils.isEmpty(agentGroup) ? null : agentGroup;
                String simulateFlow = simulateEceFlowText.getText().toString();
                simulateEceFlow = TextUtils.isEmpty(simulateFlow) ? null : simulateFlow;
                saveValue();
            }
        });
    }

    /**
     * Writes through MvmSettings.peekInstance() instead of the mvmSettings field.
     */
    private void saveValue() {
        MvmSettings.peekInstance().putString3("support_chat_url", chatUrl,true);
        MvmSettings.peekInstance().putString3("support_app_context", chatAppContext,true);
        MvmSettings.peekInstance().putBoolean3("support_app_pooling", usePooling,true);
        MvmSettings.peekInstance().putString3("source", sourceType,true);
        MvmSettings.peekInstance().putString3("simulateEceFlow", simulateEceFlow,true);

        // String concatenation shows "Chat url null" after a reset or an empty URL.
        Toast.makeText(this, "Chat url " + chatUrl, Toast.LENGTH_SHORT).show();
        // Calling finish here means every save and every reset closes the screen.
        finish();
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The dummy text is captured only when the button changes state. Edits made after that are
        // not picked up until it toggles again.
        if (compoundButton.getId() == R.id.dummy_intro) {
            useDummy =isChecked;
            dummyResponse  = dummyEditText .getText().toString();
        }  else if(compoundButton.getId() == R.id.pooling){
            // The new value stays in memory until saveValue persists it.
            usePooling =isChecked;
        }
        if(!isChecked) {
            return;
        }
   }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.save_url) {
            String url = urlEditText.getText().toString();
            chatUrl = TextUtils.isEmpty(url) ? null : url;
            String context = appContextText.getText().toString();
            chatAppContext = TextUtils.isEmpty(context) ? null : context;
            String agentGroup = agentGroupText.getText().toString();
            agentGroupName = TextUtils.isEmpty(agentGroup) ? null : agentGroup;
            String simulateFlow = simulateEceFlowText.getText().toString();
            simulateEceFlow = TextUtils.isEmpty(simulateFlow) ? null : simulateFlow;
            saveValue();
        }else if(v.getId() == R.id.reset){
            chatUrl = null;
            chatAppContext = null;
            agentGroupName = null;
            simulateEceFlow = null;
            urlEditText.setText("");
            appContextText.setText("");
            agentGroupText.setText("");
            simulateEceFlowText.setText("");
            saveValue();
        }
    }



    /**
     * On its first callback the listener returns without changes if chatUrl already holds a value.
     * For example, a stored URL that is not in the array leaves the spinner at index 0, and the
     * stored text is kept instead of being replaced by urls[0].
     */
    public class ChatUrlSelectionListener implements AdapterView.OnItemSelectedListener
    {
        Activity activity;
        ArrayAdapter<CharSequence> adapter;
        private boolean firstSelection = true;

        public ChatUrlSelectionListener(Activity activity, ArrayAdapter<CharSequence> arrayAdapter)
        {
            this.activity = activity;
            adapter = arrayAdapter;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
        {
            parent.getItemAtPosition(pos).toString();
            if (firstSelection) {
                firstSelection = false;
                if (chatUrl != null) {
                    return;
                }
            }
            // This relies on urls being built from the same resource as the adapter.
            chatUrl = urls[pos];
            urlEditText.setText(chatUrl);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }


    /**
     * Same first-call guard as ChatUrlSelectionListener, applied to chatAppContext and
     * appContextAray.
     */
    public class AppContextSelectionListener implements AdapterView.OnItemSelectedListener
    {
        Activity activity;
        ArrayAdapter<CharSequence> adapter;
        private boolean firstSelection = true;

        public AppContextSelectionListener(Activity activity, ArrayAdapter<CharSequence> arrayAdapter)
        {
            this.activity = activity;
            adapter = arrayAdapter;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
        {
            parent.getItemAtPosition(pos).toString();
            if (firstSelection) {
                firstSelection = false;
                if (chatAppContext != null) {
                    return;
                }
            }
            chatAppContext = appContextAray[pos];
            appContextText.setText(chatAppContext);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Same first-call guard, applied to sourceType and arr_search_engine_arr.
     */
    public class SearchEngineSelectionListener implements AdapterView.OnItemSelectedListener
    {
        Activity activity;
        ArrayAdapter<CharSequence> adapter;
        private boolean firstSelection = true;

        public SearchEngineSelectionListener(Activity activity, ArrayAdapter<CharSequence> arrayAdapter)
        {
            this.activity = activity;
            adapter = arrayAdapter;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
        {
            parent.getItemAtPosition(pos).toString();
            if (firstSelection) {
                firstSelection = false;
                if (sourceType != null) {
                    return;
                }
            }
            sourceType = arr_search_engine_arr[pos];
            et_search_engine.setText(sourceType);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }


}
