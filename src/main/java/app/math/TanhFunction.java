/*
 * Supplies hyperbolic tangent as a one-argument function: finite inputs give results between -1
 * and 1, nearing ±1 when |x| is large.
 */
package app.math;

final class TanhFunction extends UnaryFunction {

    @Override
    protected double apply(double x) {
        return Math.tanh(x);
    }

}
