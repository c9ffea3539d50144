/*
 * Keeps one process-wide cache of parsed server responses, keyed by model class, in the single
 * enum constant. putResponse(int, String) maps a command code to a class, parses the JSON with
 * Gson and stores the result, replacing any earlier entry for that class. getResponse reads an
 * entry back cast to the requested type, and clearAll empties the cache. Codes 5 and 7 both parse
 * into MVDActiveOnEntry, so they share one slot and the later call wins.
 */
package com.pelvatix.mips.mvdactive.model;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public enum MVDActiveResponse {

    INSTANCE;

    public static final int CMD_MVD_TRIAGE_DETAILS = 1;
    public static final int CMD_MVD_TRADEIN_QUOTE = 2;
    public static final int CMD_MVD_GET_SSID = 3;
    public static final int CMD_MVD_GET_ISINSTORE = 4;
    public static final int CMD_MVD_GET_CARRIERLIST = 5;
    public static final int CMD_MVD_GET_CLNR_CONFIGURATION_DAMAGE_FLOW = 6;
    public static final int CMD_MVD_GET_TOKEN_MVDACONFIG = 7;
    public static final int CMD_MVD_GET_VALIDATE_POS_TOKEN = 8;
    public static final int CMD_MVD_GETIMEI = 9;
    /**
     * Holds one value per Class key, so storing a second response of the same class drops the
     * first.
     */
    private final Map<Class, Object> myMap = new HashMap<Class, Object>();

    private MVDActiveResponse() {

    }



    /**
     * Unknown codes fall through to default and store nothing. For example, putResponse(1, json)
     * stores an MVDATriageDetails under MVDATriageDetails.class. Malformed JSON makes Gson throw
     * JsonSyntaxException before anything is stored.
     */
    public <T> void putResponse(int cmd, String content) {
        Gson gson = new Gson();
        switch (cmd) {
            case CMD_MVD_TRIAGE_DETAILS:
                MVDATriageDetails qaData = gson.fromJson(content, MVDATriageDetails.class);
                myMap.put(MVDATriageDetails.class, qaData);
                break;
            case CMD_MVD_TRADEIN_QUOTE:
                MVDATradeInQuote quote = gson.fromJson(content, MVDATradeInQuote.class);
                myMap.put(MVDATradeInQuote.class, quote);
                break;
            case CMD_MVD_GET_CLNR_CONFIGURATION_DAMAGE_FLOW:
                MVDActiveClnrDamageFlow clnrDamageFlow = gson.fromJson(content, MVDActiveClnrDamageFlow.class);
                myMap.put(MVDActiveClnrDamageFlow.class, clnrDamageFlow);
                break;

            case CMD_MVD_GET_ISINSTORE:
                MVDAIsInStore isInStore = gson.fromJson(content, MVDAIsInStore.class);
                myMap.put(MVDAIsInStore.class, isInStore);
                break;

            case CMD_MVD_GET_TOKEN_MVDACONFIG:
                MVDActiveOnEntry tokenizationConfiguration = gson.fromJson(content, MVDActiveOnEntry.class);
                myMap.put(MVDActiveOnEntry.class, tokenizationConfiguration);
                break;

            case CMD_MVD_GET_VALIDATE_POS_TOKEN:
                MVDActivePOSTokenValidate statusValidateToken = gson.fromJson(content, MVDActivePOSTokenValidate.class);
                myMap.put(MVDActivePOSTokenValidate.class, statusValidateToken);
                break;

            // Writes to the same MVDActiveOnEntry key as code 7 and overwrites it.
            case CMD_MVD_GET_CARRIERLIST:
                MVDActiveOnEntry listcarrier = gson.fromJson(content, MVDActiveOnEntry.class);
                myMap.put(MVDActiveOnEntry.class, listcarrier);
                break;

            case CMD_MVD_GETIMEI:
                MVDActiveGetIMEIValue mvdactivegetimeivalue = gson.fromJson(content, MVDActiveGetIMEIValue.class);
                myMap.put(MVDActiveGetIMEIValue.class, mvdactivegetimeivalue);
                break;

            case CMD_MVD_GET_SSID:
                MVDAStoreSSID ssid = gson.fromJson(content, MVDAStoreSSID.class);
                myMap.put(MVDAStoreSSID.class, ssid);
                break;
            default:
                break;
        }
    }

    /**
     * Stores an already-built object directly, with the compiler checking that it matches clazz.
     */
    public <T> void putResponse(Class<T> clazz, T t) {
        myMap.put(clazz, t);
    }

    /**
     * The cast is unchecked. The method returns null when nothing has been stored for clazz or
     * after clearAll.
     */
    public <T> T getResponse(Class<T> clazz) {
        return (T)myMap.get(clazz);
    }


    public void clearAll() {
        if ( myMap != null ) {
            myMap.clear();
        }
    }
}
