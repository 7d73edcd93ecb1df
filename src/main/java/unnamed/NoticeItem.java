/*
 * Holds a notice entry: title, summary, URL, name, index, count and a selection flag. Only the
 * title is transformed when it is set; every other setter stores its value unchanged.
 */
package unnamed;

import android.text.Html;

public class NoticeItem {
    private String title;
    private String summary;
    private String url;
    /**
     * A new item starts unselected.
     */
    private boolean selected = false;
    private int index;
    private int count;
    private String name;



    public String getTitle() {
        return title;
    }

    public void setIndex(int index){
        this.index=index;
    }

    /**
     * The title is converted from HTML to plain text at set time. getTitle therefore returns text
     * without markup, and the original HTML is not kept.
     */
    public void setTitle(String title) {
        CharSequence text = Html.fromHtml(title);
        this.title = text.toString();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setCount(int count){
        this.count= count;
    }


    public void setName(String name) {
        this.name = name;
    }



    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public boolean isSelected() {
        return selected;
    }

    public int getIndex(){
        return index;
    }

    public int getCount(){
        return count;
    }
}
