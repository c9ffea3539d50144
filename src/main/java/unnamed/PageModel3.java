package unnamed;

/**
 * Adds no members beyond BaseModel2. It only gives implementers a distinct type.
 */
public interface PageModel3 extends BaseModel2 {}
