/*
 * Four public nullable Integer slots, all null until a caller assigns them.
 */
package unnamed;

public class CountBundle {

    public Integer firstValue;
    public Integer secondValue;
    public Integer thirdValue;
    public Integer fourthValue;

}
