package e3;

public class CoroutineScope {
}
