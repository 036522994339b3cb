/*
 * Callback that writes one incoming value into a single state, then calls ActionDispatch.dispatch
 * with all fifteen states plus the tool, its session and the host. The variant fixes both the
 * value's type and the slot the written state takes in that call. The other fourteen states always
 * keep their constructor order around it. Variants 0, 4, 6 to 10, 12 and 13 take a Float; 1, 2, 3,
 * 5 and 11 take a Boolean; every other variant takes a Color2.
 */
package app.editor2;

import com.belvalin.core.tools.Tool;

import app.notes.model.Color2;
import tools.config.ToolConfig;

public final class ToolStateUpdater2 implements T2.c_2 {
    public final int variant;
    public final W.Z_2 colorState;
    public final W.Z_2 fillState;
    public final W.Z_2 fontState;
    public final W.Z_2 gridState;
    public final W.Z_2 guideState;
    public final W.Z_2 layerState;
    public final W.Z_2 opacityState;
    public final W.Z_2 previewState;
    public final W.Z_2 rulerState;
    public final W.Z_2 selectionState;
    public final W.Z_2 snapState;
    public final W.Z_2 spacingState;
    /**
     * The only state this class writes; the other fourteen are passed on to dispatch without being
     * touched here.
     */
    public final W.Z_2 state;
    public final W.Z_2 strokeState;
    public final Tool tool;
    public final ToolConfig toolSession;
    public final W.Z_2 zoomState;
    /**
     * tool, toolSession and settings always fill the last three dispatch arguments, in that order,
     * after the fifteen states.
     */
    public final ToolHost settings;

    /**
     * The first int is the variant. mutableState becomes state, mutableState2 to mutableState15
     * fill zoomState through fillState in that order, and the last three go to tool, toolSession
     * and settings.
     */
    public ToolStateUpdater2(int i, W.Z_2 mutableState, W.Z_2 mutableState2, W.Z_2 mutableState3, W.Z_2 mutableState4, W.Z_2 mutableState5, W.Z_2 mutableState6, W.Z_2 mutableState7, W.Z_2 mutableState8, W.Z_2 mutableState9, W.Z_2 mutableState10, W.Z_2 mutableState11, W.Z_2 mutableState12, W.Z_2 mutableState13, W.Z_2 mutableState14, W.Z_2 mutableState15, Tool tool, ToolConfig toolConfig, ToolHost toolHost) {
        this.variant = i;
        this.state = mutableState;
        this.zoomState = mutableState2;
        this.gridState = mutableState3;
        this.snapState = mutableState4;
        this.colorState = mutableState5;
        this.fontState = mutableState6;
        this.spacingState = mutableState7;
        this.strokeState = mutableState8;
        this.opacityState = mutableState9;
        this.rulerState = mutableState10;
        this.guideState = mutableState11;
        this.layerState = mutableState12;
        this.previewState = mutableState13;
        this.selectionState = mutableState14;
        this.fillState = mutableState15;
        this.tool = tool;
        this.toolSession = toolConfig;
        this.settings = toolHost;
    }

