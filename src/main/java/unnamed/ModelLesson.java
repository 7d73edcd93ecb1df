/*
 * Public-field holder for one model lesson parsed by CourseDetailLoader.
 */
package unnamed;

public class ModelLesson {
    public int id;
    public String name;
    public String summary;
    public String description;
    public String avatar;
    public String cts;
    public String creator;
}
