// Hand-written stand-in for androidx.activity's ManagedActivityResultLauncher under its short name (I: launch).
package c;

@SuppressWarnings({"unchecked", "rawtypes"})
public class k_2 extends activity.FilePickerLauncher {
    public k_2(f.b_2 contract, kotlin.jvm.functions.Function1 onResult) {
        super(contract, onResult);
    }

    public void I(Object input) {
        launch(input);
    }
}
