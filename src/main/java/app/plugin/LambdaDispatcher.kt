/*
 * Runs one of many small single-argument function bodies, chosen by an integer tag. Each branch
 * casts the value captured at construction and the call argument to the types it expects. Callers
 * build a LambdaDispatcher with a tag and a captured value, then call invoke or h, and the chosen
 * branch returns its own result, often Unit, a Boolean or a copied object. Branches cover
 * filtering, dispose callbacks, drag-driven scroll consumption for two list states, parsing a
 * skill selection reply, style and conversation copies, paragraph and table edits, opening streams
 * and collecting traversed nodes. A tag outside 0..25 falls into the traversal branch.
 */
package app.plugin

import android.content.ContentResolver
import android.net.Uri
import androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode
import app.compose.DisposableEffectScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import app.document.Waypoint
import app.editor2.BrowseEntry
import app.editor2.ScreenDependencies
import app.ui.compose.DisposeCallback as OnDisposeDispatcher
import fonts.FontFace
import app.geometry.Point2
import app.lesson.AssistantArtifact
import app.lesson.AssistantConversation
import app.lesson.LessonSource
import app.lesson.SkillCatalog
import app.notes.model.CanvasItem as PageRecord
import app.plugin.DocumentRecord as LessonMeta
import com.belvalin.core.text.CharStyle
import com.belvalin.core.text.ListKind
import com.belvalin.core.text.Paragraph
import com.belvalin.core.text.ParaAlign
import com.belvalin.core.text.TableEditor
import com.belvalin.core.text.TableSpec
import M0.E0_2
import M0.F0_2
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import org.json.JSONArray
import org.json.JSONObject

/**
 * Shared body of several single-argument lambdas; [tag] selects which one runs
 * and [captured] holds the value the lambda closed over.
 */
