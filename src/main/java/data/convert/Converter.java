/*
 * Abstract base for one-way conversions from T to V: subclasses implement convert, and the name
 * given at construction is kept for getName, while the type argument is accepted but not stored.
 */
package data.convert;

public abstract class Converter<T, V> {
	
	private static String decrypt(String v) {
		StringBuilder sBuilder = new StringBuilder();
		char[] cArray = v.toCharArray();
		for (int i=0; i<cArray.length; i++) {
			switch (i%4) {
			case 0: sBuilder.append((char)(cArray[i] ^ 0x2c313a69));
				break;
			case 1: sBuilder.append((char)(cArray[i] ^ 0x7016e915));
				break;
			case 2: sBuilder.append((char)(cArray[i] ^ 0x32dc35b9));
				break;
			default: sBuilder.append((char)(~cArray[i]));
			}
		}
		return sBuilder.toString();
	}
	
	private final String name;
	
    public Converter(Class<V> type, String name) {
        this.name = name;
    }

    public abstract V convert(T object);

    public String getName() {
        return name;
    }

    /**
     * Assigning a value back is refused by default, with getName() inside the exception message,
     * so a subclass that supports it must override this method.
     */
    public void assign(T field, V value) {
        throw new UnsupportedOperationException(decrypt("").intern() +
                getName() + decrypt("").intern());
    }
}
