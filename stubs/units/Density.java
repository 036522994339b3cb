// Stand-in for Compose UI's Density under the later name units.Density; j1.d_2, the density of the host, implements it.
package units;

public interface Density extends androidx.compose.ui.unit.Density {
}
