/*
 * Describes one line of a bill change: its name, message, type, action, monthly and one-time
 * differences, total difference and change indicator, all kept as strings. Only four fields have
 * getters. equals and hashCode still compare all eight fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ChangeItem {
    /**
     * The JSON key is spelled acton, and it fills the field named action. The annotation string
     * must match the payload exactly.
     */
    @SerializedName("acton")
	private String action;

    /**
     * Amounts stay as strings, so any arithmetic on them needs parsing first, and equality is by
     * text rather than by numeric value.
     */
    @SerializedName("diffMonChg")
	private String diffMonChg;

    @SerializedName("diffOneTimeChg")
	private String diffOneTimeChg;

    @SerializedName("changeIndicator")
	private String changeIndicator;

    @SerializedName("differenceAmount")
	private String differenceAmount;

    @SerializedName("message")
	private String message;

    @SerializedName("name")
	private String name;

    @SerializedName("type")
	private String type;

	public String getMessage() {
		return message;
	}

	public String getName() {
		return name;
	}

	public String getDifferenceAmount() {
		return differenceAmount;
	}

	public String getChangeIndicator() {
		return changeIndicator;
	}

	@Override
	public String toString(){
		return ToStringBuilder.reflectionToString(this);
	}

	/**
	 * Fields are hashed in the same order equals compares them, and both include the four that
	 * have no getter.
	 */
	@Override
	public int hashCode(){
		return new HashCodeBuilder()
				.append(message)
				.append(name)
				.append(action)
				.append(type)
				.append(diffMonChg)
				.append(diffOneTimeChg)
				.append(differenceAmount)
				.append(changeIndicator)
				.toHashCode();
	}

	/**
	 * Two items whose diffMonChg texts differ only in format, such as 5.0 and 5.00, count as
	 * different here.
	 */
	@Override
	public boolean equals(Object obj){
		if(obj==null){
			return false;
		}
		if(obj.getClass()!=this.getClass()){
			return false;
		}
		final ChangeItem rhs = (ChangeItem)obj;

		return new EqualsBuilder()
				.append(message, rhs.message)
				.append(name, rhs.name)
				.append(action, rhs.action)
				.append(type, rhs.type)
				.append(diffMonChg, rhs.diffMonChg)
				.append(diffOneTimeChg, rhs.diffOneTimeChg)
				.append(differenceAmount, rhs.differenceAmount)
				.append(changeIndicator, rhs.changeIndicator)
				.isEquals();
	}
}
