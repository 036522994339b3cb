// Hand-written stand-in for Compose UI's DialogWindowProvider: the view that hosts a dialog's content and knows its
// window (n1.r holds it).
package n1;

public interface t_2 {
}
