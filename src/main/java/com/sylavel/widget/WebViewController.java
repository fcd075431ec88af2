package com.sylavel.widget;

/**
 * Methods to control web views back / forward functionality
 */
public interface WebViewController {
    /**
     * Goes back in the internal webview; returns false if it can't go back
     */
    boolean goToPrevWebPage();

    /**
     * Goes forward in the internal webview; returns false if it can't go forward
     */
    boolean goToNextWebPage();
}
