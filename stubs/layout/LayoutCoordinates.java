// Hand-written stand-in for Compose UI's LayoutCoordinates under a later name; the first commit's focus state keeps
// it in fields of Kotlin's Lambda type, so it is one.
package layout;

public abstract class LayoutCoordinates extends kotlin.jvm.internal.Lambda<Object> {
    protected LayoutCoordinates() {
        super(0);
    }
}
