// Stand-in for the ink renderer's linked GL shader program. The first commit has no shader sources, and a GL
// device is not rebuilt here: this keeps the program's handle, kind and the uniform values set on it, and
// hands out stable uniform locations, without issuing GL calls.
package gl;

import java.util.HashMap;
import java.util.Map;

public class ShaderProgram {
    public final int handle;
    public final int kind;
    /** The GL context generation the program was built for. */
    public int generation;
    public final Map<String, float[]> uniforms = new HashMap<>();
    private final Map<String, Integer> locations = new HashMap<>();

    public ShaderProgram(int handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }

    public void use() {
    }

    public int uniformLocation(String name) {
        Integer location = locations.get(name);
        if (location == null) locations.put(name, location = locations.size());
        return location;
    }

    public int location(String name) {
        return uniformLocation(name);
    }

    public void setFloat(String name, float value) {
        uniforms.put(name, new float[]{value});
    }

    public void setUniform1(String name, float value) {
        setFloat(name, value);
    }

    public void setUniform1(String name, int value) {
        setFloat(name, value);
    }

    public void setUniform2(String name, float a, float b) {
        uniforms.put(name, new float[]{a, b});
    }

    public void setUniform4(String name, float a, float b, float c, float d) {
        uniforms.put(name, new float[]{a, b, c, d});
    }
}
