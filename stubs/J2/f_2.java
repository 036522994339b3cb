package J2;

public class f_2 {
}
