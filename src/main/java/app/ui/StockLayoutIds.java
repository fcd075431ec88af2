/*
 * Holds one named int identifier as a public static field.
 */
package app.ui;

public abstract class StockLayoutIds {
   public static int span_stock_layout = 2131559993;
}
