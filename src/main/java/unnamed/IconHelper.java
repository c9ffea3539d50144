package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import com.cybemex.android.component.ui.TextDrawable;
import com.cybemex.mobilefirst.MobileFirstApplication;

import java.util.ArrayList;
import java.util.Locale;

import org.apache.http.util.TextUtils;

/**
 * The Class IconHelper.
 */
public final class IconHelper {

	private static final String TAG = IconHelper.class.getSimpleName();
	
	/**
	 * Holds only static helpers, so it is never instantiated.
	 */
	private IconHelper(){

	}

	/**
	 * Gets the resource id.
	 *
	 * @param ctx the ctx
	 * @param name the name
	 * @return the resource id
	 */
	public static int getResourceId(Context ctx, String name) {

		// A null or empty name gives 0. That is the same value getIdentifier returns when nothing
		// matches, so callers treat 0 as "no resource".
		if (TextUtils.isEmpty(name)) {
			return 0;
		}

		// Drawable entry names are lowercase, so lowering lets mixed-case input match. For
		// example, "Circle" resolves as "circle".
		name = name.toLowerCase(Locale.US);

		// The resource type passed to getIdentifier is read from the string resource
		// AppResources10.Font2.drawable rather than from a literal.
		return ctx.getResources().getIdentifier(name,
				ctx.getString(AppResources10.Font2.drawable), ctx.getPackageName());

	}

	/**
	 * Returns the id of the resource of the icon. When need more icon, please add here
	 * for new image.
	 *
	 * @param name name of the icon.
	 * @return int resource_id of the icon.
	 */
	public static int getIconId(String name) {
		// Only the names listed below map to a drawable. A null name, an empty name or any
		// unlisted name gives 0.
		if (name != null && !(name.equals(""))) {
			// Trimming and lowercasing with Locale.US makes " Icon_Data_Owner " match on every
			// device, whatever the device locale's case rules.
			String localName = name.trim().toLowerCase(Locale.US);

			int resId = 0;
			switch (localName) {
				// Several spellings share one drawable. Keep these aliases grouped when adding
				// names.
				case "icon_data_owner":
				case "fbaccountowner":
					resId = AppResources10.DrawableIds.fbaccountowner;
					break;

				case "icon_data_member":
				case "fbaccountaccess":
					resId = AppResources10.DrawableIds.fbaccountaccess;
					break;

				case "fbaccountmember":
					resId = AppResources10.DrawableIds.fbaccountmember;
					break;

				case "smiley_warning":
				case "alerticon":
					resId = AppResources10.DrawableIds.smiley_warning;
					break;

				case "accordian_plus":
					resId = AppResources10.DrawableIds.accordian_plus;
					break;

				case "imagename_check":
					resId = AppResources10.DrawableIds.imagename_check;
					break;

				case "imagename_scan":
					resId = AppResources10.DrawableIds.imagename_scan;
					break;

				case "circle":
					resId = AppResources10.DrawableIds.circle;
					break;

			}



			// 0 means no icon, so callers must check for it before using the value as a resource
			// id.
			return resId;
		}
		return 0;
	}

