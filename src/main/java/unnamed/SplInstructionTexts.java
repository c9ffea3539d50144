/*
 * Binds the texts of the "OrderApptSplInstruction" module in ModuleMap7: title, message,
 * sub-message, restriction message and placeholder.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SplInstructionTexts {

	/**
	 * Each JSON key carries a "splInstruction" prefix that the Java field names drop. Renaming a
	 * field leaves binding intact, but editing a key string does not.
	 */
	@Expose
	@SerializedName("splInstructionMessage")
	private String instructionMessage;

	@Expose
	@SerializedName("splInstructionRestrictionMsg")
	private String restrictionMessage;

	@Expose
	@SerializedName("splInstructionPlaceholder")
	private String placeholder;

	@Expose
	@SerializedName("splInstructionSubMsg")
	private String subMessage;

	@Expose
	@SerializedName("splInstructionTitle")
	private String title;

	public String getInstructionMessage() {
		return instructionMessage;
	}

	public String getRestrictionMessage() {
		return restrictionMessage;
	}

	public String getPlaceholder() {
		return placeholder;
	}

	public String getSubMessage() {
		return subMessage;
	}

	public String getTitle() {
		return title;
	}
}
