package c3;

public class n_2 {
}
