// Stand-in for androidx.webkit.WebViewAssetLoader.AssetsPathHandler under the shrunk name S1.b_2 (a = its asset helper).
package S1;

import android.content.Context;

public final class b_2 {
    public final E1.o_2 a;

    public b_2(Context context) {
        this.a = new E1.o_2(context);
    }
}
