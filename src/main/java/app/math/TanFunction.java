/*
 * Supplies the tangent of x in radians as a one-argument function: results grow very large near
 * odd multiples of pi/2.
 */
package app.math;

final class TanFunction extends UnaryFunction {

    @Override
    protected double apply(double x) {
        return Math.tan(x);
    }

}
