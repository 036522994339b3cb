// Stand-in for a class that the shrinker merged from several Compose UI lambdas, under the short name F0.b_2: a kind
// and what the lambda captured. Kind 10 gives the input method manager of the view that app.text.PageStyle's kind 5
// (an input method manager holder) was made for. Kind 12 (a transition's snapshot read) is known from too little.
package F0;

public final class b_2 implements T2.a_2 {
    public final int kind;
    public final Object first;

    public b_2(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public Object a() {
        if (kind == 10) {
            android.view.View view = (android.view.View) ((app.text.PageStyle) first).first;
            return view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        }
        throw new UnsupportedOperationException("lambda kind " + kind);
    }
}
