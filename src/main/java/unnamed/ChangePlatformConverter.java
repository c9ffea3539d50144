/*
 * Turns a JSON page response into a ChangePlatformResponse by picking the button stored under
 * launchButtonKey and copying its page details and extra parameters onto the response.
 * parseChangePlatformResponse drives the flow: it deserializes the page, copies the button fields,
 * calls extractExtraParams, and then calls buildAuthenticationForm with an auth type taken from
 * the "mdnAuthType" parameter (default "SSO"). The response is flagged for redirect when the
 * response info type is "Redirect". The static launchButtonKey is the only shared state.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AuthenticationForm;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ChangePlatformResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.RememberMeAuthenticationForm;
import com.cybemex.mobilefirst.core.models.SimpleAuthenticationForm;
import com.cybemex.mobilefirst.core.models.TokenAuthenticationForm;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.http.util.TextUtils;

public class ChangePlatformConverter
  implements Converter
{
  private static String launchButtonKey = "LaunchMVMRC";
  
  /**
   * Reads each wanted parameter as its toString() and leaves null for absent keys. The form type
   * is chosen from authType, ignoring case: "AM" gives a SimpleAuthenticationForm, "REMEMBER_ME"
   * gives a RememberMeAuthenticationForm, and any other value, including null, gives a
   * TokenAuthenticationForm carrying only the SSO token and mdn. Example: authType "sso" with
   * SSOToken "t1" and no mdn gives a token form holding "t1" and null.
   */
  public static AuthenticationForm buildAuthenticationForm(String authType, Map<String, Object> params)
  {
    String ssoToken = null;
    String userName;
    if (params.get("userName") == null) {
      userName = null;
    } else {
      userName = params.get("userName").toString();
    }
    // Falls back to "userId" when "userName" is absent or an empty string, since TextUtils.isEmpty
    // is true for both null and "".
    if (TextUtils.isEmpty(userName)) {
      userName = params.get("userId") == null ? null : params.get("userId").toString();
    }
    String password = params.get("password") == null ? null : params.get("password").toString();
    String h;
    if (params.get("h") == null) {
      h = null;
    } else {
      h = params.get("h").toString();
    }
    String u;
    if (params.get("u") == null) {
      u = null;
    } else {
      u = params.get("u").toString();
    }
    String m;
    if (params.get("m") == null) {
      m = null;
    } else {
      m = params.get("m").toString();
    }
    String selectedLoginType = params.get("selectedLoginType") == null ? null : params.get("selectedLoginType").toString();
    String mdnAuthType = params.get("mdnAuthType") == null ? null : params.get("mdnAuthType").toString();
    String mdn;
    if (params.get("mdn") == null) {
      mdn = null;
    } else {
      mdn = params.get("mdn").toString();
    }
    if (params.get("SSOToken") != null) {
      ssoToken = params.get("SSOToken").toString();
    }
    if ("AM".equalsIgnoreCase(authType)) {
      return new SimpleAuthenticationForm(userName, password, h, u, m);
    }
    if ("REMEMBER_ME".equalsIgnoreCase(authType)) {
      return new RememberMeAuthenticationForm(h, userName, u, m, selectedLoginType, mdnAuthType, mdn, ssoToken);
    }
    return new TokenAuthenticationForm(ssoToken, mdn);
  }
  
  @Override
  public BaseResponse convert(String json)
  {
    return parseChangePlatformResponse(json);
  }
  
  /**
   * Copies the button's extra parameters into a new map, so a null button or a null parameter map
   * yields an empty map rather than null. parseChangePlatformResponse relies on getting a non-null
   * map when it calls get on it.
   */
  public Map<String, Object> extractExtraParams(ButtonInfo buttonInfo)
  {
    Map<String, Object> extraParams = new HashMap<>();
    if (buttonInfo != null)
    {
      Map extraParameters = buttonInfo.getExtraParameters();
      if (extraParameters != null)
      {
        for (String key : (Set<String>)extraParameters.keySet()) {
          extraParams.put(key, extraParameters.get(key));
        }
      }
    }
    return extraParams;
  }
  
  public ChangePlatformResponse parseChangePlatformResponse(String json)
  {
    // Expects the page, its button map and a button under launchButtonKey to be present, because
    // each step of this chain is dereferenced directly.
    PageResponse5 pageResponse = JsonHelper.deserializeObject(PageResponse5.class, json);
    ButtonInfo launchButton = pageResponse.getPage().getButtonMap().get(launchButtonKey);
    ChangePlatformResponse changePlatformResponse = new ChangePlatformResponse(launchButton.getPageType(), launchButton.getTitle(), launchButton.getPresentationStyle());
    changePlatformResponse.setApplicationContext(launchButton.getApplicationContext());
    changePlatformResponse.setActionType(launchButton.getActionType());
    changePlatformResponse.setExtraParams(extractExtraParams(launchButton));
    // "SSO" matches neither "AM" nor "REMEMBER_ME", so without an mdnAuthType parameter the result
    // is a TokenAuthenticationForm.
    String authType = "SSO";
    if (changePlatformResponse.getExtraParams().get("mdnAuthType") != null) {
      authType = changePlatformResponse.getExtraParams().get("mdnAuthType").toString();
    }
    AuthenticationForm authenticationForm = buildAuthenticationForm(authType, changePlatformResponse.getExtraParams());
    // Stores the same string that chose the form class, so the recorded type and the form class
    // agree.
    authenticationForm.setAuthenticationType(authType);
    changePlatformResponse.setAuthenticationForm(authenticationForm);
    // The comparison ignores case, and any other type leaves requiresRedirect untouched.
    if ("Redirect".equalsIgnoreCase(pageResponse.getResponseInfo().getType())) {
      changePlatformResponse.setRequiresRedirect(true);
    }
    return changePlatformResponse;
  }
}
