/*
 * A two-argument lambda whose mode picks one of six jobs that share the fields $content and
 * $curationId. Mode 0 is a measure policy: it measures the children at the incoming maximum width,
 * measures them again in the second form when the widest exceeds $curationId, and sizes the layout
 * to the widest and tallest result. Modes 1 to 3 draw a section header, a '#' prefix and a "y ="
 * label. Mode 4 and the default render one item of a list holder by turning a global index into an
 * index local to its interval.
 */
package app.editor2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import T2.Function2;
import kotlin.Unit;
import app.compose.Composer;
import app.compose.ComposeUtils;
import androidx.compose.runtime.MutableState;
import app.util2.Constraints;
import app.util2.ConstraintsFactory;
import composable.ComposableLambda;
import layout.MeasuredItem;
import layout.SubcomposeMeasureScope;
import placement.SubcomposeContent;
import G2.EmptyMap;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import app.text.StringPrefixUtils;
import units.RichTextAttributesKt;
import app.canvas.LabelText;
import app.text.BuilderUtils;
import U2.Intrinsics;
import itemlist.ItemsHolder;
import itemlist.ItemHolder;
import intervals.ItemInfo;
import providers.ItemsProvider;
import lazyitems.LazyItemsHolder;
import lazyitems.LazyContent;
import lazyitems.LazyItemScope;

public final class LayoutSwitch implements Function2 {
   public final int mode;
   /**
    * The payload's type depends on the mode: a ComposableLambda, String, ColorScheme, MutableState
    * holding a List, ItemsHolder or LazyItemsHolder. A payload of the wrong type fails with
    * ClassCastException at the cast.
    */
   public final Object $content;
   /**
    * An integer reused by each mode. It is the width limit in mode 0, the changed flags for the
    * header in mode 1, the prefix count in mode 2, and an index in modes 3, 4 and the default.
    */
   public final int $curationId;

   /**
    * The two constructors differ only in parameter order and set the same three fields.
    */
   public LayoutSwitch(int curationId, Object content, int mode) {
      this.mode = mode;
      this.$curationId = curationId;
      this.$content = content;
   }

