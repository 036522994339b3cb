// Hand-written stand-in for Compose UI's graphics Paint under its later name.
package graphics.core;

public interface RenderContext {
}
