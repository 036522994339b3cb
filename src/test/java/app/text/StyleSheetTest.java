package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** The style sheet of an HTML page (kind 16): rules collected from style elements, then cascaded per element. */
public class StyleSheetTest {

    @Test
    public void rulesCascadeFromTagToClassesToId() throws Exception {
        String html = "<html><head><style>/* p { color: gray } */ P { color: black; margin: 1px }"
                + " .note { color: blue } .wide { margin: 2px } #first { color: red } div p { color: green }"
                + " @media print { p { color: white } } ul > li { color: pink }</style></head>"
                + "<body><p id='first' class='note wide'>a</p><p class='Note'>b</p></body></html>";
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(html.getBytes(StandardCharsets.UTF_8)));
        PageStyle sheet = new PageStyle(16);
        sheet.collectStyleRules(document.getDocumentElement());
        Element first = (Element) document.getElementsByTagName("p").item(0);
        Element second = (Element) document.getElementsByTagName("p").item(1);

        Map styles = sheet.stylesFor(first);
        assertEquals("red", styles.get("color"));
        assertEquals("2px", styles.get("margin"));
        // Class names keep their case, so "Note" matches no rule; the tag rule was lowercased.
        Map plain = sheet.stylesFor(second);
        assertEquals("black", plain.get("color"));
        assertEquals("1px", plain.get("margin"));
        // Descendant, child and at-rule selectors are skipped.
        assertFalse(((Map) sheet.second).containsKey("li"));
        assertEquals(1, ((Map) sheet.second).size());
    }
}
