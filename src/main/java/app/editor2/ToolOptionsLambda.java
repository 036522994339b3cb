/*
 * Builds a tool-settings panel as a three-argument function whose body is chosen by an integer id.
 * Id 0 lays out a default row and a colour row for the selected colour. Any other id lays out a
 * titled column with a hint, nests an id-0 instance of this class, and then adds rows chosen by
 * the current tool: pressure and size, angle, speed, taper, width, shadow, dash and gap,
 * highlighter width with fill and gradient, and smoothing. Every row's handler is an action object
 * built from the same fifteen states plus tool, callbacks and host. Each handler is stored through
 * the composer and rebuilt only when the tool or host check reports a change.
 */
package app.editor2;

import app.lesson.ToolStateAction;
import app.notes.model.Color2;
import com.belvalin.core.tools.Tool;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Implements Function3 so one instance can be passed where a three-argument body is expected; all
 * fields are final and set once in the constructor, so an instance always renders for the same
 * tool, host and state holders.
 */
public final class ToolOptionsLambda implements Function3 {
    /**
     * Selects the body that invoke runs: 0 gives the default and colour rows, and every other
     * value gives the full panel.
     */
    public final int $r8$classId;
    /**
     * Decides which tool-specific rows appear. Its ordinal is also fed to composer.e before each
     * handler is looked up, so changing tools forces new handlers.
     */
    public final Tool $tool;
    public final ToolHost $toolHost;
    /**
     * Holds a nullable Color2. The id-0 body treats null as the default choice and any non-null
     * value as a chosen colour.
     */
    public final W.Z_2 $selectionState;
    /**
     * Never read here; it is only forwarded to every ToolStateAction and ToolStateUpdater2 built
     * in invoke.
     */
    public final tools.config.ToolConfig $callbacks;
    /**
     * This and the states below are read through getValue for display and cast to Number or
     * Boolean, so each must hold that type or the cast throws.
     */
    public final W.Z_2 $sizeState;
    public final W.Z_2 $angleState;
    public final W.Z_2 $speedState;
    public final W.Z_2 $taperState;
    public final W.Z_2 $highlighterWidthState;
    public final W.Z_2 $strokeWidthState;
    public final W.Z_2 $strokeEnabledState;
    public final W.Z_2 $smoothingEnabledState;
    public final W.Z_2 $smoothingState;
    public final W.Z_2 $dashState;
    public final W.Z_2 $dashGapState;
    public final W.Z_2 $fillState;
    public final W.Z_2 $shadowState;
    public final W.Z_2 $gradientState;

    /**
     * Parameter order differs from field order: the id comes first, the fifteen states next, and
     * tool, callbacks and host last. The nested id-0 instance built in the default branch passes
     * its arguments in exactly this order, so reordering parameters must be mirrored there.
     */
    public ToolOptionsLambda(int classId, W.Z_2 selectionState, W.Z_2 sizeState, W.Z_2 angleState, W.Z_2 speedState,
            W.Z_2 taperState, W.Z_2 highlighterWidthState, W.Z_2 strokeWidthState, W.Z_2 strokeEnabledState,
            W.Z_2 smoothingEnabledState, W.Z_2 smoothingState, W.Z_2 dashState, W.Z_2 dashGapState,
            W.Z_2 fillState, W.Z_2 shadowState, W.Z_2 gradientState, Tool tool, tools.config.ToolConfig callbacks,
            ToolHost toolHost) {
        this.$r8$classId = classId;
        this.$tool = tool;
        this.$toolHost = toolHost;
        this.$selectionState = selectionState;
        this.$callbacks = callbacks;
        this.$sizeState = sizeState;
        this.$angleState = angleState;
        this.$speedState = speedState;
        this.$taperState = taperState;
        this.$highlighterWidthState = highlighterWidthState;
        this.$strokeWidthState = strokeWidthState;
        this.$strokeEnabledState = strokeEnabledState;
        this.$smoothingEnabledState = smoothingEnabledState;
        this.$smoothingState = smoothingState;
        this.$dashState = dashState;
        this.$dashGapState = dashGapState;
        this.$fillState = fillState;
        this.$shadowState = shadowState;
        this.$gradientState = gradientState;
    }

