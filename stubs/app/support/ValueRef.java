// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under a later name: a captured variable (element).
package app.support;

public final class ValueRef {
    public Object element;
}
