/*
 * Converts a Spanish-intercept JSON response into an intercept model. Each conversion first has
 * the application's Dagger component inject this instance, which fills sharedPreferencesUtil. That
 * field is then read to decide whether the intercept is enabled, so the injection must come first.
 * toActionMap turns the page's button map into actions and carries over any extra parameters.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.loyalty.models.VerizonUpSpanishInterceptModel;

import java.util.HashMap;
import java.util.Map;

public class VerizonUpSpanishInterceptConverter implements Converter {
    AppPreferences sharedPreferencesUtil;

    @Override // com.cybemex.mobilefirst.core.models.Converter
    public BaseResponse convert(String json) {
        return toSpanishInterceptModel(json);
    }

    /**
     * Injection runs on every call, before deserializing, so sharedPreferencesUtil is set by the
     * time it is read below.
     */
    public VerizonUpSpanishInterceptModel toSpanishInterceptModel(String json) {
        ((ApplicationComponent) MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext().getApplicationContext())).inject(this);
        SpanishInterceptResponse spanishInterceptResponse = JsonHelper.deserializeObject(SpanishInterceptResponse.class, json);
        VerizonUpSpanishInterceptModel verizonUpSpanishInterceptModel = new VerizonUpSpanishInterceptModel(spanishInterceptResponse.getPage().getPageType(), spanishInterceptResponse.getPage().getScreenHeading());
        verizonUpSpanishInterceptModel.setTitle(spanishInterceptResponse.getPage().getTitle());
        verizonUpSpanishInterceptModel.setActionMap(toActionMap(spanishInterceptResponse.getPage().getButtonMap()));
        verizonUpSpanishInterceptModel.setBusinessError(BusinessErrorConverter.toModel(spanishInterceptResponse.getResponseInfo()));
        // The preference can only turn the intercept on; when it is false the model keeps its
        // default.
        if (this.sharedPreferencesUtil.isSpanishInterceptVerizonUp()) {
            verizonUpSpanishInterceptModel.setInterceptEnabled(true);
        }
        verizonUpSpanishInterceptModel.setDismissed(spanishInterceptResponse.getPage().isDismissed());
        return verizonUpSpanishInterceptModel;
    }

    /**
     * Returns null for a null map rather than an empty one; otherwise it returns a new map with
     * the same keys, each value converted by ConverterUtils2.toAction.
     */
    public static Map<String, Action> toActionMap(Map<String, ButtonActionWithExtraParams> map) {
        HashMap hashMap;
        if (map != null) {
            hashMap = new HashMap();
            for (String key : map.keySet()) {
                Action action = ConverterUtils2.toAction(map.get(key));
                // Extra parameters are copied only when present, and every value in the input map
                // must be non-null, because its getter is called directly.
                if (map.get(key).getExtraParameters() != null) {
                    action.setExtraParams(map.get(key).getExtraParameters());
                }
                hashMap.put(key, action);
            }
        } else {
            hashMap = null;
        }
        return hashMap;
    }
}
