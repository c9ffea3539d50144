/*
 * Answers yes or no for form inputs such as ZIP codes, device and SIM identifiers, card numbers,
 * phone numbers, emails, user IDs and passwords. Each check compiles a regular expression and
 * tests the whole string with Matcher.matches. Most checks first pass the input to
 * CommonUtils.checkNullOrEmptyString and return false when it is flagged, so no pattern runs on
 * that input. The methods are static and keep no state, so they can be called in any order. getMdn
 * is the one method that returns a string: it strips dots so that a dotted number can then pass
 * isValidPhoneNumber.
 */
package com.cybemex.mobilefirst.core.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class contains various validation checks. It uses regular expressions for validations.
 */
public class ValidationUtils {

    /**
     * This checks if a string only contains numeric characters. For space, it returns false.
     */
    public static boolean isOnlyNumber(String string) {
        // This early return is repeated at the top of most checks below: flagged input yields
        // false before any pattern is compiled.
        if (CommonUtils.checkNullOrEmptyString(string)) {
            return false;
        }
        // matches() needs the entire string to be digits even without ^ and $, so "123" passes
        // while "12 3" and " " fail.
        Pattern pattern = Pattern.compile("[0-9]+");
        Matcher matcher = pattern.matcher(string);
        return matcher.matches();
    }

    /**
     * Accepts 4 to 9 letters or digits but rejects a string of only zeros: "0000" is caught by the
     * first pattern and returns false, while "A1B2" skips it and passes the second.
     */
    public static boolean isValidZipCode(String zipcode) {
        if (CommonUtils.checkNullOrEmptyString(zipcode)) {
            return false;
        }
        Pattern pattern = Pattern.compile("^(?:0){4,9}$");
        Matcher matcher = pattern.matcher(zipcode);
        if (matcher.matches()) {
            return false;
        }
        pattern = Pattern.compile("^[A-Za-z0-9]{4,9}$");
        matcher = pattern.matcher(zipcode);
        return matcher.matches();
    }

    /**
     * This checks for a valid Device ID
     */
    public static boolean isValidDeviceID(String deviceID) {
        if (CommonUtils.checkNullOrEmptyString(deviceID)) {
            return false;
        }
        // Only uppercase letters and digits are allowed, 14 to 16 of them, so any lowercase letter
        // makes the check fail.
        Pattern pattern = Pattern.compile("^[A-Z0-9]{14,16}$");
        Matcher matcher = pattern.matcher(deviceID);
        return matcher.matches();
    }

    public static boolean isValidSIMID(String simID) {
        if (CommonUtils.checkNullOrEmptyString(simID)) {
            return false;
        }
        // Exactly 20 digits; 19 or 21 digits, or any letter, fail.
        Pattern pattern = Pattern.compile("^[0-9]{20}$");
        Matcher matcher = pattern.matcher(simID);
        return matcher.matches();
    }

    /**
     * This is validation for zipcode. Returns false if all 0's are typed (ex: 000000)
     */
    public static boolean isValidZipCodeFiveMin(String zipcode) {
        if (CommonUtils.checkNullOrEmptyString(zipcode)) {
            return false;
        }
        // This is the same zero rule as isValidZipCode but with a minimum of five. "0000" is not
        // caught here, yet it still fails below because the second pattern also needs at least
        // five characters.
        Pattern pattern = Pattern.compile("^(?:0){5,9}$");
        Matcher matcher = pattern.matcher(zipcode);
        if (matcher.matches()) {
            return false;
        } else {
            pattern = Pattern.compile("^[A-Za-z0-9]{5,9}$");
            matcher = pattern.matcher(zipcode);
            return matcher.matches();
        }
    }

    /**
     * It checks for valid 5 digit zipcode.
     */
    public static boolean isValidZipCodeFiveDigits(String zipcode) {
        if (CommonUtils.checkNullOrEmptyString(zipcode)) {
            return false;
        }
        // Exactly five digits with no letters, so "1234A" fails here although
        // isValidZipCodeFiveMin accepts it.
        Pattern pattern = Pattern.compile("^[0-9]{5}$");
        Matcher matcher = pattern.matcher(zipcode);
        return matcher.matches();
    }

