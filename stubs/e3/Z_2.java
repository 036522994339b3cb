package e3;

public class Z_2 {
}
