/*
 * Immutable record of a visited URL, with a timestamp, favicon, title, visit count and source
 * code. The constructor rejects a null url or title. toJson writes all six fields, but equals and
 * hashCode leave out the timestamp, so two records of the same page that differ only in time are
 * equal and hash alike.
 */
package model;

import com.jalvivex.core.model.ServiceModel;

import lombok.Data;
import lombok.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public @Data class UrlModel implements ServiceModel {
    private final long timestamp;
    private final @NonNull String url;
    private final String favicon;
    private final @NonNull String title;
    private final int count;
    private final int source;

    /**
     * Only url and title are checked, each throwing NullPointerException with Lombok's wording;
     * favicon may be null.
     */
    public UrlModel(long timestamp, String url, String favicon, String title, int count, int source) {
        if (url == null) {
            throw new NullPointerException("url is marked non-null but is null");
        } else if (title == null) {
            throw new NullPointerException("title is marked non-null but is null");
        } else {
            this.timestamp = timestamp;
            this.url = url;
            this.favicon = favicon;
            this.title = title;
            this.count = count;
            this.source = source;
        }
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        // The timestamp is sent as given; nothing here sets it.
        object.put("TimeStamp", timestamp);
        object.put("Url", url);
        // A null favicon makes org.json's put drop the "Favicon" key instead of writing a null.
        object.put("Favicon", favicon);
        object.put("Title", title);
        object.put("Count", count);
        object.put("Source", source);
        return object;
    }

    public int getCount() {
        return count;
    }

    public String getFavicon() {
        return favicon;  // this.favicon
    }

    public int getSource() {
        return source; // this.source
    }

    /**
     * The timestamp is deliberately absent from the comparison. count and source are compared
     * first, then url, favicon and title, with two nulls counting as equal.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        else if (!(o instanceof UrlModel)) return false;
        else {
            UrlModel other = (UrlModel)o;
            // Both objects must accept each other through canEqual, so a subclass that overrides
            // it can refuse equality with a plain UrlModel.
            if (!other.canEqual(this)) return false;
            else if (this.getCount() != other.getCount()) return false;
            else if (this.getSource() != other.getSource()) return false;
            else {
                Object this$url = this.getUrl();
                Object other$url = other.getUrl();
                if (this$url == null) {
                    if (other$url != null) return false;
                } else if (!this$url.equals(other$url)) return false;

                Object this$favicon = this.getFavicon();
                Object other$favicon = other.getFavicon();
                if (this$favicon == null) {
                    if (other$favicon != null) return false;
                } else if (!this$favicon.equals(other$favicon)) return false;

                Object this$title = this.getTitle();
                Object other$title = other.getTitle();
                if (this$title == null) {
                    if (other$title != null) return false;
                } else if (!this$title.equals(other$title)) return false;

                return true;
            }
        }
    }


    public long getTimestamp() {
        return timestamp;  // this.timestamp
    }

    public String getTitle() {
        return title; // this.title
    }

    public String getUrl() {
        return url;  // this.url
    }

    protected boolean canEqual(Object other) {
        return other instanceof UrlModel;
    }

    /**
     * Hashes the same five fields as equals, leaving out the timestamp, so equal objects get equal
     * hashes. A null favicon contributes 43 at its step.
     */
    public int hashCode() {
        byte result = 1;
        int result1 = result * 59 + this.getCount();
        result1 = result1 * 59 + this.getSource();
        Object $url = this.getUrl();
        result1 = result1 * 59 + ($url == null ? 43 : $url.hashCode());
        Object $favicon = this.getFavicon();
        result1 = result1 * 59 + ($favicon == null ? 43 : $favicon.hashCode());
        Object $title = this.getTitle();
        return result1 * 59 + ($title == null ? 43 : $title.hashCode());
    }

    public String toString() {
        // The timestamp is labelled "time" here, while the JSON key is "TimeStamp".
        return "UrlModel(time=" + this.getTimestamp() + ", url=" + this.getUrl() + ", favicon=" + this.getFavicon() + ", title=" + this.getTitle() + ", count=" + this.getCount() + ", source=" + this.getSource() + ")";
    }

}
