/*
 * Stand-in for LuaJava's LuaObject (not served by a registry), over luaj: a Lua value that can be
 * called from Java. Only the member the app calls.
 */
package org.keplerproject.luajava;

import org.luaj.vm2.LuaError;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;
import org.luaj.vm2.lib.jse.CoerceLuaToJava;

public class LuaObject {
    private final LuaValue value;

    public LuaObject(LuaValue value) {
        this.value = value;
    }

    /** Calls the value with the arguments; an error gives null instead of a throw. */
    public Object callNoErr(Object[] args) {
        LuaValue[] values = new LuaValue[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = CoerceJavaToLua.coerce(args[i]);
        }
        try {
            return CoerceLuaToJava.coerce(value.invoke(values).arg1(), Object.class);
        } catch (LuaError e) {
            return null;
        }
    }
}
