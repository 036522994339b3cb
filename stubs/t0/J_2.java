// Hand-written stand-in for Compose UI's Shape.
package t0;

public class J_2 {
}