class LambdaDispatcher(
    val tag: Int,
    val captured: Any?
) : T2.c_2 {
    /** The short name Java callers (list filters, conversation updates) call it by. */
    override fun h(p1: Any?): Any? = invoke(p1)

    /**
     * Every branch casts with as, so a captured value or argument of the wrong type throws
     * ClassCastException instead of returning null. The tag must therefore agree with what the
     * constructor was given.
     */
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            25 -> {
                // A null filter accepts every item. Otherwise the result of the filter's c
                // decides.
                val filter = captured as j0.f_2?
                return if (filter == null) true else filter.c(p1)
            }
            24 -> {
                val model = captured as y.O
                val e = p1 as DisposableEffectScope
                // Returns a dispose callback built from tag 17 and the captured object, for the
                // effect to run when it is disposed.
                return OnDisposeDispatcher(17, model)
            }
            23 -> {
                val source = captured as y.D_2
                val e = p1 as DisposableEffectScope
                return OnDisposeDispatcher(15, source)
            }
            22 -> {
                val state = captured as x.u_2
                // The delta is negated on entry and the consumed amount is negated again on
                // return, so the caller sees consumption in its own sign. For example, p1 = 10f
                // gives toApply = -10f, and a full consumption returns 10f.
                var toApply = -(p1 as Float)
                var consumed = 0.0f
                // Only scroll when the list can still move in the requested direction.
                if ((!(toApply < 0.0f) || state.d()) && (!(toApply > 0.0f) || state.a())) {
                    // On entry the pending remainder g is expected to be within half a pixel. A
                    // larger leftover triggers the c call with a message before the new delta is
                    // added.
                    if (!(abs(state.g) <= 0.5f)) {
                        t.a_2.c("entered drag with non-zero pending scroll")
                    }
                    state.g += toApply

                    // Only an accumulated amount above half a pixel is acted on; 0.4f waits for
                    // more drag.
                    if (abs(state.g) > 0.5f) {
                        val preScrollToConsume = state.g
                        val intDelta = W2.a_2.c0(preScrollToConsume)
                        // The integer step is tried on the current result. If a second result is
                        // held in c, the same step must also succeed there, and c is then replaced
                        // by it. A failure on either one counts as no result.
                        val result = state.e.value.d(intDelta, !state.b)
                        val applied = if (result != null) {
                            val previous = state.c
                            if (previous != null) {
                                val result2 = previous.d(intDelta, true)
                                if (result2 != null) {
                                    state.c = result2
                                    result
                                } else {
                                    null
                                }
                            } else {
                                result
                            }
                        } else {
                            null
                        }
                        if (applied != null) {
                            // On success the result is applied and r is written with Unit so that
                            // readers of r see a change. h receives the part of the accumulated
                            // value that was used up.
                            state.f(applied, state.b, true)
                            state.r.value = Unit
                            state.h(preScrollToConsume - state.g, applied)
                        } else {
                            // Without a usable result, the optional j is asked to k, and h is
                            // given the value from g() instead.
                            state.j?.k()
                            state.h(preScrollToConsume - state.g, state.g())
                        }
                    }
                    // A remainder above half a pixel is not reported as consumed and is dropped.
                    // For example, toApply -10f with g left at -3f gives -7f consumed and returns
                    // 7f.
                    if (!(abs(state.g) <= 0.5f)) {
                        toApply -= state.g
                        state.g = 0.0f
                    }
                    consumed = toApply
                }
                return -consumed
            }
            21 -> {
                return (captured as x.s_2).c(p1 as Int)
            }
            20 -> {
                val state = captured as w.v_2
                var toApply = -(p1 as Float)
                var consumed = 0.0f
                // Only scroll when the list can still move in the requested direction.
                if ((!(toApply < 0.0f) || state.d()) && (!(toApply > 0.0f) || state.a())) {
                    if (!(abs(state.h) <= 0.5f)) {
                        t.a_2.c("entered drag with non-zero pending scroll")
                    }
                    // Same drag handling as tag 22 on a different state type, except that d is set
                    // to true before the delta is added.
                    state.d = true
                    state.h += toApply

                    if (abs(state.h) > 0.5f) {
                        val preScrollToConsume = state.h
                        // Math.round rounds half up, so 1.5f becomes 2 and -1.5f becomes -1.
                        val intDelta = Math.round(preScrollToConsume)
                        val scrollTry = state.f.value.d(intDelta, !state.b)
                        val applied = if (scrollTry != null) {
                            val preTry = state.c
                            if (preTry != null) {
                                val secondTry = preTry.d(intDelta, true)
                                if (secondTry != null) {
                                    state.c = secondTry
                                    scrollTry
                                } else {
                                    null
                                }
                            } else {
                                scrollTry
                            }
                        } else {
                            null
                        }
                        if (applied != null) {
                            state.g(applied, state.b, true)
                            state.w_3.value = Unit
                            state.i(preScrollToConsume - state.h, applied)
                        } else {
                            state.l?.k()
                            val distance = state.h()
                            state.i(preScrollToConsume - state.h, distance)
                        }
                    }
                    if (!(abs(state.h) <= 0.5f)) {
                        toApply -= state.h
                        state.h = 0.0f
                    }
                    consumed = toApply
                }
                return -consumed
            }
            19 -> {
                val state = captured as w.k_2
                return state.r(
                    p1 as Int,
                    state.e
                )
            }
            18 -> {
                p1 as Int
                // The index is only cast. Every index maps to the same captured value.
                return captured
            }
            17 -> {
                val grid = captured as X.e_2
                val scope = p1 as K0.i0_2
                // Only the first A entries of b are visited, and each has b() called on it.
                for (i in 0 until grid.A) {
                    (grid.b[i] as K0.T_2).b()
                }
                return Unit
            }
            16 -> {
                val size = captured as Point2
                val with = p1 as Density
                // Each coordinate of the point is turned into an integer by W2.a_2.b0.
                return IntOffset(
                    W2.a_2.b0(size.x),
                    W2.a_2.b0(size.y)
                )
            }
            15 -> {
                // Parses the skill selection reply; it may only name enabled skills.
                val app1 = captured as Lazy<*>
                val ctx = p1 as String
                val catalog = app1.value as SkillCatalog
                // After V0, a reply wrapped in a ``` fence, with or without a json tag in any
                // case, is reduced to the text inside it. A reply without a fence is left
                // unchanged.
                val stripped = c3.g_2.V0(ctx).toString()
                    .replace("^```(?:json)?\\s*\\n([\\s\\S]*?)\\n```$".toRegex(RegexOption.IGNORE_CASE), "$1")
                // Text that is not a JSON object makes JSONObject throw JSONException.
                val json = JSONObject(stripped)
                // The object's keys, passed through b0 and e0, must equal what G5.b_2.b0 builds
                // from skillIds. Any other key set throws before any id is read.
                if (b3.i_2.e0(b3.i_2.b0(json.keys())) != G5.b_2.b0("skillIds")) {
                    throw IllegalArgumentException("技能选择格式无效")
                }
                val arr = json.getJSONArray("skillIds")
                val enabledIds = G2.o_2.z1(catalog.getEnabledSkills().map { (it as app.lesson.Skill).skillId })
                // More ids than enabled skills is rejected at once. For example, three ids against
                // two enabled skills throws.
                if (arr.length() > enabledIds.size) {
                    throw IllegalArgumentException("技能选择过多")
                }
                // getString throws JSONException if an element cannot be read as a string.
                val value = Q.c_2.c0(0, arr.length()).map { arr.getString(it as Int) }
                // Each id must be one of the enabled skills. An empty array passes and yields an
                // empty result.
                if (value.isNotEmpty() && value.any { it !in enabledIds }) {
                    throw IllegalArgumentException("技能未知或已停用")
                }
                return G2.o_2.U0(value)
            }
            14 -> {
                val array = captured as JSONArray
                val index = p1 as Int
                // An index out of range, an element that is not an object, or an object without
                // text all give an empty string.
                return array.optJSONObject(index)?.optString("text") ?: ""
            }
            13 -> {
                val lesson = captured as LessonSource
                val e = p1 as DisposableEffectScope
                // Returns a dispose callback built from tag 11 and the captured lesson source.
                return OnDisposeDispatcher(11, lesson)
            }
            12 -> {
                // The conversation is not changed in place. A copy is returned with the artifact
                // added through l1 and its id passed as the selection.
                val t = captured as AssistantArtifact
                val conversation = p1 as AssistantConversation
                // The new artifact becomes the selected one, and any pending edit or error is
                // cleared.
                // Mask 1086 keeps title, time, messages, draft, creative and skill ids; the
                // revision selection and its artifact id are the pending edit.
                return AssistantConversation.copy(
                    conversation, null, 0L, null, null, false,
                    G2.o_2.l1(conversation.artifacts, t), t.id, null, null, null, 1086
                )
            }
            11 -> {
                val waypoint = captured as Waypoint
                val o = p1 as Waypoint
                // Waypoints match by name alone, so two distinct waypoints with equal names count
                // as the same.
                return o.name == waypoint.name
            }
            10 -> {
                val face = captured as FontFace
                val t = p1 as CharStyle
                // Mask 0xFF keeps every field but the face.
                return CharStyle.copy(t, false, false, false, false, null, null, null, face, 0xFF)
            }
            9 -> {
                val tableSpec = captured as TableSpec
                val editor = p1 as TableEditor
                // Deletes the rows the spec describes and returns whatever deleteRows reports.
                return editor.deleteRows(tableSpec)
            }
            8 -> {
                val it = captured as ParaAlign
                val t = p1 as Paragraph
                // Mutates the paragraph in place; the result is always Unit.
                t.align = it
                return Unit
            }

            7 -> {
                val uri = captured as ContentResolver
                val uriString = p1 as String
                // Uri.parse does not check the string, so a bad uri fails only when it is opened.
                // openInputStream can throw FileNotFoundException or return null.
                return uri.openInputStream(Uri.parse(uriString))
            }
            6 -> {
                val map = captured as HashMap<Paragraph, List<*>>
                val t = p1 as Paragraph
                // A paragraph that is missing from the map, or mapped to null, yields null. Lookup
                // relies on the equals and hashCode of Paragraph.
                return map[t]
            }
            5 -> {
                val kind = captured as ListKind
                val it = p1 as Paragraph
                // setList runs first, then the kind decides the flags. CHECK keeps keepWithNext
                // and clears anchor, NONE clears keepWithNext and keeps anchor, and any other kind
                // clears both.
                it.setList(kind)
                if (kind != ListKind.CHECK) it.keepWithNext = false
                if (kind != ListKind.NONE) it.anchor = null
                return Unit
            }
            4 -> {
                val inherited = captured as CharStyle?
                val t = p1 as CharStyle
                // A null inherited style clears sizePt and marks the size as not overridden.
                // Mask 0x17F keeps every field but the size.
                return CharStyle.copy(t, false, false, false, false, null, null, inherited?.sizePt, null, 0x17F)
            }
            3 -> {
                val selections = captured as Collection<*>
                val item = p1 as BrowseEntry
                // Entries are compared by documentUri, so a different object with the same uri
                // counts as selected. An empty collection gives false.
                return selections.any { (it as BrowseEntry).documentUri == item.documentUri }
            }
            2 -> {
                val deps = captured as ScreenDependencies
                val entry = p1 as BrowseEntry
                // Opens the entry through the file system and returns Unit.
                deps.fileSystem.open(entry)
                return Unit
            }
            1 -> {
                val service = captured as q.R0_2
                val e = p1 as s0.a_2
                return s0.a_2(
                    service.c(
                        service.k,
                        e.a,
                        service.j
                    )
                )
            }
            0 -> {
                val meta = captured as LessonMeta
                val it = p1 as PageRecord
                // Membership in meta.pages uses the equality of the page records.
                return it in meta.pages
            }
            else -> {
                // Collects the prefetch state of every traversed node into the shared list.
                val ref = captured as Ref.ObjectRef<MutableList<Any?>?>
                // ref is shared with the caller, so the list outlives this call. The first node
                // creates the list and later nodes are appended to it.
                val other = p1 as F0_2
                val nw = (other as TraversablePrefetchStateNode).N
                var nodes = ref.element
                if (nodes != null) {
                    nodes.add(nw)
                } else {
                    nodes = mutableListOf<Any?>(nw)
                }
                ref.element = nodes
                // Returning this skips the node's subtree while traversal goes on to its siblings,
                // so nodes nested below a collected node are not added.
                return E0_2.SkipSubtreeAndContinueTraversal
            }
        }
    }
}
