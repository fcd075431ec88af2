package com.news.receipt;

public final class R {
    private R() {}
}