	/**
	 * Gets the card icon id.
	 *
	 * @param name the name
	 * @return the card icon id
	 */
	public static int getCardIconId(String name) {
		// Card and payment-method icons use the same normalisation and 0 fallback as getIconId.
		if (name != null && !(name.equals(""))) {
			String localName = name.trim().toLowerCase(Locale.US);

			int resId = 0;
			switch (localName) {
				case "imagename_visa":
					resId = AppResources10.DrawableIds.imagename_visa;
					break;

				case "imagename_paypal":
					resId = AppResources10.DrawableIds.imagename_paypal;
					break;

				case "imagename_apple_pay":
					resId = AppResources10.DrawableIds.imagename_apple_pay;
					break;

				case "imagename_bta":
					resId = AppResources10.DrawableIds.imagename_bta;
					break;

				case "imagename_ach":
					resId = AppResources10.DrawableIds.imagename_ach;
					break;

				case "imagename_amx":
					resId = AppResources10.DrawableIds.imagename_amx;
					break;

				case "imagename_mc":
					resId = AppResources10.DrawableIds.imagename_mc;
					break;

				case "imagename_disc":
					resId = AppResources10.DrawableIds.imagename_disc;
					break;

				case "imagename_diner":
					resId = AppResources10.DrawableIds.imagename_diner;
					break;

				case "imagename_giftcard":
					resId = AppResources10.DrawableIds.imagename_giftcard;
					break;

				// imagename_gc and image_giftcard share one drawable, which differs from the one
				// used for imagename_giftcard.
				case "imagename_gc":
				case "image_giftcard":
					resId = AppResources10.DrawableIds.imagename_gc;
					break;

				case "imagename_atm":
					resId = AppResources10.DrawableIds.imagename_atm;
					break;

				case "imagename_cash":
					resId = AppResources10.DrawableIds.imagename_cash;
					break;

				case "imagename_ptp":
					resId = AppResources10.DrawableIds.imagename_ptp;
					break;

				case "icon_dollar":
					resId = AppResources10.DrawableIds.icon_dollar;
					break;

				// Here the addcard key maps to imagename_add_card. getNewCardIconId maps the same
				// key to imagename_add_new_card.
				case "imagename_addcard":
					resId = AppResources10.DrawableIds.imagename_add_card;
					break;
				
				case "imagename_vzoffer_card":
					resId = AppResources10.DrawableIds.imagename_vzoffer_card;
					break;

			}

			return resId;
		}
		return 0;
	}

	/**
	 * Gets the new card icon id.
	 *
	 * @param name String
	 * @return int 
	 */
	public static int getNewCardIconId(String name) {
		// Matches getCardIconId except in two ways: imagename_paypal and imagename_apple_pay are
		// absent here, so they give 0, and addcard uses the new-card drawable.
		if (name != null && !(name.equals(""))) {
			String localName = name.trim().toLowerCase(Locale.US);

			int resId = 0;
			switch (localName) {
				case "imagename_visa":
					resId = AppResources10.DrawableIds.imagename_visa;
					break;

				case "imagename_bta":
					resId = AppResources10.DrawableIds.imagename_bta;
					break;

				case "imagename_ach":
					resId = AppResources10.DrawableIds.imagename_ach;
					break;

				case "imagename_amx":
					resId = AppResources10.DrawableIds.imagename_amx;
					break;

				case "imagename_mc":
					resId = AppResources10.DrawableIds.imagename_mc;
					break;

				case "imagename_disc":
					resId = AppResources10.DrawableIds.imagename_disc;

					break;
				case "imagename_diner":
					resId = AppResources10.DrawableIds.imagename_diner;
					break;
				case "imagename_giftcard":
					resId = AppResources10.DrawableIds.imagename_giftcard;
					break;

				case "imagename_gc":
				case "image_giftcard":
					resId = AppResources10.DrawableIds.imagename_gc;

					break;
				case "imagename_atm":
					resId = AppResources10.DrawableIds.imagename_atm;
					break;

				case "imagename_cash":
					resId = AppResources10.DrawableIds.imagename_cash;
					break;

				case "imagename_ptp":
					resId = AppResources10.DrawableIds.imagename_ptp;
					break;

				case "icon_dollar":
					resId = AppResources10.DrawableIds.icon_dollar;
					break;

				case "imagename_addcard":
					resId = AppResources10.DrawableIds.imagename_add_new_card;
					break;

					case "imagename_vzoffer_card":
					resId = AppResources10.DrawableIds.imagename_vzoffer_card;
					break;

			}

			return resId;
		}
		return 0;
	}

