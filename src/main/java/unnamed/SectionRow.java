/*
 * Implementers report through isSection whether they count as a section.
 */
package unnamed;

public interface SectionRow {
    boolean isSection();
}
