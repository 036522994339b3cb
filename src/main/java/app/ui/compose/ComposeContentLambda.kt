/*
 * Implements many small Compose content and callback bodies behind one three-argument function
 * type, where the kind value chosen at construction decides which body invoke runs, and the two
 * captured values supply that body's inputs. Most bodies treat the second argument as the composer
 * and the third as an integer change mask; they draw labels, chips, menus or icons when the mask
 * check passes and otherwise call X. Kinds 5, 12 and 13 are not composable: one puts a typeface
 * span on a Spannable and two draw a page region. Cached objects all follow one pattern: the value
 * returned by R is kept unless a change check reports true or the value is identical to the empty
 * marker, in which case a new object is built and handed to n0. Kinds 20 and 21 forward to the two
 * private helpers.
 */
package app.ui.compose

import S.U2_2
import actions.MenuActions
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.belvalin.core.model.PageSize
import com.belvalin.core.text.TextDocument
import com.belvalin.core.text.TextFlowUtils as TextRendering
import app.R
import app.editor2.PickerLambda as ColorPickerContentLambda
import app.editor2.ValueChangeHandler as ColorPickerLambda
import editor.EditorScreen
import C.S0_2.SizePick as MenuActionLambda
import C.S0_2.SizeLabel as MenuItemTextLambda
import app.editor2.NoteEditor
import app.editor2.EditorFontKt
import app.editor2.PlaybackController
import app.editor2.DrawerKt as Sidebar
import app.editor2.ViewDropdownConfig as SidebarState
import app.editor2.CodeLanguages as SortChipClickLambda
import app.editor2.SettingsComponents as StudioComponents
import app.editor2.CodeBlockUi
import app.editor2.SettingsScreenKt as StudioWidgets
import app.editor2.ItemGroup as TagGroup
import app.settings.SortKeyEnum as SortKey
import app.settings.DocumentEntry as SortState
import app.geometry.Rect2 as Region
import app.notes.model.Color2 as ColorValue
import app.notes.model.ItemGroup as Page
import app.ui3.ResetThenContinue as MenuClickLambda
import app.ui3.PageCallback as ReaderCallbackLambda
import app.ui3.WorkspaceScreenKt
import app.ui3.EditorCallback as ReaderViewLambda
import drawing.Canvas2 as PageRenderer
import endpoint.EndpointInfo as ChatSettings
import app.lesson.TeachingPlugin as PluginInfo
import app.lesson.TeachingStyleSkill
import app.lesson.TemplateState as TemplatePreview
import app.lesson.AiReplyParserKt
import color.scheme.ColorConversions
import v2.c_2 as StudioPalette
import app.plugin.PluginContribution as ItemGroup
import app.plugin.PluginManager

