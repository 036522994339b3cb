package c3;

public class c_2 {
}
