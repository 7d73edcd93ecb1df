/*
 * Public-field holder for one category and its target groups, filled by CategoryLoader.
 */
package unnamed;

import java.util.List;

public class CourseCategory {
    public int id;
    public String name;
    public String summary;
    public String avatar;
    public int orderNum;
    public String cts;
    public List<TargetGroup> targetGroups;
}
