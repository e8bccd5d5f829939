/*
 * Scales a value by a uniform random factor in [0, 1), so results lie between zero and the value.
 */
package app.math;

final class RandomScale extends UnaryFunction {
    protected double apply(final double value) {
        return Math.random() * value;
    }
}
