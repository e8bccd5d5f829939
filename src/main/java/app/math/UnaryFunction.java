/*
 * Base for one-argument functions: evaluate evaluates the first argument and passes the number to
 * apply; any further arguments are ignored, and an empty list throws IndexOutOfBoundsException.
 */
package app.math;

import java.util.List;

/** A function of one argument. */
public abstract class UnaryFunction implements Operator {

    @Override
    public double evaluate(List<Expression> arguments) {
        return apply(arguments.get(0).evaluate());
    }

    @Override
    public boolean isCommutative() {
        return false;
    }

    @Override
    public int arity() {
        return 1;
    }

    protected abstract double apply(double value);
}
