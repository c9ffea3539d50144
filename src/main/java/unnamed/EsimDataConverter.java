/*
 * Parses an eSIM response by hand with Gson instead of the shared JSON helper, so the top-level
 * "Page" and "ResponseInfo" objects are each optional. The page is deserialized into a PageRequest
 * and wrapped in an EsimHelperResponse. The response info becomes a business error, and both go
 * into an EsimDataModel.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.cybemex.hss.mvm.esim.EsimHelperResponse;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.ubiquitous.models.EsimDataModel;

import java.io.StringReader;

public class EsimDataConverter implements Converter {

    private static final String TAG = "rdr";

    @Override
    public BaseResponse convert(String archivoJson) {
        return parseEsimData(archivoJson);
    }

    public EsimDataModel parseEsimData(String jsonResponse) {
        Gson gson = new Gson();
        StringReader p = new StringReader(jsonResponse);
        JsonReader reader = new JsonReader(p);
        JsonElement response = new JsonParser().parse(reader);

        // The root must be a JSON object; otherwise getAsJsonObject throws IllegalStateException.
        JsonObject jsonObjectEsim = response.getAsJsonObject();
        JsonObject pageDom = null;
        // Without a "Page" key, the helper response holds a null page.
        if (jsonObjectEsim.has("Page")) {
            pageDom = jsonObjectEsim.getAsJsonObject("Page");
        }
        PageRequest esimPage = null;
        if (pageDom != null) {
            esimPage = gson.fromJson(pageDom, PageRequest.class);
        }
        EsimHelperResponse esimDTO = new EsimHelperResponse();
        esimDTO.setEsimResponse(esimPage);

        JsonObject responseInfoDom = null;
        BusinessError businessError = null;
        // Without a "ResponseInfo" key, the business error stays null.
        if (jsonObjectEsim.has("ResponseInfo")) {
            responseInfoDom = jsonObjectEsim.getAsJsonObject("ResponseInfo");
            businessError = toBusinessError(gson.fromJson(responseInfoDom, ResponseInfo.class));
        }

        return new EsimDataModel(esimDTO, businessError);

    }

    private BusinessError toBusinessError(ResponseInfo responseInfo) {
        // A null response info gives a null error rather than reaching the shared converter.
        return responseInfo == null ? null : BusinessErrorConverter.toModel(responseInfo);
    }
}
