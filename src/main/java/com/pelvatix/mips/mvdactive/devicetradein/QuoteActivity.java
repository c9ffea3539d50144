/*
 * Shows a trade-in value screen with a fixed title and a fixed HTML worth message, and hides the
 * header's select-all label and info icon. getDeviceName builds a readable name from
 * Build.MANUFACTURER and Build.MODEL. It uses capitalize to upper-case the first letter of each
 * word.
 */
package com.pelvatix.mips.mvdactive.devicetradein;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvatix.mips.mvdactive.R;
import com.pelvatix.mips.mvdactive.activity.MVDActiveButton;
import com.pelvatix.mips.mvdactive.activity.MVDActiveTextView;

public class QuoteActivity extends Activity {

    TextView txt_devicevalue;
    ImageView image_information_icon;
    MVDActiveButton footerButton;
    MVDActiveTextView textviewAppName, textView2, textview_selectall;
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		setContentView(R.layout.devicequotestep3);
		 getWindow().addFlags(
          		  WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
          WindowManager.LayoutParams params = getWindow().getAttributes();
         params.screenBrightness = 1;
			 textviewAppName=(MVDActiveTextView) findViewById(R.id.textviewAppName);
			 textviewAppName.setText("Device Tradein Value");
			 textView2=(MVDActiveTextView) findViewById(R.id.textView2);
			 
			 textview_selectall=(MVDActiveTextView) findViewById(R.id.textview_selectall);
			 // INVISIBLE keeps the space these header views take up, unlike GONE.
			 textview_selectall.setVisibility(View.INVISIBLE);
			 image_information_icon=(ImageView)findViewById(R.id.image_information_icon);
			 image_information_icon.setVisibility(View.INVISIBLE);
			 
			 txt_devicevalue=(TextView)findViewById(R.id.txt_devicevalue);
			 // The amount is written into the HTML string itself, not taken from any quote
			 // response.
			 txt_devicevalue.setText(Html.fromHtml("<p>Your phone is worth upto  <font size=\"3\" color=\"red\">399$</font></p>"));

	}
	 @Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	 public static String getDeviceName() {
		 String manufacturer = Build.MANUFACTURER;
		    String model = Build.MODEL;
		    // Case-sensitive prefix test. With manufacturer "abc" and model "abc 10", only the
		    // model is used, giving "Abc 10".
		    if (model.startsWith(manufacturer)) {
		        return capitalize(model);
		    } else if (manufacturer.equalsIgnoreCase("HTC")) {
		        // make sure "HTC" is fully capitalized.
		        return "HTC " + model;
		    }
		    // Only the manufacturer is capitalized here; the model is appended as it is, so "abc"
		    // and "x1" give "Abc x1".
		    return capitalize(manufacturer) + " " + model;
	}
		    private static String capitalize(String text) {
		        // Null or empty input is returned unchanged.
		        if (TextUtils.isEmpty(text)) {
		            return text;
		        }
		        char[] arr = text.toCharArray();
		        boolean capitalizeNext = true;

		        String phrase = "";
		        for (char c : arr) {
		            // Only the first letter after the start or after whitespace is upper-cased,
		            // and other letters keep their case. Digits and symbols leave the flag set, so
		            // "9x y" becomes "9X Y".
		            if (capitalizeNext && Character.isLetter(c)) {
		                phrase += Character.toUpperCase(c);
		                capitalizeNext = false;
		                // Skips the append below, because the upper-cased letter has already been
		                // added.
		                continue;
		            } else if (Character.isWhitespace(c)) {
		                capitalizeNext = true;
		            }
		            phrase += c;
		        }

		        return phrase;
		    }
	  @Override
		public void finish() {
			super.finish();
		}
}
