// Hand-written stand-in for Compose UI's DrawStyle (Fill or Stroke).
package graphics.draw;

public abstract class e_2 {
}
