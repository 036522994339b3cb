/*
 * Runs one of three actions chosen by kind: set a boolean state to true, set it to false, or group
 * search matches by position. Grouping walks the result list once, keys each match either by its
 * index alone or by its index plus its ref, and wraps the finished map in a MapHolder.
 */
package app.lesson;

import java.util.ArrayList;

import app.collections.ArrayUtils;
import app.collections.CompactMap;
import app.collections.MultiValue;
import app.compose.IndexedKey;
import androidx.compose.runtime.MutableState;
import app.compose.SearchResults;
import functions.Action;
import app.grouped.MapHolder;
import kotlin.Unit;
import text.search.MatchEntry;

public final class StateSetterAction implements Action {
    public final int kind;
    public final Object payload;

    public StateSetterAction(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.payload;
        switch (this.kind) {
            case 0:
                ((MutableState) obj).setValue(Boolean.TRUE);
                return unit;
            case 1:
                ((MutableState) obj).setValue(Boolean.FALSE);
                return unit;
            default:
                ArrayList list = ((SearchResults) obj).items;
                // Sized to the match count, which is the most keys it can need.
                CompactMap compactMap = new CompactMap(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    MatchEntry matchEntry = (MatchEntry) list.get(i);
                    Object item = matchEntry;
                    // Matches without a ref are keyed by a boxed index, so a match with a ref and
                    // one without, at the same index, land in different groups.
                    Object indexedKey = matchEntry.ref != null ? new IndexedKey(matchEntry.index, matchEntry.ref) : Integer.valueOf(matchEntry.index);
                    int iIndexOf = compactMap.indexOf(indexedKey);
                    // indexOf returns a negative value for a missing key; its complement is the
                    // slot used below, so -1 maps to slot 0.
                    boolean z = iIndexOf < 0;
                    Object objValues = z ? null : compactMap.values[iIndexOf];
                    // The first match for a key is stored bare; the second turns it into a
                    // MultiValue holding both, and later ones are appended to that MultiValue.
                    if (objValues != null) {
                        if (objValues instanceof MultiValue) {
                            MultiValue multiValue = (MultiValue) objValues;
                            multiValue.add(item);
                            item = multiValue;
                        } else {
                            Object[] objArr = ArrayUtils.EMPTY;
                            MultiValue multiValue2 = new MultiValue(2);
                            multiValue2.add(objValues);
                            multiValue2.add(item);
                            item = multiValue2;
                        }
                    }
                    if (z) {
                        int i2 = ~iIndexOf;
                        compactMap.keys[i2] = indexedKey;
                        compactMap.values[i2] = item;
                    } else {
                        compactMap.values[iIndexOf] = item;
                    }
                }
                return new MapHolder(compactMap);
        }
    }
}
