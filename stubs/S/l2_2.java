// Hand-written stand-in for material3's snackbar data: whether its action ran and whether it was dismissed.
package S;

public class l2_2 {
    public boolean actionPerformed;
    public boolean dismissed;
}
