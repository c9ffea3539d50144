/*
 * Gson model of a tabbed page with texts, a tab list and a links list of ButtonAction, a "pageTab"
 * string, a current tab index and a ProfileLinks button map. Equals and hashCode compare all
 * twelve fields, including the int index, so pages equal under one method agree under the other.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.ArrayList;
import java.util.List;

public class TabbedPage4 {

@Expose
@SerializedName("pageType")
private String pageType;

@SerializedName("currentTabIndex")
private int currentTabIndex;

@Expose
@SerializedName("ButtonMap")
private ProfileLinks buttonMap;

@Expose
@SerializedName("presentationStyle")
private String presentationStyle;

@Expose
@SerializedName("btmMsgChg")
private String btmMsgChg;

@Expose
@SerializedName("btmMsgQ")
private String btmMsgQ;

@Expose
@SerializedName("screenHeading")
private String screenHeading;

@Expose
@SerializedName("tab")
private List<ButtonAction> tab=new ArrayList<>(3);

@Expose
@SerializedName("pageTab")
private String pageTab;

@Expose
@SerializedName("topMsg")
private String topMsg;

/**
 * Unlike tab, this list has no initializer, so it stays null when "Links" is missing.
 */
@Expose
@SerializedName("Links")
private List<ButtonAction> links;

@SerializedName("title")
private String title;

public String getPageType(){
return pageType;
}

public String getPresentationStyle(){
return presentationStyle;
}

public String getBtmMsgChg(){
return btmMsgChg;
}

public String getBtmMsgQ(){
return btmMsgQ;
}

public String getScreenHeading(){
return screenHeading;
}

public List<ButtonAction> getTab(){
return tab;
}


public String getTopMsg(){
return topMsg;
}

public List<ButtonAction> getLinks(){
return links;
}

public String getTitle(){
return title;
}

public int getCurrentTabIndex() {
	return currentTabIndex;
}

@Override
public String toString() {
    return ToStringHelper.toString(this);      
}

@Override
public int hashCode() {
	return new HashCodeBuilder().append(pageType).append(buttonMap).append(presentationStyle).append(btmMsgChg).append(btmMsgQ).append(screenHeading).append(tab).append(pageTab).append(topMsg).append(links).append(title).append(currentTabIndex).toHashCode();
}

@Override
public boolean equals(Object obj) {
	if (obj == this) {
		return true;
	}
	if (!(obj instanceof TabbedPage4)) {
		return false;
	}
	TabbedPage4 rhs = (TabbedPage4)obj;
	return new EqualsBuilder().append(pageType, rhs.pageType).append(buttonMap, rhs.buttonMap).append(presentationStyle, rhs.presentationStyle).append(btmMsgChg, rhs.btmMsgChg).append(btmMsgQ, rhs.btmMsgQ).append(screenHeading, rhs.screenHeading).append(tab, rhs.tab).append(pageTab, rhs.pageTab).append(topMsg, rhs.topMsg).append(links, rhs.links).append(title, rhs.title).append(currentTabIndex, rhs.currentTabIndex).isEquals();
}

}
