package studio;

/**
 * The items of the studio file menu (DropdownMenuLambda kind 3): importing a PDF and importing the
 * note under the editor's title, then, where the workspace screen provides them (LocalSaveActions), saving the open
 * note and saving it under a new name. Each item runs its action, then closes the menu. The items' words are not in
 * the code, so they show none; the save items show a placeholder icon named for what they do.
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
        Object[] saves = (Object[]) composer.k(app.editor2.ActionDispatch.LocalSaveActions);
        for (int i = 0; saves != null && i < saves.length; i++) {
            T2.a_2 save = (T2.a_2) saves[i];
            T2.a_2 onClick = () -> {
                save.a();
                return onDismiss.a();
            };
            Object icon = new app.vector.ImageVector(i == 0 ? "Save" : "SaveAs");
            T2.e_2 leading = (c, flags) -> {
                S.u0_2.b(icon, null, m0.n_2.a, 0L, c, 0, 4);
                return kotlin.Unit.INSTANCE;
            };
            S.p_2.b(null, onClick, null, leading, null, true, null, null, composer, 0, 0);
        }
    }
}
