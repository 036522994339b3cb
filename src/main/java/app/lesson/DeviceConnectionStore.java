/*
 * Persists a single DeviceConnection as UTF-8 JSON in device-connection.json under the app's files
 * directory. It uses AtomicFile, so a write either fully replaces the old file or leaves it
 * intact. read returns null when nothing has been saved; otherwise it parses and validates every
 * field and throws on any malformed value. write serializes through DeviceConnection.toJson, and
 * both methods go through the one file handle made in the constructor.
 */
package app.lesson;

import android.content.Context;
import android.util.AtomicFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.CloseHelper;
import app.util.GraphicsUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class DeviceConnectionStore {
    public final AtomicFile file;

    public DeviceConnectionStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.file = new AtomicFile(new File(context.getFilesDir(), "device-connection.json"));
    }

    public final DeviceConnection read() throws IOException, JSONException {
        AtomicFile atomicFile = this.file;
        // No saved file means no connection yet, which is reported as null rather than as an
        // error.
        if (!atomicFile.getBaseFile().exists()) {
            return null;
        }
        FileInputStream fileInputStreamOpenRead = atomicFile.openRead();
        Intrinsics.checkNotNullExpressionValue(fileInputStreamOpenRead, "openRead(...)");
        Charset charset = Charsets.UTF_8;
        BufferedReader reader = new BufferedReader(new InputStreamReader(fileInputStreamOpenRead, charset), 8192);
        DeviceConnection deviceConnection;
        try {
            String allText = GraphicsUtils.readAllText(reader);
            // getString throws JSONException when a key is missing or null, so a file lacking any
            // of the five fields fails the read.
            JSONObject jSONObject = new JSONObject(allText);
            String string = jSONObject.getString("address");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The address goes through NetworkChecks.requireLanUri before the other fields are
            // read, so a rejected address fails first.
            NetworkChecks.requireLanUri(string);
            String address = jSONObject.getString("address");
            Intrinsics.checkNotNullExpressionValue(address, "getString(...)");
            String pin = jSONObject.getString("pin");
            Intrinsics.checkNotNullExpressionValue(pin, "getString(...)");
            String id = jSONObject.getString("id");
            Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
            String token = jSONObject.getString("token");
            Intrinsics.checkNotNullExpressionValue(token, "getString(...)");
            String name = jSONObject.getString("name");
            Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
            // The object is built before the checks below but is only returned once they all pass.
            deviceConnection = new DeviceConnection(address, pin, id, token, name);
            // Pin and token must each be exactly 64 lowercase hexadecimal characters. Uppercase
            // letters or any other length throw IllegalArgumentException.
            if (!Pattern.compile("[a-f0-9]{64}").matcher(pin).matches() || !Pattern.compile("[a-f0-9]{64}").matcher(token).matches()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // UUID.fromString throws IllegalArgumentException if id is not a valid UUID string;
            // its result is not kept.
            UUID.fromString(id);
        } catch (Throwable th) {
            // On any failure, closeFinally closes the reader with the error attached, then the
            // original throwable propagates.
            try {
                throw th;
            } finally {
                CloseHelper.closeFinally(reader, th);
            }
        }
        // On the normal path the reader is closed before the validated connection is returned.
        reader.close();
        return deviceConnection;
    }

    public final void write(DeviceConnection deviceConnection) {
        try {
            Intrinsics.checkNotNullParameter(deviceConnection, "connection");
            AtomicFile atomicFile = this.file;
            // startWrite writes to a new file, and finishWrite commits it over the old one.
            FileOutputStream fileOutputStreamStartWrite = atomicFile.startWrite();
            try {
                String string = deviceConnection.toJson().toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                byte[] bytes = string.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                fileOutputStreamStartWrite.write(bytes);
                atomicFile.finishWrite(fileOutputStreamStartWrite);
            } catch (Exception th) {
                // failWrite throws away the partial write so the previous file survives, then the
                // exception is rethrown.
                atomicFile.failWrite(fileOutputStreamStartWrite);
                throw th;
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException or JSONException, reaches the caller
            // unchanged even though write declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); the method
        // never returns.
        throw (T) thrown;
    }
}
