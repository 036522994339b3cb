// Stand-in for a class of the shipped Compose runtime under its short name in g0, known only from
// app.text.PageStyle's kind-4 constructor, which makes one with the case index 0 and calls none of its members.
package g0;

public final class a_2 {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }
}
