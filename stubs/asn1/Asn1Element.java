// Stand-in for BouncyCastle's ASN1Encodable under a later name: toPrimitive() is toASN1Primitive().
package asn1;

public interface Asn1Element extends org.bouncycastle.asn1.ASN1Encodable {
    default org.bouncycastle.asn1.ASN1Primitive toPrimitive() {
        return toASN1Primitive();
    }
}
