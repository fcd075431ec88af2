/*
 * Holds one public, non-final static int, read without creating an instance.
 */
package app.resources;

public abstract class UrlResources {

    public static int fox_sports_base_url = 2132018067;
}
