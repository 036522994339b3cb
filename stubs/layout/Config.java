// Stand-in for Compose UI's ImeOptions under the later name layout.Config: the keyboard's options for a text field.
package layout;

public class Config {
    public boolean singleLine;
}
