/*
 * Row kinds: each Row is constructed with one, as RowVideo and RowWebView pass the type they are
 * given to Row.
 */
package com.sylavel.app.fragment.article.component;

public enum TypeList {
    TITLE,
    SUBTITLE,
    KICKER,
    IMAGE,
    DESCRIPTION,
    TIME_POSTED,
    RELATED_CONTENT,
    CATEGORY,
    COMMENT,
    COMMENTS_BUTTON,
    MEDIA_BUCKET,
    BYLINE,
    SEPARATOR,
    EMPTY,
    PROMO,
    FOOTER,
    WEBVIEW,
    VIDEO,
    IFRAME,
    ROLCOVBANNER,
    ROLCOVROW
}
