/*
 * Stores one Color2, a ViewDropdownConfig and a fixed index, and when invoked without arguments
 * passes the color to h on one of three members of the config, then returns kotlin.Unit.
 */
package app.editor2;

import app.notes.model.Color2;

public final class DispatchAction implements T2.a_2 {
    public final int index;
    public final ViewDropdownConfig viewModel;
    public final Color2 item;

    public DispatchAction(ViewDropdownConfig vm, Color2 item, int index) {
        this.index = index;
        this.viewModel = vm;
        this.item = item;
    }

    @Override
    public final Object a() {
        // Index 0 uses anchor and 1 uses theme. Every other value, negatives included, falls
        // through to shape. Each path passes the same stored item to h.
        switch (index) {
            case 0: {
                ViewDropdownConfig vm = this.viewModel;
                Color2 item = this.item;
                vm.anchor.h(item);
                break;
            }
            case 1: {
                ViewDropdownConfig vm = this.viewModel;
                Color2 item = this.item;
                vm.theme.h(item);
                break;
            }
            default: {
                ViewDropdownConfig vm = this.viewModel;
                Color2 item = this.item;
                vm.shape.h(item);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
