package app.lesson;

import java.util.ArrayList;

/**
 * The assistant panel's actions on its view model: kind 1 removes a chip (a chosen skill), kind 2 takes the typed draft,
 * kind 3 takes the input's focus change (FieldContent's focus handler hands it the flag), kinds 4 and 5 describe the
 * resize handle and the maximise button.
 */
public final class ViewModelAction implements T2.c_2 {
    public final AssistantViewModel vm;
    public final int kind;

    public ViewModelAction(AssistantViewModel vm, int kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object h(Object value) {
        switch (kind) {
            case 1: {
                ArrayList chips = new ArrayList(vm.getState().chips);
                chips.remove(value);
                vm.setSkills(vm.currentId(), chips);
                break;
            }
            case 2:
                vm.setDraft(String.valueOf(value));
                break;
            case 3:
                vm.inputFocused = Boolean.TRUE.equals(value);
                break;
            default:
                U0.v_2.c((U0.x_2) value, kind == 4 ? "调整大小" : "最大化");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
