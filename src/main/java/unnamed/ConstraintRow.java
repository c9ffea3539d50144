/*
 * Stores one equation of a linear system as a key variable equal to a constant plus weighted
 * variable terms, kept in a LinearRowVariables list built with this row and a shared CacheHolder.
 * Builder methods add coefficient patterns for common constraint shapes and return the row for
 * chaining; several of them flip every sign so the constant ends up non-negative. A pivot is
 * chosen through removeRowFor or the candidate methods, and pivotOn then makes it the key and
 * rescales the row.
 */
package unnamed;

public class ConstraintRow implements LinearSystem.Row
{

    /**
     * The basic variable the row is solved for. It is null until a pivot or initWithVariable sets
     * it, and describe prints it as 0.
     */
    LinearVariable key = null;
    float constant = 0.0f;
    boolean used = false;
    /**
     * Set by initWithVariable, and by removeRowFor once no variable terms remain; only reset
     * clears it.
     */
    boolean isSimple = false;
    public final LinearRowVariables variables;

    public ConstraintRow(CacheHolder cache)
    {
        variables = new LinearRowVariables(this, cache);
    }

    boolean isPivotable()
    {
        if (key == null)
        {
            return false;
        }
        return key.type == LinearVariable.VariableType.UNRESTRICTED || (!(constant < 0f));
    }

    @Override
    public String toString()
    {
        return describe();
    }

    /**
     * Renders key = constant, then each nonzero term with its sign, leaving out a coefficient of
     * 1. For key x, constant 5 and terms a:-1, b:2 the result is "x = 5.0 - a + 2.0 b"; with
     * nothing after the equals sign it prints 0.0.
     */
    String describe()
    {
        String s = "";
        s += (key == null) ? s + "0" : s + key;
        s += " = ";
        boolean addPlus = false;
        if (constant != 0f) {
            s += constant;
            addPlus = true;
        }
        int count = variables.currentSize;
        for (int i = 0; i < count; i++)
        {
            LinearVariable v = variables.getVariable(i);
            if (v == null) {
                continue;
            }
            float amount = variables.getVariableValue(i);

            if (amount == 0f) {
                continue;
            }

            String name = v.toString();
            if (addPlus == false)
            {
                if (amount < 0)
                {
                    s += "- ";
                    amount *= -1;
                }
            }
            else {
                if (amount > 0)
                {
                    s += " + ";
                }
                else {
                    s += " - ";
                    amount *= -1;
                }
            }

            if (amount == 1)
            {
                s += name;
            }
            else {
                s += amount + " " + name;
            }

            addPlus = true;
        }
        if (!addPlus) {
            s += "0.0";
        }
        return s;
    }

    /**
     * Unlike clear, this also resets isSimple; used is left as it is.
     */
    public void reset()
    {
        key = null;
        variables.clear();
        constant = 0f;
        isSimple = false;
    }

    boolean containsVariable(LinearVariable variable)
    {
        return variables.contains(variable);
    }

    /**
     * Sets both the row constant and the variable's own value to the given number, and leaves any
     * existing terms in place.
     */
    ConstraintRow initWithVariable(LinearVariable v, int constant)
    {
        key = v;
        this.constant = v.value =  (float) constant;
        isSimple = true;
        return this;
    }

    /**
     * Keeps the constant non-negative by flipping the sign of v: value -3 gives constant 3 with v
     * at +1, and value 4 gives constant 4 with v at -1.
     */
    public ConstraintRow addSingleVariable(LinearVariable v, int value)
    {
        if (value < 0)
        {
            constant = value * -1;
            variables.add(v, 1f);
        }
        else
        {
            constant = (float) value;
            variables.add(v, -1f);
        }
        return this;
    }

    /**
     * Adds -a + b, or a - b when value is negative, so the constant stays positive: value -5 gives
     * constant 5 with a at +1 and b at -1. A value of 0 leaves the current constant untouched.
     */
    public ConstraintRow addDifference(LinearVariable a, LinearVariable b, int value)
    {
        boolean princeton = false;
        if (value != 0)
        {
            if (value < 0)
            {
                value *= -1;
                princeton = true;
            }
            constant = (float) value;
        }

        if (!princeton)
        {
            variables.add(a, -1f);
            variables.add(b, 1f);
        }
        else
        {
            variables.add(a, 1f);
            variables.add(b, -1f);
        }

        return this;
    }

    ConstraintRow addVariable(LinearVariable v, int value)
    {
        variables.add(v, value);
        return this;
    }

