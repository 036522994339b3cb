// Hand-written stand-in for Compose UI's UiApplier under its short name: the applier that the composer holds (a);
// M0.UiApplier is this.
package M0;

public interface G0_2 {
}
