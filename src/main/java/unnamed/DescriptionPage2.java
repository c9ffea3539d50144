/*
 * Page model that adds a description and its heading to the fields inherited from BasePage4.
 */
package unnamed;

public class DescriptionPage2 extends BasePage4
{
    private String description;

    private String descriptionHeading;

    public String getDescription()
    {
        return description;
    }

    public String getDescriptionHeading()
    {
        return descriptionHeading;
    }
    
}
