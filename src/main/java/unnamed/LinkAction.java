/*
 * Describes one link or action entry read from JSON: identifiers such as productId and dsn,
 * display text, the action to take and how to present it, plus a free-form string map of extra
 * parameters. It exposes each field through a getter and has no setters, so its state comes only
 * from deserialization; ProductItem2 embeds it as its "link".
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class LinkAction{
    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("actionType")
    private String actionType;
    /**
     * Primitive, so a missing or null "disableAction" key leaves it false.
     */
    @Expose
    @SerializedName("disableAction")
    private boolean disableAction;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("dsn")
    private String dsn;
    @Expose
    @SerializedName("rightMessage")
    private String rightMessage;
    @SerializedName("extraParameters")
    private Map<String, String>extraParameters;
    public Map<String, String>getExtraParameters(){return extraParameters;}
    @Expose
    @SerializedName("resultingAction")
    private String resultingAction;
    @Expose
    @SerializedName("appContext")
    private String appContext;
    @Expose
    @SerializedName("codeChallenge")
    private String codeChallenge;
    @Expose
    @SerializedName("presentationStyle")
    private String presentationStyle;

    public LinkAction(){
        super();
    }
    /**
     * Declared after the constructor, but field order in the class has no effect on how Gson maps
     * keys.
     */
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("pageType")
    private String pageType;


    public String getPageType(){
        return pageType;
    }

    public String getPresentationStyle(){
        return presentationStyle;
    }

    public String getAppContext(){
        return appContext;
    }

    public boolean isDisableAction(){
        return disableAction;
    }

    public String getActionType(){
        return actionType;
    }

    public String getProductId(){
        return productId;
    }

    public String getDsn(){
        return dsn;
    }

    public String getCodeChallenge(){
        return codeChallenge;
    }

    public String getTitle(){
        return title;
    }

    public String getMessage(){
        return message;
    }

    public String getRightMessage(){
        return rightMessage;
    }

    public String getResultingAction(){
        return resultingAction;
    }
}
