// Hand-written stand-in for Compose UI's LayoutDirection.
package j1;

public enum n_2 {
    Ltr, Rtl
}
