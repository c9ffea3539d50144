/*
 * Test screen where a tester sets the MDN, MAC address, Wi-Fi SSID, a retail exit job time and a
 * simulated store location, all stored through StoreSharedPref. onCreate loads the layout and
 * calls init, which finds every widget and attaches its listener. The store dropdown is backed by
 * storeCodes and storeLocationMap: initStores seeds them, and onResponse adds stores looked up by
 * code through a Volley POST. Picking a dropdown row, or entering latitude and longitude, stores a
 * dummy location and sets its flag. Picking "none" or pressing clear stores a false flag and a
 * null location.
 */
package com.cybemex.mobilefirst.inStore.Activity;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.cybemex.android.component.ui.MFDropDown;
import com.cybemex.android.component.ui.MFDropDownAdapter;
import com.cybemex.android.component.ui.MFEditText;
import com.cybemex.mobilefirst.inStore.StoreSharedPref;
import com.cybemex.mobilefirst.inStore.StoreUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FileLogger;
import unnamed.AppResources;
import unnamed.NetworkRequestor2;
import unnamed.RequestBuilder2;

public class SMARTTestScreen extends Activity implements View.OnClickListener,  Response.ErrorListener, Response.Listener, MFDropDown.OnItemSelectedListener {

    /**
     * Filled in by SMARTTestScreen_MembersInjector and passed to RequestBuilder2 on every store
     * lookup.
     */
    @Inject
    protected NetworkRequestor2 networkRequestor;
    protected final static String TAG = "SMARTTestScreen";
    /**
     * Endpoint for the getStore lookup; each request is a POST whose JSON body comes from
     * getStoreLocationRequestBody.
     */
    final static String GET_STORE_LOCATION_FROM_CODE_API="https://store-api.example/geofencing/instore/doAction/mf";

    Button callGetStoresBtn;
    MFDropDown inStoresDropdown;
    Button clearDummyLocationBtn;
    /**
     * Maps each store code to the Location to simulate; the "none" key maps to null. Every code
     * added to storeCodes is also put here, so the two stay in step.
     */
    Map<String, Location> storeLocationMap;

    /**
     * Dropdown rows in display order. onItemSelected uses the row position as an index into this
     * list, so entries are only ever appended.
     */
    List<String> storeCodes;
    EditText retailOnExitTime;
    Button setOnExitTime;

    MFEditText storeLocationEditText;
    /**
     * Code of the last dropdown row picked, starting empty. onClick sends it when the text field
     * gives no code; after picking the first row it holds "none".
     */
    String dummyStoreCode ="";

    MFEditText locLatEditText;
    MFEditText locLongEditText;
    Button locLatLongButton;
    /**
     * Code of the first dropdown row, meaning no simulated store.
     */
    final String none = "none";

