/*
 * Forwards a composable call to one editor panel chosen by kind, passing the same NoteEditor,
 * callback and composer to each. Every target receives W.p_2.L applied to factoryId with its
 * lowest bit set. Kinds 0 to 9 pick specific panels, and any other value, including negatives,
 * opens the page jump dialog.
 */
package app.plugin;

import app.editor2.NoteEditor;
import app.editor2.PageTools;
import app.editor2.TextLabels;
import app.editor.wiring.ReaderComposables;

// 按 kind 转发到对应的编辑器面板组合函数
public final class PreviewDispatch implements T2.e_2 {
    public final int kind;
    public final NoteEditor fa;
    public final T2.a_2 fb;
    public final int factoryId;

    /**
     * The second argument becomes kind and the first becomes factoryId, so swapping them selects a
     * different panel.
     */
    public PreviewDispatch(int startProcessed, int endProcessed, T2.a_2 callbacks, NoteEditor ui) {
        this.kind = endProcessed;
        this.fa = ui;
        this.fb = callbacks;
        this.factoryId = startProcessed;
    }

    @Override
    public final Object e(Object o1, Object o2) {
        W.G_2 composer = (W.G_2) o1;
        switch (this.kind) {
            case 0: {
                // Setting the low bit before W.p_2.L maps factoryId 4 and 5 both to 5; every
                // branch repeats the same derivation.
                int bits = W.p_2.L(this.factoryId | 1);
                WorkspaceKt.ObjectPanel(this.fa, this.fb, composer, bits);
                break;
            }
            case 1: {
                int bits = W.p_2.L(this.factoryId | 1);
                PageTools.pagePanel(this.fa, this.fb, composer, bits);
                break;
            }
            case 2: {
                int bits = W.p_2.L(this.factoryId | 1);
                PageTools.layoutPanel(this.fa, this.fb, composer, bits);
                break;
            }
            case 3: {
                int bits = W.p_2.L(this.factoryId | 1);
                PageTools.stylePanel(this.fa, this.fb, composer, bits);
                break;
            }
            case 4: {
                int bits = W.p_2.L(this.factoryId | 1);
                PageTools.insertPanel(this.fa, this.fb, composer, bits);
                break;
            }
            case 5: {
                int bits = W.p_2.L(this.factoryId | 1);
                PageTools.historyPanel(this.fa, this.fb, composer, bits);
                break;
            }
            case 6: {
                int bits = W.p_2.L(this.factoryId | 1);
                TextLabels.labelPanel(this.fa, this.fb, composer, bits);
                break;
            }
            // Kinds 7 and 8 both route to TextLabels.editPanel with identical arguments, so they
            // render the same panel.
            case 7: {
                int bits = W.p_2.L(this.factoryId | 1);
                TextLabels.editPanel(this.fa, this.fb, composer, bits);
                break;
            }
            case 8: {
                int bits = W.p_2.L(this.factoryId | 1);
                TextLabels.editPanel(this.fa, this.fb, composer, bits);
                break;
            }
            case 9: {
                int bits = W.p_2.L(this.factoryId | 1);
                TextLabels.listPanel(this.fa, this.fb, composer, bits);
                break;
            }
            // Any kind outside 0 to 9 lands here.
            default: {
                int bits = W.p_2.L(this.factoryId | 1);
                ReaderComposables.pageJumpDialog(this.fa, this.fb, composer, bits);
                break;
            }
        }
        // Every branch returns kotlin.Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }
}
