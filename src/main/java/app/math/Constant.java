/*
 * A leaf of the expression tree holding a fixed number; Expression's default evaluate falls
 * through to getValue, so both give this number.
 */
package app.math;

/** A number in an expression. */
public class Constant extends Expression {

    private final double value;

    public Constant(double value) {
        this.value = value;
    }

    @Override
    public double getValue() {
        return value;
    }

    @Override
    public boolean isConstant() {
        return true;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
