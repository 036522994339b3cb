/*
 * Applies an AssistantArtifact to screen state held by the caller. Each call stores the artifact's
 * title and html as an h_2 in resultState, sets loadingState to loading, writes all three Z_2
 * flags, and returns Unit.INSTANCE. The variant fixed at construction decides only whether
 * firstFlag becomes true or false; secondFlag and thirdFlag always become false. The state objects
 * come in through the constructor, so these writes land on objects shared with whoever built the
 * handler.
 */
package app.lesson;

import F2.h_2;
import kotlin.Unit;
import T2.c_2;
import U2.j_2;
import W.Z_2;

public final class ResetActionHandler implements c_2 {
    public final int variant;

    public final TemplateState resultState;

    public final TemplateState loadingState;

    public final Z_2 firstFlag;

    public final Z_2 secondFlag;

    public final Z_2 thirdFlag;

    /**
     * The variant comes last in the parameter list, after the two TemplateState values and the
     * three flags in field order.
     */
    public ResetActionHandler(TemplateState templateState, TemplateState templateState2, Z_2 mutableState, Z_2 mutableState2, Z_2 mutableState3, int i) {
        this.variant = i;
        this.resultState = templateState;
        this.loadingState = templateState2;
        this.firstFlag = mutableState;
        this.secondFlag = mutableState2;
        this.thirdFlag = mutableState3;
    }

    @Override
    public final Object h(Object obj) {
        // Variants 0 and 2 clear every flag, while 1 and any other value set firstFlag to true.
        // For example, variant 7 falls to default, so firstFlag becomes true and the other two
        // become false.
        switch (this.variant) {
            case 0:
                // The cast and the j_2.f call come before any write. A non-AssistantArtifact
                // argument therefore throws ClassCastException and leaves all five states
                // unchanged.
                AssistantArtifact assistantArtifact = (AssistantArtifact) obj;
                j_2.f("value", assistantArtifact);
                TemplateState templateState = this.resultState;
                TemplateState templateState2 = this.loadingState;
                Z_2 mutableState = this.firstFlag;
                Z_2 mutableState2 = this.secondFlag;
                Z_2 mutableState3 = this.thirdFlag;
                // Every branch writes in the same order: result first, then loading, then
                // firstFlag, secondFlag and thirdFlag.
                templateState.setResult(new h_2(assistantArtifact.title, assistantArtifact.html));
                templateState2.setLoading(true);
                Boolean bool = Boolean.FALSE;
                mutableState.setValue(bool);
                mutableState2.setValue(bool);
                mutableState3.setValue(bool);
                return Unit.INSTANCE;
            case 1:
                AssistantArtifact assistantArtifact2 = (AssistantArtifact) obj;
                j_2.f("value", assistantArtifact2);
                TemplateState templateState3 = this.resultState;
                TemplateState templateState4 = this.loadingState;
                Z_2 mutableState4 = this.firstFlag;
                Z_2 mutableState5 = this.secondFlag;
                Z_2 mutableState6 = this.thirdFlag;
                templateState3.setResult(new h_2(assistantArtifact2.title, assistantArtifact2.html));
                templateState4.setLoading(true);
                mutableState4.setValue(Boolean.TRUE);
                Boolean bool2 = Boolean.FALSE;
                mutableState5.setValue(bool2);
                mutableState6.setValue(bool2);
                return Unit.INSTANCE;
            // Case 2 makes exactly the same writes as case 0.
            case 2:
                AssistantArtifact assistantArtifact3 = (AssistantArtifact) obj;
                j_2.f("value", assistantArtifact3);
                TemplateState templateState5 = this.resultState;
                TemplateState templateState6 = this.loadingState;
                Z_2 mutableState7 = this.firstFlag;
                Z_2 mutableState8 = this.secondFlag;
                Z_2 mutableState9 = this.thirdFlag;
                templateState5.setResult(new h_2(assistantArtifact3.title, assistantArtifact3.html));
                templateState6.setLoading(true);
                Boolean bool3 = Boolean.FALSE;
                mutableState7.setValue(bool3);
                mutableState8.setValue(bool3);
                mutableState9.setValue(bool3);
                return Unit.INSTANCE;
            // This branch is reached for any variant outside 0 to 2 and makes the same writes as
            // case 1.
            default:
                AssistantArtifact assistantArtifact4 = (AssistantArtifact) obj;
                j_2.f("value", assistantArtifact4);
                TemplateState templateState7 = this.resultState;
                TemplateState templateState8 = this.loadingState;
                Z_2 mutableState10 = this.firstFlag;
                Z_2 mutableState11 = this.secondFlag;
                Z_2 mutableState12 = this.thirdFlag;
                templateState7.setResult(new h_2(assistantArtifact4.title, assistantArtifact4.html));
                templateState8.setLoading(true);
                mutableState10.setValue(Boolean.TRUE);
                Boolean bool4 = Boolean.FALSE;
                mutableState11.setValue(bool4);
                mutableState12.setValue(bool4);
                return Unit.INSTANCE;
        }
    }
}
