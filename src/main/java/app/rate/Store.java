package app.rate;

/**
 * The store whose page the rate button opens.
 */
public enum Store {
    GOOGLEPLAY,
    AMAZON
}
