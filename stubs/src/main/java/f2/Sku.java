// Stand-in for Play Billing's internal SKU entry of a details query: only the members the merged library code calls.
package f2;

public final class Sku {
    public final String sku;

    public Sku(String sku) {
        this.sku = sku;
    }
}
