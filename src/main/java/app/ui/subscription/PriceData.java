package app.ui.subscription;

/**
 * Prices of one plan as the plan chooser shows them: the store's price, the billing line and the
 * headline price.
 */
public final class PriceData {
    public final String formattedPrice;
    public final String billedPriceDescription;
    public final String displayPrice;

    public PriceData(String formattedPrice, String billedPriceDescription, String displayPrice) {
        this.formattedPrice = formattedPrice;
        this.billedPriceDescription = billedPriceDescription;
        this.displayPrice = displayPrice;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public String getBilledPriceDescription() {
        return billedPriceDescription;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }
}
