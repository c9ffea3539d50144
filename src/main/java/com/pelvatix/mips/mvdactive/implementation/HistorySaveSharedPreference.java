/*
 * Keeps a rolling history of at most five saved entries in the private "ActiveTestPref"
 * preferences, each keyed by the epoch time in milliseconds at which it was saved. saveHistory
 * reloads the key list, drops the entry with the smallest, oldest key when five or more exist, and
 * then writes the new one. The readers turn keys back into numbers to sort them newest first, pair
 * them with formatted dates, or split each stored value into comma-separated "id#port#host"
 * entries. The preferenceKeys list is shared by these methods, so what some of them see depends on
 * which loader ran last.
 */
package com.pelvatix.mips.mvdactive.implementation;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.RemoteConfig;

public class HistorySaveSharedPreference 
{
    private static HistorySaveSharedPreference     handler               = null;
    /**
     * With five entries stored, saving a sixth deletes the oldest first, so the count stays at
     * five.
     */
    private final int                              TOTAL_HISTORY_RESTRICTION = 5;  //Total history collecting at max 
    Context                                        context;
    /**
     * Filled with preference keys by getAllTheKey and with preference values by getAllTheValues;
     * each clears it first.
     */
    ArrayList<String>                              preferenceKeys        = new ArrayList<>();

    private HistorySaveSharedPreference(Context con) 
    {
        this.context = con;
    }

    public static HistorySaveSharedPreference getInstance(Context con) 
    {
        if (handler == null) 
        {
            handler = new HistorySaveSharedPreference(con);
        }
        return handler;
    }
/*
 *------------------------------------------------------------------------------------------------------------
 *                                          STORE HISTORY IN SHARED PREFERENCE
 *------------------------------------------------------------------------------------------------------------
 */   
    public void saveHistory(String value) 
    {
        // 1. Collect the stored keys (milliseconds of each history entry)
        // 2. If 5 or more are stored, delete the one with the lowest milliseconds and then insert
        // 3. If less than 5, insert as fresh
        // The new value is stored with the current time in milliseconds as key
        
        // Update those preferenceKeys
        getAllTheKey();
        // The list was reloaded just above, so this count reflects what is stored now.
        if (preferenceKeys.size() >= TOTAL_HISTORY_RESTRICTION) 
        {
            // get lowest value,delete that shared preferenece and insert with new one
            double keyValue = handler.getShortestValue();
            // The key is rebuilt with String.valueOf on the parsed double, the same way it was
            // written, so it matches the stored key exactly.
            handler.deletePreference(String.valueOf(keyValue));
            boolean isdone = setPreference(value, String.valueOf(getTodaysMilliSeconds()));
            VZWLog.d("saveHistory  delete and then add normal  !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! " +isdone);
        }
        else 
        {
            VZWLog.d("saveHistory  add normal  !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! ");
            setPreference(value, String.valueOf(getTodaysMilliSeconds()));
        }
    }

    /**
     * Returns epoch milliseconds as a double, which String.valueOf writes in Double.toString form,
     * e.g. 1700000000000 becomes "1.7E12"; a double holds such whole numbers exactly, so parsing
     * the key gives back the same value.
     */
    public double getTodaysMilliSeconds() 
    {
        Calendar c = Calendar.getInstance();
        return c.getTimeInMillis();
    }

