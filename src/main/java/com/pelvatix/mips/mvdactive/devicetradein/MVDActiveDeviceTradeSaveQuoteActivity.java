/*
 * Shows the saved trade-in quote screen. onCreate reads the cached triage details from
 * MVDActiveResponse.INSTANCE before calling initTradeInQuote, which reads the cached trade-in
 * quote the same way. initTradeInQuote fills the barcode, amount, quote number, device name,
 * storage and image from the first content entry of each response. When a response is absent, its
 * fields keep what the layout defines. The save button leaves the flow through one of two
 * verification activities, chosen by a stored non-carrier flag. Analytics records each create and
 * resume.
 */
package com.pelvatix.mips.mvdactive.devicetradein;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvatix.mips.mvdactive.R;
import com.pelvatix.mips.mvdactive.activity.MVDActiveTextView;
import com.pelvatix.mips.mvdactive.implementation.BarcodeGenerator;
import com.pelvatix.mips.mvdactive.model.Content;
import com.pelvatix.mips.mvdactive.model.MVDATradeInQuote;
import com.pelvatix.mips.mvdactive.model.MVDATriageDetails;
import com.pelvatix.mips.mvdactive.model.MVDActiveResponse;
import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

import unnamed.AnalyticsService;

public class MVDActiveDeviceTradeSaveQuoteActivity extends Activity{

    /**
     * Simple class name, passed as the activity name to both AnalyticsService calls below.
     */
    private static String TAG = MVDActiveDeviceTradeSaveQuoteActivity.class.getSimpleName();
    private SelectedChoices mChoices;
    private MVDATradeInQuote mTradeInQuoteResponse = null;
    private MVDATriageDetails mvdaDeviceDetails = null;
    private Context mContext = null;

    public static final int DEV_SAVED_QUOTE = 1;
    public static final int DEV_NEW_QUOTE = 2;

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the click listener created in initTradeInQuote can build intents and read and
        // write the non-carrier flag with this activity as the context.
        mContext = this;
        setContentView(R.layout.mvdactive_device_tradein_quote_layout);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.screenBrightness = 1;

        MVDActiveTextView tv_title = (MVDActiveTextView) findViewById(R.id.textviewAppName);
        // The shared header's select-all label and info icon are removed with GONE, so they take
        // no space on this screen.
        findViewById(R.id.textview_selectall).setVisibility(View.GONE);
        findViewById(R.id.image_information_icon).setVisibility(View.GONE);
        tv_title.setText(getResources().getString(R.string.mvdactive_tradein_title));

        ImageView mBackKey = (ImageView) findViewById(R.id.imageViewbackkey);
        mBackKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Must run before initTradeInQuote, which reads this field to fill the device image, model
        // and storage.
        mvdaDeviceDetails = MVDActiveResponse.INSTANCE.getResponse(MVDATriageDetails.class);
        initTradeInQuote(false);
        AnalyticsService.getInstance().logActivity(TAG,null,"MVDACTIVE",false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        AnalyticsService.getInstance().logActivityResume(TAG,null,false,"MVDACTIVE");
    }

