// Stand-in for kotlin.enums.EnumEntries under the later name M2.EntryList; same as M2.a_2.
package M2;

public interface EntryList extends a_2 {
}
