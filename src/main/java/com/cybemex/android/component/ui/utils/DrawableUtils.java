/*
 * Turns string keys such as icon, color and payment image names into drawable or color resource
 * ids, and builds circular icon drawables. Most lookups trim and lowercase their input in
 * Locale.US, switch over the constants below, and fall back to a default for empty or unknown
 * keys. Each icon factory fills a DrawableInfo with a background shape, text, text size, colors
 * and a font-name string, then hands it to createCircleDrawableWithText. That method tints the
 * shape, adds a TextDrawable layer when the text is not blank, loads the font through the shared
 * MFFontManager and returns the layers as a LayerDrawable.
 */
package com.cybemex.android.component.ui.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import com.cybemex.android.component.ui.R;
import com.cybemex.android.component.ui.TextDrawable;

import java.util.ArrayList;
import java.util.Locale;

import org.apache.http.util.TextUtils;

import unnamed.ResourceUtils2;

public final class DrawableUtils {
    private static final String TAG = "DrawableUtils";

    /**
     * Bill detail icon keys, compared against trimmed, Locale.US-lowercased input by both
     * getBillDetailIcon overloads; only the int overload handles the phone and tablet keys, and
     * the four charge keys share one surcharge drawable in both.
     */
    public static final String SMART_PHONE_ICON = "smartphoneicon";
    public static final String TABLET_ICON = "tableticon";
    public static final String ONE_TIME_CHARGE_ICON = "onetimechargesicon";
    public static final String DEVICE_ADD_ON_ICON = "deviceandaddonicon";
    public static final String ACCOUNT_CREDIT_ICON = "accountcreditsicon";
    public static final String PAST_DUE_ICON = "pastduebalanceicon";
    public static final String SURCHARGE_ICON = "verizonsurchargesicon";
    public static final String ACCOUNT_CHARGE_ICON = "acchargeimgname";
    public static final String TAXES_FEES_ICON = "taxesandgovfeesicon";
    public static final String OTHER_SMART_PHONE_ICON = "othersmartphoneicon";
    public static final String OTHER_TABLET_ICON = "othertableticon";
    public static final String ACCOUNT_CHARGES_ICON = "accountchargesicon";

    /**
     * Color name keys for getColorId; several are aliases for one color resource, e.g. "green" and
     * "pale_teal" both give R.color.pale_teal, and "orange", "light_salmon" and "lightsalmon" all
     * give R.color.light_salmon.
     */
    public static final String COLOR_GREEN = "green";
    public static final String COLOR_PALE_TEAL = "pale_teal";
    public static final String COLOR_RED = "red";
    public static final String COLOR_BLUE = "blue";
    public static final String COLOR_ROBINS_EGG_BLUE = "robins_egg_blue";
    public static final String COLOR_ROBINS_EGG_BLUE1 = "robinseggblue";
    public static final String COLOR_SEAFOAM_BLUE = "seafoam_blue";
    public static final String COLOR_YELLOW = "yellow";
    public static final String COLOR_LIGHT_GOLD = "light_gold";
    public static final String COLOR_CERULEAN = "cerulean";
    public static final String COLOR_ORANGE = "orange";
    public static final String COLOR_LIGHT_SALMON = "light_salmon";
    public static final String COLOR_SALMON = "lightsalmon";
    public static final String COLOR_GREY = "pinkish_grey";
    public static final String COLOR_LILIAC = "liliac";
    public static final String COLOR_POWDER_PINK = "powder_pink";

    /**
     * This is the key for the small dollar Drawable icon.
     */
    public static final String DRAWABLE_SMALL_DOLLAR_ICON = "dollar_icon";

    /*
     * This is the key for the grey alert drawable icon
    */
    public static final String DRAWABLE_MEDIUM_ALERT_GREY = "alert_icon_grey";

    /**
     * This is the key for the Error Alert type Drawable icon.
     */
    public static final String DRAWABLE_ERROR_ALERT_ICON = "error_alert_icon";

