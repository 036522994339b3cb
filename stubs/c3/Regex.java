package c3;

public class Regex {
}
