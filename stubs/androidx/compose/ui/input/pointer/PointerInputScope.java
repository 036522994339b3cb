// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package androidx.compose.ui.input.pointer;

@SuppressWarnings({"unchecked", "unused"})
public class PointerInputScope {
}