    /**
     * This is the key for the alert type Drawable icon.
     */
    public static final String DRAWABLE_MEDIUM_ALERT_ICON = "alert_icon";
    /**
     * This is the key for the alert type Drawable icon.
     */
    public static final String DRAWABLE_MEDIUM_ALERT = "alert";

    /**
     * Payment image names matched by getCardIconId and getCardTypeString after trimming and
     * lowercasing; "imagename_giftcard" is treated as an alias of "imagename_gc" in both.
     */
    private static final String IMAGENAME_ACH = "imagename_ach";
    private static final String IMAGENAME_AMX = "imagename_amx";
    private static final String IMAGENAME_VISA = "imagename_visa";
    private static final String IMAGENAME_DINER = "imagename_diner";
    private static final String IMAGENAME_MC = "imagename_mc";
    private static final String IMAGENAME_BTA = "imagename_bta";
    private static final String IMAGENAME_DISC = "imagename_disc";
    private static final String IMAGENAME_ATM = "imagename_atm";
    private static final String IMAGENAME_GC = "imagename_gc";
    private static final String IMAGENAME_PTP = "imagename_ptp";
    private static final String IMAGENAME_GIFT_CARD = "imagename_giftcard";
    /**
     * Text drawn inside the circles built by getAlertIcon and getErrorAlertIcon.
     */
    private static final String EXCLAMATION = "!";

    /**
     * Returned by getColorCode when the input is null or Color.parseColor rejects it.
     */
    public static final int INVALID_COLOR_CODE = -1;
    
    /**
     * Holds only static helpers, so no instances are created.
     */
    private DrawableUtils() {
    }

    /**
     * Looks up a drawable by name at runtime, with the resource type string read from
     * R.string.drawable and the package taken from the context. Resources.getIdentifier returns 0
     * when nothing matches, so callers get 0 both for null or empty names and for unknown ones.
     */
    public static int getResourceId(Context context, String resName) {
        int resourceId = 0;

        if (TextUtils.isEmpty(resName)) {
            return resourceId;
        }

        // Resource names are lowercase, so "Oval_Circle" becomes "oval_circle" before the lookup;
        // surrounding spaces are not trimmed here.
        resName = resName.toLowerCase(Locale.US);
        String type = context.getString(R.string.drawable);
        String packageName = context.getPackageName();

        resourceId = context.getResources().getIdentifier(resName, type, packageName);
        return resourceId;
    }

    /**
     * Null or empty gives 0, while any unknown name, such as "imagename_visa", falls back to
     * R.drawable.circle.
     */
    public static int getIconId(String name) {
        int resourceid = 0;
        if (name == null || name.equals("")) {
            return resourceid;
        }

        name = name.trim().toLowerCase(Locale.US);

        switch (name) {
            case "imagename_check":
                resourceid = R.drawable.imagename_check;
                break;
            case "imagename_scan":
                resourceid = R.drawable.imagename_scan;
                break;

            default:
                resourceid = R.drawable.circle;
                break;
        }
        return resourceid;
    }

    /**
     * Unlike getIconId, unknown names here return 0 rather than a fallback drawable, so callers
     * must check for 0 before using the id. Example: " IMAGENAME_GC " trims and lowercases to
     * "imagename_gc" and gives R.drawable.imagename_gc.
     */
    public static int getCardIconId(String name) {
        int resourceid = 0;
        if (name == null || name.equals("")) {
            return resourceid;
        }

        name = name.trim().toLowerCase(Locale.US);
        switch (name) {

            case IMAGENAME_BTA:
                resourceid = R.drawable.imagename_bta;
                break;

            case IMAGENAME_ACH:
                resourceid = R.drawable.imagename_ach;
                break;

            case IMAGENAME_AMX:
                resourceid = R.drawable.imagename_amx;
                break;

            case IMAGENAME_VISA:
                resourceid = R.drawable.imagename_visa;
                break;

            case IMAGENAME_DINER:
                resourceid = R.drawable.imagename_diner;
                break;

            case IMAGENAME_MC:
                resourceid = R.drawable.imagename_mc;
                break;

            case IMAGENAME_DISC:
                resourceid = R.drawable.imagename_disc;
                break;

            case IMAGENAME_ATM:
                resourceid = R.drawable.imagename_atm;
                break;

            case IMAGENAME_GIFT_CARD:
            case IMAGENAME_GC:
                resourceid = R.drawable.imagename_gc;
                break;

            case IMAGENAME_PTP:
                resourceid = R.drawable.imagename_ptp;
                break;

            default:
                break;
        }
        return resourceid;
    }


