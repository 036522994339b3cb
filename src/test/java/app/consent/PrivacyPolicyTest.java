/*
 * Tests PrivacyPolicy.parsePrivacyPolicy and isValid. The bundled asset must parse and list every
 * required section, yet be invalid as a draft. Malformed JSON built by policy is refused at parse
 * time. A parsed final policy is valid only with a usable contact and https links.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The privacy policy the consent screen shows: read from the bundled asset, checked section by section. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
    @Test
    public void bundledPolicyReadsAsADraftWithEveryRequiredSection() throws Exception {
        String raw = (String) new o2.p_2(2, RuntimeEnvironment.getApplication().getAssets()).a();
        PrivacyPolicy policy = PrivacyPolicy.parsePrivacyPolicy(raw);
        List<String> ids = new ArrayList<>();
        for (Object section : policy.sections) {
            ids.add(((PrivacyPolicySection) section).id);
        }
        // containsAll allows sections beyond the required ids, so extra sections in the asset do
        // not fail this check.
        assertTrue(ids.containsAll(PrivacyPolicy.REQUIRED_SECTION_IDS));
        assertEquals("draft", policy.reviewStatus);
        // A draft is never valid for the final review, whatever its contacts.
        assertFalse(policy.isValid());
    }

    @Test
    public void malformedPoliciesAreRefused() throws Exception {
        JSONObject missingSection = policy("final");
        // Dropping the first section leaves one required id absent.
        missingSection.getJSONArray("sections").remove(0);
        assertThrows(IllegalArgumentException.class, () -> PrivacyPolicy.parsePrivacyPolicy(missingSection.toString()));
        JSONObject duplicate = policy("final");
        // Appending the first section again gives a repeated id.
        duplicate.getJSONArray("sections").put(duplicate.getJSONArray("sections").get(0));
        assertThrows(IllegalArgumentException.class, () -> PrivacyPolicy.parsePrivacyPolicy(duplicate.toString()));
        // Text after the closing brace is rejected, so the whole string must be a single object.
        assertThrows(IllegalArgumentException.class, () -> PrivacyPolicy.parsePrivacyPolicy(policy("final") + " {}"));
        // A reviewStatus of pending is refused at parse time, unlike draft, which parses and only
        // fails isValid.
        assertThrows(IllegalArgumentException.class, () -> PrivacyPolicy.parsePrivacyPolicy(policy("pending").toString()));
        JSONObject badDay = policy("final").put("updatedAt", "2026-13-01");
        // A month of 13 surfaces as DateTimeException from the date parse, not as
        // IllegalArgumentException.
        assertThrows(java.time.DateTimeException.class, () -> PrivacyPolicy.parsePrivacyPolicy(badDay.toString()));
    }

    @Test
    public void finalPolicyNeedsARealContactAndSecureLinks() throws Exception {
        assertTrue(PrivacyPolicy.parsePrivacyPolicy(policy("final").toString()).isValid());
        assertFalse(parse(policy("final").put("contactEmail", "privacy@example.com")).isValid());
        assertFalse(parse(policy("final").put("policyUrl", "http://notes-studio.net/privacy")).isValid());
        assertFalse(parse(policy("final").put("contactEmail", "a@b@notes-studio.net")).isValid());
        assertFalse(parse(policy("final").put("developerName", "TODO")).isValid());
        // An empty email passes when an https contactUrl is given, but fails when no other contact
        // is present.
        assertTrue(parse(policy("final").put("contactEmail", "").put("contactUrl", "https://notes-studio.net/contact")).isValid());
        assertFalse(parse(policy("final").put("contactEmail", "")).isValid());
    }

    private static PrivacyPolicy parse(JSONObject json) throws Exception {
        return PrivacyPolicy.parsePrivacyPolicy(json.toString());
    }

    /**
     * Builds a policy with one section per required id, each with title T and one paragraph,
     * schema version 1 and an https policy URL. Only reviewStatus varies between callers.
     */
    private static JSONObject policy(String status) throws Exception {
        JSONArray sections = new JSONArray();
        for (Object id : PrivacyPolicy.REQUIRED_SECTION_IDS) {
            sections.put(new JSONObject().put("id", id).put("title", "T").put("paragraphs", new JSONArray().put("P")));
        }
        return new JSONObject().put("schemaVersion", 1).put("reviewStatus", status).put("policyVersion", "1")
                .put("updatedAt", "2026-01-01").put("appName", "Notes").put("developerName", "Notes Studio")
                .put("contactEmail", "privacy@notes-studio.net").put("policyUrl", "https://notes-studio.net/privacy")
                .put("sections", sections);
    }
}
