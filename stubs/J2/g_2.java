package J2;

public class g_2 {
}
