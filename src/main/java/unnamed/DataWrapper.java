package unnamed;

import com.cybemex.hss.mvm.beans.DialogInfoBean;
import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.PageInfoBean;

/**
 * What the legacy page controller hands a screen, and what a screen hands the controller for the
 * next one: the page's info and link (kept in PageResult, so a DataWrapper goes wherever the
 * controller takes a PageResult), the request to send for the page (a URL, a node id or the JSON
 * body, under the name each screen reads it), the parsed answer, and whatever extras the previous
 * screen passes on. Plain public fields, Serializable with its contents, so it travels in an
 * Intent extra or a saved state Bundle.
 */
public class DataWrapper extends PageResult {

    /** The request payload or the received page object; screens cast it to what they expect. */
    public Object data;

    /**
     * The request to send for the page, under the names the screens read it; once the page came,
     * the page itself (setPage), which the screens hand their parsers under these names.
     */
    public String url;
    public String requestUrl;
    public String pageUrl;
    public String requestData;
    public String jsonData;
    public String jsonString;
    public String jsonResponse;
    public String responseJson;
    public String responseData;
    public String response;
    public String pendingRequest;
    public String actionName;
    public String pageName;
    public String nextPageId;

    /** The parsed page answer. */
    public PageNode bean;
    public PageNode responseBean;
    public Object infoBean;
    public Object infoBeanObj;
    public Object pageBean;
    public Object paymentBean;
    public Object postBean;
    public PageInfoBean pageInfoBean;
    public PageInfoBean page;
    public PageInfoBean pageResponse;
    public PageInfoBean headerInfo;
    public PageInfoBean responseInfo;
    public DialogInfoBean messageBean;
    public ErrorInfoBean status;
    public LinkBean linkBean;

    /** Values a screen passes on to the next one. */
    public Object extra;
    public Object extraData;
    public Object extras;
    public Object paramMap;
    public Object inputMap;
    public Object paymentDetails;
    public Object pageDetails;
    public Object pageExtras;
    public ServiceType serviceType;

    /** True when the page should be fetched again rather than taken from the cache. */
    public boolean isRefresh;

    /** The received page's info, kept under each name the screens read it. */
    public void setPageInfo(PageInfoBean info) {
        pageInfo = info;
        pageInfoBean = info;
        page = info;
        pageResponse = info;
        headerInfo = info;
        responseInfo = info;
    }

    /** The page answer received for this wrapper, kept under each name the screens read it. */
    public void setPage(String page) {
        pageId = page;
        url = page;
        requestUrl = page;
        pageUrl = page;
        data = page;
        requestData = page;
        jsonData = page;
        jsonString = page;
        jsonResponse = page;
        responseJson = page;
        responseData = page;
        response = page;
    }
}
