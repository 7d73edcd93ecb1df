package unnamed;

import java.io.Serializable;

/**
 * One picture of the gallery: its place in the list, its message id, where its large and original
 * versions are on the server, the device copy it was sent from (if any) and its thumbnail bytes.
 */
public class PhotoInfo implements Serializable {
    private int position;
    private long id;
    private String largeUrl;
    private String originalUrl;
    private String localUri;
    private byte[] thumbnail;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /** The picture's address in its message, shown as the large version. */
    public void setImageUrl(String url) {
        this.largeUrl = url;
    }

    public String getLargeUrl() {
        return largeUrl;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public String getLocalUri() {
        return localUri;
    }

    public void setLocalUri(String localUri) {
        this.localUri = localUri;
    }

    public byte[] getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(byte[] thumbnail) {
        this.thumbnail = thumbnail;
    }
}