	/**
	 * Maps an image name to the kind of payment method it shows.
	 * @param name String
	 * @return String
	 */
	public static String getCardTypeString(String name){

		String cardName;

		// Precondition: name must be non-null, because trim() is called without a check.
		String localName = name.trim().toLowerCase(Locale.US);

		switch (localName) {
			case "imagename_giftcard":
			case "imagename_gc":
				cardName = "gift card";
				break;
			case "imagename_visa":
			case "imagename_mc":
			case "imagename_disc":
			case "imagename_amx":
			case "imagename_diner":
				cardName = "credit card";
				break;
			case "imagename_atm":
				cardName = "atm";
				break;
			case "imagename_ach":
				cardName = "checking";
				break;
			case "imagename_cash":
				cardName = "cash";
				break;
			// Any unlisted name falls back to this label, for example imagename_ptp or
			// imagename_bta.
			default:
				cardName = "pymnt method";
		}

		return cardName;
	}

	/**
	 * Maps a color name to a color resource id. Names are trimmed and lowercased first.
	 */
	public static int getColorId(String name){

		String localName;
		// Black is the default returned for null, empty and unmatched names.
		int colorId = AppResources10.Color2.black;

		if (name==null || name.equals("")) {
			return colorId;
		}

		localName = name.trim().toLowerCase(Locale.US);

		switch (localName){
			case "cerulean" :
				colorId=AppResources10.Color2.mf_cerulean;
				break;

			case "robins_egg_blue" :
			case "robinseggblue" :
			// Plain names such as blue, green, yellow and orange map to palette shades rather than
			// pure colors.
			case "blue" :
				colorId=AppResources10.Color2.robins_egg_blue;
				break;
			case "pale_teal" :
			case "green" :
				colorId=AppResources10.Color2.pale_teal;
				break;

			case "light_gold" :
			case "yellow" :
				colorId=AppResources10.Color2.mf_gold;
				break;

			case "light_salmon" :
			case "lightsalmon" :
			case "orange" :
				colorId=AppResources10.Color2.light_salmon;
				break;

			case "red" :
				colorId=AppResources10.Color2.mf_red;
				break;

			case "liliac" :
				colorId=AppResources10.Color2.mf_styleguide_liliac;
				break;

			case "seafoam_blue" :
				colorId=AppResources10.Color2.mf_styleguide_carryoverdatablue;
				break;

			case "pinkish_grey" :
				colorId=AppResources10.Color2.mf_styleguide_lightergray;
				break;

			case "powder_pink" :
				colorId=AppResources10.Color2.mf_powder_pink;
				break;

			case "lightgrey" :
				colorId=AppResources10.Color2.mf_light_grey_two;
				break;

			case "lightmustard" :
				colorId=AppResources10.Color2.mf_miniguide_light_mustard;
				break;

			case "whitethree" :
				colorId=AppResources10.Color2.mf_miniguide_white_three;
				break;
		}

		return colorId;
	}



	/**
	 * Gets the large plan icon.
	 *
	 * @param context the context
	 * @param inputText the input text
	 * @return the large plan icon
	 */
	public static Drawable getLargePlanIcon(Context context, String inputText) {
		// Each icon builder sets all six StyledText fields. The background and text colors are
		// resource ids, resolved later in buildIconDrawable.
		StyledText styledText = new StyledText();
		styledText.setBackgroundImageId(AppResources10.DrawableIds.oval_circle_large);
		styledText.setText(inputText);
		styledText.setTextSize(AppResources10.Dimen.plan_textsize_large);
		styledText.setTextColor(AppResources10.Color2.mf_styleguide_gray);
		styledText.setTypefaceName(AppResources10.Font2.fonts_NHaasGroteskDSStd_75Bd);
		styledText.setBackgroungImageColor(AppResources10.Color2.mf_styleguide_sky);

		return IconHelper.buildIconDrawable(context, styledText);
	}
	
