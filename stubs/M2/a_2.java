// Stand-in for kotlin.enums.EnumEntries under the shrunk name M2.a_2 (a = size); every one is a real EnumEntries.
package M2;

public interface a_2 extends kotlin.enums.EnumEntries {
    int a();
}
