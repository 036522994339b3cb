/*
 * Draws one fixed piece of lesson tool-menu content, either a text label or an outlined vector
 * icon, picked by the index given at construction. Each call to invoke receives a Composer and an
 * int flag word. If the composer agrees the body should run, the branch draws its content;
 * otherwise it skips the group. Three icons (history, remove, settings) are built from path data
 * on first use and kept in static fields, so later calls reuse the same ImageVector. Indices 0 to
 * 28 each have their own branch, and any other value falls through to the default label.
 */
package app.lesson;

import app.canvas.ILVerifier;
import app.canvas.LabelText;
import app.compose.Composer;
import kotlin.Unit;
import T2.Function2;
import app.graphics.Colors;
import app.graphics.SolidBrush;
import app.icons.MenuIcons;
import app.icons.RemoveIconCache;
import app.layout.SizeModifiers;
import graphics.PathBuilder;
import app.ui.BaseModifier;
import app.vector.Close;
import app.vector.CurveTo;
import app.vector.HorizontalTo;
import app.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.MoveTo;
import app.vector.RelativeHorizontalTo;
import app.vector.RelativeVerticalTo;
import app.vector.VectorDefaults;
import app.widgets.IconCache;
import java.util.ArrayList;

/* Composable content for the lesson tool menu; index selects which label or icon is drawn. */
public final class ToolMenuLambda implements Function2 {
    /**
     * Chooses the branch taken by invoke. It is fixed at construction, so one instance always
     * draws the same content.
     */
    public final int index;

    /**
     * No range check is made. A value outside 0 to 28, including a negative one, is accepted and
     * later draws the default label.
     */
    public ToolMenuLambda(int i) {
        this.index = i;
    }

    /**
     * Used for index 24. It has the same gate-then-draw shape as the inline label branches in
     * invoke, so a change to the gating rule must be made here and in every case body alike.
     */
    private final Object showEditPageLabel(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The first argument is bit 0 of the flags and the second is true unless the low two bits
        // equal 2. For example, flags 2 give (0, false), flags 3 give (1, true) and flags 0 give
        // (0, true); shouldExecute decides from these pairs.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Every label call in this class passes the same trailing arguments (the composer,
            // then 6, 0 and 262142); only the text differs.
            LabelText.show("圈选修改网页", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            // When shouldExecute says no, the group is skipped rather than left empty, so the
            // composer still advances past this content.
            composer.skipToGroupEnd();
        }
        // Both paths return the Kotlin Unit singleton, which matches the Function2 contract for a
        // content lambda with no result.
        return Unit.INSTANCE;
    }

