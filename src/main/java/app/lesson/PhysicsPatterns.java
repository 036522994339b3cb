/*
 * Exposes one constant, ZERO, set to 0 in the static initializer, which also reads c3.f_2.$VALUES
 * and constructs four c3.e_2 objects from pattern strings, each with a 0 argument.
 */
package app.lesson;

public abstract class PhysicsPatterns {
    public static final int ZERO;

    static {
        ZERO = 0;
        c3.f_2[] options = c3.f_2.$VALUES;
        // The patterns are built here but not kept.
        new c3.e_2("(\\d+(?:\\.\\d+)?)\\s*(?:kg|千克)", 0);
        new c3.e_2("(?:\\bg|重力加速度)\\s*(?:=|＝|取|为)\\s*(\\d+(?:\\.\\d+)?)\\s*(?:m\\s*/\\s*s\\s*²|米\\s*/\\s*秒\\s*²)", 0);
        new c3.e_2("(\\d+(?:\\.\\d+)?)\\s*(?:s|秒)(?![²\\d])", 0);
        new c3.e_2("动滑轮|滑轮组|复合滑轮|多个滑轮|多只滑轮|两只滑轮|两(?:个|组)滑轮|多根绳|多段绳|斜面|桌面|水平面|粗糙|不光滑|有摩擦|摩擦系数|摩擦因数|空气阻力|阻力|转动惯量|角加速度|有质量的?滑轮|滑轮质量\\s*(?:为|是|=|＝)|轴承|弹簧|碰撞|额外.{0,8}(?:力|物块)|外力|拉力|推力|驱动|电机|伸长|弹性绳|初速度\\s*(?:为|是|=|＝)\\s*[1-9]", 0);
    }
}
