/*
 * A single function object whose opcode, fixed at construction, picks one of twenty-nine numbered
 * callback bodies or the default body. Each body casts receiver and argument to the captured
 * values it expects and casts the call's value to its parameter type, so an opcode paired with
 * mismatched objects fails with ClassCastException. Most bodies perform a side effect and return
 * kotlin Unit. Cases 3 and 4 return a boolean, 17 returns page bounds, 19 and 20 return an undo
 * wrapper, 22 returns a resolved style and 24 returns a page lookup. Every throwable leaves h
 * unchanged through sneakyThrow.
 */
package app.ui4;

import app.document.CanvasBackground;
import app.editor2.BrowseEntry;
import app.editor2.CanvasController;
import app.editor2.EditorEventHandler;
import app.editor2.NoteEditor;
import app.editor2.FileActionSet;
import app.editor2.ScreenState;
import app.editor2.UpdateCheckContinuation2;
import app.files.FileSource;
import app.geometry.Rect2;
import app.lesson.AiLibraryPage;
import app.lesson.AiLibraryPages;
import app.lesson.AiReplyParserKt;
import app.notes.model.Bookmark;
import app.notes.model.CanvasItem;
import app.notes.model.Color2;
import app.notes.model.Document;
import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;
import app.notes.model.Viewport;
import app.plugin.Permission;
import app.render2.RenderHelpers;
import app.settings.ChatSession;
import app.settings.DocumentEntry;
import app.settings.SortKeyEnum;
import app.sync.NotebookSyncCodec;
import app.ui.compose.ImportHandler;
import app.ui.compose.NoteDocumentIo;
import app.undo.TableCellCommand;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import q.P0;
import q.R0_2;
import q.i1_2;

import S.d2_2;

public final class DispatchLambda implements T2.c_2 {
   /**
    * Selects the body run by h. Any value outside 0 to 28, not only 29, runs the default body.
    */
   public final int opcode;
   /**
    * The first captured value. Its type depends on opcode and is checked only by the cast inside
    * the matching case.
    */
   public final Object receiver;
   /**
    * The second captured value. It is cast per case just like receiver, and in cases 13 and 16 it
    * may legitimately hold a null callback or state.
    */
   public final Object argument;

   public DispatchLambda(int opcode, Object receiver, Object argument) {
      this.opcode = opcode;
      this.receiver = receiver;
      this.argument = argument;
   }

