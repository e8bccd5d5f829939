/*
 * Keeps scoped variable lookup in which every table made by createChild has the single root table
 * as its parent. The root is built once, under double-checked locking, and holds two defined
 * constants. find searches a table's own map and then its parent. resolve returns what find gets,
 * or else declares the name in the calling table. Because parent is only set in createChild and
 * the root never gets one, a lookup chain is at most two tables deep.
 */
package app.math;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A symbol table whose lookups fall back to a shared root table holding the constants.
 */
public class SymbolTable {

    /**
     * Must be volatile so that a thread reading it outside the lock sees a fully built root table.
     */
    private static volatile SymbolTable instance;

    private SymbolTable parent;
    private Map<String, Variable> symbols = new ConcurrentHashMap<>();

    private SymbolTable() {
    }

    public static SymbolTable createChild() {
        SymbolTable child = new SymbolTable();
        child.parent = getInstance();
        return child;
    }

    private static SymbolTable getInstance() {
        // The outer check skips locking once the root exists. The inner check, under the lock,
        // stops two racing threads from each building a root.
        if (instance == null) {
            synchronized (SymbolTable.class) {
                if (instance == null) {
                    SymbolTable root = new SymbolTable();
                    try {
                        // The root has no parent, so resolve declares the name in the root's own
                        // map. define then fixes the value, and any later setValue on it throws.
                        root.resolve(decrypt("").intern()).define(Math.PI);
                        root.resolve(decrypt("").intern()).define(Math.E);
                    } finally {
                        // Shared only after its constants are defined; it stands even if a definition fails
                        instance = root;
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Looks only at this table and ignores the parent. So a child can declare an undefined
     * variable whose name matches a root constant, and find will return the child's variable
     * first. A repeated name returns the existing Variable.
     */
    public Variable declare(String name) {
        if (symbols.containsKey(name)) {
            return symbols.get(name);
        }
        Variable symbol = new Variable(name);
        symbols.put(name, symbol);
        return symbol;
    }

    /**
     * Returns null when no table in the chain holds the name.
     */
    public Variable find(String name) {
        if (symbols.containsKey(name)) {
            return symbols.get(name);
        }
        if (parent != null) {
            return parent.find(name);
        }
        return null;
    }

    /**
     * For example, resolving a root constant's name from a child returns the root's shared,
     * defined Variable, while an unknown name creates a new undefined Variable in the child.
     */
    public Variable resolve(String name) {
        Variable symbol = find(name);
        if (symbol != null) {
            return symbol;
        }
        return declare(name);
    }

    /**
     * Decodes an obfuscated string literal.
     */
    private static String decrypt(String ciphertext) {
        StringBuilder plaintext = new StringBuilder();
        char[] cipherChars = ciphertext.toCharArray();
        // Each character is XORed with one of three masks chosen by its index mod 4, and every
        // fourth character is bitwise complemented. The char cast keeps only the low 16 bits of
        // each mask.
        for (int i = 0; i < cipherChars.length; i++) {
            switch (i % 4) {
                case 0:
                    plaintext.append((char) (cipherChars[i] ^ 0x600c82d8));
                    break;
                case 1:
                    plaintext.append((char) (cipherChars[i] ^ 0x664b3a46));
                    break;
                case 2:
                    plaintext.append((char) (cipherChars[i] ^ 0xff7c985f));
                    break;
                default:
                    plaintext.append((char) ~(cipherChars[i]));
                    break;
            }
        }
        return plaintext.toString();
    }

}
