/*
 * Delays one call of consumer.h with the stored artifact until a is invoked.
 */
package app.lesson;

public final class ConsumerRunner implements T2.a_2 {
    public final int variant;
    public final T2.c_2 consumer;
    public final AssistantArtifact value;

    public ConsumerRunner(T2.c_2 consumer, AssistantArtifact value, int variant) {
        this.variant = variant;
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            // Variant 0 calls consumer without a check, so a null consumer throws
            // NullPointerException; every other variant skips the call when consumer is null.
            case 0: {
                this.consumer.h(this.value);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                T2.c_2 actionConsumer = this.consumer;
                if (actionConsumer != null) {
                    actionConsumer.h(this.value);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
