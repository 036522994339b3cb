// Stand-in for a BouncyCastle CMS class (bcpkix, not on the class path) under the shrunk name Q3.d_2,
// which WebViewAdapter's (ASN1ObjectIdentifier, d_2) constructor names; callers use only the type.
package Q3;

public class d_2 {
}
