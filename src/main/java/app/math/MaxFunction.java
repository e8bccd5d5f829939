/*
 * Combines an element with a running carry by keeping the larger; NaN in either yields NaN.
 */
package app.math;

final class MaxFunction extends AbstractBinaryOperator {
    protected double combine(final double element, final double carry) {
        return Math.max(element, carry);
    }
}
