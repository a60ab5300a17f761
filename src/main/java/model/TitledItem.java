/*
 * Base for items with an id and a title. equals and hashCode use both fields, while ordering uses
 * only the title, ignoring case. Two items with different ids but the titles "Maps" and "maps"
 * therefore compare as 0 without being equal.
 */
package model;

public abstract class TitledItem implements Comparable {
    private final String id;
    private final String title;

    public TitledItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Comparable is raw, so comparing against anything that is not a TitledItem throws
     * ClassCastException.
     */
    public int compareTo(Object o) {
        return this.compareTitles((TitledItem)o);
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TitledItem)) return false;
        TitledItem other = (TitledItem)o;
        // Both sides must accept the other through canEqual, so a subclass that overrides canEqual
        // can refuse equality with plain TitledItems.
        if (!other.canEqual(this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        if (this$id == null) {
            if (other$id != null) return false;
        } else if (!this$id.equals(other$id)) return false;

        Object this$title = this.getTitle();
        Object other$title = other.getTitle();
        if (this$title == null) {
            if (other$title != null) return false;
        } else if (!this$title.equals(other$title)) return false;

        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof TitledItem;
    }

    /**
     * Uses 59 as the multiplier and 43 for a null field. With both fields null the hash is
     * (1*59+43)*59+43 = 6061.
     */
    public int hashCode() {
        byte result = 1;
        Object $id = this.getId();
        int result1 = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $title = this.getTitle();
        return result1 * 59 + ($title == null ? 43 : $title.hashCode());
    }

    public int compareTitles(TitledItem other) {
        // An item with a null title compares as greater than an item with a title.
        String otherTitle = other.getTitle();
        if (this.title == null) return otherTitle == null ? 0 : 1;
        // Compares ignoring case, so "ABC" against "abc" gives 0 and "apple" against "Banana"
        // gives a negative number.
        return otherTitle == null ? -1 : this.title.compareToIgnoreCase(otherTitle);
    }

}
