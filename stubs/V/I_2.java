// Hand-written stand-in for material3's TypographyKeyTokens under its short name: the type scale's keys, base styles
// then emphasized ones, in the order TypographyLocals reads them by ordinal.
package V;

public enum I_2 {
    BodyLarge, BodyMedium, BodySmall, DisplayLarge, DisplayMedium,
    DisplaySmall, HeadlineLarge, HeadlineMedium, HeadlineSmall, LabelLarge,
    LabelMedium, LabelSmall, TitleLarge, TitleMedium, TitleSmall,
    BodyLargeEmphasized, BodyMediumEmphasized, BodySmallEmphasized, DisplayLargeEmphasized, DisplayMediumEmphasized,
    DisplaySmallEmphasized, HeadlineLargeEmphasized, HeadlineMediumEmphasized, HeadlineSmallEmphasized, LabelLargeEmphasized,
    LabelMediumEmphasized, LabelSmallEmphasized, TitleLargeEmphasized, TitleMediumEmphasized, TitleSmallEmphasized
}
