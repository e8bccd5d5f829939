/*
 * Supplies absolute value as a one-argument function: -0.0 becomes 0.0, and NaN stays NaN.
 */
package app.math;

final class AbsFunction extends UnaryFunction {

    @Override
    protected double apply(double x) {
        return Math.abs(x);
    }

}
