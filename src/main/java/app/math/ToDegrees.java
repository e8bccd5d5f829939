/*
 * Converts an angle from radians to degrees, so Math.PI becomes 180.0.
 */
package app.math;

final class ToDegrees extends UnaryFunction {
    protected double apply(final double value) {
        return Math.toDegrees(value);
    }
}
