// Hand-written stand-in for androidx.activity's result contracts under their short name (kind 0: open a document of
// the given MIME types, its Uri the result): the intent a launcher starts and what the result gives back.
package f;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).setType("*/*");
    }

    public Object parseResult(int resultCode, Intent intent) {
        return intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
    }
}
