package app.ui;

import java.lang.reflect.Method;

/** Ids for proxies and calls by name through reflection. */
public class ReflectUtil {
    private static int id = 0;

    public static synchronized void incrementId() {
        id++;
    }

    public static synchronized int getId() {
        return id;
    }

    /** Calls the public method of the class with that name and number of arguments; null when there is none. */
    public static Object invokeMethod(Object target, Class<?> type, String name, Object[] args) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                try {
                    return method.invoke(target, args);
                } catch (ReflectiveOperationException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
