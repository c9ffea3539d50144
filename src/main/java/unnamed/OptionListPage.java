package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Option list page model object.
 */
public class OptionListPage extends BasePage4 {

	/**
	 * The key is capitalised. The list is null rather than empty when the key is absent.
	 */
	@Expose
	@SerializedName("OptionList")
	private List<CommTypeOption> optionList;

	/**
	 * Gets the OptionList. Is a list of CommTypeOption.
	 * 
	 * @return the optionList
	 */
	public List<CommTypeOption> getOptionList() {
		return optionList;
	}

}
