/*
 * Setters that ColumnTextView and ContinueView implement for text, visibility, column count and
 * column generator.
 */
package com.sylavel.app.view;

public interface ColumnTextOption {
    void setText(TextFormatterType listener);

    void setViewVisibility(int visibility);

    void setNbColumns(int nbColumns);
    
    void setColumnGenerator(ColumnTextView$ColumnGenerator columnGenerator);
}
