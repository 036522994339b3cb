// Stand-in for Compose UI's Android paragraph intrinsics under the short name N.c0_2, written from its caller
// (ComposeContentLambda kind 5, which sets a span's typeface): n is its text paint, an f1.c_2.
package N;

public class c0_2 {
    public Object n;

    public c0_2(Object textPaint) {
        this.n = textPaint;
    }
}
