package c3;

public class Charsets {
}
