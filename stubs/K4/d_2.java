// Stand-in under the shrunk name K4.d_2 for the object that GraphicsUtils hands to the BDS state reader
// (CloseHelper.M) with each state; the reader of the real BouncyCastle state needs nothing from it.
package K4;

public class d_2 {
}
