// Stand-in for Compose UI's Shape under the later name graphics.Shape; every t0.N_2 (the short name) is one.
package graphics;

public interface Shape {
}
