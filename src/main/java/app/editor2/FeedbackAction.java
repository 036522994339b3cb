/*
 * Performs one of two feedback actions chosen by kind. Kinds 0 and 1 both hand the context and
 * steps to PageDiagnostics.copyDiagnostics. Every other kind builds a plain-text message and opens
 * a system share chooser for it.
 */
package app.editor2;

import android.content.Context;
import android.content.Intent;

public final class FeedbackAction implements T2.a_2 {

    public final int kind;
    public final Context context;
    public final String steps;

    public FeedbackAction(Context context, String str, int i) {
        this.kind = i;
        this.context = context;
        this.steps = str;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                PageDiagnostics.copyDiagnostics(this.context, this.steps);
                return unit;
            case 1:
                PageDiagnostics.copyDiagnostics(this.context, this.steps);
                return unit;
            default:
                Context context = this.context;
                String str = this.steps;
                try {
                    // The message is a fixed template followed by the diagnostics text built from
                    // steps. Any Throwable while building it or starting the chooser goes to
                    // a.a_2.q, and unit is still returned.
                    String str2 = "页间使用反馈\n\n遇到的问题或建议：\n\n复现步骤：\n\n" + PageDiagnostics.buildDiagnosticsText(str);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", str2);
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.feedback_chooser_title)));
                } catch (Throwable th) {
                    a.a_2.q(th);
                }
                return unit;
        }
    }
}