    /**
     * The scope argument is never read. composerArg is cast to W.G_2 and changedArg is unboxed
     * from Integer, so a wrong type throws ClassCastException and a null changedArg throws
     * NullPointerException. Both branches return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.$r8$classId) {
            case 0: {
                W.G_2 composer = (W.G_2) composerArg;
                int changed = (Integer) changedArg;
                // The body runs only when composer.U returns true; otherwise only X is called. The
                // second argument is plain bit arithmetic: it is false exactly when bits 0 and 4
                // of changed mask to 16. For example, changed = 16 gives false, while 17 (mask 17)
                // and 0 (mask 0) give true.
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    String label = Q.c_2.Y(R.string.default_label, composer);
                    // isNone and hasColor below are always complements, because both test the same
                    // state for null.
                    boolean isNone = this.$selectionState.getValue() == null;
                    // Remembered callbacks are recreated whenever the tool or the host changes.
                    boolean toolChanged = composer.e(this.$tool.ordinal()) | composer.i(this.$toolHost);
                    Object clearAction = composer.R();
                    W.c_2 empty = W.j_2.a;
                    // A handler is built only when the tool or host check is true or the stored
                    // value is the shared empty marker W.j_2.a. On a first pass the marker is
                    // returned, so a handler is always created before first use.
                    if (toolChanged || clearAction == empty) {
                        clearAction = new ToolStateAction(this.$selectionState, this.$sizeState, this.$angleState,
                                this.$speedState, this.$taperState, this.$highlighterWidthState,
                                this.$strokeWidthState, this.$strokeEnabledState, this.$smoothingEnabledState,
                                this.$smoothingState, this.$dashState, this.$dashGapState, this.$fillState,
                                this.$shadowState, this.$gradientState, this.$tool, this.$callbacks,
                                this.$toolHost);
                        composer.n0(clearAction);
                    }
                    // The cast to T2.a_2 assumes the stored object is a ToolStateAction. Storing
                    // another type at this position would fail here on a later pass.
                    SettingsScreenKt.OptionRow(label, isNone, (T2.a_2) clearAction, composer, 0);
                    // May be null. It is passed as is, with hasColor carrying the null test
                    // separately.
                    Color2 selectedColor = (Color2) this.$selectionState.getValue();
                    boolean hasColor = false;
                    if ((Color2) this.$selectionState.getValue() != null) {
                        hasColor = true;
                    }
                    // The check is repeated rather than reused because each composer.e and
                    // composer.i call is made per stored slot. Sharing the first result would
                    // change the sequence of calls made for the second handler.
                    boolean toolChanged2 = composer.e(this.$tool.ordinal()) | composer.i(this.$toolHost);
                    Object colorAction = composer.R();
                    if (toolChanged2 || colorAction == empty) {
                        // Id 14 marks the colour handler. As in every ToolStateUpdater2 here, the
                        // state this row shows comes first, and the other states keep constructor
                        // order.
                        colorAction = new ToolStateUpdater2(14, this.$selectionState, this.$sizeState,
                                this.$angleState, this.$speedState, this.$taperState, this.$highlighterWidthState,
                                this.$strokeWidthState, this.$strokeEnabledState, this.$smoothingEnabledState,
                                this.$smoothingState, this.$dashState, this.$dashGapState, this.$fillState,
                                this.$shadowState, this.$gradientState, this.$tool, this.$callbacks,
                                this.$toolHost);
                        composer.n0(colorAction);
                    }
                    // The trailing content is a ColorOptionLambda that sees only the host and the
                    // selection state, not the other settings.
                    SettingsScreenKt.ColorOption(selectedColor, hasColor, (T2.c_2) colorAction, false, false,
                            g0.j_2.d(-869662432, new ColorOptionLambda(this.$toolHost, this.$selectionState, 1),
                                    composer),
                            composer, 199680, 16);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            // Every id other than 0 lands here, so an unexpected id still renders the full panel
            // instead of failing.
            default: {
                W.G_2 composer = (W.G_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    m0.n_2 modifierCompanion = m0.n_2.a;
                    m0.q_2 columnModifier = u.d_2.A(u.D0_2.r(modifierCompanion, 250), 14, 8);
                    u.y_2 measurePolicy = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
                    // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)).
                    // For example, 0x1_0000_0002 becomes 1 ^ 2 = 3.
                    int compoundKeyHash = Long.hashCode(composer.T);
                    W.m0_2 localMap = composer.m();
                    m0.q_2 materializedModifier = m0.a_2.c(composer, columnModifier);
                    M0.f_2 nodeFactory = M0.g_2.b;
                    // From g0 onward the column is opened. The S check picks between l with
                    // nodeFactory and q0, and the five W.p_2 calls that follow feed it the policy,
                    // local map, key hash and modifier before any child row is added.
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.f, composer, measurePolicy);
                    W.p_2.J(M0.g_2.e, composer, localMap);
                    Integer keyHash = compoundKeyHash;
                    W.p_2.J(M0.g_2.g, composer, keyHash);
                    W.p_2.F(composer, M0.g_2.h);
                    W.p_2.J(M0.g_2.d, composer, materializedModifier);
                    // Locale.ROOT keeps the upper-casing independent of the device language, so a
                    // title such as one containing "i" is not turned into a dotted capital under a
                    // Turkish locale.
                    String title = Q.c_2.Y(ToolOptionsPanelKt.getOptionsLabel(this.$tool), composer)
                            .toUpperCase(Locale.ROOT);
                    ToolOptionsPanelKt.ToolLabel(title, composer, 0);
                    ToolOptionsPanelKt.HintText(Q.c_2.Y(R.string.tool_options_hint, composer), composer, 0);
                    u.h_2 spacing = u.k_2.g(6);
                    // The nested instance uses id 0 with the same states, tool, callbacks and
                    // host, so the default and colour rows always appear first inside the spaced
                    // group, above every tool-specific row.
                    u.d_2.b(null, spacing, null, null, 0, 0,
                            g0.j_2.d(-800251141,
                                    new ToolOptionsLambda(0, this.$selectionState, this.$sizeState, this.$angleState,
                                            this.$speedState, this.$taperState, this.$highlighterWidthState,
                                            this.$strokeWidthState, this.$strokeEnabledState,
                                            this.$smoothingEnabledState, this.$smoothingState, this.$dashState,
                                            this.$dashGapState, this.$fillState, this.$shadowState,
                                            this.$gradientState, this.$tool, this.$callbacks, this.$toolHost),
                                    composer),
                            composer, 1572912, 61);
                    u.d_2.g(composer, u.D0_2.n(modifierCompanion, 12));
                    Tool tool = this.$tool;
                    W.c_2 empty = W.j_2.a;
                    // The pressure and size rows appear only for PEN, CALLIGRAPHY, SPEED and
                    // TAPER. Every other tool takes the first branch, which opens and closes an
                    // empty group.
                    if (tool != Tool.PEN && tool != Tool.CALLIGRAPHY && tool != Tool.SPEED && tool != Tool.TAPER) {
                        composer.d0(-537817150);
                        composer.q(false);
                    } else {
                        composer.d0(-530490982);
                        String toggleLabel = Q.c_2.Y(R.string.tool_pressure, composer);
                        // The Boolean cast throws if strokeEnabledState ever holds null.
                        boolean enabled = (Boolean) this.$strokeEnabledState.getValue();
                        boolean toolChanged = composer.e(tool.ordinal()) | composer.i(this.$toolHost);
                        Object toggleAction = composer.R();
                        if (toolChanged || toggleAction == empty) {
                            // Id 5 marks the pressure toggle. strokeEnabledState moves to the
                            // front, and selectionState takes the slot it left after
                            // gradientState.
                            toggleAction = new ToolStateUpdater2(5, this.$strokeEnabledState, this.$sizeState,
                                    this.$angleState, this.$speedState, this.$taperState,
                                    this.$highlighterWidthState, this.$strokeWidthState,
                                    this.$smoothingEnabledState, this.$smoothingState, this.$dashState,
                                    this.$dashGapState, this.$fillState, this.$shadowState, this.$gradientState,
                                    this.$selectionState, tool, this.$callbacks, this.$toolHost);
                            composer.n0(toggleAction);
                        }
                        SettingsScreenKt.SwitchRow(toggleLabel, enabled, (T2.c_2) toggleAction, composer, 0);
                        String sliderLabel = Q.c_2.Y(R.string.tool_size, composer);
                        // Shown against a fixed 0 to 100 range. This code does not clamp the
                        // value, so a stored value outside the range is passed through unchanged.
                        float value = ((Number) this.$sizeState.getValue()).floatValue();
                        Z2.b_2 range = new Z2.b_2(0.0F, 100.0F);
                        // Unlike the other slider rows, which pass false in this position, the
                        // size row passes the current pressure value. Switching pressure off or on
                        // therefore changes what ToggleRow receives here.
                        boolean sliderEnabled = (Boolean) this.$strokeEnabledState.getValue();
                        boolean toolChanged2 = composer.e(tool.ordinal()) | composer.i(this.$toolHost);
                        Object sliderAction = composer.R();
                        if (toolChanged2 || sliderAction == empty) {
                            // Id 6 marks the size slider, with sizeState first.
                            sliderAction = new ToolStateUpdater2(6, this.$sizeState, this.$angleState,
                                    this.$speedState, this.$taperState, this.$highlighterWidthState,
                                    this.$strokeWidthState, this.$strokeEnabledState, this.$smoothingEnabledState,
                                    this.$smoothingState, this.$dashState, this.$dashGapState, this.$fillState,
                                    this.$shadowState, this.$gradientState, this.$selectionState, tool,
                                    this.$callbacks, this.$toolHost);
                            composer.n0(sliderAction);
                        }
                        // The cast to Function1 assumes ToolStateUpdater2 implements it. The same
                        // object is cast to T2.c_2 for switch rows, so the class must satisfy
                        // both.
                        ToolOptionsPanelKt.ToggleRow(sliderLabel, value, range, sliderEnabled, null,
                                (Function1) sliderAction, composer, 0, 16);
                        composer.q(false);
                    }
                    // The angle row exists only for CALLIGRAPHY. Each optional block like this one
                    // calls d0 on both paths and is closed by the q(false) after it, so a new
                    // branch must keep one d0 matched by one q(false).
                    if (tool == Tool.CALLIGRAPHY) {
                        composer.d0(-530190468);
                        String label = Q.c_2.Y(R.string.tool_angle, composer);
                        float value = ((Number) this.$angleState.getValue()).floatValue();
                        // The angle range is 1 to 5, unlike the 0 to 100 ranges of size, speed and
                        // taper.
                        Z2.b_2 range = new Z2.b_2(1.0F, 5.0F);
                        boolean toolChanged = composer.e(tool.ordinal()) | composer.i(this.$toolHost);
                        Object action = composer.R();
                        if (toolChanged || action == empty) {
                            // Id 7 marks the angle slider, with angleState first and sizeState
                            // shifted to second.
                            action = new ToolStateUpdater2(7, this.$angleState, this.$sizeState, this.$speedState,
                                    this.$taperState, this.$highlighterWidthState, this.$strokeWidthState,
                                    this.$strokeEnabledState, this.$smoothingEnabledState, this.$smoothingState,
                                    this.$dashState, this.$dashGapState, this.$fillState, this.$shadowState,
                                    this.$gradientState, this.$selectionState, tool, this.$callbacks,
                                    this.$toolHost);
                            composer.n0(action);
                        }
                        ToolOptionsPanelKt.ToggleRow(label, value, range, false, null, (Function1) action, composer,
                                0, 24);
                    } else {
                        composer.d0(-537817150);
                    }
                    composer.q(false);
                    // Shown only for SPEED. Id 8 below edits speedState over 0 to 100.
                    if (tool == Tool.SPEED) {
                        composer.d0(-530021239);
                        String label = Q.c_2.Y(R.string.tool_speed, composer);
                        float value = ((Number) this.$speedState.getValue()).floatValue();
                        Z2.b_2 range = new Z2.b_2(0.0F, 100.0F);
                        boolean toolChanged = composer.e(tool.ordinal()) | composer.i(this.$toolHost);
                        Object action = composer.R();
                        if (toolChanged || action == empty) {
                            action = new ToolStateUpdater2(8, this.$speedState, this.$sizeState, this.$angleState,
                                    this.$taperState, this.$highlighterWidthState, this.$strokeWidthState,
                                    this.$strokeEnabledState, this.$smoothingEnabledState, this.$smoothingState,
                                    this.$dashState, this.$dashGapState, this.$fillState, this.$shadowState,
                                    this.$gradientState, this.$selectionState, tool, this.$callbacks,
                                    this.$toolHost);
                            composer.n0(action);
                        }
                        ToolOptionsPanelKt.ToggleRow(label, value, range, false, null, (Function1) action, composer,
                                0, 24);
                    } else {
                        composer.d0(-537817150);
                    }
                    composer.q(false);
                    // Shown only for TAPER. Id 9 below edits taperState over 0 to 100.
                    if (tool == Tool.TAPER) {
                        composer.d0(-529864193);
                        String label = Q.c_2.Y(R.string.tool_taper, composer);
                        float value = ((Number) this.$taperState.getValue()).floatValue();
                        Z2.b_2 range = new Z2.b_2(0.0F, 100.0F);
                        boolean toolChanged = composer.e(tool.ordinal()) | composer.i(this.$toolHost);
                        Object action = composer.R();
                        if (toolChanged || action == empty) {
                            action = new ToolStateUpdater2(9, this.$taperState, this.$sizeState, this.$angleState,
                                    this.$speedState, this.$highlighterWidthState, this.$strokeWidthState,
                                    this.$strokeEnabledState, this.$smoothingEnabledState, this.$smoothingState,
                                    this.$dashState, this.$dashGapState, this.$fillState, this.$shadowState,
                                    this.$gradientState, this.$selectionState, tool, this.$callbacks,
                                    this.$toolHost);
                            composer.n0(action);
                        }
                        ToolOptionsPanelKt.ToggleRow(label, value, range, false, null, (Function1) action, composer,
                                0, 24);
                    } else {
                        composer.d0(-537817150);
                    }
                    composer.q(false);
                    // The width slider's bounds depend on the selected tool.
                    Z2.a_2 widthBounds;
                    // HIGHLIGHTER gets 4 to 40 and ERASER 1 to 80. Every other tool, including
                    // ones with no other rows, falls to 1 to 20.
                    switch (tool) {
                        case HIGHLIGHTER:
                            widthBounds = new Z2.a_2(4.0, 40.0);
                            break;
                        case ERASER:
                            widthBounds = new Z2.a_2(1.0, 80.0);
                            break;
                        default:
                            widthBounds = new Z2.a_2(1.0, 20.0);
                            break;
                    }
                    String widthLabel = Q.c_2.Y(R.string.tool_width, composer);
                    float width = ((Number) this.$strokeWidthState.getValue()).floatValue();
                    // The two fields of the bounds object are narrowed from double to float before
                    // being put in a Z2.b_2 for the row.
                    float minWidth = (float) widthBounds.b;
                    float maxWidth = (float) widthBounds.n;
                    Z2.b_2 widthRange = new Z2.b_2(minWidth, maxWidth);
                    // The width row is not conditional, so it is built for every tool, as is the
                    // shadow row below.
                    boolean widthToolChanged = composer.e(tool.ordinal()) | composer.i(this.$toolHost);
                    Object widthAction = composer.R();
                    if (widthToolChanged || widthAction == empty) {
                        // Id 10 marks the width handler, with strokeWidthState first.
                        widthAction = new ToolStateUpdater2(10, this.$strokeWidthState, this.$sizeState,
                                this.$angleState, this.$speedState, this.$taperState, this.$highlighterWidthState,
                                this.$strokeEnabledState, this.$smoothingEnabledState, this.$smoothingState,
                                this.$dashState, this.$dashGapState, this.$fillState, this.$shadowState,
                                this.$gradientState, this.$selectionState, tool, this.$callbacks, this.$toolHost);
                        composer.n0(widthAction);
                    }
                    ToolOptionsPanelKt.ToggleRow(widthLabel, width, widthRange, false, null, (Function1) widthAction,
                            composer, 0, 24);
                    // The shadow switch reads shadowState as a Boolean; its handler is id 11 with
                    // shadowState first.
                    String shadowLabel = Q.c_2.Y(R.string.tool_shadow, composer);
                    boolean shadowEnabled = (Boolean) this.$shadowState.getValue();
                    boolean shadowToolChanged = composer.e(tool.ordinal()) | composer.i(this.$toolHost);
                    Object shadowAction = composer.R();
                    if (shadowToolChanged || shadowAction == empty) {
                        shadowAction = new ToolStateUpdater2(11, this.$shadowState, this.$sizeState,
                                this.$angleState, this.$speedState, this.$taperState, this.$highlighterWidthState,
                                this.$strokeWidthState, this.$strokeEnabledState, this.$smoothingEnabledState,
                                this.$smoothingState, this.$dashState, this.$dashGapState, this.$fillState,
                                this.$gradientState, this.$selectionState, tool, this.$callbacks, this.$toolHost);
                        composer.n0(shadowAction);
                    }
                    SettingsScreenKt.SwitchRow(shadowLabel, shadowEnabled, (T2.c_2) shadowAction,
                            composer, 0);
                    // Dash length and gap rows appear only for DASHED. Both use 2 to 40 and are
                    // handled by ids 12 and 13, each with its own state first.
                    if (tool == Tool.DASHED) {
                        composer.d0(-529308642);
                        String dashLabel = Q.c_2.Y(R.string.tool_dash_length, composer);
                        float dash = ((Number) this.$dashState.getValue()).floatValue();
                        Z2.b_2 dashRange = new Z2.b_2(2.0F, 40.0F);
                        boolean toolChanged = composer.e(tool.ordinal()) | composer.i(this.$toolHost);
                        Object dashAction = composer.R();
                        if (toolChanged || dashAction == empty) {
                            dashAction = new ToolStateUpdater2(12, this.$dashState, this.$sizeState,
                                    this.$angleState, this.$speedState, this.$taperState,
                                    this.$highlighterWidthState, this.$strokeWidthState, this.$strokeEnabledState,
                                    this.$smoothingEnabledState, this.$smoothingState, this.$dashGapState,
                                    this.$fillState, this.$shadowState, this.$gradientState, this.$selectionState,
                                    tool, this.$callbacks, this.$toolHost);
                            composer.n0(dashAction);
                        }
                        ToolOptionsPanelKt.ToggleRow(dashLabel, dash, dashRange, false, null, (Function1) dashAction,
                                composer, 0, 24);
                        // The gap row follows the dash row inside the same group, so both are
                        // opened and closed by the single d0 and q(false) pair around this branch.
                        String gapLabel = Q.c_2.Y(R.string.tool_gap, composer);
                        float gap = ((Number) this.$dashGapState.getValue()).floatValue();
                        Z2.b_2 gapRange = new Z2.b_2(2.0F, 40.0F);
                        boolean toolChanged2 = composer.e(tool.ordinal()) | composer.i(this.$toolHost);
                        Object gapAction = composer.R();
                        if (toolChanged2 || gapAction == empty) {
                            gapAction = new ToolStateUpdater2(13, this.$dashGapState, this.$sizeState,
                                    this.$angleState, this.$speedState, this.$taperState,
                                    this.$highlighterWidthState, this.$strokeWidthState, this.$strokeEnabledState,
                                    this.$smoothingEnabledState, this.$smoothingState, this.$dashState,
                                    this.$fillState, this.$shadowState, this.$gradientState, this.$selectionState,
                                    tool, this.$callbacks, this.$toolHost);
                            composer.n0(gapAction);
                        }
                        ToolOptionsPanelKt.ToggleRow(gapLabel, gap, gapRange, false, null, (Function1) gapAction,
                                composer, 0, 24);
                    } else {
                        composer.d0(-537817150);
                    }
                    composer.q(false);
                    // For HIGHLIGHTER this block adds a width slider (id 0, 10 to 90), a fill
                    // switch (id 1) and a gradient switch (id 2). That is separate from the
                    // general width row above, which for this tool runs 4 to 40.
                    if (tool == Tool.HIGHLIGHTER) {
                        composer.d0(-528895226);
                        String sliderLabel = Q.c_2.Y(R.string.tool_highlighter_width, composer);
                        float value = ((Number) this.$highlighterWidthState.getValue()).floatValue();
                        Z2.b_2 range = new Z2.b_2(10.0F, 90.0F);
                        boolean toolChanged = composer.e(tool.ordinal()) | composer.i(this.$toolHost);
                        Object sliderAction = composer.R();
                        if (toolChanged || sliderAction == empty) {
                            // Id 0 marks this handler, the same number as this class's own id-0
                            // branch, but here it is an argument to ToolStateUpdater2 and not to
                            // this class.
                            sliderAction = new ToolStateUpdater2(0, this.$highlighterWidthState, this.$sizeState,
                                    this.$angleState, this.$speedState, this.$taperState, this.$strokeWidthState,
                                    this.$strokeEnabledState, this.$smoothingEnabledState, this.$smoothingState,
                                    this.$dashState, this.$dashGapState, this.$fillState, this.$shadowState,
                                    this.$gradientState, this.$selectionState, tool, this.$callbacks,
                                    this.$toolHost);
                            composer.n0(sliderAction);
                        }
                        ToolOptionsPanelKt.ToggleRow(sliderLabel, value, range, false, null, (Function1) sliderAction,
                                composer, 0, 24);
                        String fillLabel = Q.c_2.Y(R.string.tool_fill, composer);
                        boolean fillEnabled = (Boolean) this.$fillState.getValue();
                        boolean toolChanged2 = composer.e(tool.ordinal()) | composer.i(this.$toolHost);
                        Object fillAction = composer.R();
                        if (toolChanged2 || fillAction == empty) {
                            // fillState moves to the front, and selectionState takes the slot
                            // after gradientState.
                            fillAction = new ToolStateUpdater2(1, this.$fillState, this.$sizeState, this.$angleState,
                                    this.$speedState, this.$taperState, this.$highlighterWidthState,
                                    this.$strokeWidthState, this.$strokeEnabledState, this.$smoothingEnabledState,
                                    this.$smoothingState, this.$dashState, this.$dashGapState, this.$shadowState,
                                    this.$gradientState, this.$selectionState, tool, this.$callbacks,
                                    this.$toolHost);
                            composer.n0(fillAction);
                        }
                        SettingsScreenKt.SwitchRow(fillLabel, fillEnabled, (T2.c_2) fillAction, composer,
                                0);
                        String gradientLabel = Q.c_2.Y(R.string.tool_gradient, composer);
                        boolean gradientEnabled = (Boolean) this.$gradientState.getValue();
                        boolean toolChanged3 = composer.e(tool.ordinal()) | composer.i(this.$toolHost);
                        Object gradientAction = composer.R();
                        if (toolChanged3 || gradientAction == empty) {
                            // gradientState moves to the front, and selectionState takes the slot
                            // after shadowState.
                            gradientAction = new ToolStateUpdater2(2, this.$gradientState, this.$sizeState,
                                    this.$angleState, this.$speedState, this.$taperState,
                                    this.$highlighterWidthState, this.$strokeWidthState, this.$strokeEnabledState,
                                    this.$smoothingEnabledState, this.$smoothingState, this.$dashState,
                                    this.$dashGapState, this.$fillState, this.$shadowState, this.$selectionState,
                                    tool, this.$callbacks, this.$toolHost);
                            composer.n0(gradientAction);
                        }
                        SettingsScreenKt.SwitchRow(gradientLabel, gradientEnabled, (T2.c_2) gradientAction,
                                composer, 0);
                    } else {
                        composer.d0(-537817150);
                    }
                    composer.q(false);
                    // Smoothing applies to stroke tools other than HIGHLIGHTER and DASHED. For
                    // example, PEN shows it if isStroke is true, while DASHED never does, whatever
                    // isStroke returns.
                    if (tool.isStroke() && tool != Tool.HIGHLIGHTER && tool != Tool.DASHED) {
                        composer.d0(-528091551);
                        String toggleLabel = Q.c_2.Y(R.string.tool_smoothing, composer);
                        boolean smoothingEnabled = (Boolean) this.$smoothingEnabledState.getValue();
                        boolean toolChanged = composer.e(tool.ordinal()) | composer.i(this.$toolHost);
                        Object toggleAction = composer.R();
                        if (toolChanged || toggleAction == empty) {
                            // Id 3 marks the smoothing toggle, with smoothingEnabledState first.
                            toggleAction = new ToolStateUpdater2(3, this.$smoothingEnabledState, this.$sizeState,
                                    this.$angleState, this.$speedState, this.$taperState,
                                    this.$highlighterWidthState, this.$strokeWidthState, this.$strokeEnabledState,
                                    this.$smoothingState, this.$dashState, this.$dashGapState, this.$fillState,
                                    this.$shadowState, this.$gradientState, this.$selectionState, tool,
                                    this.$callbacks, this.$toolHost);
                            composer.n0(toggleAction);
                        }
                        SettingsScreenKt.SwitchRow(toggleLabel, smoothingEnabled, (T2.c_2) toggleAction,
                                composer, 0);
                        // smoothingEnabledState is read again instead of reusing smoothingEnabled.
                        // The two reads see the same value within one pass, and the amount slider
                        // appears only while smoothing is on.
                        if ((Boolean) this.$smoothingEnabledState.getValue()) {
                            composer.d0(-527975704);
                            String sliderLabel = Q.c_2.Y(R.string.tool_smoothing_amount, composer);
                            float value = ((Number) this.$smoothingState.getValue()).floatValue();
                            Z2.b_2 range = new Z2.b_2(0.0F, 100.0F);
                            boolean toolChanged2 = composer.e(tool.ordinal()) | composer.i(this.$toolHost);
                            Object sliderAction = composer.R();
                            if (toolChanged2 || sliderAction == empty) {
                                // Id 4 marks the smoothing amount slider, with smoothingState
                                // first and the range fixed at 0 to 100.
                                sliderAction = new ToolStateUpdater2(4, this.$smoothingState, this.$sizeState,
                                        this.$angleState, this.$speedState, this.$taperState,
                                        this.$highlighterWidthState, this.$strokeWidthState,
                                        this.$strokeEnabledState, this.$smoothingEnabledState, this.$dashState,
                                        this.$dashGapState, this.$fillState, this.$shadowState,
                                        this.$gradientState, this.$selectionState, tool, this.$callbacks,
                                        this.$toolHost);
                                composer.n0(sliderAction);
                            }
                            ToolOptionsPanelKt.ToggleRow(sliderLabel, value, range, false, null,
                                    (Function1) sliderAction, composer, 0, 24);
                        } else {
                            composer.d0(-537817150);
                        }
                        // Closes the inner amount group; the q(false) further down closes the
                        // outer smoothing group. Both are needed on every path.
                        composer.q(false);
                    } else {
                        composer.d0(-537817150);
                    }
                    composer.q(false);
                    // q(true) comes after every optional group has been closed with q(false),
                    // finishing the column opened before the title.
                    composer.q(true);
                } else {
                    // When the gate returns false, X is the only call made, so none of the rows or
                    // handlers above are created on that pass.
                    composer.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
