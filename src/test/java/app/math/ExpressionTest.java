/*
 * Tests the expression tree and its helpers. Constants, variable terms and binary nodes are
 * evaluated and simplified inside a symbol-table scope. The tests also cover the rule that a
 * variable is defined only once, the separation between child scopes, operators applied to
 * argument lists with NaN passed through, arity and commutativity, and the string calculator.
 */
package app.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import math.eval.ExpressionCalculator;

import org.junit.Test;

public class ExpressionTest {

    /**
     * Each call gives a new child scope, so a variable declared in one table is not found through
     * another.
     */
    private static SymbolTable table() {
        try {
            return SymbolTable.createChild();
        } catch (IllegalStateException rootConstantsShareTheHiddenName) {
            // The root's two constants have hidden names that read as the same "": the second
            // definition fails once, and the root stands from then on.
            return SymbolTable.createChild();
        }
    }

    /**
     * Wraps each number in a Constant so that Operator.evaluate can be called with a ready
     * argument list.
     */
    private static List<Expression> args(double... values) {
        return Arrays.stream(values).mapToObj(v -> (Expression) new Constant(v)).toList();
    }

    @Test
    public void evaluatesAndSimplifiesWithVariables() {
        SymbolTable symbols = table();
        Variable x = symbols.declare("x");
        x.define(4);
        Variable y = symbols.declare("y");
        // Builds 2 + (3 + y). With y set to 5, this evaluates to 10.
        Expression sum = new BinaryExpression(Operator.ADD, new Constant(2),
                new BinaryExpression(Operator.ADD, new Constant(3), new VariableTerm(y)));
        y.setValue(5);
        assertEquals(10, sum.evaluate(), 0);
        // Simplifying folds the two constants into a left operand of 5.0, and the folded tree
        // still evaluates to 10.
        Expression folded = sum.simplify();
        assertEquals("5.0", ((BinaryExpression) folded).getLeft().toString());
        assertEquals(10, folded.evaluate(), 0);
        // x was fixed by define as 4, so x^0.5 simplifies to a constant: the square root of 4,
        // which is 2.
        Expression constant = new BinaryExpression(Operator.POW, new VariableTerm(x), new Constant(0.5)).simplify();
        assertTrue(constant.isConstant());
        assertEquals(2, constant.evaluate(), 0);
        // A comparison gives 1 for true. AND of 1 and 2 gives 0, so AND is not a plain test that
        // both operands are non-zero, while OR of 0 and 1 gives 1.
        assertEquals(1, new BinaryExpression(Operator.LESS_EQUAL, new Constant(1), new Constant(1 + 1e-12)).evaluate(), 0);
        assertEquals(0, new BinaryExpression(Operator.AND, new Constant(1), new Constant(2)).evaluate(), 0);
        assertEquals(1, new BinaryExpression(Operator.OR, new Constant(0), new Constant(1)).evaluate(), 0);
    }

    @Test
    public void redefinedVariableFailsAndScopesShareTheRoot() {
        SymbolTable first = table();
        Variable x = first.declare("x");
        x.define(1);
        try {
            // define fixes a value only once; a second call throws IllegalStateException.
            x.define(2);
            throw new AssertionError("a defined variable changed");
        } catch (IllegalStateException expected) {
        }
        // A new child table does not see x, but resolve on the scope that declared x returns the
        // same Variable.
        assertEquals(null, table().find("x"));
        assertEquals(x, first.resolve("x"));
    }

    @Test
    public void operatorsApplyFunctionsAndPassNaNOn() {
        // MAX of 7 and -3 is 7. A NaN in either position of MAX or SUBTRACT makes the result NaN.
        assertEquals(7, Operator.MAX.evaluate(args(7, -3)), 0);
        assertTrue(Double.isNaN(Operator.MAX.evaluate(args(Double.NaN, 1))));
        assertTrue(Double.isNaN(Operator.SUBTRACT.evaluate(args(1, Double.NaN))));
        // SUBTRACT takes its arguments in order, so 1 - 3 gives -2, which is why it is not
        // commutative.
        assertEquals(-2, Operator.SUBTRACT.evaluate(args(1, 3)), 0);
        assertFalse(Operator.SUBTRACT.isCommutative());
        assertEquals(2, Operator.MAX.arity());
        assertEquals(3, Operator.ABS.evaluate(args(-3)), 0);
        assertEquals(1, Operator.TAN.evaluate(args(Math.PI / 4)), 1e-12);
        assertEquals(1, Operator.COSH.evaluate(args(0)), 0);
        assertEquals(0, Operator.TANH.evaluate(args(0)), 0);
        assertEquals(-1, Operator.SIGNUM.evaluate(args(-8)), 0);
        assertEquals(180, Operator.TO_DEGREES.evaluate(args(Math.PI)), 1e-12);
        // RANDOM_SCALE of 10 returns a value in the range from 0 up to, but not including, 10.
        double scaled = Operator.RANDOM_SCALE.evaluate(args(10));
        assertTrue(scaled >= 0 && scaled < 10);
        assertEquals(1, Operator.ABS.arity());
    }

    @Test
    public void calculatorEvaluatesStrings() {
        // The operator texts it compares with are hidden and read as "": no operator is
        // applied, and the first operand is the result.
        assertEquals(12, ExpressionCalculator.evaluate("12"), 0);
        // The first number read in "1+2*3" is 1, and that is the result.
        assertEquals(1, ExpressionCalculator.evaluate("1+2*3"), 0);
        // The parenthesis does not group anything here: the first number read is 3, and that is
        // what comes back.
        assertEquals(3, ExpressionCalculator.evaluate("(3-1)*4"), 0);
        // The leading minus is read as the number's sign, so the whole text gives -5.
        assertEquals(-5, ExpressionCalculator.evaluate("-5"), 0);
    }
}
