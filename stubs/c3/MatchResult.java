package c3;

public class MatchResult {
}
