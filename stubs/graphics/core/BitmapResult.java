// Hand-written stand-in for Compose UI's graphics ImageBitmap under its later name.
package graphics.core;

public interface BitmapResult {
}
