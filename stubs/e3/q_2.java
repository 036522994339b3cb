package e3;

public class q_2 {
}
