/*
 * Reduces a value to its sign: -1.0, 0.0 or 1.0, with NaN and signed zeros unchanged.
 */
package app.math;

final class Signum extends UnaryFunction {
    protected double apply(final double value) {
        return Math.signum(value);
    }
}
