/*
 * Shows a watch screen with the phone's data usage: the amount used with its unit, a circular
 * progress gauge and a footer line describing the allowance. onCreateView binds the views, starts
 * DataUsageLoadTask, registers GlobalLayoutResizeListener and calls updateDisplay with the
 * activity's ambient state. updateDisplay always runs updateUI first. updateUI reads the stored
 * usage JSON from WearablePreference, picks color, percent, text and unit by plan type, then trims
 * the number's left padding so it fits. Amounts are kept in kilobytes and shown in MB or GB.
 */
package com.cybemex.hss.myverizon.wearable;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;
import android.support.wearable.view.BoxInsetLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.hss.myverizon.wearable.preference.WearablePreference;
import com.cybemex.hss.myverizontabletlte.R;

import java.text.NumberFormat;

import org.json.JSONObject;

@TargetApi(20)
public class DataMeterActivatedFragment extends Fragment {
    private static final String TAG = "DM-WearActivated";
    
    private BoxInsetLayout mContainerView;
    private TextView mDataUsed;
    private TextView mDataUsedUnit;
    private View mDataUnitGroup;
    private TextView mDataAllowance;
    private CircleProgressView mProgressView;
    
    /**
     * Holds the JSON last read by updateUI; null when nothing is stored.
     */
    JSONObject usageData;
    public static final String AUTHORITY = "com.cybemex.hss.datameter.widget";
    /**
     * Keys of the stored usage JSON, each prefixed with AUTHORITY.
     */
    public static final String KEY_PLAN_TYPE = AUTHORITY + ".plan_type";
    public static final String KEY_PLAN_USAGE_KB = AUTHORITY + ".plan_usage_kb";
    public static final String KEY_PLAN_ALLOWANCE_KB = AUTHORITY + ".plan_allowance_kb";

    /**
     * Formats a kilobyte amount, the usage when showTotal is false and the allowance when true. It
     * switches to GB with 2 decimals once usage reaches 10485760 KB, or to GB with 3 decimals once
     * the allowance reaches 1048576 KB (the usage when the allowance is below 1); otherwise MB
     * with 2 decimals. For example, usage 1536 with allowance 2097152 shows usage as 0.001.
     * Grouping and decimal sign follow the configured locale.
     */
    private static String formatDataTextForWidget (Context context, long dataUsage, long dataAllowance, boolean showTotal)
    {
        long denominator  = ((dataAllowance < 1) ?  dataUsage : dataAllowance);
        
        // Format the number
        NumberFormat form = NumberFormat.getInstance(context.getResources().getConfiguration().locale);
        
        double kb_mb_divider = 1024d;
        
        final double bigDataDivider = 1048576d;
        if (dataUsage >= 10*bigDataDivider) //10GB
        {
            kb_mb_divider = bigDataDivider;
            form.setMinimumFractionDigits(2);
            form.setMaximumFractionDigits(2);
        }
        else if (denominator >= bigDataDivider) //1GB
        {
            kb_mb_divider = bigDataDivider;
            form.setMinimumFractionDigits(3);
            form.setMaximumFractionDigits(3);
        }
        else
        {
            form.setMinimumFractionDigits(2);
            form.setMaximumFractionDigits(2);
        }
        
        String dataString = "";
        
        if (showTotal)
        {
            double dataValue = (double) dataAllowance /kb_mb_divider;
            
            // Only the total drops its decimals when whole: an allowance of 3072 KB reads 3, while
            // a usage of 3072 KB under that allowance reads 3.00.
            if (dataValue == Math.ceil(dataValue))
            {
                form.setMinimumFractionDigits(0);
                form.setMaximumFractionDigits(0);
            }
            dataString = form.format ((double) dataAllowance/kb_mb_divider);
  
        }
        else
        {
            dataString = form.format((double) dataUsage/kb_mb_divider);
        }
        
        return dataString;

    }
    
    
    /**
     * Uses the same cut-offs as the gauge without an override: up to 75 green, 90 and above red,
     * yellow in between.
     */
    private int getColorForWatchWidget (Context context, int percent)
    {
        if (percent <= 75) {
            return context.getResources().getColor(R.color.dm_wearable_green);
        } else if (percent >= 90) {
            return context.getResources().getColor(R.color.dm_wearable_red);
        } else {
            return context.getResources().getColor(R.color.dm_wearable_yellow);
        }
    }
    