    /**
     * Classifies an image name into a payment category string. The name must be non-null because
     * it is trimmed directly; "imagename_bta", "imagename_ptp", empty and unknown names all fall
     * to the "pymnt method" default.
     */
    public static String getCardTypeString(String name) {
        String cardType = "pymnt method";

        name = name.trim().toLowerCase(Locale.US);
        switch (name) {
            case IMAGENAME_AMX:
            case IMAGENAME_VISA:
            case IMAGENAME_DINER:
            case IMAGENAME_MC:
            case IMAGENAME_DISC:
                cardType = "creditcard";
                break;

            case IMAGENAME_ACH:
                cardType = "ach";
                break;

            case IMAGENAME_GIFT_CARD:
            case IMAGENAME_GC:
                cardType = "giftcard";
                break;

            case IMAGENAME_ATM:
                cardType = "atm";
                break;

            default:
                cardType = "pymnt method";
                break;
        }
        return cardType;
    }

    /**
     * Defaults to R.color.black for null, empty or unrecognised names; e.g. " Blue " becomes
     * "blue" and maps to R.color.robins_egg_blue.
     */
    public static int getColorId(String colorString) {
        int resId = R.color.black;

        if (colorString == null || colorString.equals("")) {
            return resId;
        }

        colorString = colorString.trim().toLowerCase(Locale.US);
        switch (colorString) {
            case COLOR_ROBINS_EGG_BLUE:
            case COLOR_ROBINS_EGG_BLUE1:
            case COLOR_SEAFOAM_BLUE:
            case COLOR_BLUE:
                resId = R.color.robins_egg_blue;
                break;

            case COLOR_PALE_TEAL:
            case COLOR_GREEN:
                resId = R.color.pale_teal;
                break;

            case COLOR_YELLOW:
            case COLOR_LIGHT_GOLD:
                resId = R.color.mf_gold;
                break;
            case COLOR_CERULEAN:
                resId = R.color.mf_cerulean;
                break;
            case COLOR_ORANGE:
            case COLOR_LIGHT_SALMON:
            case COLOR_SALMON:
                resId = R.color.light_salmon;
                break;
            case COLOR_RED:
                resId = R.color.mf_red;
                break;
            case COLOR_GREY:
                resId = R.color.mf_styleguide_lightergray;
                break;
            case COLOR_LILIAC:
                resId = R.color.mf_styleguide_liliac;
                break;
            case COLOR_POWDER_PINK:
                resId = R.color.mf_powder_pink;
                break;

            default:
                break;
        }

        return resId;
    }

    @SuppressWarnings("deprecation")
    /**
     * Creates a large circle icon showing the given text.
     *
     * @param context provides the object for Context
     * @param count the text to show
     */
    public static Drawable getLargePlanIcon(final Context context, final String count) {
        // The four plan-style factories differ in the oval drawable, text size and color pair:
        // large and medium use gray text on a sky tint, while getPlanIcon and getDataUnitIcon use
        // greyish brown on robins egg blue.
        DrawableInfo drawableInfo = new DrawableInfo();
        drawableInfo.setBackgroundImageId(R.drawable.oval_circle_large);
        drawableInfo.setText(count);
        // These setters take resource ids, not values: createCircleDrawableWithText resolves the
        // dimension with getDimension and the font-name string with getString, and passes the
        // color ids to ResourceUtils2.getColor.
        drawableInfo.setTextSize(R.dimen.plan_textsize_large);
        drawableInfo.setTextColor(R.color.mf_styleguide_gray);
        drawableInfo.setTypefaceName(R.string.fonts_NHaasGroteskDSStd_75Bd);
        drawableInfo.setBackgroungImageColor(R.color.mf_styleguide_sky);
        return createCircleDrawableWithText(context, drawableInfo);
    }