    /**
     * This check is for just length. Supported length is 13 to 20 digits.
     */
    public static boolean isValidCreditCardNumber(String creditcard) {
        if (CommonUtils.checkNullOrEmptyString(creditcard)) {
            return false;
        }
        // Digits only, so a number typed with spaces or dashes fails even when its digit count is
        // in range.
        Pattern pattern = Pattern.compile("^[0-9]{13,20}$");
        Matcher matcher = pattern.matcher(creditcard);
        return matcher.matches();
    }

    /**
     * This check is for just length. Supported number is 6 digits to 20 digits.
     */
    public static boolean isValidGiftCardNumber(String creditcard) {
        if (CommonUtils.checkNullOrEmptyString(creditcard)) {
            return false;
        }
        Pattern pattern = Pattern.compile("^[0-9]{6,20}$");
        Matcher matcher = pattern.matcher(creditcard);
        return matcher.matches();
    }

    /**
     * This check is for just length. Supported number is 4 digits to 12 digits.
     */
    public static boolean isValidGiftCardPIN(String pin) {
        // An empty string fails here because at least four digits are required.
        Pattern pattern = Pattern.compile("^[0-9]{4,12}$");
        Matcher matcher = pattern.matcher(pin);
        return matcher.matches();
    }

    /**
     * This checks for CVC length. length is 3 or 4 digits.
     */
    public static boolean isValidCVC(String cvc) {
        if (CommonUtils.checkNullOrEmptyString(cvc)) {
            return false;
        }
        Pattern pattern = Pattern.compile("^[0-9]{3,4}$");
        Matcher matcher = pattern.matcher(cvc);
        return matcher.matches();
    }

    /**
     * This is for routing no. In bank. Valid if 9 digits.
     *
     */
    public static boolean isValidRoutingNo(String routingno) {
        if (CommonUtils.checkNullOrEmptyString(routingno)) {
            return false;
        }
        Pattern pattern = Pattern.compile("^[0-9]{9}$");
        Matcher matcher = pattern.matcher(routingno);
        return matcher.matches();
    }

    public static boolean isValidPhoneNumber(String MDN) {
        if (CommonUtils.checkNullOrEmptyString(MDN)) {
            return false;
        }
        // Ten digits with no separators; getMdn can first strip the dots from an input like
        // "555.123.4567".
        Pattern pattern = Pattern.compile("^([0-9]){10}$");
        Matcher matcher = pattern.matcher(MDN);
        return matcher.matches();
    }

