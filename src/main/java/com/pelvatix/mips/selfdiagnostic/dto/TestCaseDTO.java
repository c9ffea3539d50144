/*
 * Models one self-diagnostic test case row and sorts lists of them for the category detail screen.
 * Most state lives in plain fields, but the ignored flag does not: isIgnored and setIsIgnored read
 * and write it in SettingsPreference under the id's decimal string, and isIgnore and setIgnore do
 * the same through the app context from Utils. TestCaseDTOComparator checks the global list held
 * by Utils, not the list being sorted, to choose between a plain category order and an order that
 * pins the spacer and title rows first and then ranks rows by category and ignored flag.
 */
package com.pelvatix.mips.selfdiagnostic.dto;

import android.content.Context;

import com.pelvatix.mips.selfdiagnostic.ui.Utils;
import com.pelvatix.mips.selfdiagnostic.util.SettingsPreference;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;

import org.json.JSONObject;

public class TestCaseDTO implements Serializable{
	// 0:good 1:need review 2:error 
	private static final long serialVersionUID = -7060210343214464481L;
	/**
	 * In the mixed order, a group 7 row comes first, then the group 6 category 2 title, then the
	 * group 6 category 0 title. For other rows, a non-ignored category 2 or 1 row precedes an
	 * ignored category 0 row. A non-ignored category 0 row precedes a non-ignored category 2 row.
	 * A non-ignored category 2 row precedes any category 1 row, while an ignored category 2 row
	 * follows an ignored category 1 row.
	 */
	public static Comparator<TestCaseDTO> TestCaseDTOComparator = new Comparator<TestCaseDTO>() {
		
		public int compare(TestCaseDTO app1,TestCaseDTO app2) {
			// Example: when all three helpers return 0 for the global list, categories 2 and 0
			// compare as 2 - 0 = 2, so the category 0 row sorts first; group ids and ignored flags
			// are not consulted.
			if(Utils.getWorkingItemTitleIndex(Utils.getTestCaseDTOGlobleList()) == 0 && Utils.getItemNeedReviewTitleIndex(Utils.getTestCaseDTOGlobleList()) == 0 && Utils.getReviewedItemTitleIndex(Utils.getTestCaseDTOGlobleList()) == 0){
				return app1.getCategory() - app2.getCategory();
				
			}else{
				if(app1.getGroupId() == 7)
					return -1;
				if(app2.getGroupId() == 7)
					return 1;
				//Need review title should come at the right place
				if(app1.getGroupId() == 6 && app1.getCategory() == 2)
					return -1;
				if(app2.getGroupId() == 6 && app2.getCategory() == 2)
					return 1;
				//Works fine title
				if(app1.getGroupId() == 6 && app1.getCategory() == 0)
					return -1;
				if(app2.getGroupId() == 6 && app2.getCategory() == 0)
					return 1;
				if(app1.getCategory() == 0 && app1.isIgnore() && app2.getCategory() == 2 && !app2.isIgnore()){
					return 1;
				}else if(app1.getCategory() == 2 && !app1.isIgnore() && app2.getCategory() == 0 && app2.isIgnore()){
					return -1;
				}else if(app1.getCategory() == 0 && app1.isIgnore() && app2.getCategory() == 1 && !app2.isIgnore()){
					return 1;
				}else if(app1.getCategory() == 1 && !app1.isIgnore() && app2.getCategory() == 0 && app2.isIgnore()){
					return -1;
				}else if(app1.getCategory() == 2 && !app1.isIgnore() && app2.getCategory() == 0 && !app2.isIgnore()) {
					return app1.getCategory() - app2.getCategory();
				}else if(app1.getCategory() == 0 && !app1.isIgnore() && app2.getCategory() == 2 && !app2.isIgnore()) {
					return app1.getCategory() - app2.getCategory();
				}else if(app1.getCategory() == 0 && app1.isIgnore() && app2.getCategory() == 2 && app2.isIgnore()) {
					return app1.getCategory() - app2.getCategory();
				}else if(app1.getCategory() == 2 && app1.isIgnore() && app2.getCategory() == 0 && app2.isIgnore()) {
					return app1.getCategory() - app2.getCategory();
				}else if(app1.getCategory() == 0 && app1.isIgnore() && app2.getCategory() == 1 && app2.isIgnore()) {
					return app1.getCategory() - app2.getCategory();
				}else if(app1.getCategory() == 2 && app1.isIgnore() && app2.getCategory() == 2 && app2.isIgnore()){
					// Example: two ignored category 2 rows with ids 14 and 8 compare as 14 - 8 =
					// 6, so id 8 comes first.
					return app1.getId() - app2.getId();
				}else if(app1.getCategory() == 2 && !app1.isIgnore() && app2.getCategory() == 1 && app2.isIgnore()){
					return -1;
				}else if(app1.getCategory() == 1 && app1.isIgnore() && app2.getCategory() == 2 && !app2.isIgnore()){
					return 1;
				}else if(app1.getCategory() == 2 && app1.isIgnore() && app2.getCategory() == 1 && app2.isIgnore()){
					return 1;
				}else if(app1.getCategory() == 1 && app1.isIgnore() && app2.getCategory() == 2 && app2.isIgnore()){
					return -1;
				}else if((app1.getCategory() == 1 && !app1.isIgnore()) && (app2.getCategory() == 2 && !app2.isIgnore())){
					return 1;
				}else if((app1.getCategory() == 2 && !app1.isIgnore()) && (app2.getCategory() == 1 && !app2.isIgnore())){
					return -1;
				}else if((app1.getCategory() == 2 && !app1.isIgnore()) && (app2.getCategory() == 0 && !app2.isIgnore())){
					return -1;
				}else if((app1.getCategory() == 2 && !app1.isIgnore()) && (app2.getCategory() == 1 && app2.isIgnore())){
					return -1;
				}
				
				else {
					// Any pair that no branch above matched, such as two category 1 rows, is
					// ordered by ascending id.
					return app1.getId() - app2.getId();
				}
			}
		}
	};
	private int id;
	/**
	 * The key is the id as a decimal string, e.g. id 17 reads key "17". Every object with the same
	 * id shares one flag, and rows built with the default id 0, like the activity's title rows,
	 * all share key "0".
	 */
	public boolean isIgnored(Context context)
	{
		return SettingsPreference.getBoolean(context, String.valueOf(getId()));
	}
	/**
	 * Both branches save the passed value under the id key, so the change persists and every
	 * instance with that id sees it.
	 */
	public void setIsIgnored(Context context, boolean isIgnored)
	{
		if(isIgnored)
			SettingsPreference.save(context, String.valueOf(getId()), isIgnored);
		else
			SettingsPreference.save(context, String.valueOf(getId()),
					isIgnored);
	}
	private String title;
	
