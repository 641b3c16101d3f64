package app.model;

/**
 * Holds only first and second; the description argument is accepted but not stored.
 */
public class ItemPair {

    public String first;
    public String second;

    public ItemPair(String first, String description, String second) {
        this.first = first;
        this.second = second;
    }

}
