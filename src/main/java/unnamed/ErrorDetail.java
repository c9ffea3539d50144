/*
 * Serializable error record that is only written through its setters and serialised by Gson. It
 * uses capitalised keys (Domain, SessionCookie, Location, Time, Code) next to camel-case ones
 * (errUsrMsg, errMsg), so renaming a field needs its SerializedName kept.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class ErrorDetail implements Serializable{

	@SerializedName("Domain")
	private String domain;

	@SerializedName("SessionCookie")
	private String sessionCookie;

	@SerializedName("Location")
	private String location;

	@SerializedName("errUsrMsg")
	private String errUsrMsg;

	/**
	 * A Date, written in whatever date format the Gson instance is configured with.
	 */
	@SerializedName("Time")
	private Date time;

	@SerializedName("errMsg")
	private String errMsg;

	@SerializedName("Code")
	private String code ;

	public void setLocation(String Location){
		this.location = Location;
	}

	public void setDomain(String Domain){
		this.domain = Domain;
	}

	public void setCode(String Code){
		this.code = Code;
	}

	public void setErrMsg(String ErrMsg){
		this.errMsg = ErrMsg;
	}

	public void setErrUsrMsg(String ErrUsrMsg){
		this.errUsrMsg = ErrUsrMsg;
	}

	public void setSessionCookie(String SessionCookie){
		this.sessionCookie = SessionCookie;
	}

	public void setTime(Date Time){
		this.time = Time;
	}
}
