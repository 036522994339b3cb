package e3;

public class v0_2 {
}