	 /**
	  * Starts at 0; the detail activity sets it to 0 together with category once a row is marked
	  * good.
	  */
	 private int initialCategory = 0;
	public int getInitialCategory() {
		return initialCategory;
	}
	public void setInitialCategory(int initialCategory) {
		this.initialCategory = initialCategory;
	}

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    private String subtitle;

	private String value;
	private String threshold;
	int type;
	int category;
	JSONObject json;
	private String iconName;
	private boolean isAuto;
	/**
	 * addDescription replaces the value of an existing key, and getDescription returns this field
	 * itself, so callers change the object's own map.
	 */
	private HashMap<String, Integer> description = new HashMap<String, Integer>();


	private int isIgnoreVisible = 0;
	public void addDescription(String desc, int value) {
		description.put(desc, value);
	}

	public HashMap getDescription() {
		return description;
	}

	public void setDescription(HashMap description) {
		this.description = description;
	}

    /**
     * Defaults to 5. The detail activity keeps rows whose group equals its section number plus
     * one, and uses 6 for title rows and 7 for its top spacer row.
     */
    int groupId = 5;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	public void setTitle(String value ,Context context) {
		this.title = value;
		boolean isIgnored = isIgnored(context);
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getThreshold() {
		return threshold;
	}

	public void setThreshold(String threshold) {
		this.threshold = threshold;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getCategory() {
		return category;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public JSONObject getJson() {
		return json;
	}

	public void setJson(JSONObject json) {
		this.json = json;
	}

	public String getIconName() {
		return iconName;
	}

	public void setIconName(String iconName) {
		this.iconName = iconName;
	}
    public boolean isAuto() {
        return isAuto;
    }
    public void setAuto(boolean isAuto) {
        this.isAuto = isAuto;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
    
    private String initialState = "none";
    /**
     * Reads preferences through Utils.getAppContext on every call; the comparator calls this
     * several times per comparison.
     */
    public boolean isIgnore()
	{
		return isIgnored(Utils.getAppContext());
	}
	public void setIgnore(boolean isIgnore)
	{
		setIsIgnored(Utils.getAppContext(), isIgnore);
	}
	/** Position of the row in the list it was moved from; -1 when not set. */
	private int listPosition = -1;

	public int getListPosition() {
		return listPosition;
	}

	public void setListPosition(int listPosition) {
		this.listPosition = listPosition;
	}

	public int getIsIgnoreVisible() {
		return isIgnoreVisible;
	}
	public void setIsIgnoreVisible(int isIgnoreVisible) {
		this.isIgnoreVisible = isIgnoreVisible;
	}
	public String getInitialState() {
		return initialState;
	}
	public void setInitialState(String initialState) {
		this.initialState = initialState;
	}
}
