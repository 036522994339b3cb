// Stand-in for AndroidX core's ColorStateListInflaterCompat under the shrunk name t1.b_2; inflating
// is handed on to Android's own ColorStateList.
package t1;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import org.xmlpull.v1.XmlPullParser;

public final class b_2 {
    public static final ThreadLocal a = new ThreadLocal();

    public static ColorStateList a(Resources resources, XmlPullParser parser, Resources.Theme theme) throws Exception {
        return ColorStateList.createFromXml(resources, parser, theme);
    }
}
