/*
 * Static helpers for the bill and payment screens: they format and mask amount, card and nickname
 * strings, map server codes to colors, fonts and icon names, and fill Android views. Chart data
 * flows one way: buildChartDetailModel turns a server ChartDetail into NextBillChartDetailModel
 * objects, and populateChart or populateChartWithDimensions then draws one scaled bar row per
 * ChartItemModel into a LinearLayout. The action-list builders create one text row per Action, and
 * each row's click goes to the AccountLandingPresenter. The only shared state is the static
 * enabled flag, which any caller can read or write.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.utils.MFFontManager;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.ChartIndicatorModel;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.ChartItemModel;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillChartDetailModel;
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.NickNameMapModel;
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.GraphDimensionModel;
import com.cybemex.mobilefirst.billnpayment.views.fragments.billsummary.StripeView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.utils.CommonUtils;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class BillViewHelper {

    /**
     * Global flag shared by every caller of this class; it is written only through setEnabled.
     */
    public static boolean enabled=false;
    /**
     * Case-insensitive: "U" gives the red hex string, "D" gives the blue one, and any other code
     * gives black. lineColor must not be null, because equalsIgnoreCase is called on it.
     */
    public static String getTrendColor(String lineColor) {
        if (lineColor.equalsIgnoreCase("U")) {
            return "#cd040b";
        } else if (lineColor.equalsIgnoreCase("D")) {
            return "#00AAEE";
        }
        return "#000000";
    }

    /**
     * Matches "pumpkin" and "red" without regard to case and returns a resolved color int, not a
     * resource id; any other name gives black.
     */
    public static int getColorForName(String colorCode,Context context) {
        if (colorCode.equalsIgnoreCase("pumpkin"))
            return context.getResources().getColor(R.color.mf_pumpkin_color);
        else if(colorCode.equalsIgnoreCase("red"))
            return context.getResources().getColor(R.color.mf_scarlet_two);
        return context.getResources().getColor(R.color.black);
    }

    /**
     * A 15-character value that holds the eleven-bullet run has that run shortened to four
     * bullets. Any other non-null value goes through the second replaceAll, and null is returned
     * unchanged.
     */
    public static String maskDigitsGrouped(String value) {
        if (value != null && value.contains("•••••••••••")
                && value.length() == 15)
            return value.replaceAll("•••••••••••",
                    "••••");
        else if (value != null)
            return value.replaceAll("............",
                    "•••• •••• •••• ");
        return value;
    }

    /**
     * Without isPin, each run of eleven bullets becomes four bullets; with isPin, each run of
     * twelve bullets becomes three spaced groups of four. Null is passed through.
     */
    public static String maskNumber(String value, boolean isPin) {
        if (!isPin && value != null)
            return value.replaceAll("•••••••••••",
                    "••••");
        else if (value != null)
            return value.replaceAll("••••••••••••",
                    "•••• •••• •••• ");
        return value;
    }

    /**
     * Removes only ASCII spaces; value must be non-null.
     */
    public static String removeSpaces(String value) {
        return value.replaceAll(" ", "");
    }


    /**
     * True for "$12" or "$12.34" and false for "$12.345" or "12", because hasCents is true only
     * when more than two characters follow the first dot.
     */
    public static boolean isDollarAmount(String amount) {
        return amount.startsWith("$") && !hasCents(amount);
    }

    /**
     * Splits on every dot and looks only at the piece after the first one, so "1.234" gives true
     * and "1.23" gives false.
     */
    protected static boolean hasCents(String amount) {
        String tmp[] = amount.split("\\.");

        if (tmp.length > 1 && tmp[1].length() > 2)
            return true;
        return false;
    }

    public static String formatBillAmount(String amount) {
        if (hasCents(amount)) {
            double amt = ButtonActionUtils.toDouble(amount.replace("$", ""));
            return "$" + String.format(Locale.US, "%.2f", amt);
        } else {
            if (amount.indexOf("$") == -1)
                return formatAmount(ButtonActionUtils.toDouble(amount));
            return amount;
        }
    }

    /**
     * Locale.US keeps the decimal separator a dot on every device locale; 7 gives "$7.00" and
     * 3.456 gives "$3.46".
     */
    public static String formatAmount(double amount) {
        return "$" + String.format(Locale.US, "%.2f", amount);
    }

    /**
     * Writes the amount as styled text without its dollar sign and draws the "$" as a separate
     * circular icon in doller. color must be a resolved color int.
     */
    public static void setBillAmount(String amountStr, TextView amount,
                                     ImageView doller, int color,
                                     Context context) {

        String currency = "$";
        amountStr = amountStr.replace(currency, "");

        String amounts[] = amountStr.split("\\.");

        // "45.67" splits into "45" and "67", so SuperScriptSpan gets "4567" with "67" as the
        // second argument. "45" passes an empty second argument. Input with two or more dots, such
        // as "1.2.3", leaves the text unchanged.
        if (amounts != null && amounts.length == 2)
            amount.setText(SuperScriptSpan.getInstance().toSuperScript(amounts[0]+amounts[1],amounts[1], 0.4f));
        else if (amounts != null && amounts.length == 1)
            amount.setText(SuperScriptSpan.getInstance().toSuperScript(amounts[0]+ "",  "",0.4f));

        // The accessibility text is the amount after the "$" is stripped, for example "45.67".
        amount.setContentDescription(amountStr);

        amount.setTextColor(color);

        doller.setImageDrawable(getDollarIcon(context, "$"));
    }

    /**
     * colorId goes straight to TextView.setTextColor, so it must be a resolved color int, not a
     * resource id.
     */
    public static void setStyledText(String text, TextView view, int colorId) {
        view.setText(text);
        view.setVisibility(View.VISIBLE);
        view.setContentDescription(text);
        view.setTextColor(colorId);
    }

    /**
     * Passes resource ids, not resolved values, for the background, size, color and font;
     * IconHelper.buildIconDrawable turns them into the drawable with text drawn on it.
     */
    public static Drawable getDollarIcon(Context context, String text) {
        StyledText styledText = new StyledText();
        styledText.setBackgroundImageId(R.drawable.oval_circle_plan_large);
        styledText.setText(text);
        styledText.setTextSize(R.dimen.dimen_dollar_text_size);
        styledText.setTextColor(R.color.mf_greyish_brown);
        styledText
                .setTypefaceName(R.string.fonts_NHaasGroteskDSStd_75Bd);
        styledText.setBackgroungImageColor(R.color.robins_egg_blue);

        return IconHelper.buildIconDrawable(context,
                styledText);
    }


    /**
     * Returns a color resource id, not a color int. The code is trimmed and lowercased with
     * Locale.US before matching, so " ImageName_VISA " matches. Null, empty and unknown codes give
     * black, and the vzoffer card shares the Visa font color.
     */
    public static int getCardFontColor(String colorCode) {
        int colorRes = R.color.black;
        if (colorCode == null || colorCode.equals("")) return colorRes;
        switch (colorCode.trim().toLowerCase(Locale.US)) {
            case "imagename_amx":
                colorRes = R.color.amex_font;
                break;
            case "imagename_visa":
                colorRes = R.color.visa_font;
                break;
            case "imagename_diner":
                colorRes = R.color.diners_font;
                break;
            case "imagename_mc":
                colorRes = R.color.masterCard_font;
                break;
            case "imagename_disc":
                colorRes = R.color.discover_font;
                break;
            case "imagename_vzoffer_card":
                colorRes = R.color.visa_font;
                break;
            default:
                colorRes = R.color.black;
                break;
        }
        return colorRes;
    }

    /**
     * Returns an empty string for null or any other description, so callers must handle "".
     */
    public static String getArrowIconName(String contentDescription) {
        String iconName = "";
        if (contentDescription != null && contentDescription.equalsIgnoreCase("wc_down_arrow"))
            iconName = "ic_down_arrow";
        else if (contentDescription != null && contentDescription.equalsIgnoreCase("wc_up_arrow"))
            iconName = "ic_up_arrow";
        return iconName;
    }

    /**
     * CompoundButton.setChecked notifies any registered OnCheckedChangeListener when the state
     * actually changes.
     */
    public static void setSwitchChecked(Switch switchView, Context context, boolean isChecked) {
                switchView.setChecked(isChecked);
    }

    /**
     * Uses the US number instance, so grouping is "," and decimals are "."; for example 1234.5
     * with "#,##0.00" gives "1,234.50". If format throws, the raw String.valueOf(num) is returned.
     */
    public static String formatWithPattern(double num,String pattern){
        DecimalFormat decimalFormat=(DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        decimalFormat.applyPattern(pattern);
        try {
            return decimalFormat.format(num);
        }catch (Exception e){
            return String.valueOf(num);
        }
    }
    /**
     * Changes the global enabled flag for every caller.
     */
    public static void setEnabled(boolean statusEnabled) {
        enabled=statusEnabled;
    }

    /**
     * Reads the value from SessionStore's page name. A blank value gives ""; otherwise the first
     * six characters are replaced, so "1234567890" becomes "xxx.xxx.7890".
     */
    public static String getMaskedPhoneNumber() {
        String phoneNumber = SessionStore.getInstance().getPageName();
        String maskedNumber = "";
        if (!StringUtils2.isNotBlank(phoneNumber))
            return "";
        else {
            maskedNumber = "xxx.xxx." + phoneNumber.substring(6, phoneNumber.length());
        }
        return maskedNumber;
    }



    public  static String getCalendarUriPrefix(Activity activity) {


        Uri calendars = Uri.parse("content://calendar/calendars");

        String calendarUriPrefix = null;

        Cursor managedCursor = null;
        try {
            managedCursor = activity.managedQuery(calendars, null, null,
                    null, null);
        } catch (Exception e) {
        }

        // A failed first query is dropped silently and only decides that the fallback authority is
        // tried; a failure of the second query is logged.
        if (managedCursor != null) {
            calendarUriPrefix = "content://calendar/";
        } else {
            calendars = Uri.parse("content://com.android.calendar/calendars");

            try {
                managedCursor = activity.managedQuery(calendars, null, null,
                        null, null);
            } catch (Exception e) {
                MobileFirstApplication.getLogHandler().e("BASE_FRAGMENT",e.getMessage());
            }

            if (managedCursor != null) {
                calendarUriPrefix = "content://com.android.calendar/";
            }

        }

        return calendarUriPrefix;
    }

    /**
     * Empty names are allowed. Names that fail isValidNickName, for example any name over 20
     * characters, are rejected. Otherwise the model's getAccountType value, when not blank, is the
     * regex the whole name must match, with letters and digits only as the default. For example,
     * "Home Card" fails the default because of the space.
     */
    public static boolean isNickNameAllowed(NickNameMapModel nickNameMapModel, String nickName) {
        if (StringUtils2.isEmpty(nickName))
            return true;
        else {
            if (isValidNickName(nickName)) {
                if (StringUtils2.isNotBlank(nickNameMapModel.getAccountType())) {
                    if (nickName.matches(nickNameMapModel.getAccountType()))
                        return true;
                    else
                        return false;
                } else if (nickName.matches("^[a-zA-Z0-9]*$"))
                    return true;
                else
                    return false;
            }
        }
        return false;
    }

    /**
     * Uses the same checks in the same order as isNickNameAllowed and returns the text for the
     * first failure. A length failure gives the model's getNickName text, and a regex failure
     * gives its getPaymentId text or a fixed fallback. Keep the two methods in step, or a name
     * could be rejected with no message.
     */
    public static String getNickNameError(NickNameMapModel nickNameMapModel, String nickName) {
        String message = "";
        if (StringUtils2.isEmpty(nickName))
            return message;
        String regExp;
        if (StringUtils2.isNotBlank(nickNameMapModel.getAccountType())) {
            regExp = nickNameMapModel.getAccountType();
        } else {
            regExp = "^[a-zA-Z0-9]*$";
        }
        if (!isValidNickName(nickName))
            message = nickNameMapModel.getNickName();
        else if (StringUtils2.isNotBlank(regExp)) {
            if (nickName.matches(regExp)) {
                message = "";
            } else {
                if (StringUtils2.isNotEmpty(nickNameMapModel.getPaymentId()))
                    message = nickNameMapModel.getPaymentId();
                else
                    message = "Special characters are not allowed";
            }

        }

        return message == null ? "" : message;

    }

    /**
     * Empty names count as valid here. Any other name is valid only if
     * CommonUtils.checkNullOrEmptyString does not flag it and it has at most 20 characters.
     */
    public static boolean isValidNickName(String name) {
        if (StringUtils2.isEmpty(name))
            return true;

        boolean isValid = false;
        if (CommonUtils.checkNullOrEmptyString(name) || name.length() > 20) {
            isValid = false;
        } else {
            isValid = true;
        }

        return isValid;
    }

    /**
     *
     * @param isUseInvisible - use invisible flag while showing empty message
     *                       if need to align other items in block respectively to this view
     */
    public static void setTextOrHide(MFTextView mfTextView,String text,boolean isUseInvisible){
        // TextUtils.isEmpty treats null as empty, so null text hides the view too.
        if (TextUtils.isEmpty(text)){
            if (isUseInvisible)
                mfTextView.setVisibility(View.INVISIBLE);
            else
                mfTextView.setVisibility(View.GONE);
        }else {
            // The hide branches leave any earlier text in place; only this branch replaces it.
            mfTextView.setVisibility(View.VISIBLE);
            mfTextView.setText(text);
        }
    }

    /**
     * A null message style is never top-persistent; "TopPersistent" and "top" match without regard
     * to case.
     */
    public static boolean isTopPersistent(BusinessError error) {
        return error.getMessageStyle() != null && (error.getMessageStyle().equalsIgnoreCase("TopPersistent")
                || error.getMessageStyle().equalsIgnoreCase("top"));
    }

    /**
     * Rebuilds the layout from scratch, with one inflated row per item in list order. Each bar's
     * height is padding dp converted to pixels, times the item value, divided by maximumValue, and
     * w sets the bar width in dp.
     */
    public static void populateChart(LinearLayout graphview, List<ChartItemModel> chartItemModelList, String maximumValue, int w, int padding) {

        graphview.removeAllViews();
        for(int i = 0; i < chartItemModelList.size(); i++) {
            ChartItemModel chartItemModel=chartItemModelList.get(i);
            View inflater = LayoutInflater.from(graphview.getContext()).inflate(R.layout.nb_section_chart_inflater, graphview, false);

            final MFTextView textView = (MFTextView) inflater.findViewById(R.id.textView);
            final MFTextView textView2 = (MFTextView) inflater.findViewById(R.id.textView2);
            StripeView progressView = (StripeView) inflater.findViewById(R.id.graphview);

            // A blank item value leaves value at 0, so the item gets a zero-height bar and an
            // empty label.
            float value = 0;
            if (StringUtils2.isNotBlank(chartItemModel.getValue())) {
                textView.setText("$" + chartItemModel.getValue());
            }
            else
                textView.setText("");

            textView2.setText(chartItemModel.getBottomTitle());

            if (StringUtils2.isNotBlank(chartItemModel.getValue())) {
                value = AppUtils.progressValue(chartItemModel.getValue());
                // Negative values are relabelled with the sign before "$" and the float's own
                // digits, so -12.5 shows as "-$12.5".
                if(value<0){
                    textView.setText("-$"+Math.abs(value));
                }
            }
            // Bars are drawn only when both the maximum and the value are positive. For example,
            // padding 100 at density 2 gives 200 px, and a value of 50 against a maximum of "200"
            // gives a 50 px bar.
            if (StringUtils2.isNotBlank(maximumValue) && AppUtils.progressValue(maximumValue) > 0 && value > 0) {
                int height = convertToDp(padding, progressView.getContext());
                int width = convertToDp(w, progressView.getContext());
                int finalheight = (int) ((height * value) / Float.parseFloat(maximumValue));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, finalheight);
                // setMargins takes pixels, so these 20s are not scaled by density.
                layoutParams.setMargins(20, 0, 20, 0);
                progressView.setLayoutParams(layoutParams);

                setBackgroundColor(progressView, chartItemModel, textView);
            } else {
                int width = convertToDp(w, progressView.getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, 0);
                layoutParams.setMargins(20, 0, 20, 0);
                progressView.setLayoutParams(layoutParams);
            }

            graphview.addView(inflater);
        }
    }

    /**
     * Works the same way as populateChart, but takes the bar height, width and margins from
     * graphDimensionModel, picks a bold or regular label font from isBold, and shows each item's
     * bottom message.
     */
    public static void populateChartWithDimensions(LinearLayout graphview, List<ChartItemModel> chartItemModelList, String maximumValue,GraphDimensionModel graphDimensionModel) {

        graphview.removeAllViews();
        for(int i = 0; i < chartItemModelList.size(); i++) {
            ChartItemModel chartItemModel=chartItemModelList.get(i);
            View inflater = LayoutInflater.from(graphview.getContext()).inflate(R.layout.nb_section_chart_inflater, graphview, false);

            final MFTextView textView = (MFTextView) inflater.findViewById(R.id.textView);
            final MFTextView textView2 = (MFTextView) inflater.findViewById(R.id.textView2);
            final MFTextView textView3 = (MFTextView) inflater.findViewById(R.id.textView3);
            StripeView progressView = (StripeView) inflater.findViewById(R.id.graphview);

            float value = 0;
            if (StringUtils2.isNotBlank(chartItemModel.getValue())) {
                textView.setText("$" + chartItemModel.getValue());
                if (graphDimensionModel.isBold()) {
                    textView.setMFTypeface(R.string.font_assist_NHaasGroteskDSStd_75Bd);
                }else{
                    textView.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_55Rg);
                }

            }
            else
                textView.setText("");

            // INVISIBLE rather than GONE keeps the space for a missing bottom message, so the bars
            // in the row stay aligned.
            setTextOrHide(textView3,chartItemModel.getBottomMsg(),true);

            textView2.setText(chartItemModel.getBottomTitle());

            if (StringUtils2.isNotBlank(chartItemModel.getValue())) {
                value = AppUtils.progressValue(chartItemModel.getValue());
                if(value<0){
                    textView.setText("-$"+Math.abs(value));
                }
            }
            if (StringUtils2.isNotBlank(maximumValue) && AppUtils.progressValue(maximumValue) > 0 && value > 0) {
                int height = convertToDp(graphDimensionModel.getHeight(), progressView.getContext());
                int width = convertToDp(graphDimensionModel.getWidth(), progressView.getContext());
                int finalheight = (int) ((height * value) / Float.parseFloat(maximumValue));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, finalheight);
                layoutParams.setMargins(graphDimensionModel.getLeftMargin(), 0, graphDimensionModel.getRightMargin(), 0);
                progressView.setLayoutParams(layoutParams);

                setBackgroundColor(progressView, chartItemModel, textView);
            } else {
                int width = convertToDp(graphDimensionModel.getWidth(), progressView.getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, 0);
                layoutParams.setMargins(graphDimensionModel.getLeftMargin(), 0, graphDimensionModel.getRightMargin(), 0);
                progressView.setLayoutParams(layoutParams);
            }

            graphview.addView(inflater);
        }
    }

    /**
     * A solid bar gets the item's color code with a black label. A striped bar gets the stripe
     * color with a grey label.
     */
    private static void setBackgroundColor(StripeView progressView, ChartItemModel chartItemModel, MFTextView textView) {
        if (!chartItemModel.isStripePattern()) {
            progressView.setBackColor(chartItemModel.getColorCode(),false);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.black));
        }
        else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.grey2_refresh));
            progressView.setStripeColor(chartItemModel.getStripeColor(),true);
        }
    }

    /**
     * Treats value as dp and returns pixels for the screen density, truncated; 10 at density 2.75
     * gives 27.
     */
    private static int convertToDp(int value, Context context) {

        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());

    }


    /**
     * Hides the view first, so it stays gone when both strings are blank. When both are present,
     * the span styles the normalText part that follows the space, and a single non-blank string is
     * shown plain.
     */
    public static void setLeadingClickableText(String clickableText, String normalText, MFTextView textView) {
        textView.setVisibility(View.GONE);
        if(StringUtils2.isNotBlank(clickableText) && StringUtils2.isNotBlank(normalText)) {
            String fullText=clickableText + " " + normalText;
            SpannableString spanableText = new SpannableString(fullText);
            ClickableSpan clickableSpan = new ClickableSpan() {
                // Runs at each draw of the span text, applying the bold font and black color and
                // removing the default underline.
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setTypeface(MFFontManager.getInstance(textView.getContext().getAssets()).getFont(textView.getContext().getString(R.string.fonts_NHaasGroteskDSStd_75Bd)));
                    ds.setColor(ContextCompat.getColor(textView.getContext(),R.color.black));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {

                }
            };
            // For "Pay" and "now", fullText is "Pay now" and the span runs from 4 to 7, covering
            // "now".
            spanableText.setSpan(clickableSpan, clickableText.length()+1,fullText.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spanableText);
            textView.setVisibility(View.VISIBLE);
        }
        else if(StringUtils2.isNotBlank(clickableText)){
            textView.setText(clickableText);
            textView.setVisibility(View.VISIBLE);
        }
        else if(StringUtils2.isNotBlank(normalText)) {
            textView.setText(normalText);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Behaves like setLeadingClickableText, except that the bold black span covers the
     * clickableText at the start instead of the text after it.
     */
    public static void setTrailingClickableText(String clickableText, String normalText, MFTextView textView) {
        textView.setVisibility(View.GONE);
        if(StringUtils2.isNotBlank(clickableText) && StringUtils2.isNotBlank(normalText)) {
            String fullText=clickableText + " " + normalText;
            SpannableString spanableText = new SpannableString(fullText);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setTypeface(MFFontManager.getInstance(textView.getContext().getAssets()).getFont(textView.getContext().getString(R.string.fonts_NHaasGroteskDSStd_75Bd)));
                    ds.setColor(ContextCompat.getColor(textView.getContext(),R.color.black));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {

                }
            };
            // For "Pay" and "now", the span runs from 0 to 3, covering "Pay".
            spanableText.setSpan(clickableSpan,0 , clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spanableText);
            textView.setVisibility(View.VISIBLE);
        }
        else if(StringUtils2.isNotBlank(clickableText)){
            textView.setText(clickableText);
            textView.setVisibility(View.VISIBLE);
        }
        else if(StringUtils2.isNotBlank(normalText)) {
            textView.setText(normalText);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the currency symbol and maximum value as they are. The item and indicator lists are
     * built only when the source lists are non-null and non-empty; otherwise they are left unset
     * on the new model.
     */
    public static NextBillChartDetailModel buildChartDetailModel(ChartDetail chartDetail) {
        NextBillChartDetailModel nextBillChartDetailModel=new NextBillChartDetailModel();
        nextBillChartDetailModel.setCurrencySymbol(chartDetail.getCurrencySymbol());
        nextBillChartDetailModel.setMaxValue(chartDetail.getMaxValue());
        if(chartDetail.getChartItems()!=null&& chartDetail.getChartItems().size()>0)
            nextBillChartDetailModel.setChartItemModelList(buildChartItems(chartDetail.getChartItems()));
        if(chartDetail.getChartIndicators()!=null&& chartDetail.getChartIndicators().size()>0)
            nextBillChartDetailModel.setChartIndicatorModelList(buildChartIndicators(chartDetail.getChartIndicators()));

        return nextBillChartDetailModel;
    }

    /**
     * Maps each ColorMessage to a new indicator with the same color and message, keeping the input
     * order.
     */
    private static List<ChartIndicatorModel> buildChartIndicators(List<ColorMessage> colorMessageList) {
        ChartIndicatorModel chartIndicatorModel=null;
        List<ChartIndicatorModel> chartIndicatorModelList=new ArrayList<>();

        for (ColorMessage colorMessage: colorMessageList){
            chartIndicatorModel=new ChartIndicatorModel();
            chartIndicatorModel.setColorCode(colorMessage.getColorCode());
            chartIndicatorModel.setMessage(colorMessage.getMessage());
            chartIndicatorModelList.add(chartIndicatorModel);
        }

        return chartIndicatorModelList;
    }

    /**
     * Copies every bar field, including the stripe flag and bottom message, into a new
     * ChartItemModel per entry in order; populateChart later reads these fields.
     */
    private static List<ChartItemModel> buildChartItems(List<StripeColorInfo> stripeColorInfoList) {
        List<ChartItemModel> chartItemModelList=new ArrayList<>();
        ChartItemModel chartItemModel;
        for (StripeColorInfo stripeColorInfo: stripeColorInfoList){
            chartItemModel=new ChartItemModel();

            chartItemModel.setBottomTitle(stripeColorInfo.getBottomTitle());
            chartItemModel.setColorCode(stripeColorInfo.getColorCode());
            chartItemModel.setStripePattern(stripeColorInfo.isStripePattern());
            chartItemModel.setStripeColor(stripeColorInfo.getStripeColor());
            chartItemModel.setValue(stripeColorInfo.getValue());
            chartItemModel.setBottomMsg(stripeColorInfo.getBottomMsg());

            chartItemModelList.add(chartItemModel);
        }
        return chartItemModelList;
    }

    /**
     * Clears old rows on every call, and hides the layout for a null or empty list. Each row uses
     * the regular font and shows the title with LinkTextHelper's external-link icon added after
     * two spaces.
     */
    public static void populateActionMenu(List<Action> actionList, final LinearLayout actionMenuLayout, Context context, final AccountLandingPresenter presenter) {
        actionMenuLayout.removeAllViews();
        if (actionList == null || actionList.size() <= 0)
            actionMenuLayout.setVisibility(View.GONE);
        else {
            actionMenuLayout.setVisibility(View.VISIBLE);

            for (final Action action : actionList) {
                LayoutInflater inflater = LayoutInflater.from(context);
                MFTextView listItem = (MFTextView) inflater.inflate(R.layout.mf_dropdown_textitem, actionMenuLayout, false);
                listItem.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_55Rg);
                listItem.setPadding(0, 15, 0, 15);
                LinkTextHelper.appendExternalLinkIcon(listItem, action.getTitle() + "  ", true);

                listItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        executeOrOpenAction(action, presenter, v);
                    }
                });
                actionMenuLayout.addView(listItem);
            }
        }

    }

    /**
     * OpenURLAction instances are published to the presenter as a response event; every other
     * action is run through presenter.executeAction.
     */
    private static void executeOrOpenAction(Action action, final AccountLandingPresenter presenter, View v) {
        if (action instanceof OpenURLAction) {
            presenter.publishResponseEvent(action);
        }else {
            presenter.executeAction(action);
        }
    }



    /**
     * Same flow as populateActionMenu, but rows use the bold font, plain titles and a right
     * chevron, and clicks go through handleActionClick.
     */
    public static void populateActionList(List<Action> actionList, final LinearLayout actionlistLayout, Context context, final AccountLandingPresenter presenter) {
        actionlistLayout.removeAllViews();
        if (actionList == null || actionList.size() <= 0)
            actionlistLayout.setVisibility(View.GONE);
        else {
            actionlistLayout.setVisibility(View.VISIBLE);

            for (final Action action :actionList){
                LayoutInflater inflater = LayoutInflater.from(context);
                MFTextView listItem = (MFTextView) inflater.inflate(R.layout.mf_dropdown_textitem, actionlistLayout, false);
                listItem.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_75Bd);
                listItem.setPadding(0,15,0,15);
                // The chevron sits at the end of the row and is sized to its intrinsic bounds.
                listItem.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.chevron_right,0);
                listItem.setText(action.getTitle());
                listItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            handleActionClick(action, presenter, v);                    }
                });
                actionlistLayout.addView(listItem);
            }
        }
    }

    /**
     * Uses the same routing as executeOrOpenAction: OpenURLAction is published, and any other
     * action is executed.
     */
    private static void handleActionClick(Action action, final AccountLandingPresenter presenter, View v) {
        if(action instanceof OpenURLAction) {
            presenter.publishResponseEvent(action);
        }else {
            presenter.executeAction(action);
        }
    }

    /**
     * A non-empty list gets a horizontal, non-reversed LinearLayoutManager and a
     * PaymentLogoAdapter; a null or empty list just hides the view.
     */
    public static void setupHorizontalList(MFRecyclerView mfRecyclerView, List<String> imageNameList) {
        if (imageNameList != null && imageNameList.size() >0){
            mfRecyclerView.setLayoutManager(new LinearLayoutManager(mfRecyclerView.getContext(),LinearLayoutManager.HORIZONTAL,false));
            mfRecyclerView.setVisibility(View.VISIBLE);
            mfRecyclerView.setAdapter(new PaymentLogoAdapter(imageNameList));
        }else
            mfRecyclerView.setVisibility(View.GONE);
    }


}