    @TargetApi(11)
    private void initTradeInQuote(boolean isFetchPending) {
        // Re-read from the cache on each call; null skips the barcode, amount and quote number
        // block below.
        mTradeInQuoteResponse = MVDActiveResponse.INSTANCE.getResponse(MVDATradeInQuote.class);
        ImageView bmImage = (ImageView) findViewById(R.id.mvdactive_BarcodeImage);

        if(mChoices != null){
            int quoteVal = mChoices.getDeviceIds().size() * 25;
            if (quoteVal >= 275) {
                bmImage.setImageDrawable(getResources().getDrawable(R.drawable.barcode1));
            } else if (quoteVal >= 250) {
                bmImage.setImageDrawable(getResources().getDrawable(R.drawable.barcode2));
            } else if (quoteVal >= 200) {
                bmImage.setImageDrawable(getResources().getDrawable(R.drawable.barcode3));
            } else {
                bmImage.setImageDrawable(getResources().getDrawable(R.drawable.barcode4));
            }
            ((TextView)findViewById(R.id.mvdactive_phoneAmount)).setText("$"+quoteVal);
        }


        // Fallback name only; the triage model overwrites it below when triage content exists.
        String deviceName = Build.MODEL;
        TextView mDeviceName = (TextView) findViewById(R.id.mvdactive_tradeinDevicename);
        mDeviceName.setText(deviceName);

        if(mTradeInQuoteResponse != null) {
            if(mTradeInQuoteResponse.getResponse().getContent() != null) {
                // Only the first content entry is read here and below, so the list must hold at
                // least one item.
                String codeToGenerate = mTradeInQuoteResponse.getResponse().getContent().get(0).getQuotenumber();
                Bitmap barcode = BarcodeGenerator.getInstance().getBarcodeImageFromTheGivenCode(codeToGenerate);

                VZWLog.d("bitmap returned is: "+barcode);
                // When no bitmap comes back, the image keeps whatever drawable it already shows.
                if(barcode != null) {
                    bmImage.setImageBitmap(barcode);
                }

                // A null amount hides the amount row and writes the literal "2" into the device
                // count view; the amount and quote number texts below are set either way.
                if(mTradeInQuoteResponse.getResponse().getContent().get(0).getAmount() == null){
                    findViewById(R.id.phone_quote_amount).setVisibility(View.GONE);
                    TextView accessToNoOfDevices = (TextView) findViewById(R.id.mvdactive_textViewNo);
                    accessToNoOfDevices.setText("2");
                }
                ((TextView)findViewById(R.id.mvdactive_phoneAmount)).setText("$"+mTradeInQuoteResponse.getResponse().getContent().get(0).getAmount());
                ((TextView)findViewById(R.id.mvdactive_tradeinQuoteNumber)).setText(mTradeInQuoteResponse.getResponse().getContent().get(0).getQuotenumber());
            }
        }

        // When triage content exists, its first entry's model replaces the Build.MODEL name set
        // above and its memory fills the storage line.
        if(mvdaDeviceDetails != null) {
            if(mvdaDeviceDetails.getResponse().getContent() != null) {
                ImageView imageView = (ImageView) findViewById(R.id.mvdactive_device_img);
                // A failure while encoding or loading the image is caught, so the model and
                // storage text after this block are still set.
                try {
                    // Uri.encode percent-encodes every character outside letters, digits, its own
                    // unreserved set and the listed ones. URL delimiters and existing % escapes
                    // therefore pass through, while a space becomes %20.
                    String mImageURL = Uri.encode(mvdaDeviceDetails.getResponse().getContent().get(0).getImageURL(),"@#&=*+-_.,:!?()/~'%");
                    Utility.loadImage(imageView, mImageURL);
                } catch (Exception e) {
                }
                ((TextView)findViewById(R.id.mvdactive_tradeinDevicename)).setText(mvdaDeviceDetails.getResponse().getContent().get(0).getModel());
                ((TextView)findViewById(R.id.mvdactive_tradeinDeviceStorage)).setText(mvdaDeviceDetails.getResponse().getContent().get(0).getMemory());
            }
        }

        Button mFinish = (Button) findViewById(R.id.mvdactive_btnSaveQuote);
        mFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VZWLog.d("TRADEINFLOWFINISH CLICKED");
                // When the stored non-carrier flag is set, it is cleared first and the
                // carrier-verify screen opens. Otherwise the device-verify screen opens, so a
                // later save after a clear takes the second path.
                if (Utility.getNonCarrierDevice(mContext)) {
                    Utility.saveNonCarrierDevice(mContext, false);
                    Intent intent = new Intent(mContext, InitDeviceTradeInVerifyCarrierActivity.class);
                    intent.putExtra("finish_flow", true);
                    // With CLEAR_TOP, if the target activity is already in the task, the
                    // activities above it, this one included, are closed.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, DeviceTradeInVerifyDeviceActivity.class);
                    intent.putExtra("finish_flow", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
