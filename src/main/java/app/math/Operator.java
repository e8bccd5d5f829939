/*
 * Defines operators as objects that evaluate a list of argument expressions and report arity and
 * commutativity, and keeps shared instances: fourteen binary operators, each told apart only by
 * its symbol and flag, and eight function objects. Binary reduces two numbers by building a small
 * expression tree over itself and evaluating it.
 */
package app.math;

import java.util.List;

/** An operator or function over argument expressions. */
public interface Operator {

    /**
     * The flag is true for + * == != && ||, where swapping the operands keeps the result; it is
     * false for - / ^ %, where swapping changes it, and for the four orderings.
     */
    Operator ADD = new Binary("+", true);
    Operator SUBTRACT = new Binary("-", false);
    Operator MULTIPLY = new Binary("*", true);
    Operator DIVIDE = new Binary("/", false);
    Operator POW = new Binary("^", false);
    Operator MOD = new Binary("%", false);
    Operator LESS = new Binary("<", false);
    Operator LESS_EQUAL = new Binary("<=", false);
    Operator GREATER = new Binary(">", false);
    Operator GREATER_EQUAL = new Binary(">=", false);
    Operator EQUAL = new Binary("==", true);
    Operator NOT_EQUAL = new Binary("!=", true);
    Operator AND = new Binary("&&", true);
    Operator OR = new Binary("||", true);

    Operator MAX = new MaxFunction();
    Operator ABS = new AbsFunction();
    Operator TAN = new TanFunction();
    Operator COSH = new CoshFunction();
    Operator TANH = new TanhFunction();
    Operator SIGNUM = new Signum();
    Operator TO_DEGREES = new ToDegrees();
    Operator RANDOM_SCALE = new RandomScale();

    double evaluate(List<Expression> arguments);

    boolean isCommutative();

    int arity();

    /** An operator that BinaryExpression computes. */
    final class Binary extends AbstractBinaryOperator {
        private final String symbol;
        private final boolean commutative;

        /**
         * Private, so the constants above are the only Binary instances.
         */
        private Binary(String symbol, boolean commutative) {
            this.symbol = symbol;
            this.commutative = commutative;
        }

        @Override
        protected double combine(double first, double second) {
            // Each call wraps both numbers in new Constant leaves under a BinaryExpression keyed
            // by this operator, so the arithmetic for each symbol is done there, not here.
            return new BinaryExpression(this, new Constant(first), new Constant(second)).evaluate();
        }

        @Override
        public boolean isCommutative() {
            return commutative;
        }

        @Override
        public String toString() {
            return symbol;
        }
    }
}
