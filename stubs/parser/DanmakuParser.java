// Stand-in for the danmaku library's XML parser: <d p="seconds,...">text</d> entries.
package parser;

import androidx.emoji2.text.ValueSink;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

public class DanmakuParser {
    /** The loaded file, null if it could not be read. */
    public ValueSink source;

    public DanmakuParser(String url) {
        try (InputStream in = new URL(url).openStream()) {
            source = new ValueSink();
            source.accept(in.readAllBytes());
        } catch (Exception e) {
            source = null;
        }
    }

    public List<Item> parse(ValueSink data) {
        List<Item> items = new ArrayList<>();
        if (data == null) return items;
        try {
            NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream((byte[]) data.b)).getElementsByTagName("d");
            for (int i = 0; i < list.getLength(); i++) {
                Element d = (Element) list.item(i);
                // Keeps only the first p field (seconds scaled to ms, so 1.5 gives 1500) and the
                // text, whereas the library's parser also reads type, size and colour from the
                // later fields.
                items.add(new Item((long) (Float.parseFloat(d.getAttribute("p").split(",")[0]) * 1000), d.getTextContent()));
            }
        } catch (Exception e) {
            items.clear();
        }
        return items;
    }

    public static final class Item {
        public final long time;
        public final String text;

        Item(long time, String text) {
            this.time = time;
            this.text = text;
        }
    }
}
