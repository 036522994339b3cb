package screens;

/**
 * The document a pending download is for: SwitchTask kind 20 closes the permission request and
 * keeps this session as the pending download.
 */
public class DocumentSession {
}
