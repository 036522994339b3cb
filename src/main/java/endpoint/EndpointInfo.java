package endpoint;

import app.lesson.DeviceConnection;

/** The saved computer's account service as the account screen reads it: its address and the certificate pin that
 *  labels it. */
public final class EndpointInfo {
    public final String address;
    public final String label;

    public EndpointInfo(String address, String label) {
        this.address = address;
        this.label = label;
    }

    /** The saved connection's address and pin; null without one. */
    public static EndpointInfo of(DeviceConnection saved) {
        return saved == null ? null : new EndpointInfo(saved.address, saved.pin);
    }
}
