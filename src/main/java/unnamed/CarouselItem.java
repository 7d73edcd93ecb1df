/*
 * Public-field holder for one carousel entry filled by CarouselLoader.
 */
package unnamed;

public class CarouselItem {
    public int id;
    public int pvCount;
    public String image;
    public String url;
    public String cts;
}