    public boolean setPreference(String value, String prefname)
    {
        SharedPreferences pref = context.getSharedPreferences("ActiveTestPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(prefname, value);
        // commit writes synchronously and returns whether the write succeeded.
        return edit.commit();
    }

    public String getPreference(String prefname) 
    {
        SharedPreferences pref = context.getSharedPreferences("ActiveTestPref", Context.MODE_PRIVATE);
        // Returns an empty string when nothing is stored under that key.
        return pref.getString(prefname, "");
    }
/*
 *------------------------------------------------------------------------------------------------------------
 *                                          GET HISTORY IN SHARED PREFERENCE
 *------------------------------------------------------------------------------------------------------------
 */      
    public ArrayList<String> getAllTheKey() 
    {
        // before collecting the keys , first it should empty
        // if not , it will keep on adding preference keys with its size , so it would end with an incredible
        // long list
        preferenceKeys.clear();
        SharedPreferences pref = context.getSharedPreferences("ActiveTestPref", Context.MODE_PRIVATE);
        Map<String, ?> pref_list = pref.getAll();
        Set<?> set = pref_list.entrySet();
        Iterator<?> iterator = set.iterator();
        while (iterator.hasNext()) 
        {
            Map.Entry mentry = (Map.Entry) iterator.next();
            // Only keys are collected here; the values are read later, one key at a time, through
            // getPreference.
            preferenceKeys.add(mentry.getKey().toString());
        }
        return preferenceKeys;
    }

    // Get all the key details of history value stored in shared preference
    // with converted Date time of keys
    public ArrayList<String> getAllTheKeywithDates() 
    {
        ArrayList<String> arrList = new ArrayList<>();
        String strkeywithDateTime = "";
        Double[] intarray = null;
        // The list is reloaded only when it is empty; otherwise it holds whatever the last
        // getAllTheKey or getAllTheValues call left in it.
        if (preferenceKeys.size() == 0) 
        {
            getAllTheKey();
        }
        intarray = new Double[preferenceKeys.size()];
        for (int i = 0; i < preferenceKeys.size(); i++) 
        {
            intarray[i] = Double.parseDouble(preferenceKeys.get(i));
        }
        // Newest first: keys 1.0E12, 3.0E12 and 2.0E12 come out as 3.0E12, 2.0E12, 1.0E12.
        List<Double> list = reverse(intarray);
        for (double x : list) 
        {
            // Each entry reads "key#date", with the key in double form such as "1.7E12", so
            // callers split on "#" to get the key back.
            strkeywithDateTime = x + "#" + Utility.getDateTimeFromMilliSeconds((long) x);
            arrList.add(strkeywithDateTime);
        }
        return arrList;
    }

    // Get all the key details of history value stored in shared preference
    // with converted Date time of keys
    // All Details of the list also comes in details objects
    public ArrayList<HistorySharedPreferenceDetailsObject> getAllTheKeywithDatesWithObject() 
    {
        ArrayList<HistorySharedPreferenceDetailsObject> arrList = new ArrayList<>();
        Double[] intarray = null;
        if (preferenceKeys.size() == 0) 
        {
            getAllTheKey();
        }
        intarray = new Double[preferenceKeys.size()];
        for (int i = 0; i < preferenceKeys.size(); i++) 
        {
            HistorySharedPreferenceDetailsObject val = new HistorySharedPreferenceDetailsObject();
            ArrayList<RemoteConfig> arrRemoteConfigObject = new ArrayList<>();
            String key = preferenceKeys.get(i);
            val.setKeyvalue(key);
            val.setStringFormatKeyValue(Utility.getDateTimeFromMilliSeconds((long) Double.parseDouble(key)));
            String prefvalue = getPreference(key);
            VZWLog.d("SHAREDDDD  ==" + prefvalue);
            // A stored value is expected as comma-separated entries, each "testcaseId#port#host";
            // an entry with fewer than three parts throws ArrayIndexOutOfBoundsException.
            String[] arrtestcaseDetails = prefvalue.split(",");
            for (int j = 0; j < arrtestcaseDetails.length; j++) 
            {
                String[] sep = arrtestcaseDetails[j].split("#");
                RemoteConfig config = new RemoteConfig();
                for (int k = 0; k < sep.length; k++) 
                {
                    config.setTestcaseId(sep[0]);
                    config.setPort(sep[1]);
                    config.setHost(sep[2]);
                    arrRemoteConfigObject.add(config);
                    val.setArraylistTestcaseDetails(arrRemoteConfigObject);
                    arrList.add(val);
                }
            }
        }
        return arrList;
    }

    public ArrayList<String> getAllTheValues() 
    {
        // Replaces the shared list with the stored values, so methods that read preferenceKeys
        // without reloading see values until getAllTheKey runs again.
        preferenceKeys.clear();
        SharedPreferences pref = context.getSharedPreferences("ActiveTestPref", Context.MODE_PRIVATE);
        Map<String, ?> pref_list = pref.getAll();
        Set<?> set = pref_list.entrySet();
        Iterator<?> iterator = set.iterator();
        while (iterator.hasNext()) 
        {
            Map.Entry mentry = (Map.Entry) iterator.next();
            preferenceKeys.add(mentry.getValue().toString());
        }
        return preferenceKeys;
    }

    public int getTotalCount() 
    {
        // Reloads the shared key list as a side effect.
        return getAllTheKey().size();
    }

    public double getShortestValue() 
    {
        double returnval = 0.0;
        Double[] intarray = null;

        if (preferenceKeys.size() == 0)
        {
            getAllTheKey();
        } 

        intarray = new Double[preferenceKeys.size()];
        VZWLog.e("Size ===> " + intarray.length + "//" + preferenceKeys.size());
        for (int i = 0; i < preferenceKeys.size(); i++) 
        {
            intarray[i] = Double.parseDouble(preferenceKeys.get(i));
        }

        // Sorted ascending, so the first element is the smallest key, the oldest entry; with no
        // stored keys get(0) throws IndexOutOfBoundsException, and saveHistory calls this only
        // when five or more keys exist.
        List<Double> list = sort(intarray);
        System.out.println(list.get(0) + "");
        returnval = list.get(0);
        return returnval;
    }

    // Sorting on input value method;
    public List<Double> sort(Double... num) 
    {
        // Arrays.asList is backed by the given array, so sorting also reorders the caller's array.
        List<Double> arraylist = Arrays.asList(num);
        Collections.sort(arraylist);
        return arraylist;
    }

    // reverse -- sorts the input in descending order
    public List<Double> reverse(Double... num) 
    {
        List<Double> arraylist = Arrays.asList(num);
        Collections.sort(arraylist);
        // Sorting ascending and then reversing gives descending order.
        Collections.reverse(arraylist);
        return arraylist;
    }

    public void deletePreference(String keyvalue) 
    {
        SharedPreferences pref = context.getSharedPreferences("ActiveTestPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.remove(keyvalue);
        // commit is synchronous; its success result is not checked here.
        edit.commit();
        VZWLog.d("saveHistory  deletePreference  !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! ");
    }
}
