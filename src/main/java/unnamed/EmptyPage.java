package unnamed;

/**
 * DTO class for EmptyPage.java
 * 
 * Adds no fields, so only the inherited CommonPage fields are read from JSON (the other version
 * extended BasePage4 instead).
 */
public class EmptyPage extends CommonPage {

}
