/*
 * Supplies hyperbolic cosine as a one-argument function: results are at least 1 and overflow to
 * infinity when |x| is large.
 */
package app.math;

final class CoshFunction extends UnaryFunction {

    @Override
    protected double apply(double x) {
        return Math.cosh(x);
    }

}
