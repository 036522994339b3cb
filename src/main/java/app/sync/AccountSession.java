/*
 * Holds one account's sign-in record: server origin, device id, display name, token, expiry in
 * epoch milliseconds, an optional pin, an optional pending-closure id and a closed flag. All
 * fields are final, so a change means building a new instance through copy$default. toJson gives
 * the plaintext form that AccountSessionStore encrypts and loadSession parses back. isActive
 * checks the closed flag, closurePending and expiresAt against the clock. computeSignature depends
 * only on origin and name, so sessions with different tokens or devices for the same name and
 * origin give the same key.
 */
package app.sync;

import org.json.JSONException;
import org.json.JSONObject;

import U2.NullChecks;

import app.editor.TextHelpers;
import app.util.BuilderUtils;
import app.notes.HashUtils;
import kotlin.text.Charsets;

public final class AccountSession {
    public final boolean closed;
    public final String closurePending;
    public final String deviceId;
    public final long expiresAt;
    public final String name;
    public final String origin;
    public final String pin;
    public final String token;
    /** deviceId under the name the sync's record step stores it by. */
    public final String sessionId;
    /** name, as the device screen shows it. */
    public final String displayName;
    /** name, as the library's sync button shows it. */
    public final String accountName;
    /** closurePending, as the session watcher reads it. */
    public final String pendingClosure;

    /**
     * Only deviceId is null-checked here. pin and closurePending are meant to be nullable: toJson
     * omits them and hashCode counts them as 0 when null.
     */
    public AccountSession(String str, String str2, String str3, String str4, long j, String str5, String str6, boolean z) {
        NullChecks.checkNotNullParameter("deviceId", str2);
        this.origin = str;
        this.deviceId = str2;
        this.name = str3;
        this.token = str4;
        this.expiresAt = j;
        this.pin = str5;
        this.closurePending = str6;
        this.closed = z;
        // These four aliases are set once from the same arguments and are final, so they always
        // equal deviceId, name, name and closurePending.
        this.sessionId = str2;
        this.displayName = str3;
        this.accountName = str3;
        this.pendingClosure = str6;
    }

    /**
     * Each set mask bit keeps the existing value, and a clear bit takes the argument: 8 is token,
     * 16 is expiresAt, 64 is closurePending and 128 is closed. A clear 128 forces closed to true.
     * For example, i = 8|16|64 = 88 keeps token, expiry and closurePending but marks the copy
     * closed. origin, deviceId, name and pin are always copied unchanged.
     */
    public static AccountSession copy$default(AccountSession accountSession, String str, long j, String str2, int i) {
        String str3 = accountSession.origin;
        String str4 = accountSession.deviceId;
        String str5 = accountSession.name;
        String str6 = (i & 8) != 0 ? accountSession.token : str;
        long j2 = (i & 16) != 0 ? accountSession.expiresAt : j;
        String str7 = accountSession.pin;
        String str8 = (i & 64) != 0 ? accountSession.closurePending : str2;
        boolean z = (i & 128) != 0 ? accountSession.closed : true;
        accountSession.getClass();
        NullChecks.checkNotNullParameter("deviceId", str4);
        NullChecks.checkNotNullParameter("token", str6);
        return new AccountSession(str3, str4, str5, str6, j2, str7, str8, z);
    }

    /**
     * Joins origin and name with a newline, so ("ab","c") and ("a","bc") give different inputs.
     * With origin "o" and name "n", the UTF-8 bytes of "o\nn" go to AccountScreenKt.sha256Hex.
     */
    public final String computeSignature() {
        String str = this.origin;
        String str2 = this.name;
        byte[] bytes = (str + "\n" + str2).getBytes(Charsets.UTF_8);
        NullChecks.checkNotNullExpressionValue("getBytes(...)", bytes);
        return AccountScreenKt.sha256Hex(bytes);
    }

    /** The key an index entry's scope holds for this account (its signature), as the import list reads it. */
    public final String deviceId() {
        return computeSignature();
    }

    /** isActive, as the device screen asks it. */
    public final boolean isSignedIn() {
        return isActive();
    }

    /**
     * All three conditions must hold. An expiresAt equal to the current millisecond already counts
     * as inactive, because the comparison is strict.
     */
    public final boolean isActive() {
        return !this.closed && this.closurePending == null && this.expiresAt > System.currentTimeMillis();
    }

    /**
     * The five core keys are always written. pin and closurePending are left out when null, and
     * closed is written only when true. loadSession's optString ("" becomes null) and optBoolean
     * (default false) read those absences back as the same values.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject put = new JSONObject().put("origin", this.origin).put("deviceId", this.deviceId).put("name", this.name).put("token", this.token).put("expiresAt", this.expiresAt);
        String str = this.pin;
        if (str != null) {
            put.put("pin", str);
        }
        String str2 = this.closurePending;
        if (str2 != null) {
            put.put("closurePending", str2);
        }
        if (this.closed) {
            put.put("closed", true);
        }
        return put;
    }

    /**
     * Compares the eight constructor fields. The alias fields are copies of these, so they need no
     * separate check.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountSession)) {
            return false;
        }
        AccountSession accountSession = (AccountSession) obj;
        if (!NullChecks.areEqual(this.origin, accountSession.origin) || !NullChecks.areEqual(this.deviceId, accountSession.deviceId) || !NullChecks.areEqual(this.name, accountSession.name) || !NullChecks.areEqual(this.token, accountSession.token) || this.expiresAt != accountSession.expiresAt || !NullChecks.areEqual(this.pin, accountSession.pin) || !NullChecks.areEqual(this.closurePending, accountSession.closurePending) || this.closed != accountSession.closed) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the same eight fields as equals, in constructor order, with multiplier 31, which
        // keeps hashCode consistent with equals. origin must be non-null here.
        int combineLong = HashUtils.combineLong(BuilderUtils.combineHash(BuilderUtils.combineHash(BuilderUtils.combineHash(this.origin.hashCode() * 31, 31, this.deviceId), 31, this.name), 31, this.token), 31, this.expiresAt);
        String str = this.pin;
        int i = 0;
        // A null pin or closurePending adds 0 before the next multiply.
        int hashCode = (combineLong + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.closurePending;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return Boolean.hashCode(this.closed) + ((hashCode + i) * 31);
    }

    public final String toString() {
        // Fields appear in constructor order, in the form of a Kotlin data class's toString.
        StringBuilder concatFive = TextHelpers.concatFive("AccountSession(origin=", this.origin, ", deviceId=", this.deviceId, ", name=");
        TextHelpers.appendAll(concatFive, this.name, ", token=", this.token, ", expiresAt=");
        concatFive.append(this.expiresAt);
        concatFive.append(", pin=");
        concatFive.append(this.pin);
        concatFive.append(", closurePending=");
        concatFive.append(this.closurePending);
        concatFive.append(", closed=");
        concatFive.append(this.closed);
        concatFive.append(")");
        return concatFive.toString();
    }
}
