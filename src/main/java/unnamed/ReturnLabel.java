/*
 * Holds one labelled line of a return page: description text, a label or title, and a colour.
 * hashCode and equals use all three fields in the same order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ReturnLabel {

	@SerializedName(value="description")
	private String message;
	
	/**
	 * Accepts either label or title on input, and serialization writes the value under label.
	 */
	@SerializedName(value="label", alternate={"title"})
	private String title;
	
	@SerializedName("color")
	private String color ;
	
	public String getMessage() {
		return message;
	}
	public String getTitle() {
		return title;
	}
	public String getColor() {
		return color;
	}

	@Override
	public String toString() {
		return ReflectiveToString.of(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeCalculator().append(this.message).append(this.title).append(this.color).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof ReturnLabel)) {
			return false;
		}
		ReturnLabel rhs = (ReturnLabel) other;

		return new EqualityChecker().append(this.message, rhs.message).append(this.title, rhs.title).append(this.color, rhs.color).isEqual();
	}

}
