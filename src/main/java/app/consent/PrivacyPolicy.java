/*
 * Parses, holds and checks a privacy policy document given as JSON text. parsePrivacyPolicy reads
 * the whole text as one JSON object with schemaVersion 1 and applies size and format limits to
 * every field. It builds PrivacyPolicySection values in array order and requires all ids in
 * REQUIRED_SECTION_IDS, throwing on the first rule broken. The resulting object keeps the fields
 * as parsed. isValid then decides whether a policy marked final is usable, relying on
 * isValidDomain and isSecureHttpsUrl for the email domain, the contact URL and the policy URL.
 * Both of those helpers catch every Throwable raised inside them.
 */
package app.consent;

import app.editor.TextHelpers;
import app.util.BuilderUtils;

import G2.o_2;
import G2.q_2;
import U2.j_2;
import Z2.e_2;

import java.net.IDN;
import java.net.URI;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class PrivacyPolicy {
   /**
    * One DNS label: 1 to 63 lowercase letters, digits or hyphens, not starting or ending with a
    * hyphen. For example, "my-site" fits and "-site" does not.
    */
   public static final c3.e_2 DOMAIN_LABEL_PATTERN = new c3.e_2("[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?");
   /**
    * Characters allowed before '@' in the contact email; dots are allowed here and tested
    * separately in isValid.
    */
   public static final c3.e_2 EMAIL_LOCAL_PATTERN = new c3.e_2("[A-Za-z0-9!#$%&'*+/=?^_`{|}~.-]+");
   public static final c3.e_2 PLACEHOLDER_PATTERN = new c3.e_2("\\b(?:TODO|TBD|FIXME|PLACEHOLDER|REPLACE(?:[_ -][A-Z]+)*)\\b|待(?:确认|填写|补充|提供|确定)|占位|未确定|请(?:填写|填入|替换)|示例(?:公司|主体|开发者|邮箱|地址|域名)|example\\.(?:com|net|org|edu)|\\.invalid\\b", 0);
   /**
    * Host names ending in local-only or reserved suffixes such as localhost, .test, .onion,
    * home.arpa or example.org; isValidDomain rejects a match.
    */
   public static final c3.e_2 RESERVED_DOMAIN_PATTERN = new c3.e_2("(?:^|\\.)(?:localhost|local|localdomain|internal|lan|home|corp|intranet|test|invalid|example|onion)$|(?:^|\\.)home\\.arpa$|(?:^|\\.)example\\.(?:com|net|org|edu)$");
   /**
    * The nine section ids; a parsed policy must contain each of them, and it may hold extra ids as
    * well.
    */
   public static final Set SECTION_KEYS = G2.m_2.F0(new String[]{"local-data", "ai-generation", "permissions", "storage-security", "sharing", "retention-rights", "children", "policy-changes", "contact"});
   /** The sections a policy must hold, under the name parsePrivacyPolicy reads. */
   public static final Set REQUIRED_SECTION_IDS = SECTION_KEYS;
   public final String appName;
   public final String contactEmail;
   /**
    * Empty when the JSON has no contactUrl key.
    */
   public final String contactUrl;
   /**
    * May be an empty string, since it is read without a blank test.
    */
   public final String developerName;
   public final String policyUrl;
   public final String policyVersion;
   /**
    * Either "draft" or "final" after parsing.
    */
   public final String reviewStatus;
   /**
    * PrivacyPolicySection values in the order of the JSON array.
    */
   public final ArrayList sections;
   /**
    * Text shaped dddd-dd-dd that LocalDate.parse accepted.
    */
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
      // A draft is never valid, whatever else it holds.
      if (U2.j_2.b(this.reviewStatus, "final")) {
         String developerName = this.developerName;
         // developerName must pass the E0 test, equal its own V0 form and contain no placeholder
         // text.
         if (!c3.g_2.E0(developerName) && developerName.equals(c3.g_2.V0(developerName).toString()) && !PLACEHOLDER_PATTERN.a(developerName)) {
            String contactEmail = this.contactEmail;
            // An empty email skips the email tests; the check further down then demands a contact
            // URL instead.
            if (contactEmail.length() != 0) {
               List parts = c3.g_2.N0(contactEmail, new char[]{'@'});
               if (parts.size() != 2) {
                  return false;
               }

               String localPart = (String)parts.get(0);
               int length = localPart.length();
               // The local part must be 1 to 64 allowed characters and pass the three tests on '.'
               // and "..". The domain part must pass isValidDomain.
               if (1 > length
                  || length >= 65
                  || !EMAIL_LOCAL_PATTERN.e(localPart)
                  || c3.g_2.O0(localPart, '.')
                  || c3.g_2.x0(localPart, '.')
                  || c3.g_2.t0(localPart, "..", false)
                  || !isValidDomain((String)parts.get(1))) {
                  return false;
               }
            }

            String contactUrl = this.contactUrl;
            // contactUrl is optional, but when set it must be a valid https URL. At least one
            // contact must be non-empty, and policyUrl must always be valid https; with both
            // contacts empty the second test fails.
            if ((contactUrl.length() == 0 || isSecureHttpsUrl(contactUrl))
               && (contactEmail.length() > 0 || contactUrl.length() > 0)
               && isSecureHttpsUrl(this.policyUrl)) {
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
            // Compares all nine fields; sections are compared by list equality, so section order
            // matters.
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
      // Draws on the same nine fields that equals compares.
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

    public static boolean isValidDomain(String str) {
        Object result;
        try {
            // Flag 2 is IDN.USE_STD3_ASCII_RULES, so characters other than letters, digits and
            // hyphens in a label make toASCII throw, which is caught below.
            String strToASCII = IDN.toASCII(str, 2);
            j_2.e("toASCII(...)", strToASCII);
            // Lowercasing with Locale.ROOT keeps the result the same whatever the device locale
            // is.
            String lowerCase = c3.g_2.X0(strToASCII, '.').toLowerCase(Locale.ROOT);
            j_2.e("toLowerCase(...)", lowerCase);
            List labels = c3.g_2.N0(lowerCase, new char[]{'.'});
            boolean valid = false;
            // At most 253 characters and at least two labels: "localhost" alone fails, while
            // "site.org" passes this step.
            if (lowerCase.length() <= 253 && labels.size() > 1) {
                boolean allLabelsValid = true;
                // Every label must fit DOMAIN_LABEL_PATTERN; the first bad label ends the loop.
                for (Object label : labels) {
                    if (!PrivacyPolicy.DOMAIN_LABEL_PATTERN.e((String) label)) {
                        allLabelsValid = false;
                        break;
                    }
                }
                if (allLabelsValid) {
                    CharSequence lastLabel = (CharSequence) o_2.e1(labels);
                    // A top-level label made only of digits is not a domain name.
                    for (int i = 0; i < lastLabel.length(); i++) {
                        if (!Character.isDigit(lastLabel.charAt(i))) {
                            valid = !PrivacyPolicy.RESERVED_DOMAIN_PATTERN.a(lowerCase);
                            break;
                        }
                    }
                }
            }
            result = Boolean.valueOf(valid);
        } catch (Throwable th) {
            // Any throwable is passed to a.a_2.q, and an F2.j_2 result is reported as false.
            result = a.a_2.q(th);
        }
        return (Boolean) (result instanceof F2.j_2 ? Boolean.FALSE : result);
    }

    public static final boolean isSecureHttpsUrl(String str) {
        Object result;
        try {
            // A malformed URI throws here, and the catch below handles it.
            URI uri = new URI(str);
            String host = uri.getHost();
            boolean z = false;
            if (host != null && j_2.b(uri.getScheme(), "https") && uri.getUserInfo() == null) {
                int port = uri.getPort();
                // The port must be absent (-1) or 1 to 65535. The host must pass isValidDomain, so
                // a host that is an IP address fails on its all-digit last label.
                if ((port == -1 || (1 <= port && port < 65536)) && isValidDomain(host)) {
                    z = true;
                }
            }
            result = Boolean.valueOf(z);
        } catch (Throwable th) {
            result = a.a_2.q(th);
        }
        return (Boolean) (result instanceof F2.j_2 ? Boolean.FALSE : result);
    }

    /**
     * Throws IllegalStateException for a missing value or a wrong JSON type,
     * IllegalArgumentException for a broken limit or format, and lets the JSON and date parsers'
     * own exceptions through.
     */
    public static PrivacyPolicy parsePrivacyPolicy(String raw) throws JSONException {
        int length = raw.length();
        // The text must be 1 to 131072 characters; an empty string fails before any parsing.
        if (1 > length || length >= 131073) {
            throw new IllegalArgumentException("Privacy policy size is invalid");
        }
        JSONTokener tokener = new JSONTokener(raw);
        Object value = tokener.nextValue();
        JSONObject policy;
        if (value instanceof JSONObject) {
            policy = (JSONObject) value;
        } else {
            policy = null;
        }
        if (policy == null) {
            throw new IllegalStateException("Privacy policy must be an object");
        }
        // nextClean returns 0 only at end of input, so anything after the object other than
        // whitespace, such as a second object, is rejected.
        if (tokener.nextClean() != '\0') {
            throw new IllegalArgumentException("Unexpected content after privacy policy");
        }
        // Only schema 1 is accepted.
        if (!j_2.b(policy.opt("schemaVersion"), 1)) {
            throw new IllegalArgumentException("Unsupported privacy policy schema");
        }
        String reviewStatus = requirePolicyText(policy, "reviewStatus", 40);
        // The raw value must equal the text requirePolicyText returned, so a value that V0 would
        // alter is refused. It must then be "draft" or "final".
        if (!j_2.b(policy.opt("reviewStatus"), reviewStatus) || !G2.m_2.F0(new String[]{"draft", "final"}).contains(reviewStatus)) {
            throw new IllegalArgumentException("Invalid policy review status");
        }
        // At most 10 characters in the shape dddd-dd-dd; LocalDate.parse then throws for a
        // well-shaped but impossible date, such as month 13.
        String updatedAt = requirePolicyText(policy, "updatedAt", 10);
        Pattern datePattern = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");
        if (!datePattern.matcher(updatedAt).matches()) {
            throw new IllegalArgumentException("Invalid policy date");
        }
        LocalDate.parse(updatedAt);
        Object sectionsValue = policy.opt("sections");
        JSONArray sectionsArray;
        if (sectionsValue instanceof JSONArray) {
            sectionsArray = (JSONArray) sectionsValue;
        } else {
            sectionsArray = null;
        }
        if (sectionsArray == null) {
            throw new IllegalStateException("Missing policy sections");
        }
        int sectionCount = sectionsArray.length();
        // Between 1 and 40 sections are allowed; 0 or 41 fails.
        if (1 > sectionCount || sectionCount >= 41) {
            throw new IllegalArgumentException("Policy sections are empty or too numerous");
        }
        // Collects the ids seen so far, to catch duplicates and to test for the required ids at
        // the end.
        Set sectionIds = new LinkedHashSet();
        // Walks every index of the array in order; a non-object element aborts the whole parse.
        e_2 range = Q.c_2.c0(0, sectionsArray.length());
        ArrayList sections = new ArrayList(q_2.K0(range, 10));
        Z2.f_2 indices = (Z2.f_2) range.iterator();
        while (indices.A) {
            Object sectionValue = sectionsArray.opt(indices.nextInt());
            JSONObject section;
            if (sectionValue instanceof JSONObject) {
                section = (JSONObject) sectionValue;
            } else {
                section = null;
            }
            if (section == null) {
                throw new IllegalStateException("Invalid policy section");
            }
            String sectionId = requirePolicyText(section, "id", 80);
            // The id must be unchanged by requirePolicyText and be lowercase words joined by
            // single hyphens: "retention-rights" passes, while "Retention" and "a--b" fail. A
            // repeated id makes add return false.
            if (!j_2.b(section.opt("id"), sectionId)
                    || !Pattern.compile("[a-z][a-z0-9]*(?:-[a-z0-9]+)*").matcher(sectionId).matches()
                    || !sectionIds.add(sectionId)) {
                throw new IllegalArgumentException("Invalid or duplicate section ID");
            }
            Object paragraphsValue = section.opt("paragraphs");
            JSONArray paragraphsArray;
            if (paragraphsValue instanceof JSONArray) {
                paragraphsArray = (JSONArray) paragraphsValue;
            } else {
                paragraphsArray = null;
            }
            if (paragraphsArray == null) {
                throw new IllegalStateException("Missing policy paragraphs");
            }
            int paragraphCount = paragraphsArray.length();
            // Each section needs 1 to 40 paragraphs.
            if (1 > paragraphCount || paragraphCount >= 41) {
                throw new IllegalArgumentException("Policy paragraphs are empty or too numerous");
            }
            String title = requirePolicyText(section, "title", 160);
            e_2 paragraphRange = Q.c_2.c0(0, paragraphsArray.length());
            ArrayList paragraphs = new ArrayList(q_2.K0(paragraphRange, 10));
            Z2.f_2 paragraphIndices = (Z2.f_2) paragraphRange.iterator();
            while (paragraphIndices.A) {
                Object paragraphValue = paragraphsArray.opt(paragraphIndices.nextInt());
                String paragraph;
                if (paragraphValue instanceof String) {
                    paragraph = (String) paragraphValue;
                } else {
                    paragraph = null;
                }
                if (paragraph == null) {
                    throw new IllegalStateException("Invalid policy paragraph");
                }
                // Up to 8000 characters, counted on the raw string; only the V0 form is stored.
                if (c3.g_2.E0(paragraph) || paragraph.length() > 8000) {
                    throw new IllegalArgumentException("Empty or oversized policy paragraph");
                }
                paragraphs.add(c3.g_2.V0(paragraph).toString());
            }
            sections.add(new PrivacyPolicySection(sectionId, title, paragraphs));
        }
        // Runs after all sections are read; ids beyond the nine are kept.
        if (!sectionIds.containsAll(PrivacyPolicy.REQUIRED_SECTION_IDS)) {
            throw new IllegalArgumentException("Missing required policy sections");
        }
        // The remaining fields are read only after the sections. policyVersion and appName go
        // through requirePolicyText, the others through requirePolicyString, so those may be
        // empty. contactUrl becomes "" when the key is absent, but a present non-string value
        // still throws.
        return new PrivacyPolicy(requirePolicyText(policy, "policyVersion", 80), updatedAt, requirePolicyText(policy, "appName", 160),
                requirePolicyString(policy, "developerName", 200), requirePolicyString(policy, "contactEmail", 320),
                requirePolicyString(policy, "policyUrl", 2048), reviewStatus, sections,
                policy.has("contactUrl") ? requirePolicyString(policy, "contactUrl", 2048) : "");
    }

    /**
     * Returns the string exactly as stored, with no blank test and no V0 step, so an empty value
     * passes. A missing or non-string value, or one longer than maxLength, throws.
     */
    public static String requirePolicyString(JSONObject object, String key, int maxLength) {
        Object value = object.opt(key);
        String text;
        if (value instanceof String) {
            text = (String) value;
        } else {
            text = null;
        }
        if (text == null) {
            throw new IllegalStateException("Invalid policy field: ".concat(key));
        }
        if (text.length() > maxLength) {
            throw new IllegalArgumentException("Oversized policy field: ".concat(key));
        }
        return text;
    }

    /**
     * Like requirePolicyString, but also rejects text failing the E0 test and returns the V0 form;
     * maxLength is checked on the raw text, before V0.
     */
    public static String requirePolicyText(JSONObject object, String key, int maxLength) {
        Object value = object.opt(key);
        String text;
        if (value instanceof String) {
            text = (String) value;
        } else {
            text = null;
        }
        if (text == null) {
            throw new IllegalStateException("Missing policy field: ".concat(key));
        }
        if (c3.g_2.E0(text) || text.length() > maxLength) {
            throw new IllegalArgumentException("Invalid policy field: ".concat(key));
        }
        return c3.g_2.V0(text).toString();
    }
}
