/*
 * Holds a named double that starts at 0 and undefined. define writes the value through setValue
 * and then locks it, so any later setValue or define throws IllegalStateException with the name in
 * its message. Instances are made within the package, as SymbolTable does through its declare
 * method.
 */
package app.math;

/**
 * A class to represent a variable in the symbol table.
 */
public class Variable {

    private String name;
    private double value = 0;
    private boolean defined = false;

    protected Variable(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public double getValue() {
        return value;
    }

    public boolean isDefined() {
        return defined;
    }

    /**
     * setValue must run before the flag is set. Otherwise defining would always throw. With this
     * order, defining an already defined variable throws and keeps the old value.
     */
    public void define(double value) {
        setValue(value);
        defined = true;
    }

    /**
     * Sets the value; a defined variable can no longer be changed.
     */
    public void setValue(double value) {
        if (defined) {
            // The decoded text is used as a String.format template that receives the variable's
            // name.
            String text = decrypt("").intern();
            throw new IllegalStateException(String.format(text, this.name));
        }
        this.value = value;
    }

    @Override
    public String toString() {
        // Joins the name, the decoded separator text and the current value.
        return name + decrypt("").intern() + value;
    }

    /**
     * Decodes an obfuscated string literal.
     */
    private static String decrypt(String ciphertext) {
        StringBuilder plaintext = new StringBuilder();
        char[] cipherChars = ciphertext.toCharArray();
        // Works like the symbol table's decoder, with its own masks: XOR by index mod 4, with
        // every fourth character complemented.
        for (int i = 0; i < cipherChars.length; i++) {
            switch (i % 4) {
                case 0:
                    plaintext.append((char) (cipherChars[i] ^ 0x600c8316));
                    break;
                case 1:
                    plaintext.append((char) (cipherChars[i] ^ 0x664b3d8d));
                    break;
                case 2:
                    plaintext.append((char) (cipherChars[i] ^ 0xff7cb6cd));
                    break;
                default:
                    plaintext.append((char) ~(cipherChars[i]));
                    break;
            }
        }
        return plaintext.toString();
    }

}