    ContentLoadingProgressBar progressBar;
    View dummyLocationSettingFilter;
    /**
     * Created on the first lookup, reused for later ones, and stopped in onDestroy.
     */
    RequestQueue requestQueue;
    /**
     * Kept so onResponse can notify it after appending a store code.
     */
    MFDropDownAdapter storeCodesAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); // must be called first
        setContentView(AppResources.Layout.smarttestscreen);
        init();
    }

    @Override
    protected void onDestroy() {
        // Null when no lookup was ever made; otherwise pending requests are stopped before the
        // activity is torn down.
        if(requestQueue!=null) requestQueue.stop();
        super.onDestroy();
    }

    /**
     *  Set test values and listeners, as well as init dropdown for store simulation
     */
    private void init() {
        Button saveButton = (Button) findViewById(AppResources.Id.saveSettings);
        EditText mdn = (EditText) findViewById(AppResources.Id.mdn);
        EditText macAddress = (EditText) findViewById(AppResources.Id.macaddress);
        EditText ssid = (EditText) findViewById(AppResources.Id.wifissid);
        retailOnExitTime = (EditText) findViewById(AppResources.Id.retail_exit_job_time_editText);
        setOnExitTime = (Button) findViewById(AppResources.Id.showRetailExitTimePickerBtn);
        storeLocationEditText = (MFEditText)findViewById(AppResources.Id.location_code_edit);
        callGetStoresBtn = (Button)findViewById(AppResources.Id.retail_store_location_api_button);
        inStoresDropdown =(MFDropDown)findViewById(AppResources.Id.retail_store_select_store_dropdown);
        clearDummyLocationBtn = (Button)findViewById(AppResources.Id.clearRetailLocationBtn);

        locLatEditText=(MFEditText)findViewById(AppResources.Id.location_latitude_edit);
        locLongEditText =(MFEditText)findViewById(AppResources.Id.location_longitude_edit);
        locLatLongButton=(Button)findViewById(AppResources.Id.location_lat_long_button);

        progressBar = findViewById(AppResources.Id.store_location_dummy_progress);
        progressBar.hide();
        dummyLocationSettingFilter = findViewById(AppResources.Id.store_location_dummy_gray_filter);

        mdn.setText(StoreUtil.getMDN(getApplicationContext())); // prefill with the cached MDN

        // A stored MAC is shown; when none is stored the field falls back to StoreUtil.TEST_MAC.
        String currentMac =  StoreSharedPref.getMAC(getApplicationContext());
        if(currentMac!=null) macAddress.setText(StoreSharedPref.getMAC(getApplicationContext()));
        else macAddress.setText(StoreUtil.TEST_MAC);

        ssid.setText(StoreSharedPref.getSSID(getApplicationContext()));
        mdn.clearFocus();
        macAddress.clearFocus();
        ssid.clearFocus();
        // Keeps the keyboard hidden when the screen opens, even though the fields are editable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setOnExitTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens at 23:59 in 24-hour mode; the chosen time is written without zero padding,
                // so 9 hours 5 minutes becomes "9:5".
                TimePickerDialog mTimePicker = new TimePickerDialog(SMARTTestScreen.this, new TimePickerDialog.OnTimeSetListener() {
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        retailOnExitTime.setText(""+selectedHour+":"+selectedMinute);
                    }
                }, 23, 59, true);//Yes 24 hour time
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            }
        });


        // clear the store code field when it gains focus
        storeLocationEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Clearing on focus makes a new code replace the old one instead of being appended
                // to it.
                if(hasFocus) storeLocationEditText.setText("");
            }});
        // These run after all views are found because they attach listeners to them;
        // initStoreDropDown also fills storeCodes before the adapter is built.
        initLocationSet();
        initStoreDropDown();

        saveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditText mdn = (EditText) findViewById(AppResources.Id.mdn);
                        EditText macAddress = (EditText) findViewById(AppResources.Id.macaddress);
                        EditText ssid = (EditText) findViewById(AppResources.Id.wifissid);

                        // The length check needs at least two characters, so an empty or
                        // one-character SSID leaves the stored value unchanged.
                        if(ssid.getText().length()>1) StoreSharedPref.saveSSID(getApplicationContext(), ssid.getText().toString());// only save the ssid if one was entered

                        StoreSharedPref.saveMdn(getApplicationContext(),mdn.getText().toString());
                        StoreSharedPref.saveMAC(getApplicationContext(),macAddress.getText().toString());
                        // resetAll runs after the MDN and MAC are saved and before the exit time
                        // is saved.
                        StoreSharedPref.resetAll(getApplicationContext());
                        StoreSharedPref.saveRetailExitJobTestTime(getApplicationContext(), retailOnExitTime.getText().toString());
                        Toast.makeText(getApplicationContext(), "Settings saved please kill and wait for notification", Toast.LENGTH_SHORT).show();
                        // The screen closes right after saving; the toast tells the tester to
                        // restart the app.
                        finish();
                    }
                }
        );

    }

    /**
     * Sets the buttons that allow you to enter the location of a store manually
     */
    private void initLocationSet() {

        locLatEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ((MFEditText) v).setText("");
                    // Opens the keyboard explicitly because init hid soft input for the whole
                    // window.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(v, 0);
                }
            }
        });

        locLongEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ((MFEditText) v).setText("");
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(v, 0);
                }
            }
        });

        locLatLongButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are parsed before anything is stored, so a bad value in either
                // leaves the saved location untouched. For example "40.5" and "-74.6" store a
                // Location at those coordinates, while an empty field throws NumberFormatException
                // and only shows a toast.
                try {
                    double longitude = Double.parseDouble(locLongEditText.getText().toString());
                    double latitude = Double.parseDouble(locLatEditText.getText().toString());
                    setStoreLocation(generateLocation(latitude, longitude));
                    Toast.makeText(SMARTTestScreen.this, "Manual location set", Toast.LENGTH_SHORT).show();
                } catch (NumberFormatException e) {
                    FileLogger.error(TAG, e.getMessage());
                    Toast.makeText(SMARTTestScreen.this, "Incorrect number format", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     *  Create a store location dropdown for simulating at different stores
     */
    private void initStoreDropDown() {
        //------------create store location dropdown---------------
        initStores();

        // Clicks on the lookup button are handled by this activity's onClick.
        callGetStoresBtn.setOnClickListener(this);


        inStoresDropdown.setLabel("select a store location");
        // The adapter is given the storeCodes list; onResponse appends to that list and then
        // notifies this adapter.
        MFDropDownAdapter adapter = new MFDropDownAdapter(this, AppResources.Layout.spinner_list_item, storeCodes);
        storeCodesAdapter = adapter;
        inStoresDropdown.setAdapter(adapter);
        inStoresDropdown.setTag(AppResources.Id.state);
        inStoresDropdown.setLabel("pick a store");
        inStoresDropdown.setOnItemSelectedListener(this);

        clearDummyLocationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearStoreLocation();
            }
        });
    }

    /**
     * Gets codes to view as well as location information and encapsulates it in a map
     */
    public void initStores()
    {
        // Rebuilds both collections from scratch: row 0 is "none" with no location, and row 1 is
        // one fixed store with its coordinates.
        storeCodes=new ArrayList<String>();
        storeLocationMap= new HashMap<>();

        storeCodes.add(none);
        storeLocationMap.put(none,null);
        storeCodes.add("0026301");
        storeLocationMap.put("0026301", generateLocation(40.585758,-74.650981));
    }


    @Override
    public void onClick(View v) {
        // Only the lookup button is registered with this listener, but the id check keeps other
        // views out.
        if(v.getId()==callGetStoresBtn.getId())
        {
            progressBar.show();
            String requestBody=null;

            // A typed code wins unless it equals the placeholder text; next comes the dropdown
            // code. With neither, the progress bar is hidden again and no request is sent.
            if(storeLocationEditText.getText().length()>0&&!"Enter store location code".equals(storeLocationEditText.getText().toString()))
            {
                requestBody=getStoreLocationRequestBody(storeLocationEditText.getText().toString());
            }
            else if(dummyStoreCode!=null&&dummyStoreCode.length()>0)
            {
                requestBody=getStoreLocationRequestBody(dummyStoreCode);
            }
            else { progressBar.hide(); return; } //do nothing

            if(requestQueue==null) requestQueue = Volley.newRequestQueue(this);
            RequestQueue queue = requestQueue;
            // The result arrives in onResponse or onErrorResponse, and both hide the progress bar.
            queue.add(new RequestBuilder2(networkRequestor).createRequest(Request.Method.POST, GET_STORE_LOCATION_FROM_CODE_API, requestBody, this::onResponse, this::onErrorResponse));

        }
    }

    @Override
    public void onResponse(Object response) {
        if(response!=null) {
            FileLogger.debug(TAG, "onResponse: " + response);
            JSONObject jsonResponse = null;
            try {
                progressBar.hide();
                // The bar is hidden before parsing, so it also goes away when parsing fails. The
                // expected shape is response.statuscode, response.store.locationCode and
                // response.store.storeAddress with latitude and longitude. A missing key throws
                // JSONException, whose stack trace is printed and nothing else.
                jsonResponse = new JSONObject(response.toString());
                JSONObject setupResponse = jsonResponse.getJSONObject("response");
                if(setupResponse==null) return;
                String code = setupResponse.getString("statuscode");
                // The status code is compared as a string, so only the exact text "200" counts as
                // success.
                if (code.equals("200")) {

                    JSONObject storeObj = setupResponse.getJSONObject("store");
                    String locationCode = storeObj.getString("locationCode");
                    // A code already in the list is appended again, so both rows map to the newest
                    // location put into storeLocationMap.
                    storeCodes.add(locationCode);

                    JSONObject addressObj = storeObj.getJSONObject("storeAddress");
                    double latitude = addressObj.getDouble("latitude");
                    double longitude = addressObj.getDouble("longitude");

                    //Okay lets add this new store to the rotation too
                    storeLocationMap.put(locationCode, generateLocation(latitude, longitude));
                    Toast.makeText(this, "New store added", Toast.LENGTH_SHORT).show();

                    // Refresh the adapter so the new code appears as a dropdown row.
                    storeCodesAdapter.notifyDataSetChanged();
                }
                else
                {
                    Toast.makeText(this, "Bad response from server", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // getMessage may be null, in which case string concatenation logs the word "null".
        FileLogger.debug(TAG, "onErrorResponse: " + error.getMessage());
        progressBar.hide();
        Toast.makeText(this, "Request failed", Toast.LENGTH_SHORT).show();
    }

    /**
     * Set a fake location for the purpose of testing
     */
    private void setStoreLocation(Location location)
    {
        // The flag and the location are always written together; clearStoreLocation writes the
        // opposite pair.
        StoreSharedPref.saveDummyLocationFlag(getApplicationContext(), true);
        StoreSharedPref.saveDummyLocation(getApplicationContext(), location);
    }

    /**
     * Builds the getStore request body for the given location code
     */
    private String getStoreLocationRequestBody(String locationCode) {
        // JSONObject.quote escapes the code and adds its quotes, so quotes or backslashes typed
        // into the field still give valid JSON. All other fields are fixed values.
        String req = "{"
                + "\"request\":"
                + "{"
                + "\"os\":\"Windows\","
                + "\"mdn\":\"ddp\","
                + "\"requestId\":\"ddp\","
                + "\"cmd\":\"getStore\","
                + "\"locationCode\":"+JSONObject.quote(locationCode)
                + "}"
                + "}";
        return req;

    }

    /**
     * Turns raw latitude and longitude into a Location
     */
    private Location generateLocation(double latitude, double longitude)
    {
        // Only the coordinates are set; the provider name is left empty.
        Location location=new Location("");//provider name is unecessary
        location.setLongitude(longitude);
        location.setLatitude(latitude);
        return location;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes storeCodes directly, which relies on the adapter showing that list
        // in the same order.
        dummyStoreCode=storeCodes.get(position);
        if(dummyStoreCode.equals(none)) clearStoreLocation();
        else
        {
            // Codes added by initStores or onResponse all map to a non-null Location, and "none"
            // is handled in the branch above.
            setStoreLocation(storeLocationMap.get(dummyStoreCode));
            Toast.makeText(this, "Dummy store set", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemTappedWhenDisabled(View view) {

    }

    /**
     * Shared by the clear button and the "none" row: the flag is stored as false and the location
     * as null.
     */
    private void clearStoreLocation()
    {
        StoreSharedPref.saveDummyLocationFlag(getApplicationContext(), false);
        StoreSharedPref.saveDummyLocation(getApplicationContext(), null);
        Toast.makeText(this, "Dummy location cleared", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the progress bar together with the gray filter view.
     */
    private void showStoreLoadingBar() {
        progressBar.show();
        dummyLocationSettingFilter.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both; GONE also removes the filter from the layout.
     */
    private void hideStoreLoadingBar()
    {
        progressBar.hide();
        dummyLocationSettingFilter.setVisibility(View.GONE);
    }
}