	/**
	 * Gets the medium plan icon on a white circle.
	 *
	 * @param context the context
	 * @param inputText the input text
	 * @return the medium white plan icon
	 */
	public static Drawable getMediumWhitePlanIcon(Context context, String inputText) {
		StyledText styledText = new StyledText();
		styledText.setBackgroundImageId(AppResources10.DrawableIds.oval_circle_medium_white);
		styledText.setText(inputText);
		styledText.setTextSize(AppResources10.Dimen.plan_textsize_medium);
		styledText.setTextColor(AppResources10.Color2.mf_styleguide_gray);
		styledText.setTypefaceName(AppResources10.Font2.fonts_NHaasGroteskDSStd_75Bd);
		styledText.setBackgroungImageColor(AppResources10.Color2.white);

		return IconHelper.buildIconDrawable(context, styledText);
	}

	/**
	 * Gets the medium plan icon.
	 *
	 * @param context the context
	 * @param inputText the input text
	 * @return the medium plan icon
	 */
	public static Drawable getMediumPlanIcon(Context context, String inputText) {
		StyledText styledText = new StyledText();
		styledText.setBackgroundImageId(AppResources10.DrawableIds.oval_circle_medium);
		styledText.setText(inputText);
		styledText.setTextSize(AppResources10.Dimen.plan_textsize_medium);
		styledText.setTextColor(AppResources10.Color2.mf_styleguide_gray);
		styledText.setTypefaceName(AppResources10.Font2.fonts_NHaasGroteskDSStd_75Bd);
		styledText.setBackgroungImageColor(AppResources10.Color2.mf_styleguide_sky);

		return IconHelper.buildIconDrawable(context, styledText);
	}

	/**
	 * Gets the plan icon.
	 *
	 * @param context the context
	 * @param inputText the input text
	 * @return the plan icon
	 */
	public static Drawable getPlanIcon(Context context, String inputText) {

		StyledText styledText = new StyledText();
		styledText.setBackgroundImageId(AppResources10.DrawableIds.oval_circle);
		styledText.setText(inputText);
		styledText.setTextSize(AppResources10.Dimen.plan_textsize);
		styledText.setTextColor(AppResources10.Color2.mf_greyish_brown);
		styledText.setTypefaceName(AppResources10.Font2.fonts_NHaasGroteskDSStd_75Bd);
		styledText.setBackgroungImageColor(AppResources10.Color2.robins_egg_blue);

		return IconHelper.buildIconDrawable(context, styledText);
	}

	/**
	 * Gets the data unit icon.
	 *
	 * @param context the context
	 * @param inputText the input text
	 * @return the plan icon
	 */
	public static Drawable getDataUnitIcon(Context context, String inputText) {

		StyledText styledText = new StyledText();
		styledText.setBackgroundImageId(AppResources10.DrawableIds.oval_circle_plan_small);
		styledText.setText(inputText);
		styledText.setTextSize(AppResources10.Dimen.dimen_plan_size_text);
		styledText.setTextColor(AppResources10.Color2.mf_greyish_brown);
		styledText.setTypefaceName(AppResources10.Font2.fonts_NHaasGroteskDSStd_75Bd);
		styledText.setBackgroungImageColor(AppResources10.Color2.robins_egg_blue);

		return IconHelper.buildIconDrawable(context, styledText);
	}

