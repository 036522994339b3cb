/*
 * One-argument callback that reads property $type from an EditAction, stores the value in
 * $resultHolder.value and also returns it, so the caller can read it from the holder afterwards.
 */
package focus;

import functions.Callback;
import U2.JobHolder;
import kotlin.jvm.internal.Lambda;

public final class PropertyReadAction extends Lambda<Object> implements Callback {
    public final JobHolder $resultHolder;
    public final int $type;

    public PropertyReadAction(JobHolder resultHolder, int type) {
        super(1);
        this.$resultHolder = resultHolder;
        this.$type = type;
    }

    @Override
    public final Object invoke(Object type) {
        Object readProperty = ((EditAction) type).readProperty(this.$type);
        this.$resultHolder.value = readProperty;
        return readProperty;
    }
}
