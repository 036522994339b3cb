package J2;

public class i_2 {
}
