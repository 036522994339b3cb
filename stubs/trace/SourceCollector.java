// Stand-in for the Compose runtime's source-information trace builder under a later name: each group of a trace, from
// a writer (kind 1) or a reader (kind 0), becomes one frame of result.
package trace;

public final class SourceCollector extends app.compose.SubscriptionManager {
    public final int kind;
    public final Object source;

    public SourceCollector(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void add(int key, Object objectKey, Object sourceInformation, Object anchor) {
        result.add(new Frame(key, objectKey, sourceInformation, anchor));
    }

    public static final class Frame {
        public final int key;
        public final Object objectKey;
        public final Object sourceInformation;
        public final Object anchor;

        Frame(int key, Object objectKey, Object sourceInformation, Object anchor) {
            this.key = key;
            this.objectKey = objectKey;
            this.sourceInformation = sourceInformation;
            this.anchor = anchor;
        }
    }
}
