package e3;

public class W_2 {
}
