package text.segment;

import java.text.BreakIterator;

import app.util.GraphicsUtils;

public final class CharacterSegmentFinder extends GraphicsUtils {
    public final BreakIterator iterator;

    public CharacterSegmentFinder(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // The iterator works on a String snapshot taken here, so later changes to the source are
        // not seen.
        characterInstance.setText(charSequence.toString());
        this.iterator = characterInstance;
    }

    @Override // app.util.GraphicsUtils
    public final int getLeftNode(int i) {
        // Returns BreakIterator.DONE when no boundary lies that way.
        return this.iterator.following(i);
    }

    @Override // app.util.GraphicsUtils
    public final int getRightNode(int i) {
        return this.iterator.preceding(i);
    }

    // A character finder holds no value or label: GraphicsUtils' setValue and setLabel do nothing here.
    @Override // app.util.GraphicsUtils
    public final void setValue(Object value) {
    }

    @Override // app.util.GraphicsUtils
    public final void setLabel(String label) {
    }
}
