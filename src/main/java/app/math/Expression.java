package app.math;

/**
 * A node of an expression tree. A leaf gives its value with getValue, an operator node computes
 * it in evaluate; each of the two defaults to the other.
 */
public abstract class Expression {

    public double evaluate() {
        return getValue();
    }

    public double getValue() {
        return evaluate();
    }

    public Expression simplify() {
        return this;
    }

    public boolean isConstant() {
        return false;
    }
}
