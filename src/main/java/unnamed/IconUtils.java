/*
 * Maps image and colour names to drawable and colour resource ids, and builds layered circle
 * icons. Both name lookups trim the name and lowercase it with Locale.US. An unknown image name
 * gives 0 and an unknown colour name gives black. getCustomizedIcon fills a DrawableInfo with the
 * default oval, text size and font, then passes it to createCircleDrawableWithText. That method
 * stacks a tinted oval and an optional text layer into a LayerDrawable. getConfirmationIcon stacks
 * a drawable over the same oval, but takes an already resolved colour value for the tint, not a
 * resource id.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import com.cybemex.android.component.ui.TextDrawable;
import com.cybemex.android.component.ui.utils.DrawableInfo;
import com.cybemex.android.component.ui.utils.MFFontManager;

import java.util.ArrayList;
import java.util.Locale;

public final class IconUtils {
   private static final String TAG = "mqw";

   private IconUtils() {
   }

   /**
    * " IMAGENAME_VISA " matches "imagename_visa" after trimming and lowercasing. A null or empty
    * name returns 0 before the switch runs.
    */
   public static int getCardIconId(String imageName) {
      int iconId = 0;
      if(imageName != null && !imageName.equals("")) {
         switch(imageName.trim().toLowerCase(Locale.US)) {
         case "imagename_amx":
            iconId = ResourceIds5.DrawableRes.imagename_amx;
            break;
         case "imagename_visa":
            iconId = ResourceIds5.DrawableRes.imagename_visa;
            break;
         case "imagename_mc":
            iconId = ResourceIds5.DrawableRes.imagename_mc;
            break;
         case "imagename_disc":
            iconId = ResourceIds5.DrawableRes.imagename_disc;
            break;
         case "imagename_paypal":
            iconId = ResourceIds5.DrawableRes.paypal_horiz_logo;
            break;
         default:
            break;
         }
         return iconId;
      }

      return 0;
   }

   /**
    * Several aliases share one colour: "green" and "pale_teal" give the same id, as do "orange",
    * "light_salmon" and "lightsalmon". Null, empty and unknown names all give black.
    */
   public static int getColorId(String colorName) {
      int defaultColorId = ResourceIds5.ColorRes.black;
      if(colorName != null && !colorName.equals("")) {
         int colorId;
         switch(colorName.trim().toLowerCase(Locale.US)) {
         case "green":
         case "pale_teal":
            colorId = ResourceIds5.ColorRes.pale_teal;
            break;
         case "red":
            colorId = ResourceIds5.ColorRes.mf_red;
            break;
         case "yellow":
         case "light_gold":
            colorId = ResourceIds5.ColorRes.mf_gold;
            break;
         case "blue":
         case "robins_egg_blue":
         case "robinseggblue":
            colorId = ResourceIds5.ColorRes.robins_egg_blue;
            break;
         case "seafoam_blue":
            colorId = ResourceIds5.ColorRes.mf_styleguide_carryoverdatablue;
            break;
         case "cerulean":
            colorId = ResourceIds5.ColorRes.mf_cerulean;
            break;
         case "orange":
         case "light_salmon":
         case "lightsalmon":
            colorId = ResourceIds5.ColorRes.light_salmon;
            break;
         case "pinkish_grey":
            colorId = ResourceIds5.ColorRes.mf_styleguide_lightergray;
            break;
         case "liliac":
            colorId = ResourceIds5.ColorRes.mf_styleguide_liliac;
            break;
         case "powder_pink":
            colorId = ResourceIds5.ColorRes.mf_powder_pink;
            break;
         case "lightgrey":
            colorId = ResourceIds5.ColorRes.mf_light_grey_two;
            break;
         case "lightmustard":
            colorId = ResourceIds5.ColorRes.mf_miniguide_light_mustard;
            break;
         case "whitethree":
            colorId = ResourceIds5.ColorRes.mf_miniguide_white_three;
            break;
         default:
            colorId = ResourceIds5.ColorRes.black;
            break;
         }
         return colorId;
      }

      return defaultColorId;
   }

   /**
    * Returns null for a null info. Otherwise the result has one layer, the oval, or two when the
    * text has non-blank characters. A LayerDrawable draws its layers in list order, so the text
    * sits on top of the oval.
    */
   public static Drawable createCircleDrawableWithText(Context context, DrawableInfo info) {
      if(info == null) {
         return null;
      }

      ArrayList layers = new ArrayList();
      int backgroundImageId = info.getBackgroundImageId();
      Drawable background;
      // A background id of 0 means the default oval shape is used.
      if(backgroundImageId == 0) {
         background = ResourceUtils2.getDrawable(context, ResourceIds5.DrawableRes.pr_shop_oval_circle);
      } else {
         background = ResourceUtils2.getDrawable(context, backgroundImageId);
      }

      // The cast throws ClassCastException unless the background drawable is a GradientDrawable.
      GradientDrawable circle = (GradientDrawable)background;
      // The colour is a resource id, and 0 means no tint. SRC_IN keeps the shape's alpha and
      // replaces its colour.
      if(info.getBackgroungImageColor() != 0) {
         circle.setColorFilter(ResourceUtils2.getColor(context, info.getBackgroungImageColor()), PorterDuff.Mode.SRC_IN);
      }

      layers.add(circle);
      String text = info.getText();
      if(text != null && text.trim().length() > 0) {
         MFFontManager fontManager = MFFontManager.getInstance(context.getAssets());
         TextDrawable textDrawable = new TextDrawable(text, context);
         // The typeface name is a string resource id. Its text is looked up in the font manager to
         // get the font.
         textDrawable.setTypeface(fontManager.getFont(context.getString(info.getTypefaceName())));
         textDrawable.setTextColor(ResourceUtils2.getColor(context, info.getTextColor()));
         // The text size is a dimension resource id that is resolved to pixels here.
         textDrawable.setTextSize(context.getResources().getDimension(info.getTextSize()));
         layers.add(textDrawable);
      }

      return new LayerDrawable((Drawable[])layers.toArray(new Drawable[layers.size()]));
   }

   /**
    * backgroundColor is applied as a colour value directly, while iconId is a drawable resource id
    * drawn over the oval.
    */
   public static Drawable getConfirmationIcon(Context context, int backgroundColor, int iconId) {
      ArrayList layers = new ArrayList();
      GradientDrawable circle = (GradientDrawable)ResourceUtils2.getDrawable(context, ResourceIds5.DrawableRes.pr_shop_oval_circle);
      circle.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
      layers.add(circle);
      layers.add(ResourceUtils2.getDrawable(context, iconId));
      return new LayerDrawable((Drawable[])layers.toArray(new Drawable[layers.size()]));
   }

   /**
    * Both colour arguments are resource ids. A background id of 0 leaves the oval untinted.
    */
   public static Drawable getCustomizedIcon(Context context, int backgroundColorId, int textColorId, String text) {
      DrawableInfo info = new DrawableInfo();
      info.setBackgroundImageId(ResourceIds5.DrawableRes.pr_shop_oval_circle);
      info.setText(text);
      info.setTextSize(ResourceIds5.DimenRes.alert_icon_text_size);
      info.setTextColor(textColorId);
      info.setTypefaceName(ResourceIds5.FontRes.NHaasGroteskDSStd_65Md);
      info.setBackgroungImageColor(backgroundColorId);
      return createCircleDrawableWithText(context, info);
   }
}
