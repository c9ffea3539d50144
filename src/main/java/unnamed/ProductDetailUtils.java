/*
 * Static helpers for product-detail screens, in three groups: binders that fill an inflated review
 * or specs layout from its model and add it to a parent, Parcel read/write pairs for maps, and
 * small lookups plus event posting. Each map writer puts a count before its entries, or -1 with an
 * empty Bundle for a null or empty map. Its reader must be called at the same point in the Parcel
 * to stay aligned. readMap and writeMap use their own format, in which a lone -1 stands for null.
 * putPrsKeys and putPrsDetailKeys fill a caller's map with fixed name-to-Key entries.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.cybemex.mobilefirst.core.events.CartEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.prepay_purchasing.component.ui.atomic.MFShopHeader;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.PriceMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.FeaturePriceItemModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.SpecsDetailsItemModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.SpecsDetailsModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.reviews.ReviewModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class ProductDetailUtils {
    /**
     * Shared across the process. postCartEvent overwrites it with each posted count, and nothing
     * else here changes it.
     */
    public static int itemCount;

    /**
     * reviewView must already hold the template's views. Every lookup below is cast, so a layout
     * missing one of those ids fails here.
     */
    public static void bindReviewView(ReviewModel reviewModel, ViewGroup parent, ViewGroup reviewView, boolean expanded) {
        ((TextView) reviewView.findViewById(ResourceIds5.Id.item_product_detail_review_page_view_tmpl2_helpfulText)).setText(reviewModel.getHelpfulText());
        ((TextView) reviewView.findViewById(ResourceIds5.Id.item_product_detail_review_page_view_tmpl2_title)).setText(reviewModel.getTitle());
        AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) reviewView.findViewById(ResourceIds5.Id.item_product_detail_review_page_view_tmpl2_rating);
        // The rating must parse as a float: "4.5" sets four and a half stars, while text such as
        // "" throws, and the view is then never added to the parent.
        appCompatRatingBar.setRating(Float.parseFloat(reviewModel.getRating()));
        // For a rating of "4" this gives the description "4Stars".
        appCompatRatingBar.setContentDescription(reviewModel.getRating() + "Stars");
        ((TextView) reviewView.findViewById(ResourceIds5.Id.item_product_detail_review_page_view_tmpl2_userName)).setText(reviewModel.getFirstName() + " " + reviewModel.getLastName());
        TextView textView = (TextView) reviewView.findViewById(ResourceIds5.Id.item_product_detail_review_page_view_tmpl2_reviewText);
        textView.setText(reviewModel.getReviewText());
        // Collapsed mode keeps whatever line limit and ellipsis the layout defines. Expanded mode
        // lifts both so the whole review shows.
        if (expanded) {
            textView.setMaxLines(Integer.MAX_VALUE);
            textView.setEllipsize(null);
        }
        // The view is added last, so it joins the parent already filled.
        parent.addView(reviewView);
    }

    public static void bindSpecsView(Context context, ViewGroup specsView, SpecsDetailsModel specsDetailsModel, ViewGroup parent, boolean expanded) {
        MFShopHeader mFShopHeader = (MFShopHeader) specsView.findViewById(ResourceIds5.Id.headerContainer);
        mFShopHeader.setModel(new HeadingText(specsDetailsModel.getTitle()));
        mFShopHeader.updateView();
        ListView listView = (ListView) specsView.findViewById(ResourceIds5.Id.item_product_detail_spec_page_view_list);
        // sequence is the number of leading items to skip. For example, sequence 2 with 5 items
        // shows items 2 to 4, which is three rows.
        int sequence = specsDetailsModel.getSequence();
        int size = specsDetailsModel.getItems().size();
        // Both tests are needed. A sequence of 0 or below skips nothing, and a sequence at or
        // above size would leave no rows to show.
        if (sequence > 0 && size > sequence) {
            // subList is a view backed by the model's list, so later changes to that list show up
            // in the adapter.
            listView.setAdapter(new SpecsAdapter(context, specsDetailsModel.getItems().subList(sequence, size), expanded));
        } else {
            // Otherwise a row with blank title and subtitle is appended to the model's own list
            // before all items are shown, so each bind through this branch adds one more such row.
            specsDetailsModel.getItems().add(new SpecsDetailsItemModel("", ""));
            listView.setAdapter(new SpecsAdapter(context, specsDetailsModel.getItems(), expanded));
        }
        if (expanded) {
            ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
            // The expanded list takes the parent's full height.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            listView.setLayoutParams(layoutParams);
            // requestLayout makes the new height take effect on the next layout pass.
            listView.requestLayout();
        }
        parent.addView(specsView);
    }

    /**
     * Reads what writeStringMapToParcel wrote: a count, then that many key and value strings in
     * the same order.
     */
    public static void readStringMapFromParcel(Parcel parcel, Map<String, String> map) {
        int readInt = parcel.readInt();
        // A count of -1 or 0 is followed by the empty Bundle the writer adds. That Bundle must be
        // consumed so the next read starts at the right place.
        if (readInt <= 0) {
            parcel.readBundle();
            return;
        }
        for (int i = 0; i < readInt; i++) {
            if (map == null) {
                map = new HashMap<>();
            }
            // The key is read before the value, matching the writer; a repeated key keeps the last
            // value.
            map.put(parcel.readString(), parcel.readString());
        }
    }

    // A missing or empty map is written as -1 followed by an empty bundle.
    public static void writeStringMapToParcel(Parcel parcel, int flags, Map<String, String> map) {
        if (map == null || map.size() <= 0) {
            parcel.writeInt(-1);
            parcel.writeBundle(Bundle.EMPTY);
            return;
        }
        // Entries follow the map's own iteration order, and the reader does not depend on that
        // order.
        parcel.writeInt(map.size());
        for (String key : map.keySet()) {
            parcel.writeString(key);
            parcel.writeString(map.get(key));
        }
    }

    /**
     * Same layout as the string map pair, but each value is a Parcelable ActionMapModel.
     */
    public static void readMapFromParcel(Parcel parcel, Map<String, ActionMapModel> map) {
        Class<ActionMapModel> cls = ActionMapModel.class;
        int readInt = parcel.readInt();
        if (readInt <= 0) {
            parcel.readBundle();
            return;
        }
        for (int i = 0; i < readInt; i++) {
            if (map == null) {
                map = new HashMap<>();
            }
            // readParcelable needs the value class's loader to find ActionMapModel when
            // unmarshalling.
            map.put(parcel.readString(), (ActionMapModel) parcel.readParcelable(cls.getClassLoader()));
        }
    }

    /**
     * Counterpart of readMapFromParcel. The flags are passed on to writeParcelable for each
     * value.
     */
    public static void writeMapToParcel(Parcel parcel, int flags, Map<String, ActionMapModel> map) {
        if (map == null || map.size() <= 0) {
            parcel.writeInt(-1);
            parcel.writeBundle(Bundle.EMPTY);
            return;
        }
        parcel.writeInt(map.size());
        for (String key : map.keySet()) {
            parcel.writeString(key);
            parcel.writeParcelable(map.get(key), flags);
        }
    }

    /**
     * Counterpart of writePriceItemMapToParcel, with FeaturePriceItemModel values read the same
     * way as in readMapFromParcel.
     */
    public static void readPriceItemMapFromParcel(Parcel parcel, Map<String, FeaturePriceItemModel> map) {
        Class<FeaturePriceItemModel> cls = FeaturePriceItemModel.class;
        int readInt = parcel.readInt();
        if (readInt <= 0) {
            parcel.readBundle();
            return;
        }
        for (int i = 0; i < readInt; i++) {
            if (map == null) {
                map = new HashMap<>();
            }
            map.put(parcel.readString(), (FeaturePriceItemModel) parcel.readParcelable(cls.getClassLoader()));
        }
    }

    /**
     * Same format as writeMapToParcel: a count, then a key string and a Parcelable value per
     * entry, or -1 and an empty Bundle for a null or empty map.
     */
    public static void writePriceItemMapToParcel(Parcel parcel, int flags, Map<String, FeaturePriceItemModel> map) {
        if (map == null || map.size() <= 0) {
            parcel.writeInt(-1);
            parcel.writeBundle(Bundle.EMPTY);
            return;
        }
        parcel.writeInt(map.size());
        for (String key : map.keySet()) {
            parcel.writeString(key);
            parcel.writeParcelable(map.get(key), flags);
        }
    }

    /**
     * Counterpart of writePriceMapToParcel, with PriceMapModel values.
     */
    public static void readPriceMapFromParcel(Parcel parcel, Map<String, PriceMapModel> map) {
        Class<PriceMapModel> cls = PriceMapModel.class;
        int readInt = parcel.readInt();
        if (readInt <= 0) {
            parcel.readBundle();
            return;
        }
        for (int i = 0; i < readInt; i++) {
            if (map == null) {
                map = new HashMap<>();
            }
            map.put(parcel.readString(), (PriceMapModel) parcel.readParcelable(cls.getClassLoader()));
        }
    }

    /**
     * Same count-then-entries format as the other writers, with PriceMapModel values.
     */
    public static void writePriceMapToParcel(Parcel parcel, int flags, Map<String, PriceMapModel> map) {
        if (map == null || map.size() <= 0) {
            parcel.writeInt(-1);
            parcel.writeBundle(Bundle.EMPTY);
            return;
        }
        parcel.writeInt(map.size());
        for (String key : map.keySet()) {
            parcel.writeString(key);
            parcel.writeParcelable(map.get(key), flags);
        }
    }

    /**
     * Reads the format of writeMap. -1 gives null, and any other count gives a new HashMap of that
     * many Serializable pairs, so an empty map written as 0 comes back empty rather than null.
     * Unlike the readers above, no Bundle follows -1.
     */
    public static <keyType extends Serializable, valueType extends Serializable> Map<keyType, valueType> readMap(Parcel parcel, Class<keyType> keyClass, Class<valueType> valueClass) {
        int readInt = parcel.readInt();
        if (readInt == -1) {
            return null;
        }
        HashMap hashMap = new HashMap(readInt);
        for (int i = 0; i < readInt; i++) {
            // Class.cast throws ClassCastException if an object read is not of the requested key
            // or value type.
            hashMap.put(keyClass.cast(parcel.readSerializable()), valueClass.cast(parcel.readSerializable()));
        }
        return hashMap;
    }

    public static <keyType extends Serializable, valueType extends Serializable> void writeMap(Parcel parcel, Map<keyType, valueType> map) {
        // Only null is written as -1. An empty map writes 0 and no entries.
        if (map == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(map.size());
        for (Map.Entry<keyType, valueType> entry : map.entrySet()) {
            parcel.writeSerializable(entry.getKey());
            parcel.writeSerializable(entry.getValue());
        }
    }

    /**
     * Returns the user message of the first field error whose name equals fieldName, ignoring case. It
     * returns null when there is no match or no error list. fieldName must be non-null.
     */
    public static String findFieldErrorMessage(BusinessError businessError, String fieldName) {
        if (businessError == null || businessError.getFieldErrorsList() == null) {
            return null;
        }
        for (FieldErrors fieldErrors : businessError.getFieldErrorsList()) {
            if (fieldName.equalsIgnoreCase(fieldErrors.getFieldName())) {
                return fieldErrors.getUserMessage();
            }
        }
        return null;
    }

    public static int parseProgressPercentage(String percentage) {
        // Null or empty text, as StringUtils2.isEmpty judges it, gives 0 without parsing.
        if (!StringUtils2.isEmpty(percentage)) {
            try {
                // Rounds to the nearest whole number: "42.6" gives 43 and "42.4" gives 42. Text
                // such as "50%" fails to parse and gives 0.
                return Math.round(Float.valueOf(Float.parseFloat(percentage)).floatValue());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Each entry maps a name to an array of cache Keys, and put replaces any earlier value for the
     * same name. Names are case-sensitive, so "shippingAddressPRS" and "ShippingAddressPRS" count
     * as different names.
     */
    public static void putPrsKeys(Map<String, Key[]> map) {
        map.put("intlPlanDetailPRS", new Key[]{new Key("shopFeaturesPRS")});
        map.put("cartDetailsPRS", new Key[]{new Key("cartDetailsPRS")});
        map.put("changeZIPCodePRS", new Key[]{new Key("cartDetailsPRS")});
        map.put("promoCodePRS", new Key[]{new Key("cartDetailsPRS")});
        map.put("emptyCartAlertPRS", new Key[]{new Key("cartDetailsPRS")});
        map.put("dueTodayBreakdownPRS", new Key[]{new Key("cartDetailsPRS")});
        map.put("monthlyBillBreakdownPRS", new Key[]{new Key("cartDetailsPRS")});
        map.put("monthlyPlanBillBreakdownPRS", new Key[]{new Key("cartDetailsPRS")});
        map.put("activationFeeBreakdownPRS", new Key[]{new Key("cartDetailsPRS")});
        map.put("estTradeInBreakdownPRS", new Key[]{new Key("cartDetailsPRS")});
        map.put("mailInRebateBreakdownPRS", new Key[]{new Key("cartDetailsPRS")});
        map.put("reviewOrderPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("vzwCustAgmtPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("devicePmtAgmtPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("tradeIntAgmtPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("shippingAddressPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("serviceAddressPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("tradeInAddressISPUPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("reviewDueTodayBreakdownPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("reviewMonthlyBillBreakdownPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("reviewMonthlyPlanBillBreakdownPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("reviewActivationFeeBreakdownPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("reviewEstTradeInBreakdownPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("reviewMailInRebateBreakdownPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("inStorePickUPPRS", new Key[]{new Key("inStorePickUPPRS")});
        map.put("contactInfoPRS", new Key[]{new Key("inStorePickUPPRS")});
        map.put("storeDetailsPRS", new Key[]{new Key("inStorePickUPPRS")});
        map.put("tradeInCreditPRS", new Key[]{new Key("findMyIPhonePRS")});
        map.put("tradeInCreditZeroPRS", new Key[]{new Key("findMyIPhonePRS")});
        map.put("tradeInLostStolenPRS", new Key[]{new Key("findMyIPhonePRS")});
        map.put("findMyIphonePRS", new Key[]{new Key("upgradeDetailsPRS")});
        map.put("fmipKillSwitchPRS", new Key[]{new Key("upgradeDetailsPRS")});
        map.put("autoPayAgreementPRS", new Key[]{new Key("addCreditDebitCardPRS")});
        map.put("scanCCPRS", new Key[]{new Key("addCreditDebitCardPRS")});
    }

    /**
     * Works like putPrsKeys, but several entries map to two Keys; for example,
     * PriceBrkDnDetailsPRS maps to both cartDetailsPRS and cartRtl.
     */
    public static void putPrsDetailKeys(Map<String, Key[]> map) {
        map.put("MonthlyPlanBillBrkdnDetailsPRS", new Key[]{new Key("cartDetailsPRS")});
        map.put("PriceBrkDnDetailsPRS", new Key[]{new Key("cartDetailsPRS"), new Key("cartRtl")});
        map.put("DeviceDetailsPRS", new Key[]{new Key("cartDetailsPRS")});
        map.put("EmptyCartDetailsPRS", new Key[]{new Key("cartDetailsPRS")});
        map.put("CheckOutDetailsPRS", new Key[]{new Key("cartDetailsPRS")});
        map.put("DueTodayBrkdnDetailsPRS", new Key[]{new Key("cartDetailsPRS"), new Key("cartRtl")});
        map.put("AdditionalChargesDetailsPRS", new Key[]{new Key("cartDetailsPRS"), new Key("cartRtl")});
        map.put("MonthlyBillBrkdnDetailsPRS", new Key[]{new Key("cartDetailsPRS")});
        map.put("ActivationFeeBrkdnDetailsPRS", new Key[]{new Key("cartDetailsPRS")});
        map.put("ExistingChargesDetailsPRS", new Key[]{new Key("cartDetailsPRS")});
        map.put("EstTradeInBrkdnDetailsPRS", new Key[]{new Key("cartDetailsPRS")});
        map.put("MailInRebateBrkdnDetailsPRS", new Key[]{new Key("cartDetailsPRS")});
        map.put("PromosAndCreditsDetailsPRS", new Key[]{new Key("cartDetailsPRS"), new Key("cartRtl")});
        map.put("TermsnConditionsPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("ReviewOrderMainPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("ShippingMethodPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("ShippingAddressPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("PaymentMethodPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("OrderSummaryPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("ReviewDueTodayBrkdnDetailsPRS", new Key[]{new Key("reviewOrderPRS"), new Key("reviewOrderRtl")});
        map.put("ReviewAdditionalChargesDetailsPRS", new Key[]{new Key("reviewOrderPRS"), new Key("reviewOrderRtl")});
        map.put("ReviewMonthlyBillBrkdnDetailsPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("ReviewMonthlyPlanBillBrkdnDetailsPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("ReviewActivationFeeBrkdnDetailsPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("ReviewExistingChargesDetailsPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("ReviewEstTradeInBrkdnDetailsPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("ServiceAddressPRS", new Key[]{new Key("reviewOrderPRS")});
        map.put("TradeInAddressISPUPRS", new Key[]{new Key("reviewOrderPRS")});
    }

    /**
     * Lowercases using the default locale; null passes through as null.
     */
    public static String toLowerOrNull(String text) {
        if (text != null) {
            return text.toLowerCase();
        }
        return null;
    }

    /**
     * Records count in itemCount before posting, so the static field always holds the count of the
     * latest event.
     */
    public static void postCartEvent(EventBus2 eventBus, int count, Action action) {
        CartEvent cartEvent = new CartEvent();
        itemCount = count;
        // Reads the field just set, so the event and itemCount carry the same value.
        cartEvent.setItemCount(itemCount);
        cartEvent.setCartAction(action);
        eventBus.post(cartEvent);
    }
}
