package app.lesson;

/**
 * The toolbox screen's state reads: the busy flag, the paired connection (null before pairing)
 * and whether the archived tools are shown.
 */
public final class ToolboxStates {
    private ToolboxStates() {
    }

    public static boolean isBusy(W.Z_2 busy) {
        return ((Boolean) busy.getValue()).booleanValue();
    }

    public static DeviceConnection getConnection(W.Z_2 connection) {
        return (DeviceConnection) connection.getValue();
    }

    public static boolean isArchivedShown(W.Z_2 archived) {
        return ((Boolean) archived.getValue()).booleanValue();
    }
}