    @SuppressWarnings("deprecation")
    /**
     * Creates a medium circle icon showing the given text.
     *
     * @param context provides the object for Context
     * @param count the text to show
     */
    public static Drawable getMediumPlanIcon(final Context context, final String count) {
        DrawableInfo drawableInfo = new DrawableInfo();
        drawableInfo.setBackgroundImageId(R.drawable.oval_circle_medium);
        drawableInfo.setText(count);
        drawableInfo.setTextSize(R.dimen.plan_textsize_medium);
        drawableInfo.setTextColor(R.color.mf_styleguide_gray);
        drawableInfo.setTypefaceName(R.string.fonts_NHaasGroteskDSStd_75Bd);
        drawableInfo.setBackgroungImageColor(R.color.mf_styleguide_sky);
        return createCircleDrawableWithText(context, drawableInfo);
    }

    @SuppressWarnings("deprecation")
    /**
     * Creates a plan circle icon showing the given text.
     *
     * @param context provides the object for Context
     * @param count the text to show
     */
    public static Drawable getPlanIcon(final Context context, final String count) {
        // Same settings as setPlanText, so the two produce identical icons.
        DrawableInfo drawableInfo = new DrawableInfo();
        drawableInfo.setBackgroundImageId(R.drawable.oval_circle);
        drawableInfo.setText(count);
        drawableInfo.setTextSize(R.dimen.plan_textsize);
        drawableInfo.setTextColor(R.color.mf_greyish_brown);
        drawableInfo.setTypefaceName(R.string.fonts_NHaasGroteskDSStd_75Bd);
        drawableInfo.setBackgroungImageColor(R.color.robins_egg_blue);
        return createCircleDrawableWithText(context, drawableInfo);
    }

    @SuppressWarnings("deprecation")
    /**
     * Creates a small circle icon showing the given data unit text.
     *
     * @param context provides the object for Context
     * @param count the text to show
     */
    public static Drawable getDataUnitIcon(final Context context, final String count) {
        DrawableInfo drawableInfo = new DrawableInfo();
        drawableInfo.setBackgroundImageId(R.drawable.oval_circle_plan_small);
        drawableInfo.setText(count);
        drawableInfo.setTextSize(R.dimen.dimen_plan_size_text);
        drawableInfo.setTextColor(R.color.mf_greyish_brown);
        drawableInfo.setTypefaceName(R.string.fonts_NHaasGroteskDSStd_75Bd);
        drawableInfo.setBackgroungImageColor(R.color.robins_egg_blue);

        return createCircleDrawableWithText(context, drawableInfo);
    }

    /**
     * Creates Drawable Layers by composing the background image and the text
     *
     * @param context          provides the object for Context
     * @param drawableInfo     describes the background image, its color and the text
     * @return a drawable which is a layered composition of background image and text
     */
    public static Drawable createCircleDrawableWithText(final Context context,
                                                        final DrawableInfo drawableInfo) {
        // Null input returns null; each factory method in this class passes a freshly built
        // DrawableInfo.
        if (drawableInfo == null) {
            return null;
        }

        ArrayList<Drawable> layers = new ArrayList<Drawable>();
        int icon = drawableInfo.getBackgroundImageId();
        // An id of 0 means no background was set, so the plain oval_circle shape is used.
        if (icon == 0) {
            icon = R.drawable.oval_circle;
        }
        // The cast requires the resource to be a shape drawable; any other drawable type throws
        // ClassCastException here.
        GradientDrawable backGround = (GradientDrawable)ResourceUtils2.getDrawable(context, icon);

        // A color id of 0 keeps the shape's own color; otherwise SRC_IN keeps the shape's outline
        // and alpha and fills it with the given color.
        if (drawableInfo.getBackgroungImageColor() != 0) {
            backGround.setColorFilter(ResourceUtils2.getColor(context, drawableInfo.getBackgroungImageColor()), PorterDuff.Mode.SRC_IN);
        }
        // The background is always the first layer, so the text draws on top of it.
        layers.add(backGround);
        String text = drawableInfo.getText();

        // Null or whitespace-only text skips the text layer, so " " yields a one-layer drawable
        // holding only the tinted circle.
        if (text != null && text.trim().length() > 0) {
            // Fonts come from the shared MFFontManager cache, keyed by the asset path stored in
            // the font-name string resource.
            MFFontManager fontManager = MFFontManager.getInstance(context.getAssets());
            TextDrawable newDrawable = new TextDrawable(text, context);
            Typeface typeface = fontManager.getFont(context.getString(drawableInfo.getTypefaceName()));
            newDrawable.setTypeface(typeface);
            newDrawable.setTextColor(ResourceUtils2.getColor(context, drawableInfo.getTextColor()));
            // getDimension converts the dimension resource to pixels for the current display.
            newDrawable.setTextSize(context.getResources().getDimension(drawableInfo.getTextSize()));
            layers.add(newDrawable);
        }

        // The array is sized to the list, so toArray fills and returns it with one or two layers
        // in insertion order.
        final Drawable[] layeredDrawable = new Drawable[layers.size()];
        layeredDrawable[0] = layers.get(0);

        return new LayerDrawable(layers.toArray(layeredDrawable));
    }

