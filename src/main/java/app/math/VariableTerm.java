/*
 * Wraps a Variable as an expression node and reads its value and defined state live. Once the
 * variable is defined, simplify swaps the term for a Constant holding the value at that moment.
 */
package app.math;

/**
 * A term in an expression that is a variable.
 */
public class VariableTerm extends Expression {

    private Variable variable;

    public VariableTerm(Variable variable) {
        this.variable = variable;
    }

    public double getValue() {
        return variable.getValue();
    }

    public boolean isDefined() {
        return variable.isDefined();
    }

    /**
     * An undefined variable keeps the term symbolic, so it can still resolve later.
     */
    public Expression simplify() {
        if (isDefined()) {
            return new Constant(getValue());
        }
        return this;
    }

    @Override
    public String toString() {
        return variable.getName();
    }

}