	/**
	 * Builds the icon drawable.
	 *
	 * @param ctx the ctx
	 * @param styledText styledText
	 * @return the layered icon drawable
	 */
	public static Drawable buildIconDrawable(Context ctx, StyledText styledText) {

		// A null styledText gives null, not an empty drawable.
		if (styledText == null) {
			return null;
		}
		ArrayList<Drawable> layers = new ArrayList<>();
		int backgroundImageId = styledText.getBackgroundImageId();
		// 0 means no background was set, so the plain oval_circle is used.
		if (backgroundImageId == 0)
			backgroundImageId = AppResources10.DrawableIds.oval_circle;

		// The cast requires the background resource to inflate as a GradientDrawable (a shape).
		// Any other drawable type throws ClassCastException here.
		GradientDrawable grd = (GradientDrawable) ResourceUtils2.getDrawable(ctx, backgroundImageId);
		// A color id of 0 means untinted, so the shape keeps its own fill. SRC_IN keeps the
		// shape's alpha and replaces its color, so the circle outline survives the tint.
		if (styledText.getBackgroungImageColor() != 0) {
			grd.setColorFilter(ResourceUtils2.getColor(ctx, styledText.getBackgroungImageColor()),
					PorterDuff.Mode.SRC_IN);
		}
		// LayerDrawable draws layers in array order, so the background must be added first to sit
		// beneath the text.
		layers.add(grd);

		String text = styledText.getText();
		// Null or blank text adds no text layer, and the result is a single plain circle.
		if (text != null && text.trim().length() > 0) {
			FontCache font = FontCache.getInstance(ctx.getAssets());
			TextDrawable d2 = new TextDrawable(text, ctx);
			d2.setTypeface(font.getFont(ctx.getString(styledText.getTypefaceName())));
			d2.setTextColor(ResourceUtils2.getColor(ctx, styledText.getTextColor()));
			d2.setTextSize(ctx.getResources().getDimension(styledText.getTextSize()));
			layers.add(d2);
		}

		LayerDrawable layerDrawable = new LayerDrawable(layers.toArray(new Drawable[layers.size()]));

		return layerDrawable;
	}

	/**
	 * Gets the smal textr drawable.
	 *
	 * @param context the context
	 * @param inputText the input text
	 * @return the smal textr drawable
	 */
	public static Drawable getSmallTextDrawable(Context context, String inputText) {

		StyledText styledText = new StyledText();
		styledText.setBackgroundImageId(AppResources10.DrawableIds.circle_small_for_dollersign);
		styledText.setText(inputText);
		styledText.setTextSize(AppResources10.Dimen.textsize_small_dollersign);
		styledText.setTextColor(AppResources10.Color2.mf_greyish_brown);
		styledText.setTypefaceName(AppResources10.Font2.fonts_NHaasGroteskDSStd_75Bd);
		styledText.setBackgroungImageColor(AppResources10.Color2.mf_light_sky);

		return IconHelper.buildIconDrawable(context, styledText);
	}
	
	/**
	 * Gets the confirmation icon.
	 *
	 * @param ctx the ctx
	 * @param colorId the color id
	 * @param iconId the icon id
	 * @return the confirmation icon
	 */
	public static Drawable getConfirmationIcon(Context ctx, int colorId, int iconId) {

		ArrayList<Drawable> layers = new ArrayList<>();

		GradientDrawable grd = (GradientDrawable) ResourceUtils2.getDrawable(ctx, AppResources10.DrawableIds.oval_circle);
		// colorId goes straight to setColorFilter, so here it must be an ARGB color value. In the
		// StyledText builders it is a resource id instead.
		grd.setColorFilter(colorId, PorterDuff.Mode.SRC_IN);
		layers.add(grd);

		// The icon is added second, so it draws over the tinted circle.
		Drawable d2 = ResourceUtils2.getDrawable(ctx, iconId);
		layers.add(d2);

		LayerDrawable layerDrawable = new LayerDrawable(layers.toArray(new Drawable[layers.size()]));

		return layerDrawable;
	}

	/**
	 * Gets an icon on a circle tinted with a parsed color string.
	 *
	 * @param ctx the ctx
	 * @param colorString the color string, as accepted by Color.parseColor
	 * @param iconId the icon id
	 * @return the colored icon
	 */
	public static Drawable getColoredIcon(Context ctx, String colorString, int iconId) {

		ArrayList<Drawable> layers = new ArrayList<>();

		GradientDrawable grd = (GradientDrawable) ResourceUtils2.getDrawable(ctx, AppResources10.DrawableIds.oval_circle);
		// Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a named color. Any other string
		// throws IllegalArgumentException, which is not caught in this method.
		grd.setColorFilter(Color.parseColor(colorString), PorterDuff.Mode.SRC_IN);
		layers.add(grd);

		Drawable d2 = ResourceUtils2.getDrawable(ctx, iconId);
		layers.add(d2);

		LayerDrawable layerDrawable = new LayerDrawable(layers.toArray(new Drawable[layers.size()]));

		return layerDrawable;
	}

