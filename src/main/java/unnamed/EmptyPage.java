package unnamed;

/**
 * DTO class for EmptyPage.java
 * 
 */
public class EmptyPage extends CommonPage {

}
