// Stand-in for the lambda that Compose UI's Dialog remembers to give its window a saveable id, under a later name.
package popup;

import java.util.UUID;

public final class LayoutDefaults {
    public static final UuidFactory UUID_FACTORY = new UuidFactory();

    public static final class UuidFactory implements functions.Callback, kotlin.jvm.functions.Function0<Object> {
        @Override
        public Object invoke() {
            return UUID.randomUUID();
        }

        @Override
        public Object invoke(Object ignored) {
            return invoke();
        }
    }
}
