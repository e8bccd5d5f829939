/*
 * Holds rows of integer-keyed values plus one extra object.
 */
package com.valteza.app;

import java.util.ArrayList;
import java.util.HashMap;

class DataHolder {
    public ArrayList<HashMap<Integer, Object>> rows = new ArrayList<>();
    public Object extra = null;
}
