package e3;

public class d0_2 {
}
