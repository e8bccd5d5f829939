/*
 * A binary node in an expression tree: evaluate computes both children recursively and applies the
 * operator, with comparisons and logic returning 1.0 or 0.0. simplify first simplifies the
 * children and stores them back on this node, then folds constants. For sums and products it also
 * regroups operands so constants gather on the left. The simplified flag is set and read only by
 * callers.
 */
package app.math;

public class BinaryExpression extends Expression {
    // Decodes an obfuscated string literal.
    private static String decrypt(String s) {
        StringBuilder result = new StringBuilder();
        char[] chars = s.toCharArray();
        // Each character is XORed with one of three keys chosen by its index modulo 4, and every
        // fourth character is bit-inverted instead; the (char) cast keeps only the low 16 bits of
        // each result.
        for (int i = 0, charsLength = chars.length; i < charsLength; i++) {
            switch (i % 4) {
                case 0 -> result.append((char) (chars[i] ^ 0x600c81ff));
                case 1 -> result.append((char) (chars[i] ^ 0x664b3289));
                case 2 -> result.append((char) (chars[i] ^ 0xff7bafc9));
                default -> result.append((char) ~chars[i]);
            }
        }
        return result.toString();
    }

    private Expression left;
    private final Operator op;
    private Expression right;
    /**
     * Only markSimplified sets this; simplify never touches it.
     */
    private boolean simplified = false;

    public BinaryExpression(Operator op, Expression left, Expression right) {
        this.op = op;
        this.left = left;
        this.right = right;
    }

    @Override
    public double evaluate() {
        // Both operands are evaluated before the operator is checked, so an unsupported operator
        // still runs both child evaluations before throwing.
        double l = left.evaluate();
        double r = right.evaluate();
        if (op == Operator.ADD) {
            return l + r;
        } else if (op == Operator.SUBTRACT) {
            return l - r;
        } else if (op == Operator.MULTIPLY) {
            return l * r;
        } else if (op == Operator.DIVIDE) {
            return l / r;
        } else if (op == Operator.POW) {
            return Math.pow(l, r);
        } else if (op == Operator.MOD) {
            // Java's double remainder keeps the sign of the left operand, so -7 % 3 gives -1.0;
            // dividing by zero above gives Infinity or NaN instead of throwing.
            return l % r;
        } else if (op == Operator.LESS) {
            return l < r ? 1.0 : 0.0;
        } else if (op == Operator.LESS_EQUAL) {
            // Equality here allows a 1e-10 tolerance, so 0.1 + 0.2 <= 0.3 yields 1.0 although the
            // sum is slightly above 0.3.
            return l < r || Math.abs(l - r) < 1e-10 ? 1.0 : 0.0;
        } else if (op == Operator.GREATER) {
            return l > r ? 1.0 : 0.0;
        } else if (op == Operator.GREATER_EQUAL) {
            return l > r || Math.abs(l - r) < 1e-10 ? 1.0 : 0.0;
        } else if (op == Operator.EQUAL) {
            return Math.abs(l - r) < 1e-10 ? 1.0 : 0.0;
        } else if (op == Operator.NOT_EQUAL) {
            return Math.abs(l - r) > 1e-10 ? 1.0 : 0.0;
        } else if (op == Operator.AND) {
            // Only exactly 1.0 counts as true, so 2.0 AND 1.0 yields 0.0.
            return l == 1.0 && r == 1.0 ? 1.0 : 0.0;
        } else if (op == Operator.OR) {
            return l == 1.0 || r == 1.0 ? 1.0 : 0.0;
        } else {
            throw new UnsupportedOperationException(op + "");
        }
    }

    @Override
    public Expression simplify() {
        // The children are replaced in place, so this node changes even when a new node is
        // returned below.
        left = left.simplify();
        right = right.simplify();
        // With both sides constant the whole subtree folds, e.g. 2 + 3 becomes a Constant of 5.0.
        if (left.isConstant() && right.isConstant()) return new Constant(evaluate());
        else if (op == Operator.ADD || op == Operator.MULTIPLY) {
            // Commutative operators: move a constant operand to the left
            if (right.isConstant()){
                Expression t = right;
                right = left;
                left = t;
            }
            if (right instanceof BinaryExpression r){
                if (op == r.op) {
                    // Merges two constants across nested nodes of the same operator: 2 * (3 * x)
                    // becomes 6 * x.
                    if (left.isConstant()){
                        if (r.left.isConstant()){
                            if (op == Operator.ADD){
                                return new BinaryExpression(op, new Constant(left.evaluate() + r.left.evaluate()), r.right);
                            } else if (op == Operator.MULTIPLY){
                                return new BinaryExpression(op, new Constant(left.evaluate() * r.left.evaluate()), r.right);
                            }
                        }
                    } else {
                        if (r.left.isConstant()){
                            // Moves the inner constant outward: x + (3 + y) becomes 3 + (x + y),
                            // so an enclosing node of the same operator can merge it.
                            return new BinaryExpression(op, r.left, new BinaryExpression(op, left, r.right));
                        }
                    }
                }
            }
        }
        super.simplify();
        return this;
    }

    public Expression getLeft() {
        return left;
    }

    public Operator getOp() {
        return op;
    }

    public boolean isSimplified() {
        return simplified;
    }

    public void markSimplified() {
        simplified = true;
    }

    public void setLeft(Expression left) {
        this.left = left;
    }

    @Override
    public String toString() {
        return ""+decrypt("").intern()+left+decrypt("").intern()+op+decrypt("").intern()+right+decrypt("").intern();
    }
}
