// Stand-in for the keyOf part of kotlin.collections.Grouping under the later name app.mapping.DateMapper; G2.z_2 extends it.
package app.mapping;

public interface DateMapper {
    Object toDate(Object element);
}
