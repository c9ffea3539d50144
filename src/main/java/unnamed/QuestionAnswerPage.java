/*
 * Gson model of a page holding a title, a heading, a message, an answer, answer rules, a
 * string-to-string analytics map, a ButtonGroup2 button map, a presentation style and a dismiss
 * flag. Getters expose every field. Equals and hashCode cover eight fields but leave out
 * presentationStyle and dismiss, so two pages that differ only in those compare equal.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class QuestionAnswerPage{

@SerializedName("pageType")
private String pageType;

@SerializedName("analyticsData")
private Map<String,String> analyticsData;

@SerializedName("ButtonMap")
private ButtonGroup2 buttonMap;

@SerializedName("answerRulesMsg")
private String answerRulesMsg;
@SerializedName("message")
private String message;

@SerializedName("screenHeading")
private String screenHeading;
@SerializedName("answer")
private String answer;
@Expose
@SerializedName("presentationStyle")
private String presentationStyle;

/**
 * Being a primitive, this reads false when the JSON has no "dismiss" key.
 */
@Expose
@SerializedName("dismiss")
private boolean dismiss;

@SerializedName("title")
private String title;

public String getPresentationStyle() {
	return presentationStyle;
}

public String getPageType(){
return pageType;
}

public ButtonGroup2 getButtonMap(){
return buttonMap;
}

public String getTitle(){
return title;
}

public String getAnswerRulesMsg() {
	return answerRulesMsg;
}

public String getScreenHeading() {
	return screenHeading;
}
public String getAnswer() {
	return answer;
}
public String getMessage() {
	return message;
}

public Map<String,String> getAnalyticsData() {
	return analyticsData;
}
public boolean getDismiss() {
	
	return dismiss;
}
@Override
public int hashCode() {
return new HashCodeBuilder().append(pageType).append(buttonMap).append(title).append(answerRulesMsg).append(screenHeading).append(answer).append(message).append(analyticsData).toHashCode();
}

@Override
public boolean equals(Object obj) {
if (obj == this) {
return true;
}
if (!(obj instanceof QuestionAnswerPage)) {
return false;
}
QuestionAnswerPage rhs = (QuestionAnswerPage)obj;
return new EqualsBuilder().append(pageType, rhs.pageType).append(buttonMap, rhs.buttonMap).append(title, rhs.title).append(answerRulesMsg, rhs.answerRulesMsg).append(screenHeading, rhs.screenHeading).append(answer, rhs.answer).append(message, rhs.message).append(analyticsData, rhs.analyticsData).isEquals();
}

}
