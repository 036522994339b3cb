// Stand-in for kotlin.enums.EnumEntriesKt under the later name M2.Entries; a.a_2.v does the same.
package M2;

public final class Entries {
    private Entries() {
    }

    public static b_2 of(Object[] entries) {
        return new b_2(entries);
    }
}