// Several composable content lambdas in one class; [kind] selects which body runs.
class ComposeContentLambda(
    val kind: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds the tool-type button label by finding the pair whose first element matches the
     * selected type string and showing its second element with a dropdown arrow; p1 is ignored.
     */
    private fun toolTypeButtonContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val toolTypes = capturedFirst as List<*>
        val selectedType = capturedSecond as W.Z_2
        val composer = p2 as W.G_2
        val changed = p3 as Int
        // The body runs only when U agrees; its second argument is false only when bits 0 and 4 of
        // changed read exactly 16. For example, changed 16 gives 16 & 0x11 = 16 and so false,
        // while changed 17 gives 17 and so true. The same check guards most kinds below.
        if (composer.U(changed and 1, (changed and 0x11) != 16)) {
            // first throws NoSuchElementException when no pair's first element equals the current
            // value, including a null value when no pair holds null.
            val selected = toolTypes.first { (it as F2.Pair<*, *>).first == selectedType.value as String? } as F2.Pair<*, *>
            U2_2.b("教具类型：" + selected.second + "  ▾", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 262142)
        } else {
            // Taken when U returns false; nothing is drawn on this path.
            composer.X()
        }
        return Unit
    }

    /**
     * Chooses the install button label by comparing the candidate plugin's version with the
     * installed one, if any.
     */
    private fun pluginInstallButtonContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val installed = capturedFirst as PluginInfo?
        val candidateVersion = (capturedSecond as PluginInfo).version
        val composer = p2 as W.G_2
        val changed = p3 as Int
        if (composer.U(changed and 1, (changed and 0x11) != 16)) {
            val label: String
            // With nothing installed, the install label is shown whatever the candidate's version.
            if (installed == null) {
                label = "安装插件"
            } else {
                val installedVersion = installed.version
                // compareVersions can run twice on the same pair: a positive result picks the
                // update label, a negative one the lower-than-installed label, and zero the
                // replace-same-version label.
                label = if (AiReplyParserKt.compareVersions(candidateVersion, installedVersion) > 0) "更新此插件"
                else if (AiReplyParserKt.compareVersions(candidateVersion, installedVersion) < 0) "版本低于已安装"
                else "替换同版本插件"
            }
            U2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Each call reads the shared values below once and then runs exactly one branch; kinds 0 and 1
     * return a modifier, and the others return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rectangleShape = t0.z_2.b
        val modifier = m0.n_2.a
        // Every cache check in this method compares against this marker by identity, so a freshly
        // read slot equal to it means nothing has been built yet.
        val empty = W.j_2.a
        // Any kind outside 0 through 21, including a negative one, falls to the else branch.
        when (kind) {
            // Builds a pointer-input modifier tied to the interaction source and the latest
            // options lambda.
            0 -> {
                // Pointer input bound to the interaction source
                val options = capturedFirst as (Any?) -> Any?
                val interactionSource = capturedSecond as s.k_2
                val composer = p2 as W.G_2
                // Uses a fixed key and is paired with the q(false) call just before the return.
                composer.d0(-102778667)
                var scopeValue = composer.R()
                // On the first pass the scope comes from W.p_2.n; later passes reuse the stored
                // one because nothing invalidates it.
                if (scopeValue === empty) {
                    scopeValue = W.p_2.n(composer)
                    composer.n0(scopeValue)
                }
                val coroutineScope = scopeValue as e3.u_2
                var stateValue = composer.R()
                if (stateValue === empty) {
                    // The shared interaction state starts as null and is created once.
                    stateValue = W.p_2.y(null)
                    composer.n0(stateValue)
                }
                val interactionState = stateValue as W.Z_2
                val latestOptions = W.p_2.H(options, composer)
                val sourceChanged = composer.g(interactionSource)
                var disposeEffect = composer.R()
                // The dispose-effect lambda is rebuilt whenever interactionSource changes, so the
                // handle it creates holds the current source together with the same interaction
                // state.
                if (sourceChanged || disposeEffect === empty) {
                    disposeEffect = { _: Any? -> DisposableEffectHandle(0, interactionState, interactionSource) }
                    composer.n0(disposeEffect)
                }
                W.p_2.c(interactionSource, disposeEffect as (Any?) -> Any?, composer)
                // The non-short-circuit or makes all three change checks run on every pass, even
                // once one has already returned true.
                val handlerChanged = composer.i(coroutineScope) or composer.g(interactionSource) or composer.g(latestOptions)
                var handler = composer.R()
                if (handlerChanged || handler === empty) {
                    // The handler captures all four inputs, so a change to any of the checked
                    // three makes a new one.
                    handler = PointerInputLambda(coroutineScope, interactionState, interactionSource, latestOptions)
                    composer.n0(handler)
                }
                // The modifier built from the base modifier, the source and the handler is the
                // value this kind returns.
                val result = G0.N_2.a(modifier, interactionSource, handler as PointerInputEventHandler)
                composer.q(false)
                return result
            }
            // Builds a modifier whose value animates toward the value supplied by valueProvider.
            1 -> {
                val valueProvider = capturedFirst as () -> Any?
                val applyModifier = capturedSecond as (Any?) -> Any?
                val composer = p2 as W.G_2
                composer.d0(759876635)
                var stateValue = composer.R()
                if (stateValue === empty) {
                    // The state is built from the first valueProvider only; a different provider
                    // on later passes is ignored, because this slot is checked against empty
                    // alone.
                    stateValue = W.p_2.p(valueProvider)
                    composer.n0(stateValue)
                }
                val targetValue = stateValue as androidx.compose.runtime.State<*>
                var animatableValue = composer.R()
                if (animatableValue === empty) {
                    // The animatable starts at the target's current value, so the first frame
                    // shows no jump.
                    val initial = (targetValue.value as s0.a_2).a
                    animatableValue = m.c_2(s0.a_2(initial), N.b0_2.b, s0.a_2(N.b0_2.c), 8)
                    composer.n0(animatableValue)
                }
                val animatable = animatableValue as m.c_2
                val animatableChanged = composer.i(animatable)
                var effect = composer.R()
                // The effect lambda is rebuilt only when the animatable instance changes and is
                // passed with Unit as its key.
                if (animatableChanged || effect === empty) {
                    effect = app.pipeline.ScriptInjectCoroutine(targetValue, animatable, null, 1)
                    composer.n0(effect)
                }
                W.p_2.f(effect as (Any?, Any?) -> Any?, composer, Unit)
                // The provider wraps the animatable's c value and is rebuilt only when that object
                // changes.
                val animationState = animatable.c
                val stateChanged = composer.g(animationState)
                var provider = composer.R()
                if (stateChanged || provider === empty) {
                    provider = N.a0_2(animationState, 0)
                    composer.n0(provider)
                }
                // applyModifier receives the provider rather than a plain value, and its result is
                // returned as this kind's modifier.
                val result = applyModifier(provider as () -> Any?) as m0.q_2
                composer.q(false)
                return result
            }
            // Draws a progress card with a linear indicator and a done-of-total caption read from
            // the editor's two progress values.
            2 -> {
                val editor = capturedFirst as NoteEditor
                val palette = capturedSecond as StudioPalette
                val composer = p2 as W.G_2
                val total = (editor.progressTotal.value as Number).toInt()
                val done = (editor.progressDone.value as Number).toInt()
                // The fraction is clamped and guarded against a zero total: 3 of 4 gives 0.75, 5
                // of 4 gives 1.25 clamped to 1.0, and a total of 0 gives 0.0.
                val progress = if (total > 0) (done.toFloat() / total).coerceIn(0.0f, 1.0f) else 0.0f
                // The card is 190 wide with 6-unit rounded corners; the background and the 1-unit
                // outline below use the same corner radius.
                val clipped = q0.g_2.b(u.D0_2.r(modifier, 190f), B.e_2.a(6f))
                val background = palette.surface
                val outline = palette.outline
                val bordered = o.p_2.i(
                    o.p_2.g(clipped, ColorConversions.toComposeColor(background), rectangleShape),
                    1f, ColorConversions.toComposeColor(outline), B.e_2.a(6f)
                )
                // 12 and 8 units of padding separate the content from the outline.
                val padded = u.d_2.A(bordered, 12f, 8f)
                val measurePolicy = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0)
                val compoundKeyHash = composer.T.hashCode()
                val localMap = composer.m()
                val materialized = m0.a_2.c(composer, padded)
                val constructor = M0.g_2.b
                // g0, the branch on S and the J and F calls below form one sequence that ends with
                // q(true) after the caption; their order must stay as written.
                composer.g0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.q0()
                }
                // The measure policy, local map, key hash and materialized modifier are passed
                // with the matching M0.g_2 fields as keys.
                W.p_2.J(M0.g_2.f, composer, measurePolicy)
                W.p_2.J(M0.g_2.e, composer, localMap)
                W.p_2.J(M0.g_2.g, composer, compoundKeyHash)
                W.p_2.F(composer, M0.g_2.h)
                W.p_2.J(M0.g_2.d, composer, materialized)
                // The provider lambda captures this pass's progress and is rebuilt only when that
                // float differs from the last one.
                val progressChanged = composer.d(progress)
                var progressProvider = composer.R()
                if (progressChanged || progressProvider === empty) {
                    progressProvider = { progress }
                    composer.n0(progressProvider)
                }
                // The indicator fills the width at 4 units tall with 2-unit corners, using the
                // accent color on the outline color as its track.
                val indicatorModifier = q0.g_2.b(u.D0_2.h(u.D0_2.f(modifier, 1.0f), 4f), B.e_2.a(2f))
                val indicatorColor = ColorConversions.toComposeColor(palette.accent)
                val trackColor = ColorConversions.toComposeColor(outline)
                var drawStop = composer.R()
                if (drawStop === empty) {
                    // Built once and reused for every later pass.
                    drawStop = X0.z_2(10)
                    composer.n0(drawStop)
                }
                S.s1_2.c(progressProvider as () -> Any?, indicatorModifier, indicatorColor, trackColor, 0, 0.0f,
                    drawStop as (Any?) -> Any?, composer, 1572864, 48)
                // An 8-unit gap separates the bar from the caption.
                u.d_2.g(composer, u.D0_2.h(modifier, 8f))
                // The caption gets the raw counts, so done 5 and total 4 passes 5 and 4 even
                // though the bar shows full.
                U2_2.b(Q.c_2.Z(R.string.progress_done_of_total, arrayOf<Any>(done, total), composer), null,
                    ColorConversions.toComposeColor(palette.secondaryText), i2.c_2.E(13), null, b1.e_2.d, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 24576, 0, 261994)
                // Closes the sequence begun at g0.
                composer.q(true)
                return Unit
            }
            // Lays out the editor screen: a hosted view, an optional font editor, the toolbar, the
            // dialogs, an overlay, and then the workspace toolbar and sidebar in the reader scope
            // from p1.
            3 -> {
                val editor = capturedFirst as NoteEditor
                val uiNode = capturedSecond as M0.d0_2
                val readerScope = p1 as u.t_2
                val composer = p2 as W.G_2
                var changed = p3 as Int
                // When bits 1 and 2 are both clear, the code sets 4 if composer.g reports a change
                // for readerScope and 2 if not. For example, changed 0 becomes 4 or 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(readerScope)) 4 else 2)
                }
                // This check uses mask 0x13 against 18: changed 18 skips the body, while 4 or 2
                // runs it.
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    val factoryChanged = composer.g(editor)
                    var factory = composer.R()
                    if (factoryChanged || factory === empty) {
                        // The factory and update lambdas are both rebuilt only when the editor
                        // changes; they differ only in the integer passed to ReaderViewLambda.
                        factory = ReaderViewLambda(editor, 5)
                        composer.n0(factory)
                    }
                    val viewFactory = factory as (Any?) -> Any?
                    val fillMaxSize = u.D0_2.c
                    val updateChanged = composer.g(editor)
                    var update = composer.R()
                    if (updateChanged || update === empty) {
                        update = ReaderViewLambda(editor, 6)
                        composer.n0(update)
                    }
                    m1.i_2.b(viewFactory, fillMaxSize, update as (Any?) -> Any?, composer, 48, 0)
                    // Each outcome calls d0 with its own key, and both close at the shared
                    // q(false). The font editor appears only while getEditingField returns
                    // non-null.
                    val overlay = editor.getEditingField()
                    if (overlay == null) {
                        composer.d0(-539978029)
                    } else {
                        composer.d0(-539978028)
                        EditorFontKt.FontEditor(editor, overlay, composer, 0)
                    }
                    composer.q(false)
                    // The toolbar and the dialogs are drawn after the hosted view and the font
                    // editor, and before the overlay and the workspace parts.
                    EditorScreen.Toolbar(editor, composer, 0)
                    EditorScreen.Dialogs(editor, composer, 0)
                    // The selection callback captures both uiNode and editor, so a change to
                    // either builds a new one.
                    val callbackChanged = composer.g(uiNode) or composer.g(editor)
                    var selectionCallback = composer.R()
                    if (callbackChanged || selectionCallback === empty) {
                        selectionCallback = ReaderCallbackLambda(uiNode, editor, 6)
                        composer.n0(selectionCallback)
                    }
                    app.editor2.StreamReader.dialogOverlay(editor, selectionCallback as functions.Callback, composer, 0)
                    // Keeps bits 1 to 3 of changed, which include the scope bit set above, and
                    // passes them to both workspace calls.
                    val scopeChanged = changed and 0xe
                    WorkspaceScreenKt.ToolbarContent(readerScope, editor, composer, scopeChanged)
                    WorkspaceScreenKt.SidebarContent(readerScope, editor, composer, scopeChanged)
                } else {
                    composer.X()
                }
                return Unit
            }
            // Shows the connected-service label only when settings exist and the selected server
            // value equals their address; null settings always give the server-settings label.
            4 -> {
                val settings = capturedFirst as ChatSettings?
                val selectedServer = capturedSecond as W.Z_2
                val composer = p2 as W.G_2
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    U2_2.b(if (settings != null && (selectedServer.value as String?) == settings.address) "当前使用已连接的电脑账号服务" else "账号服务器设置",
                        null, 0L, i2.c_2.E(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126)
                } else {
                    composer.X()
                }
                return Unit
            }
            // Not composable: p1 is a span style and p2 to p3 is the character range that gets a
            // typeface span.
            5 -> {
                val spannable = capturedFirst as Spannable
                val paragraphHolder = capturedSecond as N.c0_2
                val spanStyle = p1 as X0.F_2
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = spanStyle.f
                // Missing parts fall back to defaults: weight uses b1.l_2.A, style uses 0 and
                // synthesis uses 65535.
                val weight = spanStyle.c ?: b1.l_2.A
                val styleSpec = spanStyle.d
                val style = if (styleSpec != null) styleSpec.a else 0
                val synthesisSpec = spanStyle.e
                val synthesis = if (synthesisSpec != null) synthesisSpec.a else 65535
                // The cache comes from the paragraph holder, and its e field resolves the typeface
                // from family, weight, style and synthesis.
                val typefaceCache = paragraphHolder.n as f1.c_2
                val resolved = (typefaceCache.e as b1.f_2).b(fontFamily, weight, style, synthesis)
                val typeface: Typeface
                // A result that is not a b1.t_2 is wrapped together with the previous j value, and
                // the wrapper is stored back into j before the typeface is read from it. A b1.t_2
                // result gives its typeface directly and leaves j untouched.
                if (resolved !is b1.t_2) {
                    val previous = typefaceCache.j
                    val holder = E1.v_2(resolved, previous)
                    typefaceCache.j = holder
                    typeface = holder.d as Typeface
                } else {
                    typeface = resolved.b as Typeface
                }
                // The span covers start up to end with flag value 33.
                spannable.setSpan(a1.b_2(1, typeface), start, end, 33)
                return Unit
            }
            // Draws the workspace picker trigger: an icon, a gap, the selected workspace label or
            // a placeholder, and a trailing icon.
            6 -> {
                val workspaces = capturedFirst as ArrayList<*>
                val selectedKey = capturedSecond as String?
                val composer = p2 as W.G_2
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    // Outlined.Segment icon, built once and cached
                    var icon = Q.a_2.n
                    // The icon is kept in a static field, so the path is built only on the first
                    // pass in the process and reused after that.
                    if (icon == null) {
                        // The builder gets the icon name and 24 for each of its four size values.
                        val builder = z0.e_2("Outlined.Segment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = t0.P(t0.t_2.b)
                        val path = S1.d_2(3)
                        path.k(9.0f, 18.0f)
                        path.h(12.0f)
                        path.o(-2.0f)
                        path.g(9.0f)
                        path.n(18.0f)
                        path.e()
                        path.k(3.0f, 6.0f)
                        path.o(2.0f)
                        path.h(18.0f)
                        path.n(6.0f)
                        path.g(3.0f)
                        path.e()
                        path.k(9.0f, 13.0f)
                        path.h(12.0f)
                        path.o(-2.0f)
                        path.g(9.0f)
                        path.n(13.0f)
                        path.e()
                        // The path is added with the fill and alpha 1.0, then built and stored in
                        // the static field.
                        z0.e_2.a(builder, path.b, fill, null, 1.0f, 0, 2, 14336)
                        icon = builder.b()
                        Q.a_2.n = icon
                    }
                    // The icon is 16 units and is followed by an 8-unit gap.
                    S.u0_2.b(icon, null, u.D0_2.n(modifier, 16f), 0L, composer, 432, 8)
                    u.d_2.g(composer, u.D0_2.r(modifier, 8f))
                    // Matches by key(), so a null selectedKey or a key that no entry has shows the
                    // placeholder label.
                    val selected = workspaces.firstOrNull { (it as ItemGroup).key() == selectedKey } as ItemGroup?
                    U2_2.b(if (selected != null) selected.label else "选择工作区", u.D0_2.t(modifier, 0.0f, 160f, 1), 0L, 0L,
                        null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 48, 24960, 241660)
                    S.u0_2.b(W2.a_2.J(), null, u.D0_2.n(modifier, 18f), 0L, composer, 432, 8)
                    // Returns from inside the branch, so the X call below runs only when U returns
                    // false.
                    return Unit
                }
                composer.X()
                return Unit
            }
            // Draws a workspace menu row, with a check icon in front of the label only for the
            // active source.
            7 -> {
                val workspaceState = capturedFirst as PluginManager
                val workspace = capturedSecond as ItemGroup
                val composer = p2 as W.G_2
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    // Each branch calls d0 with its own key and both close at q(false). The icon
                    // and its 4-unit gap appear only when getActiveSource equals this workspace's
                    // key.
                    if (workspaceState.getActiveSource() == workspace.key()) {
                        composer.d0(-1998790332)
                        S.u0_2.b(G5.b_2.K(), null, u.D0_2.n(modifier, 16f), 0L, composer, 432, 8)
                        u.d_2.g(composer, u.D0_2.r(modifier, 4f))
                    } else {
                        composer.d0(-2006812388)
                    }
                    composer.q(false)
                    U2_2.b(workspace.label, u.D0_2.t(modifier, 0.0f, 100f, 1), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1,
                        0, null, composer, 48, 24960, 241660)
                } else {
                    composer.X()
                }
                return Unit
            }
            // Renders a menu whose entries are filled in by the captured content lambda on each
            // pass.
            8 -> {
                val content = capturedFirst as (Any?) -> Any?
                val colors = capturedSecond as p.c_2
                val composer = p2 as W.G_2
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    var scopeValue = composer.R()
                    if (scopeValue === empty) {
                        // The scope object is created once and then reused.
                        scopeValue = p.d_2()
                        composer.n0(scopeValue)
                    }
                    val menuScope = scopeValue as p.d_2
                    // Clearing first means the list holds only what content adds on this pass;
                    // otherwise entries from earlier passes would build up before the scope
                    // renders with the colors.
                    menuScope.a.clear()
                    content(menuScope)
                    menuScope.a(colors, composer, 0)
                } else {
                    composer.X()
                }
                return Unit
            }
            // Draws the settings drawer content at the drawer width on every call, with no
            // change-mask check.
            9 -> {
                val sidebarState = capturedFirst as SidebarState
                val onClose = capturedSecond as () -> Any?
                val composer = p2 as W.G_2
                Sidebar.SettingsContent(u.D0_2.r(modifier, Sidebar.drawerWidth), sidebarState, onClose as T2.a_2, composer, 390)
                return Unit
            }
            // Draws the one menu item whose click runs onAction with the expanded-menu state.
            10 -> {
                val onAction = capturedFirst as T2.a_2
                val menuExpanded = capturedSecond as W.Z_2
                val composer = p2 as W.G_2
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    val label = EditorScreen.menuItemLabel
                    val actionChanged = composer.g(onAction)
                    var onClick = composer.R()
                    // Only a change in onAction rebuilds the click lambda; menuExpanded is
                    // captured when it is built.
                    if (actionChanged || onClick === empty) {
                        onClick = MenuClickLambda(onAction, menuExpanded, 6)
                        composer.n0(onClick)
                    }
                    CodeBlockUi.TextButton(label, onClick as T2.a_2, null, null, null, false, null, null, composer, 6, 252)
                } else {
                    composer.X()
                }
                return Unit
            }
            // Draws one chip for each color in the controller's queue, followed by a custom color
            // option.
            11 -> {
                val controller = capturedFirst as PlaybackController
                val selectedColor = capturedSecond as W.Z_2
                val composer = p2 as W.G_2
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    composer.d0(-1476122067)
                    // d0 before the loop and q(false) after it wrap all the chips.
                    for (color in controller.queue) {
                        val swatchColor = ColorConversions.toComposeColor(color)
                        // Selection is decided by equality with the state's value, so a null value
                        // marks no chip.
                        val isSelected = (selectedColor.value as ColorValue?) == color
                        // Each chip's click lambda is checked against its own color and the
                        // controller.
                        val clickChanged = composer.g(color) or composer.i(controller)
                        var onClick = composer.R()
                        if (clickChanged || onClick === empty) {
                            onClick = app.compose.SwitchTask(color, controller, selectedColor, 24)
                            composer.n0(onClick)
                        }
                        StudioWidgets.ColorChip(swatchColor, isSelected, false, onClick as () -> Any?, composer, 0)
                    }
                    composer.q(false)
                    val current = selectedColor.value as ColorValue?
                    val isCustom = !controller.queue.contains(selectedColor.value as ColorValue?)
                    val controllerChanged = composer.i(controller)
                    var onColorChange = composer.R()
                    if (controllerChanged || onColorChange === empty) {
                        onColorChange = ColorPickerLambda(controller, selectedColor, 1)
                        composer.n0(onColorChange)
                    }
                    // The picker content lambda is wrapped with the fixed key 157977177 and
                    // captures the same controller and state.
                    StudioWidgets.ColorOption(current, isCustom, onColorChange as (Any?) -> Any?, false, false,
                        g0.j_2.d(157977177, ColorPickerContentLambda(controller, selectedColor, 0), composer), composer,
                        199680, 16)
                } else {
                    composer.X()
                }
                return Unit
            }
            // Not composable: draws one region of a page, looking up the page's index in the
            // captured map.
            12 -> {
                val pageIndices = capturedFirst as HashMap<*, *>
                val document = capturedSecond as com.belvalin.core.text.TextLayout
                val page = p1 as Page
                val renderer = p2 as PageRenderer
                val region = p3 as Region
                val index = pageIndices[page] as Int?
                if (index != null) {
                    TextRendering.drawRegion(renderer, document, index, region)
                }
                return Unit
            }
            // Not composable: draws the page's layout into the region and then, if one is set, the
            // document's overlay renderer.
            13 -> {
                val editor = capturedFirst as NoteEditor
                val page = capturedSecond as Page
                val renderer = p1 as PageRenderer
                val scale = p2 as Double
                val region = p3 as Region
                renderer.drawPage(region, editor.document.layout(page))
                val overlay = editor.document.overlayRenderer
                if (overlay != null) {
                    // Only the overlay receives the scale; the page layout is drawn without it.
                    overlay.l(page, renderer, scale, region)
                }
                return Unit
            }
            // Draws sort chips for the four fixed keys, with a direction icon on the selected one.
            14 -> {
                val sortState = capturedFirst as SortState
                val onSortChange = capturedSecond as (Any?) -> Any?
                val composer = p2 as W.G_2
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    // Labels are read from string resources on every pass; the order of the list
                    // sets the order of the chips.
                    val options = listOf(
                        Pair(SortKey.NAME, Q.c_2.Y(R.string.sort_name, composer)),
                        Pair(SortKey.MODIFIED, Q.c_2.Y(R.string.sort_modified, composer)),
                        Pair(SortKey.CREATED, Q.c_2.Y(R.string.sort_created, composer)),
                        Pair(SortKey.SIZE, Q.c_2.Y(R.string.sort_size, composer))
                    )
                    for ((key, label) in options) {
                        val selected = sortState.sortBy == key
                        // Only the selected chip gets an icon: j0 when ascending and i0 otherwise.
                        val icon = if (selected) (if (sortState.ascending) s2.a_2.j0 else s2.a_2.i0) else null
                        // The check includes the key's ordinal and the selection flag, so each
                        // chip keeps its own click lambda that captures its current selection.
                        val clickChanged = composer.g(onSortChange) or composer.h(selected) or composer.g(sortState) or composer.e(key.ordinal)
                        var onClick = composer.R()
                        if (clickChanged || onClick === empty) {
                            onClick = SortChipClickLambda(onSortChange, selected, sortState, key)
                            composer.n0(onClick)
                        }
                        StudioComponents.Chip(label, selected, null, null, icon, false, onClick as () -> Any?, composer, 0, 44)
                    }
                } else {
                    composer.X()
                }
                return Unit
            }
            // Draws a group header row: an optional color dot, the name, the item count and a
            // divider that fills the rest of the row.
            15 -> {
                val group = capturedFirst as TagGroup
                // The color is read before the mask check, so it is read even on passes that draw
                // nothing.
                val groupColor = group.color
                val palette = capturedSecond as StudioPalette
                val composer = p2 as W.G_2
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    val rowModifier = u.D0_2.h(modifier, 28f)
                    val verticalAlignment = m0.b_2.I
                    val spacing = 10f
                    // Items are spaced 10 units apart, and the same value sets the dot's size at
                    // 540.
                    val measurePolicy = u.y0_2.a(u.k_2.g(spacing), verticalAlignment, composer, 54)
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = m0.a_2.c(composer, rowModifier)
                    val constructor = M0.g_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.q0()
                    }
                    W.p_2.J(M0.g_2.f, composer, measurePolicy)
                    W.p_2.J(M0.g_2.e, composer, localMap)
                    W.p_2.J(M0.g_2.g, composer, compoundKeyHash)
                    W.p_2.F(composer, M0.g_2.h)
                    W.p_2.J(M0.g_2.d, composer, materialized)
                    // Each branch calls d0 with its own key and both close at q(false); the dot is
                    // drawn only for a non-null group color.
                    if (groupColor != null) {
                        composer.d0(-1609284594)
                        u.q_2.a(o.p_2.g(q0.g_2.b(u.D0_2.n(modifier, spacing), B.e_2.a),
                            StudioComponents.swatchColor(groupColor, palette), rectangleShape), composer, 0)
                    } else {
                        composer.d0(1640671206)
                    }
                    composer.q(false)
                    U2_2.b(group.name, null, ColorConversions.toComposeColor(palette.primaryText), i2.c_2.E(15), b1.l_2.B, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058)
                    // The count is the size of the items list, shown as plain digits.
                    U2_2.b(group.items.size.toString(), null, ColorConversions.toComposeColor(palette.secondaryText),
                        i2.c_2.E(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
                    if (!(1.0f > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1.0 with fill lets the divider take the width left after the texts,
                    // starting 6 units after the count.
                    StudioComponents.Divider(u.d_2.D(u.k0_2(1.0f, true), 6f, 0.0f, 0.0f, 0.0f, 14), composer, 0, 0)
                    // Closes the row begun at g0.
                    composer.q(true)
                } else {
                    composer.X()
                }
                return Unit
            }
            // Draws the tool picker whose selection callback captures the actions and the
            // expanded-menu state.
            16 -> {
                val actions = capturedFirst as MenuActions
                val menuExpanded = capturedSecond as W.Z_2
                val composer = p2 as W.G_2
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    val actionsChanged = composer.g(actions)
                    var onSelect = composer.R()
                    if (actionsChanged || onSelect === empty) {
                        // Only a change in actions rebuilds the callback; menuExpanded is captured
                        // when it is built.
                        onSelect = o.b_2(27, actions, menuExpanded)
                        composer.n0(onSelect)
                    }
                    StudioWidgets.ToolPicker(onSelect as (Any?) -> Any?, composer, 0)
                } else {
                    composer.X()
                }
                return Unit
            }
            // Draws one menu button for each PageSize entry, in declaration order.
            17 -> {
                val onPageSizeSelected = capturedFirst as (Any?) -> Any?
                val menuExpanded = capturedSecond as W.Z_2
                val composer = p2 as W.G_2
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    for (size in PageSize.entries) {
                        // Each button's text lambda uses the same fixed key and captures its own
                        // size.
                        val text = g0.j_2.d(-2004507545, MenuItemTextLambda(0, size), composer)
                        // Checking the ordinal gives each size its own click lambda; a new
                        // callback rebuilds them all.
                        val clickChanged = composer.g(onPageSizeSelected) or composer.e(size.ordinal)
                        var onClick = composer.R()
                        if (clickChanged || onClick === empty) {
                            onClick = MenuActionLambda(onPageSizeSelected, size, menuExpanded, 2)
                            composer.n0(onClick)
                        }
                        CodeBlockUi.TextButton(text, onClick as T2.a_2, null, null, null, false, null, null, composer, 6, 252)
                    }
                } else {
                    composer.X()
                }
                return Unit
            }
            // Draws the model chip: the model name, or a connect label when none is set, followed
            // by a 14-unit icon in the secondary text color.
            18 -> {
                val modelName = capturedFirst as String
                val textColor = (capturedSecond as StudioPalette).secondaryText
                val composer = p2 as W.G_2
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    // isBlank also treats whitespace as empty, so "  " shows the connect label.
                    val label = if (modelName.isBlank()) "连接模型" else modelName
                    val fontSize = i2.c_2.E(11)
                    U2_2.b(label, null, ColorConversions.toComposeColor(textColor), fontSize, null, null, 0L, null, 0L, 2,
                        false, 1, 0, null, composer, 24576, 24960, 241642)
                    S.u0_2.b(W2.a_2.J(), null, u.D0_2.n(modifier, 14f), ColorConversions.toComposeColor(textColor),
                        composer, 432, 0)
                } else {
                    composer.X()
                }
                return Unit
            }
            // Picks the template button label, checking in order: a present result wins, then mode
            // "ai", then the default use-template label.
            19 -> {
                val template = capturedFirst as TemplatePreview
                val mode = capturedSecond as W.Z_2
                val composer = p2 as W.G_2
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    U2_2.b(if (template.getResult() != null) "放入画布" else if ((mode.value as String?) == "ai") "发送" else "使用模板",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.X()
                }
                return Unit
            }
            // Both helpers take the same three arguments and follow the same mask check.
            20 -> return toolTypeButtonContent(p1, p2, p3)
            21 -> return pluginInstallButtonContent(p1, p2, p3)
            else -> {
                // Shows the current-skill label when selectedSkillId equals the skill's id; a null
                // id never matches a non-null skill id.
                val selectedSkillId = capturedFirst as String?
                val skill = capturedSecond as TeachingStyleSkill
                val composer = p2 as W.G_2
                val changed = p3 as Int
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    U2_2.b(if (selectedSkillId == skill.id) "当前使用" else "用于下次 AI 生成", null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.X()
                }
                return Unit
            }
        }
    }
}
