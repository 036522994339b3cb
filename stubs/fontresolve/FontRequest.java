// Stand-in for Compose UI text's AndroidParagraphIntrinsics under the later name fontresolve.FontRequest: the two
// fields that its typeface resolution reads, the font family resolver and the chain of trackers of typefaces that
// were not final when they were resolved.
package fontresolve;

public class FontRequest {
    /** fontFamilyResolver */
    public Object resolver;
    /** resolvedTypefaces */
    public fonttracking.TypefaceTracker tracker;

    public FontRequest(Object resolver) {
        this.resolver = resolver;
    }
}
