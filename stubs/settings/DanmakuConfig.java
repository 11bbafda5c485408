// Stand-in for the danmaku library's display settings (defaults only).
package settings;

public class DanmakuConfig {
}
