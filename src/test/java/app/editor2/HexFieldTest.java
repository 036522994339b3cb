/*
 * Sets up a plain EditText with a six-character length filter and HexDigitInputFilter, and
 * attaches an EditTextWatcher whose callback records each text it receives. The test checks that
 * characters other than hex digits are dropped and that the latest edit reaches the callback.
 */
package app.editor2;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HexFieldTest {
    @Test
    public void aColourFieldKeepsHexDigitsAndReportsEachEdit() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        // As TextFieldFactory sets up a restricted field: the length filter, then the hex filter.
        field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6), new HexDigitInputFilter()});
        List<Object> seen = new ArrayList<>();
        field.addTextChangedListener(new EditTextWatcher(field, text -> {
            seen.add(text);
            return kotlin.Unit.INSTANCE;
        }));

        // The length filter runs first and cuts '#1a-F9z' to '#1a-F9'; the hex filter then drops
        // '#' and '-', which leaves 1aF9 with its letter case kept.
        field.setText("#1a-F9z");
        assertEquals("1aF9", field.getText().toString());
        field.append("C3");
        assertEquals("1aF9C3", field.getText().toString());
        // The last recorded value is the whole field after the append, not just the appended C3.
        assertEquals("1aF9C3", seen.get(seen.size() - 1));
    }
}
