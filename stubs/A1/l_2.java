// Hand-written stand-in for AndroidX core's AccessibilityNodeInfoCompat: the platform node info it wraps (a).
package A1;

public class l_2 {
    public final android.view.accessibility.AccessibilityNodeInfo a;

    public l_2(android.view.accessibility.AccessibilityNodeInfo info) {
        a = info;
    }
}
