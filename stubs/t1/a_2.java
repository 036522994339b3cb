// Stand-in for AndroidX core's TypedArrayUtils under the shrunk name t1.a_2: a is hasAttribute.
package t1;

import org.xmlpull.v1.XmlPullParser;

public final class a_2 {
    public static boolean a(XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }
}
