package e3;

public class l_2 {
}
