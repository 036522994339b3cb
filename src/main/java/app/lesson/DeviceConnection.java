/*
 * Describes one paired device connection as an immutable value of five strings and turns it into
 * the JSON object that DeviceConnectionStore writes, reads back and validates.
 */
package app.lesson;

import org.json.JSONException;
import org.json.JSONObject;

import app.editor.TextHelpers;
import app.util.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceConnection {
    public final String address;
    public final String pin;
    public final String id;
    public final String token;
    public final String name;
    public DeviceConnection(String address, String pin, String id, String token, String name) {
        // Only id is null-checked here, yet hashCode calls hashCode on address and name directly,
        // so those two must also be non-null for hashing.
        Intrinsics.checkNotNullParameter(id, "id");
        this.address = address;
        this.pin = pin;
        this.id = id;
        this.token = token;
        this.name = name;
    }

    public final JSONObject toJson() throws JSONException {
        // JSONObject.put with a null value removes the key, so a null field is left out of the
        // output. DeviceConnectionStore.read then fails on it at getString.
        return new JSONObject().put("address", this.address).put("pin", this.pin).put("id", this.id).put("token", this.token).put("name", this.name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceConnection)) {
            return false;
        }
        DeviceConnection deviceConnection = (DeviceConnection) obj;
        if (!Intrinsics.areEqual(this.address, deviceConnection.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pin, deviceConnection.pin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, deviceConnection.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, deviceConnection.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, deviceConnection.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains address, pin, id and token with multiplier 31, then adds name last without a
        // further multiply.
        int iHashStringCombine = BuilderUtils.combineHash(BuilderUtils.combineHash(BuilderUtils.combineHash(this.address.hashCode() * 31, 31, this.pin), 31, this.id), 31, this.token);
        return this.name.hashCode() + iHashStringCombine;
    }

    @Override
    public final String toString() {
        // Prints DeviceConnection(address=..., pin=..., id=..., token=..., name=...).
        StringBuilder sbConcatFive = TextHelpers.concatFive("DeviceConnection(address=", this.address, ", pin=", this.pin, ", id=");
        TextHelpers.appendAll(sbConcatFive, this.id, ", token=", this.token, ", name=");
        return TextHelpers.appendStrings(sbConcatFive, this.name, ")");
    }
}
