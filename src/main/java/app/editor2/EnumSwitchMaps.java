/*
 * Builds three ordinal-indexed int tables in a static initializer, one each over Screen, SortOrder
 * and FileKind, writing case numbers 1 to 4 into chosen ordinal slots; only the FileKind table
 * ends up in SWITCH_MAP.
 */
package app.editor2;

import app.settings.SortOrder;

// Ordinal lookup tables for switches over enums.
public abstract class EnumSwitchMaps {
   /**
    * Only the FileKind table is published here.
    */
   public static final int[] SWITCH_MAP;

   static {
      int[] destinationMap = new int[Screen.values().length];
      // Each write sits in its own try that catches NoSuchFieldError, so a constant that cannot be
      // resolved leaves just that slot unset and the following writes still run.
      try {
         destinationMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         Screen destination = Screen.HOME;
         destinationMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         Screen destination = Screen.HOME;
         destinationMap[3] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         Screen destination = Screen.HOME;
         destinationMap[2] = 4;
      } catch (NoSuchFieldError e) {}
      int[] sortOrderMap = new int[SortOrder.values().length];
      try {
         sortOrderMap[2] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         k1.c_2 entries = SortOrder.entries;
         sortOrderMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         k1.c_2 entries = SortOrder.entries;
         sortOrderMap[4] = 3;
      } catch (NoSuchFieldError e) {}
      // Slots not written keep Java's default 0, outside the case numbers 1 to 4. Here ordinals 0,
      // 1, 2 and 3 map to cases 2, 3, 1 and 4.
      int[] entryKindMap = new int[FileKind.values().length];
      try {
         // Example: a FileKind with ordinal 2 maps to case 1.
         entryKindMap[2] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         FileKind kind = FileKind.FOLDER;
         entryKindMap[0] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         FileKind kind = FileKind.FOLDER;
         entryKindMap[1] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         FileKind kind = FileKind.FOLDER;
         entryKindMap[3] = 4;
      } catch (NoSuchFieldError e) {}
      SWITCH_MAP = entryKindMap;
   }
}
