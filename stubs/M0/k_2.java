// Hand-written stand-in for a Compose UI modifier node base class that first-commit nodes extend.
package M0;

public class k_2 extends m0.p_2 {
}