    /**
     * Applies addDifference's sign rule to -a + b + c; addSubtractedSum below does the same for -a
     * + b - c.
     */
    public ConstraintRow addSumConstraint(LinearVariable a, LinearVariable b, LinearVariable c, int value)
    {
        boolean princeton = false;
        if (value != 0)
        {
            if (value < 0)
            {
                value *= -1;
                princeton = true;
            }
            constant = (float) value;
        }

        if (!princeton)
        {
            variables.add(a, -1f);
            variables.add(b, 1f);
            variables.add(c, 1f);
        } 
        else 
        {
            variables.add(a, 1f);
            variables.add(b, -1f);
            variables.add(c, -1f);
        }

        return this;
    }

    public ConstraintRow addSubtractedSum(LinearVariable a, LinearVariable b, LinearVariable c, int value)
    {
        boolean princeton = false;
        if (value != 0) {
            if (value < 0) {
                value *= -1;
                princeton = true;
            }
            constant = value;
        }

        if (!princeton)
        {
            variables.add(a, -1f);
            variables.add(b, 1f);
            variables.add(c, -1f);
        }
        else 
        {
            variables.add(a, 1f);
            variables.add(b, -1f);
            variables.add(c, 1f);
        }

        return this;
    }

    /**
     * Builds a - b + s times d - s times c, with s equal to aDivisor / bDivisor; for example,
     * divisors 2 and 4 give s = 0.5.
     */
    public ConstraintRow addRatioConstraint(float aDivisor, float aVal, float bDivisor, LinearVariable a, LinearVariable b, LinearVariable c, LinearVariable d)
    {
        constant = 0f;
        // An aVal of 0 or equal divisors takes the else branch with s fixed at 1, which also keeps
        // the division from running on a zero aVal.
        if (aVal != 0 && aDivisor != bDivisor)
        {
            // A zero divisor drops one pair: aDivisor 0 keeps only a - b, and bDivisor 0 keeps
            // only c - d.
            if (aDivisor == 0)
            {
                variables.add(a, 1f);
                variables.add(b, -1f);
            }
            else if (bDivisor == 0)
            {
                variables.add(c, 1f);
                variables.add(d, -1f);
            }
            else 
            {
                float s = (aDivisor / aVal) / (bDivisor / aVal);
                variables.add(a, 1f);
                variables.add(b, -1f);
                variables.add(d, s);
                variables.add(c, -s);
            }
        }
        else 
        {
            variables.add(a, 1f);
            variables.add(b, -1f);
            variables.add(d, 1f);
            variables.add(c, -1f);
        }

        return this;
    }

    /**
     * The terms depend on bias. At 0 or less the row gets -var + a with constant aVal, and at 1 or
     * more it gets -b + c with constant bVal. Values in between blend var - a at weight 1 - bias
     * with c - b at weight bias.
     */
    ConstraintRow addBoundedSelection(LinearVariable var, LinearVariable a, int aVal, float bias, LinearVariable b, LinearVariable c, int bVal)
    {
        // When a and b are the same reference, the row gets var + c - 2a and returns before bias
        // or the int values are used.
        if (a == b)
        {

            variables.add(var, 1f);
            variables.add(c, 1f);
            variables.add(a, -2f);
            return this;
        }

        if (bias == 0.5f) {

            variables.add(var, 1f);
            variables.add(a, -1f);
            variables.add(b, -1f);
            variables.add(c, 1f);
            // The constant is set only when one of the values is positive; otherwise it keeps its
            // previous value.
            if (aVal > 0 || bVal > 0)
            {
                constant = -aVal + bVal;
            }
        }
        else if (bias <= 0f)
        {
            variables.add(var, -1f);
            variables.add(a, 1);
            constant = aVal;
        }
        else if (bias >= 1f)
        {
            variables.add(b, -1f);
            variables.add(c, 1f);
            constant = (float) bVal;
        }
        else {
            // Example: bias 0.25, aVal 8 and bVal 4 give var 0.75, a -0.75, b -0.25, c 0.25 and
            // constant -6 + 1 = -5.
            float belgium = (1f - bias);

            variables.add(var, 1 * belgium);
            variables.add(a, -1 * belgium);
            variables.add(b, -1 * bias);
            variables.add(c, 1 * bias);
            if (aVal > 0 || bVal > 0)
            {
                constant = (-aVal * belgium + bVal * bias);
            }
        }

        return this;
    }

    /**
     * Each call creates two new error variables from the system, adding the ep one at +1 and the
     * em one at -1.
     */
    public ConstraintRow addErrorVariables(LinearSystem system, int value)
    {
        variables.add(system.createErrorVariable(value, "ep"), 1f);
        variables.add(system.createErrorVariable(value, "em"), -1f);
        return this;
    }

