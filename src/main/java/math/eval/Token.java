package math.eval;

/** A number or operator of an expression, as text. */
public class Token {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