	/**
	 * Gets the alert icon.
	 *
	 * @param ctx the ctx
	 * @param colorId the color id
	 * @return the alert icon
	 */
	public static Drawable getAlertIcon(Context ctx, int colorId) {

		// Here colorId is a color resource id, resolved through getColor in buildIconDrawable.
		StyledText styledText = new StyledText();
		styledText.setBackgroundImageId(AppResources10.DrawableIds.oval_circle);
		styledText.setText("!");
		styledText.setTextSize(AppResources10.Dimen.alert_icon_text_size);
		styledText.setTextColor(AppResources10.Color2.mf_white);
		styledText.setTypefaceName(AppResources10.Font2.NHaasGroteskDSStd_65Md);
		styledText.setBackgroungImageColor(colorId);

		return IconHelper.buildIconDrawable(ctx, styledText);
	}

	/**
	 * Gets a text icon on a transparent circle.
	 *
	 * @param ctx the ctx
	 * @param backgroundColorId the background color id
	 * @param textColorId the text color id
	 * @param text the text
	 * @return the text icon
	 */
	public static Drawable getTransparentTextIcon(Context ctx, int backgroundColorId, int textColorId, String text) {

		StyledText styledText = new StyledText();
		styledText.setBackgroundImageId(AppResources10.DrawableIds.oval_circle_transparent);
		styledText.setText(text);
		styledText.setTextSize(AppResources10.Dimen.alert_icon_text_size);
		// Both color arguments are resource ids, not ARGB values.
		styledText.setTextColor(textColorId);
		styledText.setTypefaceName(AppResources10.Font2.NHaasGroteskDSStd_65Md);
		styledText.setBackgroungImageColor(backgroundColorId);

		return IconHelper.buildIconDrawable(ctx, styledText);
	}

	/**
	 * Gets the white Error alert icon.
	 *
	 * @param ctx the ctx
	 * @return the error alert icon
	 */
	public static Drawable getErrorAlertIcon(Context ctx) {

		// This is the inverse of getAlertIcon: a red "!" on a white circle.
		StyledText styledText = new StyledText();
		styledText.setBackgroundImageId(AppResources10.DrawableIds.oval_circle);
		styledText.setText("!");
		styledText.setTextSize(AppResources10.Dimen.alert_icon_text_size);
		styledText.setTextColor(AppResources10.Color2.mf_red);
		styledText.setTypefaceName(AppResources10.Font2.NHaasGroteskDSStd_65Md);
		styledText.setBackgroungImageColor(AppResources10.Color2.mf_white);

		return IconHelper.buildIconDrawable(ctx, styledText);
	}

	/**
	 * Gets the text drawable.
	 *
	 * @param ctx the ctx
	 * @param text the text
	 * @param colorId the color id
	 * @return the text drawable
	 */
	public static Drawable getTextDrawable(Context ctx, String text, int colorId) {

		StyledText styledText = new StyledText();
		styledText.setBackgroundImageId(AppResources10.DrawableIds.oval_circle);
		styledText.setText(text);
		styledText.setTextSize(AppResources10.Dimen.menu_icon_textsize);
		styledText.setTextColor(AppResources10.Color2.white);
		styledText.setTypefaceName(AppResources10.Font2.fonts_NHaasGroteskDSStd_75Bd);
		// colorId is a color resource id and tints the circle behind white text.
		styledText.setBackgroungImageColor(colorId);

		return IconHelper.buildIconDrawable(ctx, styledText);
	}
	
	/**
	 * Gets the icon.
	 *
	 * @param ctx the ctx
	 * @param iconName the icon name
	 * @return the icon
	 */
	
