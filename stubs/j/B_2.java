// Hand-written stand-in for androidx.collection's MutableScatterMap under a second short name (same layout as j.I_2).
package j;

public class B_2 extends I_2 {
}
