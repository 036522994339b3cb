// Stand-in for Compose UI's PasswordVisualTransformation under the later name masking.PasswordMask; c1.r is its short name.
package masking;

public class PasswordMask extends c1.r {
}
