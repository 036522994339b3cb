// Hand-written stand-in for the argument type of the first commit's focus unit block (a Compose UI scope under a later
// name); the block only casts to it.
package focus;

public class RasterImage {
}