    @SuppressWarnings("deprecation")
    /**
     * Creates a small circle icon showing the given text.
     *
     * @param context provides the object for Context
     * @param count the text to show
     */
    public static Drawable getSmallTextDrawable(final Context context, final String count) {
        // getIcon uses this with "$" as the text, giving a small dollar sign on a light-sky
        // circle.
        DrawableInfo drawableInfo = new DrawableInfo();
        drawableInfo.setBackgroundImageId(R.drawable.circle_small_for_dollersign);
        drawableInfo.setText(count);
        drawableInfo.setTextSize(R.dimen.textsize_small_dollersign);
        drawableInfo.setTextColor(R.color.mf_greyish_brown);
        drawableInfo.setTypefaceName(R.string.fonts_NHaasGroteskDSStd_75Bd);
        drawableInfo.setBackgroungImageColor(R.color.mf_light_sky);

        return createCircleDrawableWithText(context, drawableInfo);

    }

    /**
     * Layers a drawable resource over an oval_circle with no text. Unlike the DrawableInfo
     * builders, colorId goes straight to the color filter as an ARGB value and is not resolved as
     * a resource.
     */
    public static Drawable getConfirmationIcon(final Context context, final int colorId, final int resourceId) {
        ArrayList<Drawable> layers = new ArrayList<Drawable>();
        GradientDrawable backGround = (GradientDrawable)ResourceUtils2.getDrawable(context, R.drawable.oval_circle);
        backGround.setColorFilter(colorId, PorterDuff.Mode.SRC_IN);

        layers.add(backGround);
        layers.add(ResourceUtils2.getDrawable(context, resourceId));

        final Drawable[] layeredDrawable = new Drawable[layers.size()];
        layeredDrawable[0] = layers.get(0);

        return new LayerDrawable(layers.toArray(layeredDrawable));
    }

    /**
     * The "!" alert circle; mfBackgroundColor is stored in DrawableInfo and resolved like the
     * other color ids, which is why getIcon passes R.color ids.
     */
    public static Drawable getAlertIcon(final Context context, final int mfBackgroundColor) {
        DrawableInfo drawableInfo = new DrawableInfo();
        drawableInfo.setBackgroundImageId(R.drawable.oval_circle);
        drawableInfo.setText(EXCLAMATION);
        drawableInfo.setTextSize(R.dimen.alert_icon_text_size);
        drawableInfo.setTextColor(R.color.mf_white);
        drawableInfo.setTypefaceName(R.string.NHaasGroteskDSStd_65Md);
        drawableInfo.setBackgroungImageColor(mfBackgroundColor);

        return createCircleDrawableWithText(context, drawableInfo);
    }

