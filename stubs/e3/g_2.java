package e3;

public class g_2 {
}
