/*
 * Static helpers with no state of their own, in three groups: builders that concatenate strings
 * and numbers, integer hash steps of the form (hash + part) * multiplier, and puts of new entries
 * or providers into a HashMap. Several are one-line delegates to another helper here, and
 * EditingField.toString starts from buildWithDouble.
 */
package app.editor;

import app.notes.model.Color2;
import compose.UiComposer;
import java.security.Key;
import java.util.HashMap;
import node.ComposeNodeApplier;
import node.ComposeNodeFactories;

public abstract class TextHelpers {
   public static void putTextStyle(int value, String style, HashMap map, String key) {
      map.put(key, new entries.NumberedEntry(value, style));
   }

   /**
    * Each put stores a new provider under environment and replaces whatever that key held;
    * putDefault9, putDefault20 and putDefault23 do the same with their own numbers.
    */
   public static void putSized16(HashMap map, env.Environment environment) {
      sizing.SizeProvider provider = new sizing.SizeProvider(16);
      map.put(environment, provider);
   }

   public static double computeRatio(double x, double y, double z, double w) {
      // Plain double arithmetic: x=2, y=3, z=10, w=2 gives (10 - 6) / 2 = 2.0, and w=0 gives an
      // infinity or NaN instead of an exception.
      return (z - x * y) / w;
   }

   /**
    * One step of a running hash, which overflows silently in int. For example, with hash 1,
    * multiplier 31 and boolean true, hashBoolCombine gives (1 + 1231) * 31 = 38192.
    */
   public static int hashFloatCombine(int hash, int multiplier, float value) {
      return (hash + Float.hashCode(value)) * multiplier;
   }

   public static int hashIntCombine(int hash, int multiplier, int value) {
      return (hash + Integer.hashCode(value)) * multiplier;
   }

   public static int hashBoolCombine(int hash, int multiplier, boolean value) {
      return (hash + Boolean.hashCode(value)) * multiplier;
   }

   public static ComposeNodeApplier getSharedState(ComposeNodeFactories factories, UiComposer composer) {
      // getClass makes a null factories throw NullPointerException; past that, the applier comes
      // from the static defaultApplier, not from this instance.
      factories.getClass();
      ComposeNodeApplier applier = ComposeNodeFactories.defaultApplier;
      composer.markUsed();
      return applier;
   }

   public static String joinWithInts(int map, int value, String prefix, String middle) {
      // For example, prefix "a=", map 3, middle ", b=" and value 4 give "a=3, b=4".
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(map);
      builder.append(middle);
      builder.append(value);
      return builder.toString();
   }

   public static String concatClass(String type, Class suffix, String value) {
      StringBuilder builder = new StringBuilder(type);
      // A Class is written through its toString, such as "class java.lang.String", and a null one
      // is written as "null".
      builder.append(suffix);
      builder.append(value);
      return builder.toString();
   }

   /**
    * This and the following append helpers change the caller's builder and then return its whole
    * contents, not only the appended part.
    */
   public static String appendDouble(StringBuilder prefix, double builder, String value) {
      prefix.append(builder);
      prefix.append(value);
      return prefix.toString();
   }

   public static String appendFloat(StringBuilder prefix, float builder, char value) {
      prefix.append(builder);
      prefix.append(value);
      return prefix.toString();
   }

   public static String appendInt(StringBuilder prefix, int builder, char value) {
      prefix.append(builder);
      prefix.append(value);
      return prefix.toString();
   }

   public static String appendStrings(StringBuilder prefix, String builder, String value) {
      prefix.append(builder);
      prefix.append(value);
      return prefix.toString();
   }

   public static String appendKeyClass(Key value, StringBuilder key, String result) {
      // getClass needs a non-null value, so a null one throws before anything is appended.
      key.append(value.getClass());
      key.append(result);
      return key.toString();
   }

   public static StringBuilder buildWithDouble(String prefix, double value, String suffix) {
      return new StringBuilder(prefix).append(value).append(suffix);
   }

