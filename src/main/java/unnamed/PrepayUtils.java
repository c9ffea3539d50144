/*
 * Writes String-to-ActionMapModel maps to a Parcel and reads them back, shows or hides a TextView
 * based on its text, and names a card type by matching a number against a regex model.
 * writeMapToParcel and readMapFromParcel share one layout. The reader must run at the same parcel
 * position where the writer ran.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import com.cybemex.mobilefirst.prepay_purchasing.commons.models.PrepayCardRegexModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;

import java.util.HashMap;
import java.util.Map;

public final class PrepayUtils {
   /**
    * A count of 0 or less is the writer's empty marker. The Bundle after it is still read so that
    * later reads stay aligned.
    */
   public static void readMapFromParcel(Parcel parcel, Map<String, ActionMapModel> map) {
      int count = parcel.readInt();
      if(count <= 0) {
         parcel.readBundle();
         return;
      }

      for(int i = 0; i < count; ++i) {
         if(map == null) {
            map = new HashMap<>();
         }

         // Each entry is a key string followed by its parcelable, matching the write order.
         map.put(parcel.readString(), (ActionMapModel)parcel.readParcelable(ActionMapModel.class.getClassLoader()));
      }

   }

   /**
    * A null or empty text hides the view and also frees its layout space.
    */
   public static void setTextOrHide(TextView view, String text) {
      if(view != null) {
         if(text != null && !"".equals(text)) {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
            return;
         }

         view.setVisibility(View.GONE);
      }

   }

   /**
    * A null or empty map is written as -1 followed by an empty Bundle. Any other map is written as
    * its size, then each key and value in key-set order.
    */
   public static void writeMapToParcel(Parcel parcel, int flags, Map<String, ActionMapModel> map) {
      if(map != null && map.size() > 0) {
         parcel.writeInt(map.size());
         for(String key : map.keySet()) {
            parcel.writeString(key);
            parcel.writeParcelable(map.get(key), flags);
         }
      } else {
         parcel.writeInt(-1);
         parcel.writeBundle(Bundle.EMPTY);
      }

   }

   /**
    * Tries the four regexes in a fixed order, and the first match wins. If none match, it returns
    * "". A null cardNumber throws NullPointerException.
    */
   public static String getCardType(String cardNumber, PrepayCardRegexModel regexModel) {
      String cardType = "";
      if(cardNumber.matches(regexModel.getCardNumberRegex())) {
         cardType = "AMEX";
      } else if(cardNumber.matches(regexModel.getCvvRegex())) {
         cardType = "MASTERCARD";
      } else if(cardNumber.matches(regexModel.getExpiryRegex())) {
         cardType = "DISCOVER";
      } else if(cardNumber.matches(regexModel.getPinRegex())) {
         cardType = "VISA";
      }

      return cardType;
   }
}
