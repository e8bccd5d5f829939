/*
 * Evaluates a two-operand operator: reads the first two argument expressions in order, returns
 * early on NaN, and otherwise hands both values to the subclass's combine step, reporting arity
 * two and commutativity.
 */
package app.math;

import java.util.List;

public abstract class AbstractBinaryOperator implements Operator {
    @Override
    public double evaluate(List<Expression> arguments) {
        // A NaN operand is returned as the result without evaluating the rest
        double first = arguments.get(0).evaluate();
        if (Double.isNaN(first)) {
            return first;
        }
        double second = arguments.get(1).evaluate();
        if (Double.isNaN(second)) {
            return second;
        }
        return combine(first, second);
    }

    @Override
    public boolean isCommutative() {
        // Every subclass reports itself commutative unless it overrides this method.
        return true;
    }

    @Override
    public int arity() {
        return 2;
    }

    /**
     * Called only when neither operand is NaN, so implementations receive two non-NaN values.
     */
    protected abstract double combine(double first, double second);
}
