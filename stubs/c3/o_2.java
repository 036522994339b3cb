package c3;

public class o_2 {
}
