package e3;

public class f_2 {
}