   public LayoutSwitch(Object content, int curationId, int mode) {
      this.mode = mode;
      this.$content = content;
      this.$curationId = curationId;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch(this.mode) {
      case 0: {
         ComposableLambda content = (ComposableLambda)this.$content;
         SubcomposeMeasureScope scope = (SubcomposeMeasureScope)p1;
         Constraints constraints = (Constraints)p2;
         Intrinsics.checkNotNullParameter("$this$SubcomposeLayout", scope);
         int maxWidth = Constraints.getMaxWidth(constraints.packed);
         int height = 0;
         // The child constraints are built from maxWidth and fixed arguments, so the incoming
         // minimum and height limits are not passed on.
         long childConstraints = ConstraintsFactory.create$default(0, 0, 0, maxWidth, 7);
         // The first pass measures every child with the flag set to true.
         ArrayList items = SettingsComponents.measureChildren(scope, content, childConstraints, true);

         Iterator iterator = items.iterator();
         Integer widest;
         // An empty result leaves widest null, which the check below reads as 0, so no second pass
         // happens.
         if (!iterator.hasNext()) {
            widest = null;
         } else {
            widest = ((MeasuredItem)iterator.next()).width;
            while (iterator.hasNext()) {
               Integer next = ((MeasuredItem)iterator.next()).width;
               if (widest.compareTo(next) < 0) {
                  widest = next;
               }
            }
         }

         // Measure again with the other option when the widest item exceeds the limit.
         if ((widest != null ? widest.intValue() : 0) > this.$curationId) {
            items = SettingsComponents.measureChildren(scope, content, childConstraints, false);
         }

         // The width is taken again from the list that will be placed, because the second pass can
         // return different widths.
         Iterator widthIterator = items.iterator();
         Integer layoutWidth;
         if (!widthIterator.hasNext()) {
            layoutWidth = null;
         } else {
            layoutWidth = ((MeasuredItem)widthIterator.next()).width;
            while (widthIterator.hasNext()) {
               Integer next = ((MeasuredItem)widthIterator.next()).width;
               if (layoutWidth.compareTo(next) < 0) {
                  layoutWidth = next;
               }
            }
         }

         int width = layoutWidth != null ? layoutWidth.intValue() : 0;
         Iterator heightIterator = items.iterator();
         Integer tallest = null;
         if (heightIterator.hasNext()) {
            tallest = ((MeasuredItem)heightIterator.next()).height;
            while (heightIterator.hasNext()) {
               Integer next = ((MeasuredItem)heightIterator.next()).height;
               if (tallest.compareTo(next) < 0) {
                  tallest = next;
               }
            }
         }

         // With no children the height stays 0, and the width is 0 as well, so the layout has zero
         // size.
         if (tallest != null) {
            height = tallest;
         }

         // All items in the final list go to the placement, and the layout reports the widest
         // width and the tallest height with an empty alignment-line map.
         SubcomposeContent placement = new SubcomposeContent(items, height, 2);
         return scope.layout(width, height, EmptyMap.INSTANCE, placement);
      }
      case 1: {
         String title = (String)this.$content;
         Composer composer = (Composer)p1;
         ((Integer)p2).intValue();
         // $curationId serves as the incoming changed flags here. OR-ing with 1 sets its lowest
         // bit before updateChangedFlags adjusts it.
         SettingsScreenKt.SectionHeader(title, composer, ComposeUtils.updateChangedFlags(this.$curationId | 1));
         return Unit.INSTANCE;
      }
      case 2: {
         ColorScheme colors = (ColorScheme)this.$content;
         Composer composer = (Composer)p1;
         int changed = (Integer)p2;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The prefix is built from $curationId and "#", then drawn at size 12 in the scheme's
            // primary color.
            String prefix = StringPrefixUtils.repeatPrefix(this.$curationId, "#");
            LabelText.Text(prefix, null, ThemeColorsKt.colorOf(colors.primary), RichTextAttributesKt.asSpan(12), null, null, 0L, null, 0L, 0, false, 0, 0, new X0.N_2(0L, 0L, null, b1.e_2.b, 0L, 0, 0L, 16777183), composer, 24576, 0, 131050);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 3: {
         MutableState lines = (MutableState)this.$content;
         Composer composer = (Composer)p1;
         int changed = (Integer)p2;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String label;
            // With exactly one line the label is the plain "y =". Otherwise it is numbered from 1,
            // so index 0 with three lines passes 1 to buildMessage between "y" and " =".
            if (((List)lines.getValue()).size() != 1) {
               label = BuilderUtils.buildMessage("y", this.$curationId + 1, " =");
            } else {
               label = "y =";
            }

            LabelText.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 4: {
         ItemsHolder holder = (ItemsHolder)this.$content;
         Composer composer = (Composer)p1;
         int changed = (Integer)p2;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ItemsProvider provider = holder.source.provider;
            int index = this.$curationId;
            ItemInfo info = provider.getItemInfo(index);
            // Example: global index 7 in an interval that starts at 5 gives local index 2, which
            // the item content receives together with the holder's owner.
            int localIndex = index - info.startIndex;
            ((ItemHolder)info.holder).content.render(holder.owner, localIndex, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         LazyItemsHolder holder = (LazyItemsHolder)this.$content;
         Composer composer = (Composer)p1;
         int changed = (Integer)p2;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Uses the same index translation as mode 4, but goes through the lazy provider and
            // runs the content in LazyItemScope.
            ItemsProvider provider = holder.source.lazyProvider;
            int index = this.$curationId;
            ItemInfo info = provider.getItemInfo(index);
            index -= info.startIndex;
            ComposableLambda content = ((LazyContent)info.holder).content;
            content.invoke(LazyItemScope.INSTANCE, index, composer, 6);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
