// Stand-in for Crashlytics: a report with its id.
package z8;

public class a_2 {
    public String b;
}
