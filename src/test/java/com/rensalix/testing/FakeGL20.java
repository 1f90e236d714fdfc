/*
 * Builds a GL20 as a dynamic proxy, so libGDX can create shaders, buffers and textures with no
 * real graphics context. One handler answers every call by method name or return type. Status
 * queries report success, integer queries fill in 4096, glGen and glCreate calls hand out
 * increasing ids, and every other call returns an empty or zero value of its return type.
 */
package com.rensalix.testing;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/** A GL20 that draws nothing and answers success: shaders compile, programs link, objects get fresh ids. */
public final class FakeGL20 {

    private FakeGL20() {
    }

    public static GL20 create() {
        // Ids start at 1, since 0 is GL's id for no object. Each proxy counts on its own.
        AtomicInteger ids = new AtomicInteger(1);
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    Class<?> type = method.getReturnType();
                    if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                        int pname = (Integer) args[1];
                        // Only compile and link status report GL_TRUE. Any other parameter, such
                        // as a log length, reads 0.
                        boolean status = pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS;
                        ((IntBuffer) args[2]).put(0, status ? GL20.GL_TRUE : 0);
                        return null;
                    }
                    if (name.equals("glGetIntegerv")) {
                        ((IntBuffer) args[1]).put(0, 4096);
                        return null;
                    }
                    if (name.startsWith("glGen") || name.startsWith("glCreate")) {
                        return ids.getAndIncrement();
                    }
                    // Any call the checks above do not match returns the default for its return
                    // type. Booleans answer true, and void and object types get null.
                    if (type == String.class) {
                        return "";
                    }
                    if (type == int.class) {
                        return 0;
                    }
                    if (type == boolean.class) {
                        return Boolean.TRUE;
                    }
                    if (type == float.class) {
                        return 0f;
                    }
                    return null;
                });
    }
}
