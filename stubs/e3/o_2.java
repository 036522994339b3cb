package e3;

public class o_2 {
}
