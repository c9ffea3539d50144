/*
 * Static helpers for reading bundled asset text, checking account roles, and copying fallout
 * details between an Intent and a FalloutDetailsDto. getFalloutData and addFalloutData use the
 * same extra keys, so a DTO written by one can be read back by the other. The static fields hold
 * shared values any class can read or overwrite.
 */
package com.cybemex.esim.util;

import android.content.Context;
import android.content.Intent;

import com.cybemex.esim.common.server.models.FalloutDetailsDto;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 *  Generic static utils (not related to shared prefs!).
 */
public class Utils {
    public static String encryptedString;
    public static String accountRole;
    public static String customerTypeCode;
    /**
     * -1 is the starting value until some caller assigns a plan id.
     */
    public static int sharePlanId = -1;

    /**
     * Reads an asset file and returns its lines joined without separators.
     */
    public static String readResponse(Context context, String fileName) {
        BufferedReader reader = null;
        // Stays "" when the asset cannot be opened, so a failed read and an empty file return the
        // same result.
        String shareString = "";
        try {
            String url = fileName;
            reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open(url)));
            String mLine = reader.readLine();
            while (mLine != null) {
                // readLine strips line terminators, so a two-line file "a" and "b" comes back as
                // "ab".
                shareString = shareString + mLine;
                mLine = reader.readLine();
            }
        } catch (IOException e) {
            //log the exception
            e.printStackTrace();
        } finally {
            // reader is still null here if open threw, so only an opened stream is closed.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return shareString;

    }

    /**
     * The check ignores case and accepts exactly two role strings; a null role gives false.
     */
    public static boolean isAccountOwner(String accountRole) {
        boolean isAccountOwner = "accountOwner".equalsIgnoreCase(accountRole) || "accountHolder".equalsIgnoreCase(accountRole);
        EsimLog.d("Utils", "isAccountOwner = " + isAccountOwner);
        return isAccountOwner;
    }

    /**
     * Absent int extras ("fallOut", "deliverBucket") become -1, while absent string and byte-array
     * extras become null. The IMEI fields use the keys "imeid" and "phoneImeid".
     */
    public static FalloutDetailsDto getFalloutData(Intent data) {
        FalloutDetailsDto falloutDetailsDto = new FalloutDetailsDto();

        falloutDetailsDto.setPageText(data.getStringExtra("pageText"));
        falloutDetailsDto.setFallOut(data.getIntExtra("fallOut", -1));
        falloutDetailsDto.setMdn(data.getStringExtra("mdn"));
        falloutDetailsDto.setEid(data.getStringExtra("eid"));
        falloutDetailsDto.setImeiId(data.getStringExtra("imeid"));
        falloutDetailsDto.setIccId(data.getStringExtra("iccid"));
        falloutDetailsDto.setAppVersion(data.getStringExtra("appVersion"));
        falloutDetailsDto.setAccountRole(data.getStringExtra("accountRole"));
        falloutDetailsDto.setCustomerTypeCode(data.getStringExtra("customerTypeCode"));
        falloutDetailsDto.setDeliverBucket(data.getIntExtra("deliverBucket", -1));
        falloutDetailsDto.setEncryptedString(data.getStringExtra("encryptedString"));

        falloutDetailsDto.setDeviceName(data.getStringExtra("deviceName"));
        falloutDetailsDto.setOsVersion(data.getStringExtra("osVersion"));
        falloutDetailsDto.setPhoneImeiId(data.getStringExtra("phoneImeid"));
        falloutDetailsDto.setRequestString(data.getByteArrayExtra("requestString"));

        return falloutDetailsDto;
    }

    /**
     * Writes the intent passed in and returns that same instance, using the keys getFalloutData
     * reads, so the pair round-trips every field listed.
     */
    public static Intent addFalloutData(Intent lookAndFeelIntent, FalloutDetailsDto falloutDetailsDto) {
        lookAndFeelIntent.putExtra("pageText", falloutDetailsDto.getPageText());
        lookAndFeelIntent.putExtra("fallOut", falloutDetailsDto.getFallOut());
        lookAndFeelIntent.putExtra("mdn", falloutDetailsDto.getMdn());
        lookAndFeelIntent.putExtra("eid", falloutDetailsDto.getEid());
        lookAndFeelIntent.putExtra("imeid", falloutDetailsDto.getImeiId());
        lookAndFeelIntent.putExtra("iccid", falloutDetailsDto.getIccId());
        lookAndFeelIntent.putExtra("appVersion", falloutDetailsDto.getAppVersion());
        lookAndFeelIntent.putExtra("accountRole", falloutDetailsDto.getAccountRole());
        lookAndFeelIntent.putExtra("customerTypeCode", falloutDetailsDto.getCustomerTypeCode());
        lookAndFeelIntent.putExtra("deliverBucket", falloutDetailsDto.getDeliverBucket());
        lookAndFeelIntent.putExtra("encryptedString", falloutDetailsDto.getEncryptedString());

        lookAndFeelIntent.putExtra("deviceName", falloutDetailsDto.getDeviceName());
        lookAndFeelIntent.putExtra("osVersion", falloutDetailsDto.getOsVersion());
        lookAndFeelIntent.putExtra("phoneImeid", falloutDetailsDto.getPhoneImeiId());
        lookAndFeelIntent.putExtra("requestString", falloutDetailsDto.getRequestString());
        return lookAndFeelIntent;
    }
}