	public static Drawable getIcon(Context ctx, String iconName) {
		Drawable drawable = null;
		
		if (iconName==null || iconName.equals("")) {
			return drawable;
		}
		
		// Unlike the other lookups, this one does not trim, and unknown names return null rather
		// than 0.
		switch (iconName.toLowerCase()) {

		case "alert_icon":
		case "alert":
			drawable = IconHelper.getAlertIcon(ctx, AppResources10.Color2.mf_red);
			break;
		case "dollar_icon":
			drawable = IconHelper.getSmallTextDrawable(ctx, "$");
			break;
		case "error_alert_icon":
			drawable = IconHelper.getErrorAlertIcon(ctx);
			break;
		case "alert_icon_grey":
			drawable = IconHelper.getAlertIcon(ctx, AppResources10.Color2.mf_pinkish_grey);
			break;
		}
		
		return drawable;
	}

	/**
	 * Gets the bill detail icon.
	 *
	 * @param name the name
	 * @param ctx the ctx
	 * @return the bill detail icon
	 */

	public static Drawable getBillDetailIcon(String name, Context ctx) {
		Drawable drawable = null;

		// A null or empty name still gets a drawable, the colorful_circle, rather than null.
		if (name == null || name.equals("")) {
			return ctx.getResources().getDrawable(AppResources10.DrawableIds.colorful_circle);
		}

		String localName = name.trim().toLowerCase(Locale.US);
		switch (localName) {
			case "verizonsurchargesicon":
				drawable = ctx.getResources().getDrawable(AppResources10.DrawableIds.verizonsurchargesicon);
				break;
			case "deviceandaddonicon":
				drawable = ctx.getResources().getDrawable(AppResources10.DrawableIds.deviceandaddonicon);
				break;
			case "pastduebalanceicon":
				drawable = ctx.getResources().getDrawable(AppResources10.DrawableIds.pastduebalanceicon);
				break;
			// Several charge categories share the surcharges drawable, and icon_infinity reuses
			// the past-due drawable.
			case "taxesandgovfeesicon":
				drawable = ctx.getResources().getDrawable(AppResources10.DrawableIds.verizonsurchargesicon);
				break;
			case "accountcreditsicon":
				drawable = ctx.getResources().getDrawable(AppResources10.DrawableIds.accountcreditsicon);
				break;
			case "onetimechargesicon":
				drawable = ctx.getResources().getDrawable(AppResources10.DrawableIds.onetimechargesicon);
				break;
			case "accountchargesicon":
				drawable = ctx.getResources().getDrawable(AppResources10.DrawableIds.verizonsurchargesicon);
				break;
			case "mf_unlimited_logo_small":
				drawable = ctx.getResources().getDrawable(AppResources10.DrawableIds.mf_unlimited_logo_small);
				break;
			case "mf_unlimited_logo":
				drawable = ctx.getResources().getDrawable(AppResources10.DrawableIds.mf_unlimited_logo);
				break;
			case "icon_infinity":
				drawable = ctx.getResources().getDrawable(AppResources10.DrawableIds.pastduebalanceicon);
				break;
			case "acchargeimgname":
				drawable = ctx.getResources().getDrawable(AppResources10.DrawableIds.verizonsurchargesicon);
				break;
			default:
				// An unmatched name is drawn as text in a plan circle, uppercased from the
				// untrimmed input. For example, "5gb" becomes a circle reading "5GB".
				drawable = IconHelper.getPlanIcon(ctx, name.toUpperCase());
		}
		return drawable;


	}

	/**
	 * To get color code integer from color string.
	 *
	 * @param colorCode
	 *            the color code
	 * @return int color code
	 */
	public static int getColorCode(String colorCode) {
		// 55555 is returned for blank input and for strings parseColor rejects. Callers can only
		// detect failure by comparing against it.
		int color = 55555;
		if (StringUtils2.isBlank(colorCode)) {
			return color;
		}
		try {
			// Parse failures are logged and the fallback is returned instead of throwing.
			color = Color.parseColor(colorCode);
		} catch (IllegalArgumentException exception) {
			MobileFirstApplication.getLogHandler().e(TAG, "Exception:: "+exception.getMessage(), exception);
			return color;
		}
		return color;
	}
}
