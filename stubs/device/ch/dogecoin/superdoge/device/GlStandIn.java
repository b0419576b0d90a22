// Device stand-in (the device is not rebuilt): an OpenGL ES 2.0 that draws nothing. It hands out
// ids, reports shaders compiled and programs linked, and answers 0, false or null to the rest.
package ch.dogecoin.superdoge.device;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

final class GlStandIn {
    private GlStandIn() {
    }

    static GL20 gl20() {
        AtomicInteger ids = new AtomicInteger();
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    Class<?> type = method.getReturnType();
                    // Every object kind takes its ids from one counter starting at 1, unlike
                    // OpenGL ES, where textures and buffers, for example, are named apart.
                    if (name.matches("glGen(?!erate).*") || name.equals("glCreateShader") || name.equals("glCreateProgram")) {
                        if (type == int.class) {
                            return ids.incrementAndGet();
                        }
                        IntBuffer buffer = (IntBuffer) args[1];
                        for (int i = 0; i < (Integer) args[0]; i++) {
                            buffer.put(buffer.position() + i, ids.incrementAndGet());
                        }
                        return null;
                    }
                    // Any parameter besides compile or link status, such as the info log length,
                    // reads 0 here, while OpenGL ES reports the real value.
                    if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                        int pname = (Integer) args[1];
                        boolean ok = pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS;
                        ((IntBuffer) args[2]).put(0, ok ? 1 : 0);
                        return null;
                    }
                    if (name.endsWith("InfoLog")) {
                        return "";
                    }
                    if (name.equals("glGetString")) {
                        return "OpenGL ES 2.0 stand-in";
                    }
                    return nothing(type);
                });
    }

    static GL10 gl10() {
        return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
                (proxy, method, args) -> nothing(method.getReturnType()));
    }

    private static Object nothing(Class<?> type) {
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == float.class) {
            return 0f;
        }
        return null;
    }
}
