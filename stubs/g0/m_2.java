// Stand-in for the shipped Compose runtime's main-thread id holder under its short name: a is the id of the
// thread that loaded the runtime.
package g0;

public final class m_2 {
    public static final long a = Thread.currentThread().getId();

    private m_2() {
    }
}
