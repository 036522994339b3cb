// Stand-in, written from its one caller (app.codec.ValueDecoder case 11, which saves its n): a holder of one value.
package o2;

public class m_2 {
    public Object n;
}
