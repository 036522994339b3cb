package c3;

public class a_2 {
}
