package unnamed;

/**
 * Background-bus request for a page of new colleagues (NewColleaguesFragment): type 1 those with
 * a picture, 2 all of them; offset the number already shown. Answered by a NewColleaguesEvent.
 */
public class ColleaguesRequest {
    public int type;
    public int offset;
}
