package e3;

public class w_2 {
}