    // Each variant stores the new value in its own state, which takes its own slot among the fifteen
    // states, and then re-applies all tool settings.
    @Override
    public final Object h(Object obj) {
        // Across the fifteen branches, state takes each dispatch slot from 1 to 15 exactly once,
        // so no two variants share a slot. Every branch writes before calling dispatch, so the
        // state object passed in already holds the new value. A null Float or Boolean throws on
        // unboxing, and a value of the wrong type throws ClassCastException before anything is
        // written.
        switch (this.variant) {
            // Float; state is slot 5, between colorState and fontState. For example, 2.5f is
            // stored as Float 2.5, and then dispatch runs with it in that slot.
            case 0:
                float floatValue = ((Float) obj).floatValue();
                W.Z_2 mutableState = this.state;
                mutableState.setValue(Float.valueOf(floatValue));
                ActionDispatch.dispatch(this.zoomState, this.gridState, this.snapState, this.colorState, mutableState, this.fontState, this.spacingState, this.strokeState, this.opacityState, this.rulerState, this.guideState, this.layerState, this.previewState, this.selectionState, this.fillState, this.tool, this.toolSession, this.settings);
                break;
            // Boolean; state is slot 12, after layerState and before previewState. true is stored
            // as Boolean.TRUE.
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                W.Z_2 mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(booleanValue));
                ActionDispatch.dispatch(this.zoomState, this.gridState, this.snapState, this.colorState, this.fontState, this.spacingState, this.strokeState, this.opacityState, this.rulerState, this.guideState, this.layerState, mutableState2, this.previewState, this.selectionState, this.fillState, this.tool, this.toolSession, this.settings);
                break;
            // Boolean; state is slot 14, between selectionState and fillState.
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                W.Z_2 mutableState3 = this.state;
                mutableState3.setValue(Boolean.valueOf(booleanValue2));
                ActionDispatch.dispatch(this.zoomState, this.gridState, this.snapState, this.colorState, this.fontState, this.spacingState, this.strokeState, this.opacityState, this.rulerState, this.guideState, this.layerState, this.previewState, this.selectionState, mutableState3, this.fillState, this.tool, this.toolSession, this.settings);
                break;
            // Boolean; state is slot 8, between strokeState and opacityState.
            case 3:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                W.Z_2 mutableState4 = this.state;
                mutableState4.setValue(Boolean.valueOf(booleanValue3));
                ActionDispatch.dispatch(this.zoomState, this.gridState, this.snapState, this.colorState, this.fontState, this.spacingState, this.strokeState, mutableState4, this.opacityState, this.rulerState, this.guideState, this.layerState, this.previewState, this.selectionState, this.fillState, this.tool, this.toolSession, this.settings);
                break;
            // Float; state is slot 9, between opacityState and rulerState.
            case 4:
                float floatValue2 = ((Float) obj).floatValue();
                W.Z_2 mutableState5 = this.state;
                mutableState5.setValue(Float.valueOf(floatValue2));
                ActionDispatch.dispatch(this.zoomState, this.gridState, this.snapState, this.colorState, this.fontState, this.spacingState, this.strokeState, this.opacityState, mutableState5, this.rulerState, this.guideState, this.layerState, this.previewState, this.selectionState, this.fillState, this.tool, this.toolSession, this.settings);
                break;
            // Boolean; state is slot 7, between spacingState and strokeState.
            case 5:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                W.Z_2 mutableState6 = this.state;
                mutableState6.setValue(Boolean.valueOf(booleanValue4));
                ActionDispatch.dispatch(this.zoomState, this.gridState, this.snapState, this.colorState, this.fontState, this.spacingState, mutableState6, this.strokeState, this.opacityState, this.rulerState, this.guideState, this.layerState, this.previewState, this.selectionState, this.fillState, this.tool, this.toolSession, this.settings);
                break;
            // Float; state leads the call in slot 1, ahead of zoomState, so every other state
            // shifts one place right.
            case 6:
                float floatValue3 = ((Float) obj).floatValue();
                W.Z_2 mutableState7 = this.state;
                mutableState7.setValue(Float.valueOf(floatValue3));
                ActionDispatch.dispatch(mutableState7, this.zoomState, this.gridState, this.snapState, this.colorState, this.fontState, this.spacingState, this.strokeState, this.opacityState, this.rulerState, this.guideState, this.layerState, this.previewState, this.selectionState, this.fillState, this.tool, this.toolSession, this.settings);
                break;
            // Float; state is slot 2, right after zoomState and before gridState.
            case 7:
                float floatValue4 = ((Float) obj).floatValue();
                W.Z_2 mutableState8 = this.state;
                mutableState8.setValue(Float.valueOf(floatValue4));
                ActionDispatch.dispatch(this.zoomState, mutableState8, this.gridState, this.snapState, this.colorState, this.fontState, this.spacingState, this.strokeState, this.opacityState, this.rulerState, this.guideState, this.layerState, this.previewState, this.selectionState, this.fillState, this.tool, this.toolSession, this.settings);
                break;
            // Float; state is slot 3, between gridState and snapState.
            case 8:
                float floatValue5 = ((Float) obj).floatValue();
                W.Z_2 mutableState9 = this.state;
                mutableState9.setValue(Float.valueOf(floatValue5));
                ActionDispatch.dispatch(this.zoomState, this.gridState, mutableState9, this.snapState, this.colorState, this.fontState, this.spacingState, this.strokeState, this.opacityState, this.rulerState, this.guideState, this.layerState, this.previewState, this.selectionState, this.fillState, this.tool, this.toolSession, this.settings);
                break;
            // Float; state is slot 4, between snapState and colorState.
            case 9:
                float floatValue6 = ((Float) obj).floatValue();
                W.Z_2 mutableState10 = this.state;
                mutableState10.setValue(Float.valueOf(floatValue6));
                ActionDispatch.dispatch(this.zoomState, this.gridState, this.snapState, mutableState10, this.colorState, this.fontState, this.spacingState, this.strokeState, this.opacityState, this.rulerState, this.guideState, this.layerState, this.previewState, this.selectionState, this.fillState, this.tool, this.toolSession, this.settings);
                break;
            // Float; state is slot 6, between fontState and spacingState.
            case 10:
                float floatValue7 = ((Float) obj).floatValue();
                W.Z_2 mutableState11 = this.state;
                mutableState11.setValue(Float.valueOf(floatValue7));
                ActionDispatch.dispatch(this.zoomState, this.gridState, this.snapState, this.colorState, this.fontState, mutableState11, this.spacingState, this.strokeState, this.opacityState, this.rulerState, this.guideState, this.layerState, this.previewState, this.selectionState, this.fillState, this.tool, this.toolSession, this.settings);
                break;
            // Boolean; state is slot 13, between previewState and selectionState.
            case 11:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                W.Z_2 mutableState12 = this.state;
                mutableState12.setValue(Boolean.valueOf(booleanValue5));
                ActionDispatch.dispatch(this.zoomState, this.gridState, this.snapState, this.colorState, this.fontState, this.spacingState, this.strokeState, this.opacityState, this.rulerState, this.guideState, this.layerState, this.previewState, mutableState12, this.selectionState, this.fillState, this.tool, this.toolSession, this.settings);
                break;
            // Float; state is slot 10, between rulerState and guideState.
            case 12:
                float floatValue8 = ((Float) obj).floatValue();
                W.Z_2 mutableState13 = this.state;
                mutableState13.setValue(Float.valueOf(floatValue8));
                ActionDispatch.dispatch(this.zoomState, this.gridState, this.snapState, this.colorState, this.fontState, this.spacingState, this.strokeState, this.opacityState, this.rulerState, mutableState13, this.guideState, this.layerState, this.previewState, this.selectionState, this.fillState, this.tool, this.toolSession, this.settings);
                break;
            // Float; state is slot 11, between guideState and layerState.
            case 13:
                float floatValue9 = ((Float) obj).floatValue();
                W.Z_2 mutableState14 = this.state;
                mutableState14.setValue(Float.valueOf(floatValue9));
                ActionDispatch.dispatch(this.zoomState, this.gridState, this.snapState, this.colorState, this.fontState, this.spacingState, this.strokeState, this.opacityState, this.rulerState, this.guideState, mutableState14, this.layerState, this.previewState, this.selectionState, this.fillState, this.tool, this.toolSession, this.settings);
                break;
            // Any other variant, negative ones included, takes a Color2 and puts state last, in
            // slot 15 after fillState. color2 is handed to setValue as received, without building
            // a new color.
            default:
                Color2 color2 = (Color2) obj;
                U2.j_2.f("it", color2);
                W.Z_2 mutableState15 = this.state;
                mutableState15.setValue(color2);
                ActionDispatch.dispatch(this.zoomState, this.gridState, this.snapState, this.colorState, this.fontState, this.spacingState, this.strokeState, this.opacityState, this.rulerState, this.guideState, this.layerState, this.previewState, this.selectionState, this.fillState, mutableState15, this.tool, this.toolSession, this.settings);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
