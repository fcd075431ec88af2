package com.sollario.utilities;

public final class R
{
    private R() { }
    
    public static final class string
    {
        public static int intentChooser_sendReportUsing = 2132018115;
        public static int intentChooser_shareVia        = 2132018116;
        public static int intentChooser_urls            = 2132018117;
        public static int urls_googlePlayPackage        = 2132019216;
        
        private string() { }
    }
}
