package com.valteza.app.run;

import java.util.HashMap;

/** Values handed to a web page's script: the page passes the key back to get its value. */
public class main2 {
    private static final HashMap<String, Object> values = new HashMap<>();

    public static synchronized String set(String key, Object value) {
        values.put(key, value);
        return key;
    }
}
