// Stand-in for androidx.webkit.internal.AssetHelper under the shrunk name E1.o_2 (a = the context whose assets it
// opens, b = guessMimeType); the MIME guess hands on to the real AssetHelper.
package E1;

import android.content.Context;

import androidx.webkit.internal.AssetHelper;

public final class o_2 {
    public final Context a;

    public o_2(Context context) {
        this.a = context;
    }

    public static String b(String path) {
        return AssetHelper.guessMimeType(path);
    }
}
