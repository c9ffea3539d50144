package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.cybemex.mobilefirst.core.events.CartEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.sales.CustomTypefaceSpan;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMapModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PageUtils {

	/**
	 * Reads what writeMapToParcel wrote: a count followed by key and parcelable pairs, or a bundle
	 * when the count is not positive. Entries go only into a map passed in; one created here is
	 * not returned.
	 */
	public static void readMapFromParcel(Parcel source,
			Map<String, ActionMapModel> map) {
		int size;
		size = source.readInt();
		if (size > 0) {
			for (int i = 0; i < size; i++) {
				if (map == null) {
					map = new HashMap<>();
				}
				map.put(source.readString(),
						source.readParcelable(ActionMapModel.class
								.getClassLoader()));
			}
		}else{
			// Consumes the empty bundle written after -1. Skipping it would shift every later read
			// from this parcel.
			source.readBundle();
		}

	}

	public static void writeMapToParcel(Parcel dest, int flags,
			Map<String, ActionMapModel> map) {
		if (map != null && map.size() > 0) {
			dest.writeInt(map.size());
			for (String key : map.keySet()) {
				dest.writeString(key);
				dest.writeParcelable(map.get(key), flags);
			}
		} else {
			// Null and empty maps are both written as -1 plus an empty bundle, so the reader
			// cannot tell them apart.
			dest.writeInt(-1);
			dest.writeBundle(Bundle.EMPTY);
		}

	}

	public static void readStringMapFromParcel(Parcel source,
			Map<String, String> map) {
		int size;
		size = source.readInt();
		if (size > 0) {
			for (int i = 0; i < size; i++) {
				if (map == null) {
					map = new HashMap<>();
				}
				map.put(source.readString(), source.readString());
			}
		}else{
			source.readBundle();
		}

	}

	public static void writeStringMapToParcel(Parcel dest, int flags,
			Map<String, String> map) {
		if (map != null && map.size() > 0) {
			dest.writeInt(map.size());
			for (String key : map.keySet()) {
				dest.writeString(key);
				dest.writeString(map.get(key));
			}
		} else {
			dest.writeInt(-1);
			dest.writeBundle(Bundle.EMPTY);
		}

	}

	/**
	 * Parse string value to a percentage value for activation process.
	 * 
	 * @param progressPercent the progress percentage string
	 * @return progress percent int value
	 */
	public static int parseProgressPercentage(final String progressPercent) {
		// "42.6" gives 43, "42.5" gives 43 and "-5" gives -5. "abc", empty or null gives 0, and
		// "1e20" clamps to Integer.MAX_VALUE.
		int progressPercentage = 0;
		if (!StringUtils2.isEmpty(progressPercent)) {
			try {
				progressPercentage = Math.round(Float.valueOf(Float.parseFloat(progressPercent)));
			} catch (NumberFormatException nfe) {
				// not a number: keep 0
			}
		}
		return progressPercentage;
	}

	/**
	 * Deserializes primitive Map<Serializable, Serializable> from input parcel.
	 * Returns null if map supplied on {@link #writeMap(Parcel, Map)} was null.
	 *
	 * @param parcel             input parcel
	 * @param keyClazz           key class
	 * @param valueClazz         value class
	 * @param <keyType>          key serializable type extends {@link Serializable}
	 * @param <valueType>        value serializable type extends {@link Serializable}
	 * @return Map<Serializable, Serializable> of given generic key and value or null.
	 */
	public static <keyType extends Serializable, valueType extends Serializable> Map<keyType, valueType> readMap(final Parcel parcel, final Class<keyType> keyClazz, final Class<valueType> valueClazz) {
		final int mapSize = parcel.readInt();
		// -1 marks a null map, while 0 yields an empty map. Any other negative size makes the
		// HashMap constructor throw.
		if (mapSize == -1) {
			return null;
		}
		final Map<keyType, valueType> modelMap = new HashMap<>(mapSize);
		for (int i = 0; i < mapSize; ++i) {
			// A key or value of another class fails the cast with ClassCastException.
			modelMap.put(keyClazz.cast(parcel.readSerializable()), valueClazz.cast(parcel.readSerializable()));
		}
		return modelMap;
	}

	/**
	 * Serializes primitive Map<Serializable, Serializable> to given parcel.
	 * Handles null cases which is important if parcel wants to be deserialized
	 * on {@link #readMap(Parcel, Class, Class)}.
	 *
	 * If map is null it will write -1 to parcel, else write number of map key / value
	 * pairs.
	 *
	 * @param parcel             input parcel
	 * @param serializableMap    key / value map of Serializable objects
	 * @param <keyType>          key serializable type extends {@link Serializable}
	 * @param <valueType>        value serializable type extends {@link Serializable}
	 */
	public static <keyType extends Serializable, valueType extends Serializable> void writeMap(final Parcel parcel, final Map<keyType, valueType> serializableMap) {
		if (serializableMap == null) {
			parcel.writeInt(-1);
		}
		else {
			parcel.writeInt(serializableMap.size());
			for (Map.Entry<keyType, valueType> serEntry : serializableMap.entrySet()) {
				parcel.writeSerializable(serEntry.getKey());
				parcel.writeSerializable(serEntry.getValue());
			}
		}
	}
	
	/** 
	 * Sets the colored link with curly braces {} around the string in given text to be displayed  
	 * 
	 * @param textView textView where link need to be set
	 * @param text original text with curly braces around string
	 * @param color color to be replaced as link, e.g : #00A8E0
	 * @return the given textView, or null if it was null
	 */
	public static TextView setColoredLinks(final TextView textView, final String text, final String color){
		if (null != textView) {
			// "Tap {here}" with "#00A8E0" becomes Tap <font color="#00A8E0"><u>here</u></font>.
			// Each brace is replaced on its own, so unmatched braces give unmatched tags. A null
			// text throws here.
			final String messageText = text.replace("{", "<font color=\"" + color + "\"><u>");
            final String link = messageText.replace("}", "</u></font>");
            // The two-argument fromHtml and FROM_HTML_MODE_LEGACY exist only from API 24.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				textView.setText(Html.fromHtml(link, Html.FROM_HTML_MODE_LEGACY));
            } else {
				textView.setText(Html.fromHtml(link));
            }
			// Lets embedded links take taps; the transparent highlight hides the tap colour.
			textView.setMovementMethod(LinkMovementMethod.getInstance());
			textView.setHighlightColor(Color.TRANSPARENT);

			return textView;
		}
		return null;
	}

	/**
	 * A helper method for handling a null String input, to call toLowerCase in a safe manner.
	 * @param str source string, may be null
	 * @return Source String input in lowercase, or null if input is null.
	 */
	public static String toLowerCaseOrNull(final String str) {
		String rslt = null;
		if (str != null) {
			// Uses the default locale.
			rslt = str.toLowerCase();
		}
		return rslt;
	}

	public static int cartItemCount;

	/**
	 * Updates the cart badge count and posts a CartEvent to the EventBus.
	 *
	 * @param  eventBus Instance of the Event Bus the event is posted to.
	 * @param  itemCount new cart item count
	 * @param action cart action
	 */
	public static void postCartItemCount(EventBus2 eventBus, int itemCount, Action action) {
		CartEvent event = new CartEvent();
		// Stored before posting, so a handler reading cartItemCount sees the new count.
		cartItemCount = itemCount;
		event.setItemCount(cartItemCount);
		event.setCartAction(action);
		eventBus.post(event);
	}

	/**
	 * Bold t1 and t2 are optional and can be null.
	 * @param t1     String
	 * @param t2     String
	 * @param target TextView
	 * @param context Context
	 */
	public static void setBoldTitle(final Context context, final String t1, final String t2, TextView target) {
		if (target != null) {
			SpannableStringBuilder spannable = new SpannableStringBuilder();
			// t1 " Hi " with t2 "there" gives "Hi there" with characters 0..2 bold. With t1 empty,
			// the text starts with a space.
			if (!TextUtils.isEmpty(t1)) spannable.append(t1.trim());
			if (!TextUtils.isEmpty(t2)) {
				spannable.append(" ");
				spannable.append(t2.trim());
			}
			// the bold part covers the trimmed t1 only
			int boldLength = TextUtils.isEmpty(t1) ? 0 : t1.trim().length();
			// A whitespace-only t1 passes isEmpty but trims to length 0, so no span is set.
			if (boldLength > 0) {
				// 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is
				// not bolded.
				spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, boldLength, 33);
				if (context != null) {
					// The font is loaded from assets on every call. Without a context, only the
					// bold style applies.
					Typeface font = Typeface.createFromAsset(context.getAssets(), context.getString(AppResources10.Font2.fonts_NHaasGroteskDSStd_75Bd));
					spannable.setSpan(new CustomTypefaceSpan("", font), 0, boldLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				}
			}
			target.setText(spannable, TextView.BufferType.SPANNABLE);
		}
	}

	public static String getFieldErrorMessage(BusinessError businessError, String fieldName) {
		if (null != businessError && businessError.getFieldErrorsList() != null) {
			for (FieldErrors errors : businessError.getFieldErrorsList()) {
				// The first case-insensitive match wins, and fieldName must not be null.
				if (fieldName.equalsIgnoreCase(errors.getFieldName())) {
					return errors.getUserMessage();
				}
			}
		}

		return null;
	}
}
