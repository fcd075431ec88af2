/*
 * Holds three named int identifiers as public static fields.
 */
package app.ui;

public abstract class StockViewIds {
   public static int iv_stock_arrow = 2131362762;
   public static int tv_stock_price = 2131363954;
   public static int tv_stock_ticker = 2131363955;
}
