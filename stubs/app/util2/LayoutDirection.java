// Stand-in for Compose UI's LayoutDirection under the later name app.util2.LayoutDirection (the value of
// locals.CompositionLocals.layoutDirection).
package app.util2;

public enum LayoutDirection {
    Ltr, Rtl
}
