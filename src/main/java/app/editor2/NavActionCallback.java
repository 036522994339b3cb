/*
 * No-argument navigation callback: caseIndex picks one of several actions on the captured dropdown
 * config, either running openPdf or onAction, or sending a Screen value to onSelectView.
 */
package app.editor2;

public final /* synthetic */ class NavActionCallback implements functions.Action {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ ViewDropdownConfig host;

    @Override
    public final /* synthetic */ Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Indices repeat their actions: 0 and 6 open the PDF, 1 and 7 run onAction, 2 and 8 show
        // TRASH, 4 and 5 show ABOUT, and 3 and any unlisted index, such as 9, show PREFERENCES.
        switch (this.caseIndex) {
            case 0: {
                this.host.openPdf.a();
                // This case returns Unit.INSTANCE directly rather than the local, which holds the
                // same instance.
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                this.host.onAction.a();
                return unit;
            }
            case 2: {
                this.host.onSelectView.h(Screen.TRASH);
                return unit;
            }
            case 3: {
                this.host.onSelectView.h(Screen.PREFERENCES);
                return unit;
            }
            case 4: {
                this.host.onSelectView.h(Screen.ABOUT);
                return unit;
            }
            case 5: {
                this.host.onSelectView.h(Screen.ABOUT);
                return unit;
            }
            case 6: {
                this.host.openPdf.a();
                return unit;
            }
            case 7: {
                this.host.onAction.a();
                return unit;
            }
            case 8: {
                this.host.onSelectView.h(Screen.TRASH);
                return unit;
            }
        }
        this.host.onSelectView.h(Screen.PREFERENCES);
        return unit;
    }

    public NavActionCallback(ViewDropdownConfig viewDropdownConfig, int n) {
        this.caseIndex = n;
        this.host = viewDropdownConfig;
    }
}