    /**
     * Applies the same two cut-offs as formatDataTextForWidget, so unit and number agree; usage
     * 512000 KB with allowance 2097152 KB gives GB because the allowance reaches 1 GB.
     */
    private String getDataUnitForWatchWidget (Context context, long dataUsage, long dataAllowance)
    {
        String dataUnit = "";
        
        long denominator  = ((dataAllowance < 1) ?  dataUsage : dataAllowance);
        
        if (dataUsage >= 10*1024*1024 || denominator >= 1024*1024) //1GB
        {
            dataUnit = "GB";
        }
        else
        {
            dataUnit = "MB";
        }
        
        return dataUnit;
    }
    
     /*
     * Resizes data used textview padding depending on width of the number.
     */
    final void resizeDataUsedPadding() {

        // Before the first layout the width is 0 and nothing is changed.
        int width = mDataUsed.getWidth();
        
        if (width == 0)
        {
            return;
        }
        float paddingLeftHack = (float)mDataUsed.getPaddingLeft();
        int paddingRight = mDataUsed.getPaddingRight();
        int paddingTop = mDataUsed.getPaddingTop();
        int paddingBottom = mDataUsed.getPaddingBottom();
        
        float availableWidth = width - paddingLeftHack - paddingRight;
        String numberText = mDataUsed.getText().toString();
        Paint textPaint = mDataUsed.getPaint();
        float numberWidth = textPaint.measureText(numberText);
        // When the measured text is wider than the space between the paddings, left padding
        // shrinks by the overflow, never below 0. For example, width 200 with left 40 and right 10
        // leaves 150, and text measuring 170 cuts left padding to 20. Nothing here grows the
        // padding back for a shorter later text.
        if (numberWidth > availableWidth) {
            float diff = numberWidth - availableWidth;
            paddingLeftHack = Math.max(0, paddingLeftHack - diff);
            mDataUsed.setPadding((int)paddingLeftHack, paddingTop, paddingRight, paddingBottom);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_dm_wear_activated, container, false);
        mContainerView = (BoxInsetLayout) view.findViewById(R.id.container);
        mProgressView = (CircleProgressView)view.findViewById(R.id.dm_progress);
        mDataUsed = (TextView)view.findViewById(R.id.dm_data_used);
        mDataUsedUnit = (TextView)view.findViewById(R.id.dm_data_used_unit);
        mDataUnitGroup = view.findViewById(R.id.dataUnitGroup);
        mDataAllowance = (TextView)view.findViewById(R.id.dm_footer_msg);
        // The load task is given this fragment; an exception thrown while starting it is ignored,
        // and the screen still shows whatever is already stored.
        try{
        	new DataUsageLoadTask(this).execute();
        }catch(Exception e){
        	
        }
        // Registered on the new view's tree each time the view is created.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutResizeListener(this));

        // Outside a WearableActivity the screen is treated as not ambient.
        if (getActivity() instanceof WearableActivity) {
            updateDisplay(((WearableActivity) getActivity()).isAmbient());
        } else {
            updateDisplay(false);
        }

        return view;
    }

    public void updateDisplay(boolean isAmbient) {
        Log.d(TAG, "DataMeterActivatedFragment updateDisplay ambient=" + isAmbient);
        // updateUI runs first because it sets the number's text color from the plan; the ambient
        // branch then overrides that with white, while the other branch keeps the plan color.
        updateUI();
        Resources resources = getActivity().getResources();

        // INVISIBLE rather than GONE keeps the gauge and unit taking layout space, so the number
        // stays where it was.
        if (isAmbient) {
            mProgressView.setVisibility(View.INVISIBLE);
            mDataUnitGroup.setVisibility(View.INVISIBLE);
            mDataUsed.setTextColor(resources.getColor(R.color.dm_wearable_white));
            mContainerView.setBackgroundColor(resources.getColor(R.color.dm_wearable_black));
        } else {
            mProgressView.setVisibility(View.VISIBLE);
            mDataUnitGroup.setVisibility(View.VISIBLE);
            mContainerView.setBackgroundColor(resources.getColor(R.color.dm_wearable_white));
        }
    }

