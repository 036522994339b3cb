// Hand-written stand-in: the text a Text composable hangs on its node, with its colour and size.
package M0;

public final class TextElement implements m0.q_2 {
    public final String text;
    public final long color;
    public final long fontSize;

    public TextElement(String text, long color, long fontSize) {
        this.text = text;
        this.color = color;
        this.fontSize = fontSize;
    }
}
