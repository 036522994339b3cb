package e3;

public class E_2 {
}
