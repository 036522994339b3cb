package app.ui;

import W.G_2;

import android.graphics.drawable.Icon;

/** A slot that shows one Icon; IconRenderer hands it the icon and the composer. */
public interface IconSlot {
    void render(Icon icon, G_2 composer, int changed);
}
