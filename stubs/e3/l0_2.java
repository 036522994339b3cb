package e3;

public class l0_2 {
}
