package studio;

/**
 * The items of the studio file menu (DropdownMenuLambda kind 3): importing a PDF and importing the
 * note under the editor's title. Each item runs its action, then closes the menu. The items' words
 * are not in the code, so they show none.
 */
public final class PageMenu {
    private PageMenu() {
    }

    public static void Content(T2.a_2 onDismiss, T2.c_2 onSelect, T2.a_2 onImportPdf, T2.a_2 onImportNamed,
            W.G_2 composer, int changed) {
        for (T2.a_2 action : new T2.a_2[] {onImportPdf, onImportNamed}) {
            T2.a_2 onClick = () -> {
                action.a();
                return onDismiss.a();
            };
            S.p_2.b(null, onClick, null, null, null, true, null, null, composer, 0, 0);
        }
    }
}
