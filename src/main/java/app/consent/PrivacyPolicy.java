package app.consent;

import app.editor.TextHelpers;
import app.util.BuilderUtils;
import app.theme.color.DynamicColorScheme;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PrivacyPolicy {
   /**
    * One DNS label of 1 to 63 characters, lowercase letters, digits and hyphens, with no hyphen at
    * either end. For example, "a-b" matches and "-ab" does not.
    */
   public static final c3.e_2 DOMAIN_LABEL_PATTERN = new c3.e_2("[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?");
   public static final c3.e_2 EMAIL_LOCAL_PATTERN = new c3.e_2("[A-Za-z0-9!#$%&'*+/=?^_`{|}~.-]+");
   public static final c3.e_2 PLACEHOLDER_PATTERN = new c3.e_2("\\b(?:TODO|TBD|FIXME|PLACEHOLDER|REPLACE(?:[_ -][A-Z]+)*)\\b|待(?:确认|填写|补充|提供|确定)|占位|未确定|请(?:填写|填入|替换)|示例(?:公司|主体|开发者|邮箱|地址|域名)|example\\.(?:com|net|org|edu)|\\.invalid\\b", 0);
   public static final c3.e_2 RESERVED_DOMAIN_PATTERN = new c3.e_2("(?:^|\\.)(?:localhost|local|localdomain|internal|lan|home|corp|intranet|test|invalid|example|onion)$|(?:^|\\.)home\\.arpa$|(?:^|\\.)example\\.(?:com|net|org|edu)$");
   public static final Set SECTION_KEYS = G2.m_2.F0(new String[]{"local-data", "ai-generation", "permissions", "storage-security", "sharing", "retention-rights", "children", "policy-changes", "contact"});
   /** The sections a policy must hold, under the name DynamicColorScheme's parser reads. */
   public static final Set REQUIRED_SECTION_IDS = SECTION_KEYS;
   public final String appName;
   public final String contactEmail;
   public final String contactUrl;
   public final String developerName;
   public final String policyUrl;
   public final String policyVersion;
   public final String reviewStatus;
   public final ArrayList sections;
   public final String updatedAt;

   public PrivacyPolicy(String policyVersion, String updatedAt, String appName, String developerName, String contactEmail, String policyUrl, String reviewStatus, ArrayList sections, String contactUrl) {
      U2.j_2.f("policyVersion", policyVersion);
      U2.j_2.f("appName", appName);
      U2.j_2.f("reviewStatus", reviewStatus);
      this.policyVersion = policyVersion;
      this.updatedAt = updatedAt;
      this.appName = appName;
      this.developerName = developerName;
      this.contactEmail = contactEmail;
      this.policyUrl = policyUrl;
      this.reviewStatus = reviewStatus;
      this.sections = sections;
      this.contactUrl = contactUrl;
   }

   // A final policy needs a real developer name, a valid policy URL and at least one valid contact.
   public final boolean isValid() {
      if (U2.j_2.b(this.reviewStatus, "final")) {
         String developerName = this.developerName;
         if (!c3.g_2.E0(developerName) && developerName.equals(c3.g_2.V0(developerName).toString()) && !PLACEHOLDER_PATTERN.a(developerName)) {
            String contactEmail = this.contactEmail;
            // An empty email is allowed here. The contact check further down then requires a
            // non-empty contactUrl instead.
            if (contactEmail.length() != 0) {
               List parts = c3.g_2.N0(contactEmail, new char[]{'@'});
               // The address must split into exactly two parts around '@'. For example, "a@b@c" is
               // rejected.
               if (parts.size() != 2) {
                  return false;
               }

               String localPart = (String)parts.get(0);
               int length = localPart.length();
               // The local part must be 1 to 64 characters long, use only EMAIL_LOCAL_PATTERN
               // characters, not start or end with '.', and not contain "..". The domain must then
               // pass LinkValidator.
               if (1 > length
                  || length >= 65
                  || !EMAIL_LOCAL_PATTERN.e(localPart)
                  || c3.g_2.O0(localPart, '.')
                  || c3.g_2.x0(localPart, '.')
                  || c3.g_2.t0(localPart, "..", false)
                  || !DynamicColorScheme.isValidDomain((String)parts.get(1))) {
                  return false;
               }
            }

            String contactUrl = this.contactUrl;
            // A contactUrl may be empty, but if present it must be valid. At least one of email or
            // URL must be non-empty. policyUrl is always required.
            if ((contactUrl.length() == 0 || DynamicColorScheme.isSecureHttpsUrl(contactUrl))
               && (contactEmail.length() > 0 || contactUrl.length() > 0)
               && DynamicColorScheme.isSecureHttpsUrl(this.policyUrl)) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      if (this != o) {
         if (o instanceof PrivacyPolicy) {
            PrivacyPolicy other = (PrivacyPolicy)o;
            // Compares all nine fields. Keep this list in step with hashCode, or equal policies
            // could hash differently.
            if (!U2.j_2.b(this.policyVersion, other.policyVersion)
               || !this.updatedAt.equals(other.updatedAt)
               || !U2.j_2.b(this.appName, other.appName)
               || !this.developerName.equals(other.developerName)
               || !this.contactEmail.equals(other.contactEmail)
               || !this.policyUrl.equals(other.policyUrl)
               || !U2.j_2.b(this.reviewStatus, other.reviewStatus)
               || !this.sections.equals(other.sections)
               || !this.contactUrl.equals(other.contactUrl)) {
               result = false;
            }

            return result;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the same nine fields with multiplier 31, in declaration-independent but fixed order.
      // A new field must be added here and in equals.
      return this.contactUrl.hashCode()
         + (
            this.sections.hashCode()
               + BuilderUtils.combineHash(
                  BuilderUtils.combineHash(BuilderUtils.combineHash(BuilderUtils.combineHash(BuilderUtils.combineHash(BuilderUtils.combineHash(this.policyVersion.hashCode() * 31, 31, this.updatedAt), 31, this.appName), 31, this.developerName), 31, this.contactEmail), 31, this.policyUrl), 31, this.reviewStatus)
            )
            * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = TextHelpers.concatFive(
         "PrivacyPolicy(policyVersion=", this.policyVersion, ", updatedAt=", this.updatedAt, ", appName="
      );
      TextHelpers.appendAll(builder, this.appName, ", developerName=", this.developerName, ", contactEmail=");
      TextHelpers.appendAll(builder, this.contactEmail, ", policyUrl=", this.policyUrl, ", reviewStatus=");
      builder.append(this.reviewStatus);
      builder.append(", sections=");
      builder.append(this.sections);
      builder.append(", contactUrl=");
      return TextHelpers.appendStrings(builder, this.contactUrl, ")");
   }
}
