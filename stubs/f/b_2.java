// Hand-written stand-in for androidx.activity's result contracts under their short name: the intent a launcher starts and
// what the result gives back. Kind 0 opens a document of the given MIME types (its Uri the result), kind 1 opens several
// (a List of Uri, from the clip data or the data), kind 2 picks a folder tree (its Uri; the input is the initial Uri or null),
// kind 3 creates a document of the given name (its Uri).
package f;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        if (kind == 2) {
            return new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        }
        if (kind == 3) {
            return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType("*/*").putExtra(Intent.EXTRA_TITLE, (String) input);
        }
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).setType("*/*");
        return kind == 1 ? intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true) : intent;
    }

    public Object parseResult(int resultCode, Intent intent) {
        if (kind != 1) {
            return intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        }
        List<Uri> uris = new ArrayList<>();
        if (intent != null && resultCode == Activity.RESULT_OK) {
            if (intent.getClipData() != null) {
                for (int i = 0; i < intent.getClipData().getItemCount(); i++) {
                    uris.add(intent.getClipData().getItemAt(i).getUri());
                }
            } else if (intent.getData() != null) {
                uris.add(intent.getData());
            }
        }
        return uris;
    }
}
