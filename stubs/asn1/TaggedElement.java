// Stand-in for BouncyCastle's ASN1TaggedObject under a later name: tagClass is the BER tag class (0 universal,
// 64 application, 128 context, 192 private).
package asn1;

public class TaggedElement implements Asn1Element {
    public final org.bouncycastle.asn1.ASN1TaggedObject real;
    public final int tagClass;

    public TaggedElement(org.bouncycastle.asn1.ASN1TaggedObject real) {
        this.real = real;
        this.tagClass = real.getTagClass();
    }

    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive() {
        return real;
    }
}