    public void updateUI() {
        Log.d(TAG, "DataMeterActivatedFragment updateUI");
        Context context = getActivity();
        Resources resources = context.getResources();
        // With no stored JSON the plan stays Unknown and both amounts stay -1, which leads to N/A;
        // with JSON but a missing key the amount is 0.
        usageData = WearablePreference.getDataMeterUsageModel(context);
        String planType = "Unknown";
        long dataUsage = -1;
        long dataAllowance = -1;
        if(usageData != null){
	        planType = usageData.optString(KEY_PLAN_TYPE, planType);
	        dataUsage = usageData.optLong(KEY_PLAN_USAGE_KB, 0);
	        dataAllowance = usageData.optLong(KEY_PLAN_ALLOWANCE_KB, 0);
        }
        
        String allowanceString;
        int percent = 0;
        int color = 0;
        int textColor = 0;
        String dataText = null;
        String unit = null;
        
        // Unlimited and per-use plans fill the gauge to 100 with a fixed green or yellow override
        // and format usage against an allowance of 0, so the unit follows usage alone.
        if ("UnlimitedPlan".equals(planType))
        {
            color = resources.getColor(R.color.dm_wearable_green);
            unit = getDataUnitForWatchWidget (context, dataUsage, 0);
            dataText = formatDataTextForWidget(context, dataUsage, 0, false);
            allowanceString = resources.getString(R.string.dm_wearable_allowance_msg, "Unlimited", "Plan");
            percent = 100;
            textColor = color;
        }
        else if ("PerUsePlan".equals(planType))
        {
            color = resources.getColor(R.color.dm_wearable_yellow);
            unit = getDataUnitForWatchWidget (context, dataUsage, 0);
            dataText = formatDataTextForWidget(context, dataUsage, 0, false);
            allowanceString = resources.getString(R.string.dm_wearable_allowance_msg, "PerUse", "Plan");
            percent = 100;
            textColor = color;
        }
        else if ("IndividualPlan".equals(planType) || "SharedPlan".equals(planType))
        {
            if (dataAllowance > 0)
            {
                // Float division keeps the fraction before scaling: 800000 of 1000000 KB gives 80,
                // drawn yellow; usage past the allowance is capped at 100.
                percent = (int) (100 *  ( (float) dataUsage/(float) dataAllowance));
                percent = Math.min (percent, 100);
            }
            else
            {
                percent = 0;
            }

            // No override color: the progress view picks its color from the percentage
            textColor = getColorForWatchWidget (context, percent);
            unit = getDataUnitForWatchWidget (context, dataUsage, dataAllowance);
            dataText = formatDataTextForWidget (context, dataUsage, dataAllowance, false);
            // The footer joins the formatted total with the unit chosen from usage and allowance
            // together, followed by the shared or plan word.
            allowanceString = resources.getString(R.string.dm_wearable_allowance_msg
            		                                   , formatDataTextForWidget (context, dataUsage, dataAllowance, true)+unit
            		                                   , "SharedPlan".equals(planType)?resources.getString(R.string.dm_wearable_shared) : resources.getString(R.string.dm_wearable_plan));

        }
        else {
            //unknown
        	
        	allowanceString =  resources.getString(R.string.dm_wearable_allowance_msg
            		                                   , ""
            		                                   , resources.getString(R.string.dm_wearable_plan));
            // A dark grey override with a full gauge marks an unknown plan; usage is -1 only when
            // nothing was stored.
            color =  resources.getColor(R.color.dm_wearable_dark_grey);
            textColor = color;
            percent = 100;
            if (dataUsage >= 0){
            	dataText = formatDataTextForWidget (context, dataUsage, 0, false);
            	unit = getDataUnitForWatchWidget (context, dataUsage, 0);
            }else{
            	dataText = "N/A";
            	unit = "GB";
            }
        }
        
        // color is still 0 for individual and shared plans, which clears any earlier override so
        // the gauge colors itself from percent.
        mProgressView.setOverrideColor(color);
        mProgressView.setProgress(percent);
        mDataUsedUnit.setText(unit);
        mDataUsedUnit.setTextColor(textColor);
        mDataUsed.setText(dataText);
        mDataUsed.setTextColor(textColor);
        mDataAllowance.setText(allowanceString);
        
        
        // Padding is adjusted only after the new text is set, because the measurement uses the
        // current text.
        resizeDataUsedPadding();
    }
    
    
}
