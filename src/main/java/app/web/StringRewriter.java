/*
 * Declares a one-method contract that maps a URL string to another string.
 */
package app.web;

public interface StringRewriter {
    String rewrite(String url);
}
