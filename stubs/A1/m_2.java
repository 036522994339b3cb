// Hand-written stand-in for AndroidX core's platform AccessibilityNodeProvider that a compat provider (its owner) makes;
// the plain host serves no accessibility, so it answers as the platform's default provider does.
package A1;

public class m_2 extends android.view.accessibility.AccessibilityNodeProvider {
    public final Object owner;

    public m_2(Object owner) {
        this.owner = owner;
    }
}
