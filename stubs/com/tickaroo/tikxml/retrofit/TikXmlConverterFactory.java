package com.tickaroo.tikxml.retrofit;

import com.tickaroo.tikxml.TikXml;

import retrofit2.Converter;

/**
 * Stand-in for TikXml's Retrofit converter factory. It offers no converter, so Retrofit reports
 * an XML answer type as one it cannot convert.
 */
public final class TikXmlConverterFactory extends Converter.Factory {
    private final TikXml tikXml;

    private TikXmlConverterFactory(TikXml tikXml) {
        this.tikXml = tikXml;
    }

    public static TikXmlConverterFactory create(TikXml tikXml) {
        return new TikXmlConverterFactory(tikXml);
    }
}
