/*
 * Takes over link navigation inside a WebView. http and https links open through an ACTION_VIEW
 * intent, tel links open the dialer, and links with the button-key prefix are looked up by the
 * text after the prefix and handed to the injected presenter, as an action in action mode and as a
 * response otherwise. Both shouldOverrideUrlLoading overloads go through handleUrl, and any other
 * URL returns false so the WebView loads it itself. The maps, mode and base response are expected
 * to be set before such links are clicked.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

public class UrlInterceptClient extends WebViewClient
{

	private final String TAG = UrlInterceptClient.class.getSimpleName();

	/**
	 * Everything after this prefix is the lookup key.
	 */
	private final String buttonKeyPrefix = "openmvm://?buttonKey=";
	private final String httpPrefix = "http://";
	private final String httpsPrefix = "https://";


	private Map<String,Action> buttonMap;

	private Map<String,BaseResponse> responseMap;

	/**
	 * True sends button-key links to buttonMap, false to the response path.
	 */
	private boolean actionMode;

	public void setButtonMap(Map<String,Action> buttonMap){

		this.buttonMap = buttonMap;
	}

	public boolean isActionMode() {
		return actionMode;
	}

	public void setActionMode(boolean actionMode) {
		this.actionMode = actionMode;
	}

	public BaseResponse getBaseResponse() {
		return baseResponse;
	}

	public void setBaseResponse(BaseResponse baseResponse) {
		this.baseResponse = baseResponse;
	}

    /**
     * With a non-null baseResponse this bypasses responseMap for every button key.
     */
    private boolean useBaseResponse;

	private BaseResponse baseResponse;

    public void setUseBaseResponse(boolean useBaseResponse){
        this.useBaseResponse = useBaseResponse;
    }

	@Inject
	protected BasePresenter presenter;

	@Override
	public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
		return handleUrl(view,request.getUrl().toString());
	}

	@Override
	public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
		return handleUrl(view,url);
	}

    public void setResponseMap(Map<String,BaseResponse> responseMap){

		this.responseMap = responseMap;
    }

	public UrlInterceptClient(){
		super();
		// Injection happens here, so presenter is set before any URL can be handled.
		MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
	}

	private boolean handleUrl(final WebView view, final String url)
	{
		// Web links are checked first and always leave the WebView for an external activity.
		if(null != url && (url.startsWith(httpPrefix) || url.startsWith(httpsPrefix)) ) {
			view.getContext()
					.startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( url ) ) );
			return true;
		}

		// ACTION_DIAL only fills in the number; the user still places the call.
		if(url.startsWith("tel:")){
			Intent intent = new Intent(Intent.ACTION_DIAL);
			intent.setData(Uri.parse(url));
			view.getContext().startActivity(intent);
			return true;
		}

		if(null!=url && (url.startsWith(buttonKeyPrefix)) ) {

			String searchString = url.replace(buttonKeyPrefix, "");
			if(isActionMode()) {
				Action action = findAction(searchString, buttonMap);
				if(null != action ) {
					// An unknown key does nothing.
					presenter.executeAction(action);
				}
			}else {
				BaseResponse baseResponse = null;

				// The fixed base response wins only when one is set and useBaseResponse is true.
				if(getBaseResponse() != null && useBaseResponse){
					baseResponse = getBaseResponse();
				}else {
					baseResponse = findBaseResponse( searchString, responseMap );
				}

				if(null != baseResponse){
					presenter.publishResponseEvent( baseResponse );
				}

			}

			// Button-key links are consumed even when no match is found, so the WebView never
			// tries to load them.
			return true;
		}


		return false;
	}

	private BaseResponse findBaseResponse(String searchString, Map<String, BaseResponse> responseMap) {

		for (Map.Entry<String,BaseResponse> entry : responseMap.entrySet()) {

			// Case-insensitive linear scan: "PAYNOW" matches the key "payNow", and if keys differ
			// only by case the first in the map's iteration order wins.
			if (searchString.equalsIgnoreCase(entry.getKey())) {

				return entry.getValue();
			}
		}
		return null;
	}

	private Action findAction(String searchString, Map<String, Action> actionMap) {

		for (Map.Entry<String,Action> entry : actionMap.entrySet()) {

			if (searchString.equalsIgnoreCase(entry.getKey())) {

				return entry.getValue();
			}
		}
		return null;
	}
}
