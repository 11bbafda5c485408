// Stand-in for the danmaku library's draw task: the comments the driver shows.
package drawing;

import java.util.ArrayList;
import java.util.List;

import parser.DanmakuParser;

public class DrawTask {
    public List<DanmakuParser.Item> items = new ArrayList<>();

    public DrawTask(DanmakuDriver driver) {
    }
}
