/*
 * Public-field holder for one target group in a CourseCategory.
 */
package unnamed;

public class TargetGroup {
    public int id;
    public String name;
}