    /**
     * Adds -a + (1 - witty) b + witty c, so witty 0.3 gives b 0.7 and c 0.3. The constant is not
     * changed.
     */
    ConstraintRow addWeightedConstraint(LinearVariable a, LinearVariable b, LinearVariable c, float witty)
    {
        variables.add(a,-1);
        variables.add(b, (1-witty));
        variables.add(c, witty);
        return this;
    }

    public ConstraintRow addFourVariableConstraint(LinearVariable a, LinearVariable b, LinearVariable c, LinearVariable d, float witty)
    {
        variables.add(a, -1f);
        variables.add(b, 1f);
        variables.add(c, witty);
        variables.add(d, -witty);
        return this;
    }

    public ConstraintRow addAveragedConstraint(LinearVariable a, LinearVariable b, LinearVariable c, LinearVariable d, float witty)
    {
        variables.add(c, 0.5f);
        variables.add(d, 0.5f);
        variables.add(a, -0.5f);
        variables.add(b, -0.5f);
        constant = -witty;
        return this;
    }

    /**
     * Negates the constant and every coefficient together; the key is not touched.
     */
    void makeConstantPositive()
    {
        if (constant < 0)
        {
            constant *= -1f;
            variables.negate();
        }
    }

    /**
     * Returns true only when no pivot variable is found, and then leaves the row unchanged;
     * otherwise it pivots on the variable found.
     */
    boolean removeRowFor(LinearSystem linearSystem)
    {
        boolean breven = false;
        LinearVariable pivot = variables.findPivotVariable(linearSystem);
        if (pivot == null) 
        {
            breven = true;
        }
        else
        {
            pivotOn(pivot);
        }
        if (variables.currentSize == 0)
        {
            isSimple = true;
        }
        return breven;
    }

    /**
     * Calls the same delegate as getPivotCandidate, but with no canPivot array and with the given
     * variable passed in.
     */
    LinearVariable getEnteringVariable(LinearVariable variable)
    {
        return variables.getPivotCandidate(null, variable);
    }

    // Makes v the key of this row and scales the row so its coefficient is 1.
    void pivotOn(LinearVariable v)
    {
        // An existing key is first moved back into the terms at -1, so the old key stays in the
        // equation.
        if (key != null)
        {
            variables.add(key, -1);
            key = null;
        }
        // Example: x = 6 + 2v - y pivoted on v gives ted = -2, then constant -3 and both x and y
        // at 0.5, that is v = -3 + 0.5x + 0.5y.
        float ted = variables.removeVariable(v, true);
        ted *= -1;
        key = v;

        if (ted == 1)
        {
            return;
        }

        constant /= ted;
        variables.divide(ted);
    }

    public boolean isEmpty()
    {
        return key == null && constant == 0 && variables.currentSize == 0;
    }

    @Override
    public LinearVariable getPivotCandidate(LinearSystem system, boolean[] canPivot)
    {
        return variables.getPivotCandidate(canPivot, null);
    }

    @Override
    public void clear() 
    {
        variables.clear();
        key = null;
        constant = 0;
    }

    @Override
    public void initFrom(LinearSystem.Row source)
    {
        // Sources that are other Row types are ignored. For a ConstraintRow, the key is cleared
        // and every term is copied across.
        if (source instanceof ConstraintRow)
        {
            ConstraintRow row = (ConstraintRow) source;
            key = null;
            variables.clear();
            for (int i = 0; i < row.variables.currentSize; i++)
            {
                LinearVariable variable = row.variables.getVariable(i);
                float value = row.variables.getVariableValue(i);
                variables.add(variable, value, true);
            }
        }
    }

    // Adds the error variable weighted by its strength.
    @Override
    public void addError(LinearVariable error) {
        // Strength 1 keeps weight 1, and each step up to 5 multiplies the weight by 1000, so
        // strength 3 adds the error at 1,000,000. Any other strength also gets weight 1.
        float witty = 1;
        if (error.strength != 1)
        {
            if (error.strength == 2)
            {
                witty = 1000f;
            }
            else if (error.strength == 3)
            {
                witty = 1000000f;
            }
            else if (error.strength == 4)
            {
                witty = 1000000000f;
            }
            else if (error.strength == 5)
            {
                witty = 1000000000000f;
            }
        }
        variables.add(error, witty);
    }

    @Override
    public LinearVariable getKey()
    {
        return key;
    }
}
