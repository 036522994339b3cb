package drawing;

public interface Canvas2 {
}