   public static StringBuilder buildWithInt(String prefix, int value, String suffix) {
      return new StringBuilder(prefix).append(value).append(suffix);
   }

   public static StringBuilder buildWithTwoInts(String x, int y, String width, int height, String fontPx) {
      return new StringBuilder(x).append(y).append(width).append(height).append(fontPx);
   }

   public static StringBuilder concatThree(String x, String y, String width) {
      return new StringBuilder(x).append(y).append(width);
   }

   public static StringBuilder concatFive(String x, String y, String width, String height, String fontPx) {
      return new StringBuilder(x).append(y).append(width).append(height).append(fontPx);
   }

   /**
    * HashMap.put replaces any earlier entry under result; the same holds for putCodedItem,
    * putCodedEntry and putTextStyle.
    */
   public static void putNumberedItem(int map, String value, HashMap key, String result) {
      key.put(result, new items.NumberedItem(map, value));
   }

   public static void appendConcatenated(String x, String y, String width, StringBuilder builder) {
      // The three strings are joined in a separate builder first, and builder receives the same
      // text as if they were appended one by one.
      StringBuilder concatenated = new StringBuilder(x);
      concatenated.append(y);
      concatenated.append(width);
      builder.append(concatenated.toString());
   }

   public static void appendPair(StringBuilder builder, Color2 x, String y, Color2 width, String height) {
      // Color2 values are appended through String.valueOf, so each shows its toString or "null".
      builder.append(x);
      builder.append(y);
      builder.append(width);
      builder.append(height);
   }

   public static void appendAll(StringBuilder builder, String x, String y, String width, String height) {
      builder.append(x);
      builder.append(y);
      builder.append(width);
      builder.append(height);
   }

   public static void putDefault9(HashMap map, env.Environment environment) {
      defaults.DefaultProvider provider = new defaults.DefaultProvider(9);
      map.put(environment, provider);
   }

   public static void putCodedItem(int map, String value, HashMap key, String result) {
      key.put(result, new items.CodedItem(map, value));
   }

   public static void putDefault20(HashMap map, env.Environment environment) {
      defaults.DefaultProvider provider = new defaults.DefaultProvider(20);
      map.put(environment, provider);
   }

   public static void putCodedEntry(int map, String value, HashMap key, String result) {
      key.put(result, new entries.CodedEntry(map, value));
   }

   public static void putDefault23(HashMap map, env.Environment environment) {
      defaults.DefaultProvider provider = new defaults.DefaultProvider(23);
      map.put(environment, provider);
   }

   /**
    * Adds value and multiplies: (hash + value) * multiplier. The value comes first here, unlike
    * hashIntCombine.
    */
   public static int hashInt(int value, int hash, int multiplier) {
      return (hash + value) * multiplier;
   }

   public static int combineHash(int value, int hash, int multiplier) {
      // Same argument order and result as hashInt.
      return hashInt(value, hash, multiplier);
   }

   public static int hashBoolean(int hash, int multiplier, boolean value) {
      // hashBoolean and hashBooleanCombine both return hashBoolCombine's value unchanged.
      return hashBoolCombine(hash, multiplier, value);
   }

   public static int hashBooleanCombine(int hash, int multiplier, boolean value) {
      return hashBoolCombine(hash, multiplier, value);
   }

   public static String concat(String prefix, int value, String suffix) {
      return prefix + value + suffix;
   }

   public static String finishWithDouble(StringBuilder builder, double value, String suffix) {
      // The double is written in Java's usual form, so 1 becomes "1.0" and NaN becomes "NaN".
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   /** A builder holding first, a, second, b and third; a null value is written as "null". */
   public static StringBuilder builderOf(String first, String a, String second, String b, String third) {
      StringBuilder builder = new StringBuilder(first);
      builder.append(a);
      builder.append(second);
      builder.append(b);
      builder.append(third);
      return builder;
   }

   public static StringBuilder startBuilder(String first, String a, String second, String b, String third) {
      // Returns the builder from builderOf without turning it into a String, so callers can keep
      // appending.
      return builderOf(first, a, second, b, third);
   }
}