    /**
     * This is standard email validation check. It allows few special characters including - _.
     * Anything else is not supported.
     */
    public static boolean isValidEmail(String email) {
        if (CommonUtils.checkNullOrEmptyString(email)) {
            return false;
        }
        Pattern pattern = Pattern
                .compile("^[a-zA-Z0-9](\\.?\\_?\\-?[a-zA-Z0-9]){0,}@[a-zA-Z0-9-_]+\\.([a-zA-Z0-9-_]{1,}\\.){0,}[a-zA-Z]{2,}$");
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    public static boolean isValidUserID(String userID) {
        if (CommonUtils.checkNullOrEmptyString(userID)) {
            return false;
        }
        // 6 to 60 characters drawn from letters, digits and @ # $ _ . ' + -. The hyphen is literal
        // because it ends the class, so "user-01" passes and any space fails.
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9@#$_.'+-]{6,60}$");
        Matcher matcher = pattern.matcher(userID);
        return matcher.matches();
    }

    /**
     * Checks that the password is 8 to 20 allowed characters long and has at least one digit and
     * one letter.
     *
     * @param password - this is the password String.
     */
    public static boolean isValidPassword(String password) {
        if (CommonUtils.checkNullOrEmptyString(password)) {
            return false;
        }
        // The two lookaheads scan the whole string for a digit and a letter before the length and
        // character check runs. "abc12345" passes, "abcdefgh" fails for lack of a digit, and a
        // space or any unlisted character fails.
        Pattern pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])([a-zA-Z0-9`~!@#$%\\^&*\\(\\)\\-_=+\\[\\]{}\\\\|;:'\",.<>\\/?]){8,20}$");
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }

    public static boolean isValidAnswer(String answer) {
        if (CommonUtils.checkNullOrEmptyString(answer)) {
            return false;
        }
        // Letters, digits, dots and any whitespace, one or more of them, with no upper length
        // limit.
        Pattern pattern = Pattern.compile("^[.\\sa-zA-Z0-9]+$");
        Matcher matcher = pattern.matcher(answer);
        return matcher.matches();
    }

    public static boolean isValidTextWithSpaces(String text) {
        if (CommonUtils.checkNullOrEmptyString(text)) {
            return false;
        }
        // Only letters and plain spaces pass, unlike isValidShareName below, so "New York" passes
        // and "Route 66" fails.
        Pattern pattern = Pattern.compile("^[A-Za-z ]+$");
        Matcher matcher = pattern.matcher(text);
        return matcher.matches();
    }

    public static boolean isValidVoiceMail(String voicemail) {
        if (CommonUtils.checkNullOrEmptyString(voicemail)) {
            return false;
        }
        // 4 to 7 digits.
        Pattern pattern = Pattern.compile("^[0-9]{4,7}$");
        Matcher matcher = pattern.matcher(voicemail);
        return matcher.matches();
    }

    public static boolean isValidShareName(String name) {
        if (CommonUtils.checkNullOrEmptyString(name)) {
            return false;
        }
        Pattern pattern = Pattern.compile("^[A-Za-z0-9 ]+$");
        Matcher matcher = pattern.matcher(name);
        return matcher.matches();
    }

    public static boolean isValidBillingPassword(String pass) {
        if (CommonUtils.checkNullOrEmptyString(pass)) {
            return false;
        }
        // 4 or 5 letters or digits.
        Pattern pattern = Pattern.compile("^[A-Za-z0-9]{4,5}$");
        Matcher matcher = pattern.matcher(pass);
        return matcher.matches();
    }

    public static boolean isValidlastfourssnpattern(String ssnPattern) {
        if (CommonUtils.checkNullOrEmptyString(ssnPattern)) {
            return false;
        }
        // Exactly four digits.
        Pattern pattern = Pattern.compile("^[0-9]{4}$");
        Matcher matcher = pattern.matcher(ssnPattern);
        return matcher.matches();
    }

    public static boolean isValidlastSecurityAnswer(String ssnAnswer) {
        if (CommonUtils.checkNullOrEmptyString(ssnAnswer)) {
            return false;
        }
        // There is no trailing $, but matches() still requires the whole string to fit, so the
        // rule is 3 to 40 letters, digits, dots or spaces.
        Pattern pattern = Pattern.compile("^[A-Za-z0-9. ]{3,40}");
        Matcher matcher = pattern.matcher(ssnAnswer);

        return matcher.matches();
    }

    public static boolean isValidText(String string) {
        if (CommonUtils.checkNullOrEmptyString(string)) {
            return false;
        }

        // Letters and digits only; because matches() covers the whole string, one space anywhere
        // fails it.
        Pattern pattern = Pattern.compile("[A-Za-z0-9]+");
        Matcher matcher = pattern.matcher(string);
        return matcher.matches();
    }

    public static String getMdn(String mdn) {
        // Removes every dot, so "555.123.4567" becomes "5551234567", which has the ten digits that
        // isValidPhoneNumber requires; other separators stay in place.
        return mdn.replace(".", "");
    }

    public static boolean isValidNickName(String strNickName) {
        // Only the length is checked, not the characters: a string that is not flagged passes at
        // up to 25 characters and fails at 26.
        return !CommonUtils.checkNullOrEmptyString(strNickName) && strNickName.length() <= 25;
    }

    public static boolean isValidDeviceNickName(String strDeviceNickName) {

        if (CommonUtils.checkNullOrEmptyString(strDeviceNickName)) {
            return false;
        }

        // Letters, digits, spaces, slashes and hyphens, 8 to 25 of them; the hyphen is literal
        // because it ends the class.
        Pattern pattern = Pattern.compile("^[A-Za-z0-9 /-]{8,25}$");
        Matcher matcher = pattern.matcher(strDeviceNickName);
        return matcher.matches();
    }

}
