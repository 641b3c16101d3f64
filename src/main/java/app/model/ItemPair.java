package app.model;

/**
 * Holds only first and second; the title argument is accepted but not stored.
 */
public class ItemPair {

    public String first;
    public String second;

    public ItemPair(String first, String title, String second) {
        this.first = first;
        this.second = second;
    }

}