   /**
    * Runs the body for opcode, with value as its only parameter. The try spans the whole switch,
    * so any body's exception reaches the caller through sneakyThrow.
    */
   @Override
   public final Object h(Object value) {
      try {
         switch(this.opcode) {
         case 0: {
            s.k_2 source = (s.k_2)this.receiver;
            s.l_2 interaction = (s.l_2)this.argument;
            Throwable cause = (Throwable)value;
            // Runs with a Throwable as its value and always passes the captured interaction to
            // source.b, whatever that throwable is.
            source.b(interaction);
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            t0.i_2 fill = (t0.i_2)this.receiver;
            t0.p_2 outline = (t0.p_2)this.argument;
            M0.I_2 scope = (M0.I_2)value;
            // scope.a() runs before v0.d_2.E, which receives the fill and outline captured when
            // this object was built.
            scope.a();
            v0.d_2.E(scope, fill, outline, 0.0F, null, 60);
            return kotlin.Unit.INSTANCE;
         }
         case 2: {
            t0.F_2 holder = (t0.F_2)this.receiver;
            t0.p_2 outline = (t0.p_2)this.argument;
            M0.I_2 scope = (M0.I_2)value;
            scope.a();
            // Unlike case 1, the fill is read from holder.f on every call, so a later change to
            // that field shows on the next draw.
            v0.d_2.E(scope, holder.f, outline, 0.0F, null, 60);
            return kotlin.Unit.INSTANCE;
         }
         case 3: {
            D0.c_2 event = (D0.c_2)this.receiver;
            U2.p_2 handled = (U2.p_2)this.argument;
            // handleEvent runs before the flag is read, so each frame still gets the event even
            // after an earlier frame handled it.
            boolean consumed = ((PageFrame)value).handleEvent(event);
            // Ors the shared flag with this frame's result and stores it back. Example: flag false
            // and consumed true gives flag true and a return of false. After that, every later
            // call also returns false.
            boolean result = handled.b || consumed;
            handled.b = result;
            return !result;
         }
         case 4: {
            G0.x_2 input = (G0.x_2)this.receiver;
            U2.p_2 handled = (U2.p_2)this.argument;
            // The same accumulation as case 3, but through handleInput on the shared flag.
            boolean consumed = ((PageFrame)value).handleInput(input);
            boolean result = handled.b || consumed;
            handled.b = result;
            return !result;
         }
         case 5: {
            s.k_2 source = (s.k_2)this.receiver;
            s.j_2 interaction = (s.j_2)this.argument;
            Throwable cause = (Throwable)value;
            // Same as case 0 for an s.j_2 interaction.
            source.b(interaction);
            return kotlin.Unit.INSTANCE;
         }
         case 6: {
            Permission item = (Permission)this.receiver;
            W.Z_2 selection = (W.Z_2)this.argument;
            // A true value stores G2.H_2.B0 of the current set and the permission. A false value
            // stores z0 of them. The result is written back through setValue.
            selection.setValue(((Boolean)value).booleanValue() ? G2.H_2.B0((Set)selection.getValue(), item) : G2.H_2.z0((Set)selection.getValue(), item));
            return kotlin.Unit.INSTANCE;
         }
         case 7: {
            q.a_2 owner = (q.a_2)this.receiver;
            q.g_2 entry = (q.g_2)this.argument;
            Throwable cause = (Throwable)value;
            // Passes the entry to owner.a.j whatever throwable ends the work.
            owner.a.j(entry);
            return kotlin.Unit.INSTANCE;
         }
         case 8: {
            d2_2 target = (d2_2)this.receiver;
            q.T_2 settings = (q.T_2)this.argument;
            long delta = ((q.v_2)value).a;
            long scaled;
            // The branches differ only in the factor handed to s0.a_2.h: -1 when F0 is set, 1
            // otherwise.
            if(settings.F0) {
               scaled = s0.a_2.h(-1.0F, delta);
            } else {
               scaled = s0.a_2.h(1.0F, delta);
            }

            q.p0_2 orientation = settings.B0;
            q.Q_2 defaults = q.S_2.a;
            // Vertical reads the low 32 bits of the packed pair, horizontal the high ones.
            float amount = Float.intBitsToFloat((int)(orientation == q.p0_2.Vertical ? scaled & 0xffffffffL : scaled >> 32));
            // Only the single float for the settings' orientation reaches target.a.a. The other
            // half of the packed value is dropped.
            target.a.a(amount);
            return kotlin.Unit.INSTANCE;
         }
         case 9: {
            P0 dispatcher = (P0)this.receiver;
            R0_2 config = (R0_2)this.argument;
            q.v_2 delta = (q.v_2)value;
            // The delta's b flag swaps the factor from 1 to -1.
            float sign = delta.b ? -1.0F : 1.0F;
            long packed = delta.a;
            // A Horizontal config passes 1 to s0.a_2.b and every other orientation passes 2. The
            // factor is then applied through s0.a_2.h, and the result is sent to dispatcher.a with
            // 1.
            dispatcher.a(1, s0.a_2.h(sign, config.d == q.p0_2.Horizontal ? s0.a_2.b(0.0F, 1, packed) : s0.a_2.b(0.0F, 2, packed)));
            return kotlin.Unit.INSTANCE;
         }
         case 10: {
            i1_2 accumulator = (i1_2)this.receiver;
            T2.c_2 callback = (T2.c_2)this.argument;
            ((Long)value).longValue();
            // The accumulated amount is taken and zeroed before the callback runs. Anything the
            // callback adds to accumulator.e therefore starts a fresh total. Example: e at 3.5
            // sends 3.5 and leaves e at 0.
            float pending = accumulator.e;
            accumulator.e = 0.0F;
            callback.h(Float.valueOf(pending));
            return kotlin.Unit.INSTANCE;
         }
         case 11: {
            NoteEditor viewModel = (NoteEditor)this.receiver;
            String key = (String)this.argument;
            DocumentEntry entry = (DocumentEntry)value;
            U2.j_2.f("it", entry);
            // Stores the edited entry under the captured key.
            viewModel.updateEntry(key, entry);
            return kotlin.Unit.INSTANCE;
         }
         case 12: {
            T2.c_2 onChange = (T2.c_2)this.receiver;
            DocumentEntry entry = (DocumentEntry)this.argument;
            SortKeyEnum key = (SortKeyEnum)value;
            U2.j_2.f("k", key);
            boolean descending;
            int mask;
            // Picking the current key flips the direction; a new key gets its default direction.
            if(entry.sortKey == key) {
               // Reselecting the active key only inverts the direction. Setting key to null here,
               // together with this branch's mask, is what the copy below receives in place of a
               // new key.
               descending = !entry.descending;
               mask = 15359;
               key = null;
            } else {
               // Only NAME starts ascending. Example: with NAME active and ascending, choosing
               // NAME again gives descending, while choosing any other key gives that key sorted
               // descending.
               descending = key != SortKeyEnum.NAME;
               mask = 14847;
            }

            // Hands a new entry to onChange rather than changing the captured one.
            onChange.h(DocumentEntry.copy$default(entry, null, null, null, false, false, false, false, false, null, key, descending, null, false, false, mask));
            return kotlin.Unit.INSTANCE;
         }
         case 13: {
            T2.a_2 onDismiss = (T2.a_2)this.receiver;
            T2.c_2 onPick = (T2.c_2)this.argument;
            Color2 color = (Color2)value;
            // The dismiss callback runs first. With a null onPick the picker only closes and the
            // colour goes nowhere.
            onDismiss.a();
            if(onPick != null) {
               onPick.h(color);
            }

            return kotlin.Unit.INSTANCE;
         }
         case 14: {
            e3.u_2 scope = (e3.u_2)this.receiver;
            NoteEditor viewModel = (NoteEditor)this.argument;
            Color2 color = (Color2)value;
            U2.j_2.f("c", color);
            // Packs the view model and colour into an UpdateCheckContinuation2 and passes it,
            // together with scope and the fixed null and 3, to e3.w_2.r.
            e3.w_2.r(scope, null, new UpdateCheckContinuation2(viewModel, color, null, 0), 3);
            return kotlin.Unit.INSTANCE;
         }
         case 15: {
            FileActionSet actions = (FileActionSet)this.receiver;
            W.Z_2 visible = (W.Z_2)this.argument;
            String uri = (String)value;
            U2.j_2.f("uri", uri);
            // Visibility is set to false before openFile runs, so the dialog is hidden even when
            // opening throws.
            visible.setValue(Boolean.FALSE);
            actions.openFile.h(uri);
            return kotlin.Unit.INSTANCE;
         }
         case 16: {
            CanvasController controller = (CanvasController)this.receiver;
            androidx.compose.runtime.MutableState backgroundState = controller.backgroundState;
            androidx.compose.runtime.State candidate = (W.Z_2)this.argument;
            CanvasBackground background;
            // A true value selects the candidate background held in argument. A false value clears
            // it to null.
            if((Boolean)value) {
               background = (CanvasBackground)candidate.getValue();
            } else {
               background = null;
            }

            // Only when U2.j_2.b finds the stored and new backgrounds not matching does the state
            // change and the listener, if set, get called. Reselecting the same background changes
            // nothing.
            if(!U2.j_2.b((CanvasBackground)backgroundState.getValue(), background)) {
               backgroundState.setValue(background);
               EditorEventHandler listener = controller.onBackgroundChange;
               if(listener != null) {
                  listener.h(background);
               }
            }

            return kotlin.Unit.INSTANCE;
         }
         case 17: {
            HashMap pageIndexes = (HashMap)this.receiver;
            com.belvalin.core.text.TextLayout layout = (com.belvalin.core.text.TextLayout)this.argument;
            ItemGroup group = (ItemGroup)value;
            U2.j_2.f("page", group);
            // A page missing from the map, an index with no laid-out page (G2.o_2.Z0 gives null),
            // or a page with no lines all end in the null result.
            Number pageIndex = (Integer)pageIndexes.get(group);
            if(pageIndex != null) {
               int index = pageIndex.intValue();
               com.belvalin.core.text.LayoutResult pageLayout = (com.belvalin.core.text.LayoutResult)G2.o_2.Z0((List)layout.pages, index);
               if(pageLayout != null) {
                  List lines = pageLayout.lines;
                  if(!lines.isEmpty()) {
                     Iterator topIterator = lines.iterator();
                     if(!topIterator.hasNext()) {
                        throw new NoSuchElementException();
                     }

                     // The vertical span runs from the smallest line top to the largest line
                     // bottom on the page. The page bounds are used only horizontally.
                     double top = ((com.belvalin.core.text.TextLine)topIterator.next()).top;
                     while(topIterator.hasNext()) {
                        top = Math.min(top, ((com.belvalin.core.text.TextLine)topIterator.next()).top);
                     }

                     Iterator bottomIterator = lines.iterator();
                     if(!bottomIterator.hasNext()) {
                        throw new NoSuchElementException();
                     }

                     double bottom = ((com.belvalin.core.text.TextLine)bottomIterator.next()).bottom;
                     while(bottomIterator.hasNext()) {
                        bottom = Math.max(bottom, ((com.belvalin.core.text.TextLine)bottomIterator.next()).bottom);
                     }

                     // Side padding starts at 6 and grows to the widest table margin.
                     double margin = 6.0D;
                     // Each table widens the vertical span by its own margin above and below.
                     for(com.belvalin.core.text.TableLayout2 table : (List<com.belvalin.core.text.TableLayout2>)pageLayout.tables) {
                        double tableTop = table.top();
                        double tableMargin = table.margin;
                        top = Math.min(top, tableTop - tableMargin);
                        bottom = Math.max(bottom, table.bottom() + tableMargin);
                        margin = Math.max(margin, tableMargin);
                     }

                     Rect2 bounds = pageLayout.bounds;
                     // Example: bounds x 100 and width 400, lines spanning 20 to 300, and one
                     // table from 250 to 350 with margin 10. This gives margin 10, top 20 and
                     // bottom 360, so the rect is at 90 with width 420 and height 340.
                     double left = bounds.x - margin;
                     double width = 2 * margin + bounds.width;
                     return new Rect2(left, top, width, bottom - top);
                  }
               }
            }

            return null;
         }
         case 18: {
            NoteEditor viewModel = (NoteEditor)this.receiver;
            JSONObject payload = (JSONObject)this.argument;
            OutputStream out = (OutputStream)value;
            U2.j_2.f("it", out);
            NoteDocumentIo io = viewModel.archiver;
            // Validation comes first, and the archive is written only after every item is built. A
            // failure anywhere therefore writes nothing to out.
            AiReplyParserKt.validateTransferPayload(payload);
            Long createdAt = System.currentTimeMillis();
            // A fresh document stamped with the current time. Each payload item adds exactly one
            // page and one bookmark.
            Document document = new Document(null, 0, null, null, null, null, createdAt, 3071);
            // A payload without "items" makes getJSONArray throw, and that JSONException leaves
            // through sneakyThrow.
            JSONArray items = payload.getJSONArray("items");
            int count = items.length();

            for(int itemIndex = 0; itemIndex < count; itemIndex++) {
               JSONObject item = items.getJSONObject(itemIndex);
               // An item without annotations becomes a lesson with an empty stroke list.
               JSONArray annotations = item.optJSONArray("annotations");
               if(annotations == null) {
                  annotations = new JSONArray();
               }

               Z2.e_2 range = Q.c_2.c0(0, annotations.length());
               int capacity = G2.q_2.K0(range, 10);
               ArrayList strokes = new ArrayList<>(capacity);
               // Visits the annotation indexes in order, so strokes keep the payload's order.
               Iterator rangeIterator = range.iterator();

               while(true) {
                  Z2.f_2 steps = (Z2.f_2)rangeIterator;
                  if(!steps.A) {
                     break;
                  }

                  JSONObject annotation = annotations.getJSONObject(steps.nextInt());
                  String stroke = annotation.getString("color");
                  String annotationJson = annotation.toString();
                  // Works on a copy parsed from the annotation's text, so rewriting colour and
                  // opacity leaves the payload's own annotation unchanged.
                  JSONObject annotationCopy = new JSONObject(annotationJson);
                  U2.j_2.c(stroke);
                  JSONObject strokePayload = annotationCopy.put("color", c3.g_2.U0(7, stroke));
                  double opacity;
                  // A nine-character colour carries its alpha in the last two hex digits.
                  if(stroke.length() == 9) {
                     int strokeLength = stroke.length();
                     String alpha = stroke.substring(strokeLength - (2 > strokeLength ? strokeLength : 2));
                     U2.j_2.e("substring(...)", alpha);
                     Q.b_2.f(16);
                     // Example: a trailing 80 parses as 128, so the opacity is 128/255, about
                     // 0.502. Any other colour length gets full opacity.
                     opacity = Integer.parseInt(alpha, 16) / 255.0D;
                  } else {
                     opacity = 1.0D;
                  }

                  JSONObject strokeWithOpacity = strokePayload.put("opacity", opacity);
                  U2.j_2.c(strokeWithOpacity);
                  strokes.add(NotebookSyncCodec.parseStroke(strokeWithOpacity, 1.0D, 0.0D, 0.0D));
               }

               // The viewport is optional. When present, widthDp, heightDp and scrollOriginDp must
               // all be there, or getDouble throws.
               JSONObject viewportJson = item.optJSONObject("inkViewport");
               Viewport inkViewport;
               if(viewportJson != null) {
                  double widthDp = viewportJson.getDouble("widthDp");
                  double heightDp = viewportJson.getDouble("heightDp");
                  double scrollOriginDp = viewportJson.getDouble("scrollOriginDp");
                  inkViewport = new Viewport(widthDp, heightDp, scrollOriginDp);
               } else {
                  inkViewport = null;
               }

               double width = item.getDouble("width");
               double height = item.getDouble("height");
               // Fits the item into 1280 by 1700 while keeping its aspect ratio; the smaller ratio
               // wins. Example: 2560 by 1700 gives min(0.5, 1.0) = 0.5, so 1280 by 850. 640 by 850
               // gives min(2.0, 2.0) = 2.0, so small items are enlarged.
               double scale = Math.min(1280.0D / width, 1700.0D / height);
               String title = item.getString("title");
               U2.j_2.e("getString(...)", title);
               String html = item.getString("html");
               U2.j_2.e("getString(...)", html);
               // Every lesson sits at 60,80 on a 1400 by 1980 page.
               Rect2 lessonRect = new Rect2(60.0D, 80.0D, width * scale, height * scale);
               LessonItem lesson = new LessonItem(title, html, lessonRect, strokes, inkViewport, 48);
               List pages = document.pages;
               Object companion = ItemGroup.Companion;
               ArrayList pageItems = G2.p_2.F0(new CanvasItem[]{lesson});
               pages.add(new ItemGroup(1400.0D, 1980.0D, pageItems, null, null, null, 120));
               ArrayList bookmarks = document.bookmarks;
               Bookmark bookmark = new Bookmark();
               // The bookmark index equals the item index. This matches the page just appended
               // because each item adds one page in order.
               bookmark.pageIndex = itemIndex;
               bookmark.title = title;
               bookmarks.add(bookmark);
            }

            NoteDocumentIo.writeZipArchive$default(io, document, out, null, null, 12);
            return kotlin.Unit.INSTANCE;
         }
         case 19: {
            com.belvalin.core.text.TableSpec anchor = (com.belvalin.core.text.TableSpec)this.receiver;
            List text = (List)this.argument;
            com.belvalin.core.text.TableEditor ed = (com.belvalin.core.text.TableEditor)value;
            U2.j_2.f("ed", ed);
            TableCellCommand command = ed.apply(anchor, com.belvalin.core.text.TableSnapshot.copy$default(anchor.snapshot(), text, null, null, 0.0D, 14));
            return command == null ? null : new F2.h_2(command, null);
         }
         case 20: {
            com.belvalin.core.text.TableSpec anchor = (com.belvalin.core.text.TableSpec)this.receiver;
            com.belvalin.core.text.TableSnapshot updatedSnapshot = (com.belvalin.core.text.TableSnapshot)this.argument;
            com.belvalin.core.text.TableEditor ed = (com.belvalin.core.text.TableEditor)value;
            U2.j_2.f("ed", ed);
            TableCellCommand command = ed.apply(anchor, updatedSnapshot);
            return command == null ? null : new F2.h_2(command, null);
         }
         case 21: {
            NoteEditor viewModel = (NoteEditor)this.receiver;
            AiLibraryPages entry = (AiLibraryPages)this.argument;
            OutputStream out = (OutputStream)value;
            U2.j_2.f("it", out);
            NoteDocumentIo io = viewModel.archiver;
            Long createdAt = System.currentTimeMillis();
            Document document = new Document(null, 0, null, null, null, null, createdAt, 3071);
            // Each library page becomes one page holding a lesson at the full 1280 by 1700 size,
            // with no strokes or viewport, plus a bookmark at its index.
            ArrayList libraryPages = entry.pages;
            int size = libraryPages.size();
            int index = 0;
            int position = 0;

            while(position < size) {
               Object element = libraryPages.get(position);
               position++;
               int nextIndex = index + 1;
               // index counts up from 0 beside position. It can only go negative after int
               // overflow, and that branch ends by throwing.
               if(index < 0) {
                  G2.p_2.J0();
                  throw null;
               }

               AiLibraryPage exercise = (AiLibraryPage)element;
               List pages = document.pages;
               Object companion = ItemGroup.Companion;
               String title = exercise.title;
               String html = exercise.html;
               Rect2 lessonRect = new Rect2(60.0D, 80.0D, 1280.0D, 1700.0D);
               ArrayList pageItems = G2.p_2.F0(new CanvasItem[]{new LessonItem(title, html, lessonRect, null, null, 120)});
               pages.add(new ItemGroup(1400.0D, 1980.0D, pageItems, null, null, null, 120));
               ArrayList bookmarks = document.bookmarks;
               String bookmarkTitle = exercise.title;
               Bookmark bookmark = new Bookmark();
               bookmark.pageIndex = index;
               bookmark.title = bookmarkTitle;
               bookmarks.add(bookmark);
               index = nextIndex;
            }

            NoteDocumentIo.writeZipArchive$default(io, document, out, null, null, 12);
            return kotlin.Unit.INSTANCE;
         }
         case 22: {
            NoteEditor viewModel = (NoteEditor)this.receiver;
            app.editor.TextEditor snapshot = (app.editor.TextEditor)this.argument;
            com.belvalin.core.text.CharStyle style = (com.belvalin.core.text.CharStyle)value;
            U2.j_2.f("style", style);
            com.belvalin.core.text.TextDocument textDocument = viewModel.canvasState.document.textDocument;
            // Finds the paragraph holding the selection start. When G2.o_2.Z0 gives null for that
            // index, a default-built Paragraph is used, so resolveStyle always gets one.
            com.belvalin.core.text.Paragraph para = (com.belvalin.core.text.Paragraph)G2.o_2.Z0(textDocument.paragraphs, snapshot.selectionHolder.get().start.para);
            com.belvalin.core.text.Paragraph resolved = para == null
                  ? new com.belvalin.core.text.Paragraph(null, null, 0, null, false, null, null, 0, 511) : para;
            return com.belvalin.core.text.TextFlowUtils.resolveStyle(textDocument, resolved, style);
         }
         case 23: {
            NoteEditor viewModel = (NoteEditor)this.receiver;
            CanvasController controller = (CanvasController)this.argument;
            Color2 color = (Color2)value;
            U2.j_2.f("color", color);
            // The shared settings are replaced first. The palette is then read through a second
            // loadSettings call, made after that write.
            RenderHelpers.sharedInstance = viewModel.loadSettings().withoutRecentColor(color);
            List updatedPalette = viewModel.loadSettings().recentColors;
            controller.paletteListState.setValue(updatedPalette);
            return kotlin.Unit.INSTANCE;
         }
         case 24: {
            U2.u_2 cache = (U2.u_2)this.receiver;
            NoteEditor viewModel = (NoteEditor)this.argument;
            CanvasItem item = (CanvasItem)value;
            U2.j_2.f("item", item);
            // cache.b keeps the map between calls, so every caller sharing this cache sees the
            // same map.
            HashMap groups = (HashMap)cache.b;
            // The item-to-page map is built on first use and then reused.
            if(groups == null) {
               groups = new HashMap<>();
               for(Object element : viewModel.canvasState.document.pages) {
                  U2.j_2.e("next(...)", element);
                  ItemGroup group = (ItemGroup)element;
                  // An item listed on more than one page maps to the last such page visited.
                  for(CanvasItem itemKey : (List<CanvasItem>)group.items) {
                     groups.put(itemKey, group);
                  }
               }

               cache.b = groups;
            }

            // Items on no page give null. Pages added or changed after the first call are not
            // seen, because the stored map is reused.
            return (ItemGroup)groups.get(item);
         }
         case 25: {
            T2.a_2 alpha = (T2.a_2)this.receiver;
            t0.N_2 shape = (t0.N_2)this.argument;
            t0.K_2 layer = (t0.K_2)value;
            U2.j_2.f("$this$graphicsLayer", layer);
            // alpha.a() is read on every call. Example: a b() of 2 and alpha 0.5 give l(3.0).
            float scaled = layer.b() * 3;
            layer.l(((Number)alpha.a()).floatValue() * scaled);
            layer.n(shape);
            layer.f(false);
            return kotlin.Unit.INSTANCE;
         }
         case 26: {
            ScreenState screen = (ScreenState)this.receiver;
            BrowseEntry entry = (BrowseEntry)this.argument;
            Color2 color = (Color2)value;
            // Sets the picked colour on the captured entry through the screen's entryActions.
            screen.entryActions.setColor(entry, color);
            return kotlin.Unit.INSTANCE;
         }
         case 27: {
            FileSource source = (FileSource)this.receiver;
            W.Z_2 visible = (W.Z_2)this.argument;
            Color2 color = (Color2)value;
            // Hides first, then passes the colour to the source's handler, which must be an
            // ImportHandler or the cast throws.
            visible.setValue(Boolean.FALSE);
            ((ImportHandler)source.handler).h(color);
            return kotlin.Unit.INSTANCE;
         }
         case 28: {
            T2.c_2 onChange = (T2.c_2)this.receiver;
            ChatSession session = (ChatSession)this.argument;
            Color2 color = (Color2)value;
            U2.j_2.f("it", color);
            // Reports a copy of the session built with the picked colour through onChange. The
            // captured session itself stays as it was.
            onChange.h(ChatSession.copy$default(session, null, null, null, null, null, null, null, null, null, null, null, color, null,
                  null, null, null, 0.0D, 0.0D, false, null, false, null, false, null, null, null, null,
                  null, null, 0.0D, false, false, 0, false, 0, 0, false, null, null, null, null, null,
                  false, false, null, false, false, false, false, null, null, false, 0, false, false,
                  false, false, -2049, 1073741823));
            return kotlin.Unit.INSTANCE;
         }
         default: {
            // Runs for every opcode not listed above. A value of 4 clears the animation store
            // before state.h receives it; any other value passes straight through.
            NoteEditor viewModel = (NoteEditor)this.receiver;
            W.f0_2 state = (W.f0_2)this.argument;
            int freq = (Integer)value;
            if(freq == 4) {
               viewModel.animationStore.setValue(null);
            }

            state.h(freq);
            return kotlin.Unit.INSTANCE;
         }
         }
      } catch (Throwable thrown) {
         // sneakyThrow always throws itself. Its RuntimeException return type only lets this line
         // compile as a throw statement.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSON errors) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as it is, with no wrapping.
      throw (T)thrown;
   }
}