    /**
     * Used for index 25 and gated the same way as the other label branches.
     */
    private final Object showReplaceToolLabel(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            LabelText.show("替换教具", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for index 26, with the same gate and label call.
     */
    private final Object showPluginMarketLabel(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            LabelText.show("插件市场与分享", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for index 27, with the same gate and label call.
     */
    private final Object showUndoAnnotationLabel(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            LabelText.show("撤销最近一笔批注", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for index 28, with the same gate and label call.
     */
    private final Object showEditRequestLabel(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            LabelText.show("修改要求", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The first argument must be a Composer and the second a Number. Any other type fails with a
     * ClassCastException in whichever branch runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 to 23 are written inline and cases 24 to 28 call the private helpers. The bodies
        // differ only in the label text or the icon drawn.
        int i = this.index;
        switch (i) {
            case 0:
                Composer composer0 = (Composer) obj;
                int intValue0 = ((Number) obj2).intValue();
                // Same flag test as in the helpers: bit 0 plus whether the low two bits differ
                // from 2.
                if (composer0.shouldExecute(intValue0 & 1, (intValue0 & 3) != 2)) {
                    ImageVector historyIcon = IconCache.historyIcon;
                    // A null field means the icon has not been built yet. Once it is stored below,
                    // later calls skip the whole path-building block.
                    if (historyIcon == null) {
                        // The icon uses a 24 by 24 viewport. Every coordinate below lies in that
                        // space.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush brush = new SolidBrush(Colors.defaultColor);
                        PathBuilder path = new PathBuilder(3);
                        // This is the builder's own node list, not a copy. Nodes added through
                        // path and nodes added straight to this list therefore land in one
                        // sequence, in call order.
                        ArrayList nodes = path.nodes;
                        // Outer contour: starting at (13,3), the relative curve ends at (4,12).
                        // The line to (1,12) and the two relative steps, to (4.89,15.89) and then
                        // (4.96,16.03), form a notch before returning to (9,12) and (6,12).
                        path.moveTo(13.0f, 3.0f);
                        path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                        path.lineTo(1.0f, 12.0f);
                        path.lineToRelative(3.89f, 3.89f);
                        path.lineToRelative(0.07f, 0.14f);
                        path.lineTo(9.0f, 12.0f);
                        path.lineTo(6.0f, 12.0f);
                        // These three steps run from (6,12) through (13,5), (20,12) and (13,19),
                        // tracing a circle of radius 7 around (13,12).
                        path.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                        path.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
                        path.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
                        // This ends at (8.06,16.94), and the following relative line reaches
                        // (6.64,18.36).
                        path.curveToRelative(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
                        path.lineToRelative(-1.42f, 1.42f);
                        // An absolute curve goes straight into the shared list and ends at
                        // (13,21). Keeping it at this position matters, because the next relative
                        // command starts from its end point.
                        nodes.add(new CurveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f));
                        // From (13,21) these two curves reach (22,12) and then return to the start
                        // at (13,3), giving an outer radius of 9 around (13,12).
                        path.curveToRelative(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                        path.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f);
                        path.close();
                        // Second subpath: (12,8) down to (12,13), then to (16.25,15.52),
                        // (17.02,14.24) and (13.5,12.15), up to (13.5,8), and closed back to
                        // (12,8).
                        path.moveTo(12.0f, 8.0f);
                        path.verticalLineToRelative(5.0f);
                        path.lineToRelative(4.25f, 2.52f);
                        path.lineToRelative(0.77f, -1.28f);
                        path.lineToRelative(-3.52f, -2.09f);
                        path.lineTo(13.5f, 8.0f);
                        path.close();
                        // Both subpaths are passed as one node list, so they share one brush and
                        // are filled together.
                        ImageVectorBuilder.addPath(builder, nodes, brush, null, 1.0f, 0, 2, 14336);
                        historyIcon = builder.build();
                        // Storing the result here is what makes the null check above true only on
                        // the first call.
                        IconCache.historyIcon = historyIcon;
                    }
                    // A null description is passed, unlike the icons in cases 3 and 7 to 10, which
                    // pass text.
                    ILVerifier.showIcon(historyIcon, null, null, 0L, composer0, 48, 12);
                } else {
                    composer0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Label text: paste the AI reply.
                    LabelText.show("粘贴 AI 返回内容", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
            	Composer composer1 = (Composer) obj;
            	int intValue1 = ((Number) obj2).intValue();
            	if (composer1.shouldExecute(intValue1 & 1, (intValue1 & 3) != 2)) {
            		// This text is identical to case 11's label, so indices 2 and 11 draw the same
            		// content.
            		LabelText.show("发送圈选问题到 ChatGPT", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0, 262142);
            	} else {
            		composer1.skipToGroupEnd();
            	}
            	return Unit.INSTANCE;
            case 3:
            	Composer composer2 = (Composer) obj;
            	int intValue2 = ((Number) obj2).intValue();
            	if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
            		// Same lazy-build pattern as case 0, but with its own static field for the
            		// remove icon.
            		ImageVector icon = RemoveIconCache.icon;
            		if (icon == null) {
            			ImageVectorBuilder removeBuilder = new ImageVectorBuilder("Outlined.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            			int removeFillType = VectorDefaults.defaultFillType;
            			SolidBrush removeBrush = new SolidBrush(Colors.defaultColor);
            			// The nodes are created directly as path-node objects in a plain list
            			// rather than through a PathBuilder. 32 is only the list's starting
            			// capacity.
            			ArrayList arrayList = new ArrayList(32);
            			// The path traces (19,13), (5,13), (5,11), (19,11) and back to (19,13), a
            			// 14 by 2 bar centered vertically at y = 12.
            			arrayList.add(new MoveTo(19.0f, 13.0f));
            			arrayList.add(new HorizontalTo(5.0f));
            			arrayList.add(new RelativeVerticalTo(-2.0f));
            			arrayList.add(new RelativeHorizontalTo(14.0f));
            			arrayList.add(new RelativeVerticalTo(2.0f));
            			arrayList.add(Close.INSTANCE);
            			ImageVectorBuilder.addPath(removeBuilder, arrayList, removeBrush, null, 1.0f, 0, 2, 14336);
            			icon = removeBuilder.build();
            			RemoveIconCache.icon = icon;
            		}
            		// Unlike case 0, a description string is passed. Its text means collapse the
            		// learning assistant.
            		ILVerifier.showIcon(icon, "收起学习助手", null, 0L, composer2, 48, 12);
            	} else {
            		composer2.skipToGroupEnd();
            	}
            	return Unit.INSTANCE;
            	
            case 4:
            	Composer composer3 = (Composer) obj;
            	int intValue3 = ((Number) obj2).intValue();
            	if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
            		// Label text: work versions and original replies.
            		LabelText.show("作品版本与原始回复", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
            	} else {
            		composer3.skipToGroupEnd();
            	}
            	return Unit.INSTANCE;
            	
            case 5:
            	Composer composer4 = (Composer) obj;
            	int intValue4 = ((Number) obj2).intValue();
            	if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
            		// Label text: model settings.
            		LabelText.show("模型设置", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
            	} else {
            		composer4.skipToGroupEnd();
            	}
            	return Unit.INSTANCE;
            	
            case 6:
            	Composer composer5 = (Composer) obj;
            	int intValue5 = ((Number) obj2).intValue();
            	if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
            		// Third lazily built icon, cached in its own static field, separate from the
            		// other two caches.
            		ImageVector icon2 = MenuIcons.settingsIcon;
            		if (icon2 == null) {
            			ImageVectorBuilder settingsBuilder = new ImageVectorBuilder("Outlined.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            			int settingsFillType = VectorDefaults.defaultFillType;
            			SolidBrush settingsBrush = new SolidBrush(Colors.defaultColor);
            			// As in case 0, the list taken from this builder is the same one the
            			// explicit CurveTo below is added to.
            			PathBuilder settingsPath = new PathBuilder(3);
            			ArrayList arrayList2 = settingsPath.nodes;
            			// Outer gear outline: it starts at (19.43,12.98) and runs through
            			// (19.5,12) to (19.43,11.02), then follows each tooth with alternating
            			// lines and rounded corners.
            			settingsPath.moveTo(19.43f, 12.98f);
            			settingsPath.curveToRelative(0.04f, -0.32f, 0.07f, -0.64f, 0.07f, -0.98f);
            			settingsPath.curveToRelative(0.0f, -0.34f, -0.03f, -0.66f, -0.07f, -0.98f);
            			settingsPath.lineToRelative(2.11f, -1.65f);
            			settingsPath.curveToRelative(0.19f, -0.15f, 0.24f, -0.42f, 0.12f, -0.64f);
            			settingsPath.lineToRelative(-2.0f, -3.46f);
            			settingsPath.curveToRelative(-0.09f, -0.16f, -0.26f, -0.25f, -0.44f, -0.25f);
            			settingsPath.curveToRelative(-0.06f, 0.0f, -0.12f, 0.01f, -0.17f, 0.03f);
            			settingsPath.lineToRelative(-2.49f, 1.0f);
            			settingsPath.curveToRelative(-0.52f, -0.4f, -1.08f, -0.73f, -1.69f, -0.98f);
            			settingsPath.lineToRelative(-0.38f, -2.65f);
            			// An absolute curve is inserted into the shared list at this exact point,
            			// ending at (14,2). The horizontal step that follows then runs 4 units
            			// left to (10,2).
            			arrayList2.add(new CurveTo(14.46f, 2.18f, 14.25f, 2.0f, 14.0f, 2.0f));
            			settingsPath.horizontalLineToRelative(-4.0f);
            			settingsPath.curveToRelative(-0.25f, 0.0f, -0.46f, 0.18f, -0.49f, 0.42f);
            			settingsPath.lineToRelative(-0.38f, 2.65f);
            			settingsPath.curveToRelative(-0.61f, 0.25f, -1.17f, 0.59f, -1.69f, 0.98f);
            			settingsPath.lineToRelative(-2.49f, -1.0f);
            			settingsPath.curveToRelative(-0.06f, -0.02f, -0.12f, -0.03f, -0.18f, -0.03f);
            			settingsPath.curveToRelative(-0.17f, 0.0f, -0.34f, 0.09f, -0.43f, 0.25f);
            			settingsPath.lineToRelative(-2.0f, 3.46f);
            			settingsPath.curveToRelative(-0.13f, 0.22f, -0.07f, 0.49f, 0.12f, 0.64f);
            			settingsPath.lineToRelative(2.11f, 1.65f);
            			settingsPath.curveToRelative(-0.04f, 0.32f, -0.07f, 0.65f, -0.07f, 0.98f);
            			settingsPath.curveToRelative(0.0f, 0.33f, 0.03f, 0.66f, 0.07f, 0.98f);
            			settingsPath.lineToRelative(-2.11f, 1.65f);
            			settingsPath.curveToRelative(-0.19f, 0.15f, -0.24f, 0.42f, -0.12f, 0.64f);
            			settingsPath.lineToRelative(2.0f, 3.46f);
            			settingsPath.curveToRelative(0.09f, 0.16f, 0.26f, 0.25f, 0.44f, 0.25f);
            			settingsPath.curveToRelative(0.06f, 0.0f, 0.12f, -0.01f, 0.17f, -0.03f);
            			settingsPath.lineToRelative(2.49f, -1.0f);
            			settingsPath.curveToRelative(0.52f, 0.4f, 1.08f, 0.73f, 1.69f, 0.98f);
            			settingsPath.lineToRelative(0.38f, 2.65f);
            			settingsPath.curveToRelative(0.03f, 0.24f, 0.24f, 0.42f, 0.49f, 0.42f);
            			settingsPath.horizontalLineToRelative(4.0f);
            			settingsPath.curveToRelative(0.25f, 0.0f, 0.46f, -0.18f, 0.49f, -0.42f);
            			settingsPath.lineToRelative(0.38f, -2.65f);
            			settingsPath.curveToRelative(0.61f, -0.25f, 1.17f, -0.59f, 1.69f, -0.98f);
            			settingsPath.lineToRelative(2.49f, 1.0f);
            			settingsPath.curveToRelative(0.06f, 0.02f, 0.12f, 0.03f, 0.18f, 0.03f);
            			settingsPath.curveToRelative(0.17f, 0.0f, 0.34f, -0.09f, 0.43f, -0.25f);
            			settingsPath.lineToRelative(2.0f, -3.46f);
            			settingsPath.curveToRelative(0.12f, -0.22f, 0.07f, -0.49f, -0.12f, -0.64f);
            			settingsPath.lineToRelative(-2.11f, -1.65f);
            			// Closes the outer outline. Three more closed subpaths follow in the same
            			// node list.
            			settingsPath.close();
            			// Inner gear outline, starting at (17.45,11.27). It repeats the tooth
            			// pattern with shorter segments inside the outer one.
            			settingsPath.moveTo(17.45f, 11.27f);
            			settingsPath.curveToRelative(0.04f, 0.31f, 0.05f, 0.52f, 0.05f, 0.73f);
            			settingsPath.curveToRelative(0.0f, 0.21f, -0.02f, 0.43f, -0.05f, 0.73f);
            			settingsPath.lineToRelative(-0.14f, 1.13f);
            			settingsPath.lineToRelative(0.89f, 0.7f);
            			settingsPath.lineToRelative(1.08f, 0.84f);
            			settingsPath.lineToRelative(-0.7f, 1.21f);
            			settingsPath.lineToRelative(-1.27f, -0.51f);
            			settingsPath.lineToRelative(-1.04f, -0.42f);
            			settingsPath.lineToRelative(-0.9f, 0.68f);
            			settingsPath.curveToRelative(-0.43f, 0.32f, -0.84f, 0.56f, -1.25f, 0.73f);
            			settingsPath.lineToRelative(-1.06f, 0.43f);
            			settingsPath.lineToRelative(-0.16f, 1.13f);
            			settingsPath.lineToRelative(-0.2f, 1.35f);
            			settingsPath.horizontalLineToRelative(-1.4f);
            			settingsPath.lineToRelative(-0.19f, -1.35f);
            			settingsPath.lineToRelative(-0.16f, -1.13f);
            			settingsPath.lineToRelative(-1.06f, -0.43f);
            			settingsPath.curveToRelative(-0.43f, -0.18f, -0.83f, -0.41f, -1.23f, -0.71f);
            			settingsPath.lineToRelative(-0.91f, -0.7f);
            			settingsPath.lineToRelative(-1.06f, 0.43f);
            			settingsPath.lineToRelative(-1.27f, 0.51f);
            			settingsPath.lineToRelative(-0.7f, -1.21f);
            			settingsPath.lineToRelative(1.08f, -0.84f);
            			settingsPath.lineToRelative(0.89f, -0.7f);
            			settingsPath.lineToRelative(-0.14f, -1.13f);
            			settingsPath.curveToRelative(-0.03f, -0.31f, -0.05f, -0.54f, -0.05f, -0.74f);
            			settingsPath.reflectiveCurveToRelative(0.02f, -0.43f, 0.05f, -0.73f);
            			settingsPath.lineToRelative(0.14f, -1.13f);
            			settingsPath.lineToRelative(-0.89f, -0.7f);
            			settingsPath.lineToRelative(-1.08f, -0.84f);
            			settingsPath.lineToRelative(0.7f, -1.21f);
            			settingsPath.lineToRelative(1.27f, 0.51f);
            			settingsPath.lineToRelative(1.04f, 0.42f);
            			settingsPath.lineToRelative(0.9f, -0.68f);
            			settingsPath.curveToRelative(0.43f, -0.32f, 0.84f, -0.56f, 1.25f, -0.73f);
            			settingsPath.lineToRelative(1.06f, -0.43f);
            			settingsPath.lineToRelative(0.16f, -1.13f);
            			settingsPath.lineToRelative(0.2f, -1.35f);
            			settingsPath.horizontalLineToRelative(1.39f);
            			settingsPath.lineToRelative(0.19f, 1.35f);
            			settingsPath.lineToRelative(0.16f, 1.13f);
            			settingsPath.lineToRelative(1.06f, 0.43f);
            			settingsPath.curveToRelative(0.43f, 0.18f, 0.83f, 0.41f, 1.23f, 0.71f);
            			settingsPath.lineToRelative(0.91f, 0.7f);
            			settingsPath.lineToRelative(1.06f, -0.43f);
            			settingsPath.lineToRelative(1.27f, -0.51f);
            			settingsPath.lineToRelative(0.7f, 1.21f);
            			settingsPath.lineToRelative(-1.07f, 0.85f);
            			settingsPath.lineToRelative(-0.89f, 0.7f);
            			settingsPath.lineToRelative(0.14f, 1.13f);
            			settingsPath.close();
            			// The curve and three reflective steps go (12,8) to (8,12), (12,16),
            			// (16,12) and back to (12,8), a circle of radius 4 around (12,12).
            			settingsPath.moveTo(12.0f, 8.0f);
            			settingsPath.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
            			settingsPath.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
            			settingsPath.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
            			settingsPath.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
            			settingsPath.close();
            			// The second circle runs (12,14) to (10,12), (12,10), (14,12) and back,
            			// radius 2 around the same center.
            			settingsPath.moveTo(12.0f, 14.0f);
            			settingsPath.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
            			settingsPath.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
            			settingsPath.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
            			settingsPath.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
            			settingsPath.close();
            			// All four closed subpaths go in as one node list with one brush.
            			ImageVectorBuilder.addPath(settingsBuilder, arrayList2, settingsBrush, null, 1.0f, 0, 2, 14336);
            			icon2 = settingsBuilder.build();
            			MenuIcons.settingsIcon = icon2;
            		}
            		// Drawn with a null description, like the history icon.
            		ILVerifier.showIcon(icon2, null, null, 0L, composer5, 48, 12);
            	} else {
            		composer5.skipToGroupEnd();
            	}
            	return Unit.INSTANCE;
            	
            case 7:
            	int intValue6 = ((Number) obj2).intValue();
				Composer composer9 = (Composer) obj;
            	if (composer9.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
            		// This icon comes from a getter instead of a direct field read plus an inline
            		// build; the getter's caching is not visible here.
            		ImageVector removeIcon = IconCache.getRemoveIcon();
            		// The description means remove the web-page edit selection. This call passes a
            		// padding modifier of 18 and different trailing arguments (432, 8) than the
            		// unpadded calls (48, 12).
            		ILVerifier.showIcon(removeIcon, "移除网页修改选区", SizeModifiers.padding(BaseModifier.INSTANCE, 18), 0L, composer9, 432, 8);
            	} else {
            		composer9.skipToGroupEnd();
            	}
            	return Unit.INSTANCE;
            	
            case 8:
            	int intValue7 = ((Number) obj2).intValue();
            	Composer composer10 = (Composer) obj;
            	if (composer10.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
            		ImageVector removeIcon2 = IconCache.getRemoveIcon();
            		// Same icon, padding and trailing arguments as case 7. Only the description
            		// differs; it means remove the circled reference.
            		ILVerifier.showIcon(removeIcon2, "移除圈选引用", SizeModifiers.padding(BaseModifier.INSTANCE, 18), 0L, composer10, 432, 8);
            	} else {
            		composer10.skipToGroupEnd();
            	}
            	return Unit.INSTANCE;
            	
            case 9:
            	int intValue8 = ((Number) obj2).intValue();
            	Composer composer11 = (Composer) obj;
            	if (composer11.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
            		// Same icon as cases 7, 8 and 10, but with a null modifier and the trailing
            		// pair 48, 12. The description means exit circling.
            		ILVerifier.showIcon(IconCache.getRemoveIcon(), "退出圈选", null, 0L, composer11, 48, 12);
            	} else {
            		composer11.skipToGroupEnd();
            	}
            	return Unit.INSTANCE;
            	
            case 10:
            	int intValue9 = ((Number) obj2).intValue();
            	Composer composer12 = (Composer) obj;
            	if (composer12.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
            		ImageVector icon4 = IconCache.getRemoveIcon();
            		// Matches case 7's arguments. The description means clear the paper
            		// references.
            		ILVerifier.showIcon(icon4, "清除纸面引用", SizeModifiers.padding(BaseModifier.INSTANCE, 18), 0L, composer12, 432, 8);
            	} else {
            		composer12.skipToGroupEnd();
            	}
            	return Unit.INSTANCE;
            	
            case 11:
            	Composer composer6 = (Composer) obj;
            	int intValue10 = ((Number) obj2).intValue();
            	if (composer6.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
            		// Same text and arguments as case 2.
            		LabelText.show("发送圈选问题到 ChatGPT", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
            	} else {
            		composer6.skipToGroupEnd();
            	}
            	return Unit.INSTANCE;
            	
            case 12:
            	Composer composer7 = (Composer) obj;
            	int intValue11 = ((Number) obj2).intValue();
            	if (composer7.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
            		// Label text: the question to ask GPT.
            		LabelText.show("想问 GPT 的问题", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
            	} else {
            		composer7.skipToGroupEnd();
            	}
            	return Unit.INSTANCE;
            	
            case 13:
            	Composer composer13 = (Composer) obj;
            	int intValue12 = ((Number) obj2).intValue();
            	if (composer13.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
            		// Label text: teaching-tool name.
            		LabelText.show("教具名称", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
            	} else {
            		composer13.skipToGroupEnd();
            	}
            	return Unit.INSTANCE;
            	
            case 14:
            	int intValue13 = ((Number) obj2).intValue();
            	Composer composer8 = (Composer) obj;
            	if (composer8.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
            		// Label text: paste the computer connection link.
            		LabelText.show("粘贴电脑连接链接", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
            	} else {
            		composer8.skipToGroupEnd();
            	}
            	return Unit.INSTANCE;
            	
            case 15:
            	Composer composer15 = (Composer) obj;
            	int intValue15 = ((Number) obj2).intValue();
            	if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2)) {
            		// Label text: my teaching tools.
            		LabelText.show("我的教具", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
            	} else {
            		composer15.skipToGroupEnd();
            	}
            	return Unit.INSTANCE;
            	
            case 16:
            	Composer composer16 = (Composer) obj;
            	int intValue16 = ((Number) obj2).intValue();
            	if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2)) {
            		// Label text: archived.
            		LabelText.show("已归档", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
            	} else {
            		composer16.skipToGroupEnd();
            	}
            	return Unit.INSTANCE;
            	
            case 17:
            	Composer composer17 = (Composer) obj;
            	int intValue17 = ((Number) obj2).intValue();
            	if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 3) != 2)) {
            		// Label text: search teaching-tool names.
            		LabelText.show("搜索教具名称", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
            	} else {
            		composer17.skipToGroupEnd();
            	}
            	return Unit.INSTANCE;
            	
            case 18:
            	Composer composer18 = (Composer) obj;
            	int intValue18 = ((Number) obj2).intValue();
            	if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 3) != 2)) {
            		// Label text: rename teaching tool.
            		LabelText.show("重命名教具", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
            	} else {
            		composer18.skipToGroupEnd();
            	}
            	return Unit.INSTANCE;
            	
            case 19:
            	Composer composer19 = (Composer) obj;
            	int intValue19 = ((Number) obj2).intValue();
            	if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 3) != 2)) {
            		// Label text: collapse teaching tool.
            		LabelText.show("收起教具", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
            	} else {
            		composer19.skipToGroupEnd();
            	}
            	return Unit.INSTANCE;
            	
            case 20:
            	Composer composer20 = (Composer) obj;
            	int intValue20 = ((Number) obj2).intValue();
            	if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 3) != 2)) {
            		// Label text: shrink teaching tool. Case 21 shows the opposite action.
            		LabelText.show("缩小教具", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
            	} else {
            		composer20.skipToGroupEnd();
            	}
            	return Unit.INSTANCE;
            	
            case 21:
            	Composer composer21 = (Composer) obj;
            	int intValue21 = ((Number) obj2).intValue();
            	if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 3) != 2)) {
            		// Label text: enlarge teaching tool.
            		LabelText.show("放大教具", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
            	} else {
            		composer21.skipToGroupEnd();
            	}
            	return Unit.INSTANCE;
            	
            case 22:
            	Composer composer22 = (Composer) obj;
            	int intValue22 = ((Number) obj2).intValue();
            	if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 3) != 2)) {
            		// Label text: fit the function-graph aspect ratio.
            		LabelText.show("适配函数图像比例", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
            	} else {
            		composer22.skipToGroupEnd();
            	}
            	return Unit.INSTANCE;
            	
            case 23:
            	Composer composer23 = (Composer) obj;
            	int intValue23 = ((Number) obj2).intValue();
            	if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 3) != 2)) {
            		// Label text: continue the conversation to improve.
            		LabelText.show("继续对话改进", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
            	} else {
            		composer23.skipToGroupEnd();
            	}
            	return Unit.INSTANCE;
            	
            case 24:
            	// Cases 24 to 28 hand both arguments unchanged to the private helpers. Those
            	// helpers do their own casting and gating and return Unit.
            	return showEditPageLabel(obj, obj2);
            	
            case 25:
            	return showReplaceToolLabel(obj, obj2);
            	
            case 26:
            	return showPluginMarketLabel(obj, obj2);
            	
            case 27:
            	return showUndoAnnotationLabel(obj, obj2);
            	
            case 28:
            	return showEditRequestLabel(obj, obj2);
            	
            default:
                // Reached for every index outside 0 to 28. For example, index 29 or -1 draws this
                // same example-instruction label.
                Composer composerDefault = (Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
            	if (composerDefault.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2)) {
            		// The text is an example instruction: change the circling button to blue and
            		// keep the rest. It goes through the same label call as every other branch.
            		LabelText.show("例如：圈选按钮改成蓝色，其他内容保留", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerDefault, 6, 0, 262142);
            	} else {
            		composerDefault.skipToGroupEnd();
            	}
            	return Unit.INSTANCE;
        }
        
    }
}
