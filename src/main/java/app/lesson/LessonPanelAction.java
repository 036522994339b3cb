/*
 * Holds the values a resource list needs and, when invoked with a composer, forwards all of them
 * to AiReplyParserKt.renderResourceList. The captured values are final and set once, so each call
 * passes the same set together with the composer it receives.
 */
package app.lesson;

import app.notes.model.LessonItem;
import java.util.ArrayList;
import java.util.Set;

public final class LessonPanelAction implements T2.e_2 {
   public final Set $selectedIds;
   public final boolean $showFooter;
   public final T2.c_2 $onItemSelect;
   public final T2.c_2 $onSessionChange;
   public final T2.c_2 $onItemAdd;
   public final String $hint;
   public final T2.a_2 $primaryAction;
   public final boolean $showHeader;
   public final String $title;
   public final T2.a_2 $secondaryAction;
   public final String $subtitle;
   public final T2.e_2 $content;
   public final T2.a_2 $footerAction;
   public final LessonItem $session;
   public final T2.c_2 $onCompactToggle;
   public final T2.c_2 $onSubtitleClick;
   public final T2.a_2 $leadingAction;
   public final boolean $compact;
   public final T2.c_2 $onTitleClick;
   public final ArrayList $items;
   public final String $searchQuery;
   public final T2.c_2 $onItemDelete;
   public final T2.a_2 $emptyAction;
   public final boolean $isSearchEnabled;
   public final T2.a_2 $trailingAction;

   /**
    * Parameters arrive in exactly the order renderResourceList takes its leading arguments, so
    * adding or moving one means changing both lists together. Several neighbours share a type
    * (T2.c_2, T2.a_2, String, boolean), and a swap between them would still compile.
    */
   public LessonPanelAction(ArrayList items, Set selectedIds, boolean showHeader, boolean showFooter, String title, T2.c_2 onTitleClick, String subtitle, T2.c_2 onSubtitleClick, boolean compact, T2.c_2 onSessionChange, LessonItem session, T2.c_2 onCompactToggle, T2.e_2 content, T2.a_2 leadingAction, T2.a_2 trailingAction, T2.c_2 onItemSelect, T2.c_2 onItemDelete, T2.c_2 onItemAdd, T2.a_2 emptyAction, boolean isSearchEnabled, T2.a_2 primaryAction, T2.a_2 secondaryAction, String searchQuery, String hint, T2.a_2 footerAction, int changed) {
      this.$items = items;
      this.$selectedIds = selectedIds;
      this.$showHeader = showHeader;
      this.$showFooter = showFooter;
      this.$title = title;
      this.$onTitleClick = onTitleClick;
      this.$subtitle = subtitle;
      this.$onSubtitleClick = onSubtitleClick;
      this.$compact = compact;
      this.$onSessionChange = onSessionChange;
      this.$session = session;
      this.$onCompactToggle = onCompactToggle;
      this.$content = content;
      this.$leadingAction = leadingAction;
      this.$trailingAction = trailingAction;
      this.$onItemSelect = onItemSelect;
      this.$onItemDelete = onItemDelete;
      this.$onItemAdd = onItemAdd;
      this.$emptyAction = emptyAction;
      this.$isSearchEnabled = isSearchEnabled;
      this.$primaryAction = primaryAction;
      this.$secondaryAction = secondaryAction;
      this.$searchQuery = searchQuery;
      this.$hint = hint;
      this.$footerAction = footerAction;
   }

   @Override
   public final Object e(Object composerArg, Object changedArg) {
      // The first argument must be the W.G_2 composer; any other type fails this cast.
      W.G_2 composer = (W.G_2) composerArg;
      // The change flags handed to renderResourceList are produced by W.p_2.L from a fixed
      // constant.
      int changed = W.p_2.L(12779521);
      // The captured values run from items to footerAction in constructor order, and the composer
      // and flags come last.
      AiReplyParserKt.renderResourceList(this.$items, this.$selectedIds, this.$showHeader, this.$showFooter, this.$title, this.$onTitleClick, this.$subtitle, this.$onSubtitleClick, this.$compact, this.$onSessionChange, this.$session, this.$onCompactToggle, this.$content, this.$leadingAction, this.$trailingAction, this.$onItemSelect, this.$onItemDelete, this.$onItemAdd, this.$emptyAction, this.$isSearchEnabled, this.$primaryAction, this.$secondaryAction, this.$searchQuery, this.$hint, this.$footerAction, composer, changed);
      return kotlin.Unit.INSTANCE;
   }
}
