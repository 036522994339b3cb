// Hand-written stand-ins for Compose foundation's core text field modifiers, under the later names that the field's
// content lambda (ScreenContent) uses: heightInLines, the vertical and horizontal textFieldScroll, and
// textFieldMinSize. Each is a plain element of the chain that keeps what it was given; the plain host sizes the
// field from its text, so none of them measures.
package app.ui.compose;

final class TextFieldModifiers {
    private TextFieldModifiers() {
    }
}

/** heightInLines(textStyle, minLines, maxLines) */
final class HeightInLinesModifier implements m0.q_2 {
    final X0.N_2 textStyle;
    final int minLines;
    final int maxLines;

    HeightInLinesModifier(X0.N_2 textStyle, int minLines, int maxLines) {
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }
}

/** the vertical textFieldScroll(scrollerPosition, cursorOffset, transformedText, textLayoutResultProvider) */
final class VerticalScrollModifier implements m0.q_2 {
    final LayoutConfig scrollerPosition;
    final int cursorOffset;
    final c1.D_2 transformedText;
    final kotlin.jvm.functions.Function0 textLayoutResult;

    VerticalScrollModifier(LayoutConfig scrollerPosition, int cursorOffset, c1.D_2 transformedText, kotlin.jvm.functions.Function0 textLayoutResult) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResult = textLayoutResult;
    }
}

/** the horizontal textFieldScroll */
final class HorizontalScrollModifier implements m0.q_2 {
    final LayoutConfig scrollerPosition;
    final int cursorOffset;
    final c1.D_2 transformedText;
    final kotlin.jvm.functions.Function0 textLayoutResult;

    HorizontalScrollModifier(LayoutConfig scrollerPosition, int cursorOffset, c1.D_2 transformedText, kotlin.jvm.functions.Function0 textLayoutResult) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResult = textLayoutResult;
    }
}

/** textFieldMinSize(style) */
final class MinSizeModifier implements m0.q_2 {
    final X0.N_2 textStyle;

    MinSizeModifier(X0.N_2 textStyle) {
        this.textStyle = textStyle;
    }
}
