/*
 * Adds regex checks for street addresses and phone numbers on top of ValidationUtils. A null or
 * empty input fails either check.
 */
package unnamed;

import com.cybemex.mobilefirst.core.utils.CommonUtils;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;

public class FormValidationUtils extends ValidationUtils {
   /**
    * Needs leading digits followed only by letters, spaces or dots: "12 Main St." passes, while
    * "Main St" and "12 Main St 5" fail.
    */
   public static boolean isValidStreetAddress(String address) {
      boolean valid;
      if(CommonUtils.checkNullOrEmptyString(address)) {
         valid = false;
      } else {
         valid = address.matches("^[0-9]+[A-Za-z .]+$");
      }

      return valid;
   }

   public static boolean isValidPhoneNumber2(String phoneNumber) {
      boolean valid;
      if(CommonUtils.checkNullOrEmptyString(phoneNumber)) {
         valid = false;
      } else {
         // The unescaped dots match any single character, so "555-123-4567" passes and
         // "5551234567" fails.
         valid = phoneNumber.matches("^[0-9]{3}.[0-9]{3}.[0-9]{4}$");
      }

      return valid;
   }
}
