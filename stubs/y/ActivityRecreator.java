// Stand-in for AppCompat ActivityRecreator: the stop methods found by reflection.
package y;

import java.lang.reflect.Method;

public class ActivityRecreator {
    public static Method performStopActivity3ParamsMethod, performStopActivity2ParamsMethod;
}