    /**
     * Like getAlertIcon, but the caller chooses the text and its color; both colors are resolved
     * as resource ids and the medium-weight font is used.
     */
    public static Drawable getCustomizedIcon(final Context context, final int mfBackgroundColor, final int mfIconColor, final String alertIcon) {
        DrawableInfo drawableInfo = new DrawableInfo();
        drawableInfo.setBackgroundImageId(R.drawable.oval_circle);
        drawableInfo.setText(alertIcon);
        drawableInfo.setTextSize(R.dimen.alert_icon_text_size);
        drawableInfo.setTextColor(mfIconColor);
        drawableInfo.setTypefaceName(R.string.NHaasGroteskDSStd_65Md);
        drawableInfo.setBackgroungImageColor(mfBackgroundColor);

        return createCircleDrawableWithText(context, drawableInfo);
    }

    /**
     * Reverses the alert colors: a red "!" on a white circle.
     */
    public static Drawable getErrorAlertIcon(final Context context) {
        DrawableInfo drawableInfo = new DrawableInfo();
        drawableInfo.setBackgroundImageId(R.drawable.oval_circle);
        drawableInfo.setText(EXCLAMATION);
        drawableInfo.setTextSize(R.dimen.alert_icon_text_size);
        drawableInfo.setTextColor(R.color.mf_red);
        drawableInfo.setTypefaceName(R.string.NHaasGroteskDSStd_65Md);
        drawableInfo.setBackgroungImageColor(R.color.mf_white);

        return createCircleDrawableWithText(context, drawableInfo);
    }

    /**
     * White text at the menu icon size on a circle tinted with color, which is resolved like the
     * other DrawableInfo color ids.
     */
    public static Drawable getTextDrawable(final Context context, final String text, final int color) {
        DrawableInfo drawableInfo = new DrawableInfo();
        drawableInfo.setBackgroundImageId(R.drawable.oval_circle);
        drawableInfo.setText(text);
        drawableInfo.setTextSize(R.dimen.menu_icon_textsize);
        drawableInfo.setTextColor(R.color.white);
        drawableInfo.setTypefaceName(R.string.fonts_NHaasGroteskDSStd_75Bd);
        drawableInfo.setBackgroungImageColor(color);
        return createCircleDrawableWithText(context, drawableInfo);
    }

    /**
     * The key is lowercased with the default locale and not trimmed, so "Alert" matches but "alert
     * " returns null, as does any unknown key.
     */
    public static Drawable getIcon(final Context context, final String icon) {
        Drawable iconDrawable = null;

        if (icon == null || icon.equals("")) {
            return iconDrawable;
        }
        switch (icon.toLowerCase()) {
            case DRAWABLE_SMALL_DOLLAR_ICON:
                iconDrawable = getSmallTextDrawable(context, "$");
                break;

            case DRAWABLE_ERROR_ALERT_ICON:
                iconDrawable = getErrorAlertIcon(context);
                break;

            case DRAWABLE_MEDIUM_ALERT_ICON:
            case DRAWABLE_MEDIUM_ALERT:
                // Both alert keys give the red variant.
                iconDrawable = getAlertIcon(context, R.color.mf_red);
                break;
            case DRAWABLE_MEDIUM_ALERT_GREY:
                iconDrawable = getAlertIcon(context, R.color.mf_pinkish_grey);
                break;

            default:
                break;
        }
        return iconDrawable;
    }

    /**
     * Null or empty gives 0, while unknown names fall back to R.drawable.circle.
     */
    public static int getPaymentMethodIcon(String name) {
        int resourceid = 0;
        if (name == null || name.equals("")) {
            return resourceid;
        }
        name = name.trim().toLowerCase(Locale.US);
        switch (name)
        {
            case "iconach":
                resourceid = R.drawable.iconach;
                break;
            case "iconcard":
                resourceid = R.drawable.iconcard;
                break;
            case "icongiftcard":
                resourceid = R.drawable.icongiftcard;
                break;
            case "iconatm":
                resourceid = R.drawable.iconatm;
                break;
            default:
                resourceid = R.drawable.circle;
                break;

        }
        return resourceid;
    }

