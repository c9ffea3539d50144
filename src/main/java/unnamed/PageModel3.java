/*
 * Abstract subtype of BaseModel2 that adds no members of its own.
 */
package unnamed;

public abstract class PageModel3 extends BaseModel2 {}
