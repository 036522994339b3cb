/*
 * No-argument callback that resets settings state: it holds three maps and five state holders and,
 * when invoked, passes them all to SettingsScreenKt.resetState, using caseIndex only to choose the
 * final boolean flag.
 */
package app.editor2;

import java.util.Map;

public final /* synthetic */ class FilterTask implements T2.a_2 {
    /**
     * Zero selects a reset with the flag false; any other value, for example 1 or -1, passes true.
     */
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ Map dataMap;
    public final /* synthetic */ Map labelMap;
    public final /* synthetic */ Map colorMap;
    public final /* synthetic */ W.Z_2 styleC;
    public final /* synthetic */ W.Z_2 styleD;
    public final /* synthetic */ W.Z_2 styleE;
    public final /* synthetic */ W.Z_2 styleF;
    public final /* synthetic */ W.Z_2 styleG;

    @Override
    public final /* synthetic */ Object a() {
        Map map = this.dataMap;
        Map map2 = this.labelMap;
        Map map3 = this.colorMap;
        W.Z_2 mutableState = this.styleC;
        W.Z_2 mutableState2 = this.styleD;
        W.Z_2 mutableState3 = this.styleE;
        W.Z_2 mutableState4 = this.styleF;
        W.Z_2 mutableState5 = this.styleG;
        // Both branches make the same call and return Unit, differing only in the last argument.
        if (this.caseIndex != 0) {
            SettingsScreenKt.resetState(map, map2, map3, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, true);
            return kotlin.Unit.INSTANCE;
        }
        SettingsScreenKt.resetState(map, map2, map3, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, false);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Arguments are stored in the order they are later passed to resetState: three maps first,
     * then the five state holders.
     */
    public FilterTask(Map map, Map map2, Map map3, W.Z_2 mutableState, W.Z_2 mutableState2, W.Z_2 mutableState3, W.Z_2 mutableState4, W.Z_2 mutableState5, int n) {
        this.caseIndex = n;
        this.dataMap = map;
        this.labelMap = map2;
        this.colorMap = map3;
        this.styleC = mutableState;
        this.styleD = mutableState2;
        this.styleE = mutableState3;
        this.styleF = mutableState4;
        this.styleG = mutableState5;
    }
}