    /**
     * Builds the same icon as getPlanIcon, taking the arguments in the other order.
     */
    @SuppressWarnings("deprecation")
    public static Drawable setPlanText(final String count, Context context)
    {
        DrawableInfo drawableInfo = new DrawableInfo();
        drawableInfo.setBackgroundImageId(R.drawable.oval_circle);
        drawableInfo.setText(count);
        drawableInfo.setTextSize(R.dimen.plan_textsize);
        drawableInfo.setTextColor(R.color.mf_greyish_brown);
        drawableInfo.setTypefaceName(R.string.fonts_NHaasGroteskDSStd_75Bd);
        drawableInfo.setBackgroungImageColor(R.color.robins_egg_blue);
        return createCircleDrawableWithText(context, drawableInfo);
    }

    @SuppressWarnings("deprecation")
    public static Drawable getBillDetailIcon(String name, Context context) {
        Drawable drawable;

        if (name == null || name.equals("")) {
            drawable = context.getResources().getDrawable(R.drawable.colorful_circle);
            return drawable;
        }
        switch (name.trim().toLowerCase(Locale.US)) {
            case ACCOUNT_CREDIT_ICON:
                drawable = context.getResources().getDrawable(R.drawable.accountcreditsicon);
                break;
            case DEVICE_ADD_ON_ICON:
                drawable = context.getResources().getDrawable(R.drawable.deviceandaddonicon);
                break;
            case ONE_TIME_CHARGE_ICON:
                drawable = context.getResources().getDrawable(R.drawable.onetimechargesicon);
                break;
            case PAST_DUE_ICON:
                drawable = context.getResources().getDrawable(R.drawable.pastduebalanceicon);
                break;
            case SURCHARGE_ICON:
            case ACCOUNT_CHARGE_ICON:
            case TAXES_FEES_ICON:
            case ACCOUNT_CHARGES_ICON:
                drawable = context.getResources().getDrawable(R.drawable.verizonsurchargesicon);
                break;
            default:

                // The shown text is the untrimmed name uppercased in the default locale, e.g. "ab"
                // shows as "AB"; phone and tablet keys also end up here, unlike in
                // getBillDetailIcon(String).
                drawable = getPlanIcon(context, name.toUpperCase());
                break;
        }
        return drawable;
    }


    /**
     * Null or empty gives colorful_circle and unknown names give circle; the phone and tablet
     * keys, including their "other" forms, map to device drawables.
     */
    public static int getBillDetailIcon(String name) {
        int resourceid = R.drawable.colorful_circle;
        if (name == null || name.equals("")) {
            return resourceid;
        }
        name = name.trim().toLowerCase(Locale.US);

        switch (name) {
            case SMART_PHONE_ICON:
            case OTHER_SMART_PHONE_ICON:
                resourceid = R.drawable.devie_smart_phone;
                break;
            case TABLET_ICON:
            case OTHER_TABLET_ICON:
                resourceid = R.drawable.device_tablet;
                break;
            case ACCOUNT_CREDIT_ICON:
                resourceid = R.drawable.accountcreditsicon;
                break;
            case DEVICE_ADD_ON_ICON:
                resourceid = R.drawable.deviceandaddonicon;
                break;
            case ONE_TIME_CHARGE_ICON:
                resourceid = R.drawable.onetimechargesicon;
                break;
            case PAST_DUE_ICON:
                resourceid = R.drawable.pastduebalanceicon;
                break;
            case SURCHARGE_ICON:
            case ACCOUNT_CHARGE_ICON:
            case TAXES_FEES_ICON:
            case ACCOUNT_CHARGES_ICON:
                resourceid = R.drawable.verizonsurchargesicon;
                break;

            default:
                resourceid = R.drawable.circle;
                break;
        }
        return resourceid;
    }

    /**
     * Color.parseColor accepts #RRGGBB, #AARRGGBB and a set of color names; e.g. "#FF0000" gives
     * 0xFFFF0000. A string it rejects with IllegalArgumentException gives INVALID_COLOR_CODE, the
     * same value returned for null.
     */
    public static int getColorCode(String hexcode) {
        if (hexcode == null) {
            return INVALID_COLOR_CODE;
        }
        int color_value = -1;
        try {
            color_value = Color.parseColor(hexcode);
        } catch (IllegalArgumentException e) {
            color_value = INVALID_COLOR_CODE;
        }
        return color_value;
    }

}
