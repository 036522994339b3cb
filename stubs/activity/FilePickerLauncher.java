// Hand-written stand-in: androidx.activity's ManagedActivityResultLauncher under the later name that the picker buttons
// use (launch). The short-named launcher (c.k_2) that rememberLauncherForActivityResult returns is one of these.
package activity;

@SuppressWarnings({"rawtypes", "unchecked"})
public class FilePickerLauncher extends androidx.activity.compose.ManagedActivityResultLauncher {
    public FilePickerLauncher(f.b_2 contract, kotlin.jvm.functions.Function1 onResult) {
        super(contract, onResult);
    }
}
