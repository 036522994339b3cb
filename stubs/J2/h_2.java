package J2;

public class h_2 {
}
