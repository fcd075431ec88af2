/*
 * Lists the kinds of row an article list can hold, one constant per kind.
 */
package com.sylavel.app.fragment.article.component;

public enum RowType {
    TITLE,
    MEDIABUCKET,
    PROMO,
    KICKER,
    SEPARATOR,
    SEPARATOR_THICK,
    BYLINE,
    NEW_BYLINE,
    TIMESTAMP,
    BODY,
    EMPTY,
    FOOTER,
    PREVIEW,
    IMAGE,
    ROLCOVBANNER
}
