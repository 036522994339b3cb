/*
 * Holds the endpoint, model name and key for a direct chat API call and turns them into a checked
 * copy. The three-argument constructor stores its values as given and copies endpoint into baseUrl
 * and getEndpoint into model, so each field pair always agrees. validate, also reached through
 * normalized and resolved, checks the endpoint through AiReplyParserKt.buildChatUrl and limits
 * model and key to printable ASCII within fixed lengths. It then returns a new instance with the
 * processed endpoint, model and key, and bad input ends in an IllegalArgumentException. equals,
 * hashCode and toString use the three primary fields, with the key masked in text.
 */
package app.lesson;

import java.net.MalformedURLException;

public final class DirectAiConfig implements GateResult {

    public final String endpoint;
    /**
     * Holds the model name despite its name: the constructor stores its second argument here and
     * checks it under the label model.
     */
    public final String getEndpoint;
    public final String apiKey;
    /** endpoint and getEndpoint under the names most callers read. */
    public final String baseUrl;
    /**
     * A copy of getEndpoint, just as baseUrl is a copy of endpoint alone.
     */
    public final String model;

    /** The free model's route (the account's daily free model), as LessonGenerateAction builds it for the FREE tier. */
    public DirectAiConfig(android.content.Context context) {
        this("https://free-ai.service.example/v1", "deepseek-v4.1-flash", "");
    }

    /**
     * Stores its arguments unchanged after handing each one, with a label, to U2.j_2.f; validate
     * is the path that processes them.
     */
    public DirectAiConfig(String endpoint, String getEndpoint, String apiKey) {
        U2.j_2.f("baseUrl", endpoint);
        U2.j_2.f("model", getEndpoint);
        U2.j_2.f("apiKey", apiKey);
        this.endpoint = endpoint;
        this.getEndpoint = getEndpoint;
        this.apiKey = apiKey;
        this.baseUrl = endpoint;
        this.model = getEndpoint;
    }

    /**
     * Same as resolved: both delegate to validate and return a new instance, leaving this one as
     * it was.
     */
    public final DirectAiConfig normalized() throws MalformedURLException {
        return validate();
    }

    public final DirectAiConfig resolved() throws MalformedURLException {
        return validate();
    }

    public final String getBaseUrl() {
        return this.endpoint;
    }

    public final String getModel() {
        return this.getEndpoint;
    }

    public final DirectAiConfig validate() throws MalformedURLException {
        String buildChatUrl = this.endpoint;
        // The value built here is not kept; the endpoint stored in the result is derived
        // separately below.
        AiReplyParserKt.buildChatUrl(buildChatUrl);
        String trimmedModel = c3.g_2.V0(this.getEndpoint).toString();
        String trimmedKey = c3.g_2.V0(this.apiKey).toString();

        // Model and key must consist of printable ASCII without spaces
        if (!c3.g_2.E0(trimmedModel) && trimmedModel.length() <= 120) {
            // Example: a model of gpt 4 fails at the space, since a space sorts below '!'.
            for (int i = 0; i < trimmedModel.length(); ++i) {
                char c2 = trimmedModel.charAt(i);
                // The range '!' to '~' excludes space, control characters, DEL and every non-ASCII
                // character, so a full-width letter also fails.
                if ('!' > c2 || c2 >= '\u007f') {
                    // throwModelError never returns; the return only gives the compiler a value.
                    return throwModelError();
                }
            }

            // Keys of up to 512 characters go on to the character check; a 513-character key goes
            // straight to throwError.
            if (trimmedKey.length() <= 512) {
                for (int i = 0; i < trimmedKey.length(); ++i) {
                    char c = trimmedKey.charAt(i);
                    if ('!' > c || c >= '\u007f') {
                        return throwError();
                    }
                }
                // The endpoint stored in the result comes from these helpers applied to the
                // original endpoint, and it is checked under the same baseUrl label.
                String baseUrl = c3.g_2.X0(c3.g_2.V0(buildChatUrl).toString(), '/');
                U2.j_2.f("baseUrl", baseUrl);
                // The new instance runs the constructor checks again on the processed values, and
                // this instance is untouched.
                return new DirectAiConfig(baseUrl, trimmedModel, trimmedKey);
            } else {
                return throwError();
            }
        } else {
            return throwModelError();
        }
    }

    /**
     * Declared to return DirectAiConfig only so callers can write return throwError(); it always
     * throws.
     */
    private static DirectAiConfig throwError() {
        throw new IllegalArgumentException("API 密钥格式不正确");
    }

    private static DirectAiConfig throwModelError() {
        throw new IllegalArgumentException("请填写模型名称（不含空格）");
    }

    public final String getEndpoint() {
        return this.endpoint;
    }

    /**
     * Returns the model name, which is held in the field named getEndpoint.
     */
    public final String getGetEndpoint() {
        return this.getEndpoint;
    }

    /**
     * Compares only endpoint, getEndpoint and apiKey; baseUrl and model always copy the first two,
     * so nothing is skipped.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DirectAiConfig)) {
            return false;
        }

        DirectAiConfig config = (DirectAiConfig) object;
        if (!U2.j_2.b(this.endpoint, config.endpoint)) {
            return false;
        }
        if (!U2.j_2.b(this.getEndpoint, config.getEndpoint)) {
            return false;
        }
        if (!U2.j_2.b(this.apiKey, config.apiKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combined = E0.a_2.d(this.endpoint.hashCode() * 31, 31, this.getEndpoint);
        // Uses the same three fields as equals, so equal configs hash alike.
        return this.apiKey.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // Prints endpoint and model but never the key.
        return "DirectAiConfig(baseUrl=" + this.endpoint + ", model=" + this.getEndpoint + ", apiKey=<redacted>)";
    }
}
