/*
 * Holds one section of a privacy policy: its id, title and paragraph list, as parsePrivacyPolicy
 * builds them. Equality and toString cover all three fields.
 */
package app.consent;

import app.editor.TextHelpers;
import app.util.BuilderUtils;

import java.util.ArrayList;

public final class PrivacyPolicySection {
   public final String id;
   public final ArrayList paragraphs;
   public final String title;

   public PrivacyPolicySection(String id, String title, ArrayList paragraphs) {
      U2.j_2.f("title", title);
      this.id = id;
      this.title = title;
      this.paragraphs = paragraphs;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof PrivacyPolicySection)) {
            return false;
         } else {
            PrivacyPolicySection other = (PrivacyPolicySection)o;
            return this.id.equals(other.id) && U2.j_2.b(this.title, other.title) && this.paragraphs.equals(other.paragraphs);
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Adds the paragraph list's hash to the combined id and title hash, so it draws on the same
      // three fields that equals compares.
      return this.paragraphs.hashCode() + BuilderUtils.combineHash(this.id.hashCode() * 31, 31, this.title);
   }

   @Override
   public final String toString() {
      return TextHelpers.concatFive("PrivacyPolicySection(id=", this.id, ", title=", this.title, ", paragraphs=")
         .append(this.paragraphs)
         .append(")")
         .toString();
   }
}
