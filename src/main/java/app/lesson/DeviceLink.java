/*
 * Holds four strings describing a device link and gives them value semantics: equality, hashing
 * and text all use address, pin, invite and requestId.
 */
package app.lesson;

import U2.Intrinsics;
import app.editor.TextHelpers;
import app.util.BuilderUtils;

public final class DeviceLink {
    public final String address;
    public final String invite;
    public final String pin;
    public final String requestId;

    /**
     * Parameters run address, pin, invite, requestId, which differs from the field declaration
     * order, so callers must pass pin second and invite third.
     */
    public DeviceLink(String str, String str2, String str3, String str4) {
        this.address = str;
        this.pin = str2;
        this.invite = str3;
        this.requestId = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceLink)) {
            return false;
        }
        DeviceLink deviceLink = (DeviceLink) obj;
        if (!Intrinsics.areEqual(this.address, deviceLink.address) || !Intrinsics.areEqual(this.pin, deviceLink.pin) || !Intrinsics.areEqual(this.invite, deviceLink.invite) || !Intrinsics.areEqual(this.requestId, deviceLink.requestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hashCode is called directly, so all four fields must be non-null. equals
        // compares the same four fields null-safely, so equal links hash equally.
        return this.requestId.hashCode() + BuilderUtils.combineHash(BuilderUtils.combineHash(this.address.hashCode() * 31, 31, this.pin), 31, this.invite);
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextHelpers.startBuilder("DeviceLink(address=", this.address, ", pin=", this.pin, ", invite=");
        builder.append(this.invite);
        builder.append(", requestId=");
        builder.append(this.requestId);
        builder.append(")");
        return builder.toString();
    }
}
