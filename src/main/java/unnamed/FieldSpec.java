/*
 * Holds a fixed field description made of a name, a number, a minimum and a maximum value. The
 * three-argument constructor stores -1 as the maximum.
 */
package unnamed;

class FieldSpec {
  public final String name;
  public final int number;
  public final int minValue;
  public final int maxValue;

  FieldSpec(String name, int number, int minValue) {

    this.name = name;
    this.number = number;
    this.minValue = minValue;
    this.maxValue = -1;

  }

  FieldSpec(String name, int number, int minValue, int maxValue) {
    this.name = name;
    this.number = number;
    this.minValue = minValue;
    this.maxValue = maxValue;
  }
}
