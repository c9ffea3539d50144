/*
 * Adds a list of guideline strings, read by Gson, to the PrepayPage fields; the list is null when
 * the key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PasswordGuidelines extends PrepayPage
{
	@SerializedName("guidelines")
	private ArrayList<String> guidelines;

	public ArrayList<String> getGuidelines()
	{
		return guidelines;
	}
}
