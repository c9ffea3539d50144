/*
 * Gson model of a login state that is filled through setters only and has no getters. Field names
 * differ from the JSON keys: user is written as "userName". The JSON key "loggedInDate" holds a
 * plain string with no date parsing, and "animatedMonths" holds a list of integers.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginState {
	@SerializedName("userName")
	private String user;
	@SerializedName("password")
	private String password;
	@SerializedName("userNamePwdFlow")
	private boolean userNamePwdFlow;
	@SerializedName("rememberMe")
	private boolean rememberMe;
	@SerializedName("loggedInDate")
	private String loggedInDate;
	@SerializedName("animatedMonths")
	private List<Integer> animatedMonths;
	public void setUser(String user) {
		this.user = user;
	}

	public void setPassword(String password) {
		this.password = password;
	}


	public void setUserNamePwdFlow(boolean userNamePwdFlow) {
		this.userNamePwdFlow = userNamePwdFlow;
	}

	public void setRememberMe(boolean rememberMe) {
		this.rememberMe = rememberMe;
	}


	public void setLoggedInDate(String loggedInDate) {
		this.loggedInDate = loggedInDate;
	}

	public void setAnimatedMonths(List<Integer> animatedMonths) {
		this.animatedMonths = animatedMonths;
	}

}
