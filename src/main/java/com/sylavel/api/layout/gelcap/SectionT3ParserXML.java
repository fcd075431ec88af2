/*
 * Parses a section's pagination XML with SAX and turns it into articles or pages. As a handler it
 * keeps pending state between events. A <page> opens a new group, and <item> elements with known
 * keys store values. Each closing </link> turns the link's attributes plus the pending item values
 * into an ArticleData, added both to the whole-file list and to the current page. A closing
 * </page> records a ParsedPage. retrieveArticles then loads each linked article's own XML, while
 * retrieveTemplate and buildPages map each ParsedPage to a Page.
 */
package com.sylavel.api.layout.gelcap;

import android.content.Context;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.advertisement.AdvertisementPage;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.MetroSectionTemplate;
import com.sylavel.api.client.content.Page;
import com.sylavel.api.client.content.Promo;
import com.sylavel.api.client.content.Section;
import com.sylavel.api.client.content.SectionPageAutoSetUp;
import com.sylavel.api.client.content.SubSection;
import com.sylavel.api.client.storage.StorageType;
import com.sylavel.api.layout.R;
import com.sylavel.api.layout.gelcap.jpml.ArticleData;
import com.sylavel.api.layout.gelcap.jpml.SingleImageSectionPage;
import com.sylavel.api.layout.storage.StorageManagerT3;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SectionT3ParserXML extends DefaultHandler {

    private List<ArticleData> articles = new ArrayList<ArticleData>();
    private List<ParsedPage> pages = new ArrayList<ParsedPage>();
    /**
     * Holds the characters received since the most recent start tag. It is cleared in
     * startElement, so at an </item> it holds that item's text.
     */
    private StringBuffer text = new StringBuffer();
    private boolean readingPaid = false;
    private boolean paid = false;
    /**
     * Each flag is set by a start <item> with a matching key and cleared at the next </item>. This
     * routes the buffered text to the right pending value.
     */
    private boolean readingAdUrl, readingBlob1, readingContentType, readingType;
    private List<String> adUrls = new ArrayList<String>(5);
    /**
     * Values for the link being read. The link attributes are overwritten by each new <link>, and
     * blob1, contentType and type are reset after each </link>.
     */
    private String id, url, href, module, blob1, contentType, type;
    private String pages2;
    private List<ArticleData> pageArticles;
    private String templateName;
    private Map<String, String> pageAttributes = new HashMap<String, String>();
    private Section section = null;

    public void setSection(Section section) {
        this.section = section;
    }

    public void parse(String file) throws IOException, ParserConfigurationException, SAXException {
        SAXParserFactory spf = SAXParserFactory.newInstance();
        spf.setValidating(false);
        SAXParser sp = spf.newSAXParser();
        sp.parse(new File(file), this);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        text.setLength(0);

        // The preprocessor is looked up only when a section was set, which retrieveArticles does
        // and buildPages does not. Every "ejs" in the attribute becomes "json", so "front.ejs" is
        // sought as "front.json". When that file is missing, "preprocessor.json" in the same
        // edition is tried. The static preprocessorRead flag lets the options reach TemplateParser
        // only once across all parsers.
        if ("pages".equals(qName) && section != null) {
            String fName = attributes.getValue("preprocessor");
            fName = fName.replaceAll("ejs", "json");
            String fPath = NewsKit.getInstance().getStorageManager().getFilePath(section.getEdition(), fName);
            File file = new File(fPath);
            if(!file.exists()){
                String nName = "preprocessor.json";
                fPath = NewsKit.getInstance().getStorageManager().getFilePath(section.getEdition(), nName);
                file = new File(fPath);
            }
            if(file.exists() && !TemplateParser.preprocessorRead) {
                TemplateParser.addOptions(TemplateProcessor.readPreprocessor(file));
                TemplateParser.preprocessorRead = true;
            }
        }

        // A new page gets a new article list and attribute map instead of clearing the old ones,
        // so the objects handed to the previous ParsedPage are not changed here. Every attribute
        // with a non-null name and value is copied; buildPages later reads adUrl from it.
        if (qName.equals("page")) {
            templateName = attributes.getValue("template");
            pageArticles = new ArrayList<ArticleData>();
            pageAttributes = new HashMap<String, String>();
            for (int i = 0; i < attributes.getLength(); i++) {
                String name = attributes.getLocalName(i);
                String value = attributes.getValue(i);
                if (name != null && value != null) {
                    pageAttributes.put(name, value);
                }
            }
        }


        if (qName.equals("link")) {
            href = attributes.getValue("href");
            id = attributes.getValue("id");
            module = attributes.getValue("module");
            url = attributes.getValue("url");
            pages2 = attributes.getValue("pages");
        }

        // Only the "paid" key must match exactly; the other keys match by prefix. For example,
        // "adUrl1" and "adUrl2" each add one ad URL.
        if (qName.equals("item")) {
            //processing of Adunit id starts here
            String key = attributes.getValue("key");
            if (key != null && key.equals("paid")) {
                readingPaid = true;
            }
            if(key != null && key.startsWith("adUrl")){
                readingAdUrl = true;
            }

            if(key != null && key.startsWith("blob_1")){
                readingBlob1 = true;
            }

            if( key != null && key.startsWith("contenttype") ) {
                readingContentType = true;
            }

            if( key != null && key.startsWith("type") ) {
                readingType = true;
            }
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        // paid is true only for text that Boolean.valueOf reads as true, ignoring case; empty text
        // gives false. paid and adUrl are checked with else-if, while the other three keys are
        // checked separately.
        if (readingPaid && qName.equals("item")) {
            String value = text.length() > 0 ? text.toString() : null;
            paid = value != null ? Boolean.valueOf(value) : false;
            readingPaid = false;
        } else if(readingAdUrl && qName.equals("item")) {
            adUrls.add(text.toString());
            readingAdUrl = false;
        }

        if(readingBlob1 && qName.equals("item") ) {
            blob1 = text.toString();
            readingBlob1 = false;
        }

        if(readingContentType && qName.equals("item") ) {
            contentType = text.toString();
            readingContentType = false;
        }

        if(readingType && qName.equals("item") ) {
            type = text.toString();
            readingType = false;
        }

        // A .jpml href is renamed to .xml, so "story.jpml" becomes "story.xml". retrieveArticles
        // parses the file named by href as XML.
        if (qName.equals("link")) {
            if(href != null && href.contains(".jpml")){
                href = href.replace(".jpml", ".xml");
            }
            ArticleData ad = new ArticleData(id, url, href, module, paid, pages2, adUrls, blob1, contentType, type);
            // Pending item values are reset only here, so they apply to the next link that closes.
            // adUrls gets a new list rather than being cleared, which leaves the list given to
            // this ArticleData unchanged.
            blob1 = contentType = type = null;
            paid = false;
            adUrls = new ArrayList<String>(5);
            articles.add(ad);
            pageArticles.add(ad);
        }

        else if (qName.equals("page")) {
            pages.add(new ParsedPage(templateName, pageArticles, pageAttributes));
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    public List<ArticleData> getMapIdToPath() {
        return articles;
    }

    public List<ParsedPage> getPages() {
        return pages;
    }

    /**
     * Parses the pagination file with the section set, then parses each linked article's XML from
     * the same edition. An exception for one article is logged and only that article is dropped. A
     * failure of the pagination parse is logged, and the articles collected so far, possibly none,
     * are returned.
     */
    public static Articles retrieveArticles(String edition, String fileName, boolean mEnableHTML, Section section) {
        Logger logger = LoggerFactory.getLogger(SectionT3ParserXML.class);

        final Articles articles = new Articles();

        try {
            StorageType storageManager = NewsKit.getInstance().getStorageManager();

            SectionT3ParserXML parser = new SectionT3ParserXML();
            parser.setSection(section);
            parser.parse(storageManager.getFilePath(edition, fileName));

            for (ArticleData articleData : parser.getMapIdToPath()) {
                try {
                    ParseArticleXMLT3 articleXml = new ParseArticleXMLT3(articleData.href, articleData, mEnableHTML);
                    articleXml.parse(storageManager.getFilePath(edition, articleData.href));

                    final Article article = new Article(articleXml);
                    SubSection subSection = new SubSection();
                    // The article's sub-section value is mapped through T3Dictionary to the
                    // sub-section title that is set on the article.
                    subSection.setTitle(T3Dictionary.GetInstance().getSubSectionName((String) article.get(Article.Keys.SUB_SECTION)));
                    article.setSubSection(subSection);
                    article.setAdUrls(articleData.adUrls);
                    article.setBlob1(articleData.blob1);

                    if (article.isPromo()) {
                        String blob1Path = StorageManagerT3.GetInstance(NewsKit.getContext()).getFilePath(article.getBlob1() != null ? article.getBlob1() : "dummy");
                        File blob1File = new File(blob1Path);

                        // File doesn't exist
                        if (!blob1File.exists()) {
                            Promo promo = article.getPromos().get(0);
                            if (promo.hasHref() && promo.getHref().startsWith("http://")) {
                                String blobName = null;
                                if (promo.getHref().endsWith(".pdf")) {
                                    // File doesn't exist but the promo has .pdf as the href
                                    blobName = promo.getHref().substring(promo.getHref().lastIndexOf('/') + 1);
                                } else if (promo.getHref().contains("?api_key")) {
                                    // File doesn't exist but the promo has api key
                                    blobName = promo.getHref().substring(promo.getHref().lastIndexOf('/') + 1, promo.getHref().indexOf("?api_key"));
                                }

                                if (blobName != null) {
                                    String blobPath = StorageManagerT3.GetInstance(NewsKit.getContext()).getFilePath(edition, blobName);
                                    // File doesn't exist, we try to download it from the internet
                                    if (!new File(blobPath).exists()) {
                                        Article.download(promo.getHref(), storageManager, edition, blobName);
                                        article.setBlob1(blobName);
                                    }
                                }
                            }
                        }
                    }

                    articles.add(article);
                } catch (Exception e) {
                    logger.error(e.getMessage(), e);
                }
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }

        return articles;
    }

    /**
     * Resolves the pagination file in the edition's storage and builds pages using the app context
     * from NewsKit.
     */
    public static LinkedList<Page> retrieveTemplate(Section section, String edition, String fileName, boolean skipBlacklisted) {
        StorageType storageManager = NewsKit.getInstance().getStorageManager();
        String filePath = storageManager.getFilePath(edition, fileName);

        return buildPages(NewsKit.getContext(), section, filePath, fileName, skipBlacklisted);
    }


    /**
     * The parser here gets no section, so no preprocessor is read. Each parsed page is mapped in
     * order. An exception for one page is logged and that page is skipped; a failed parse returns
     * an empty list.
     */
    private static LinkedList<Page> buildPages(Context context, Section section, String filePath, String fileName, boolean skipBlackListed) {
        Logger logger = LoggerFactory.getLogger(SectionT3ParserXML.class);

        LinkedList<Page> section_pages = new LinkedList<Page>();
        try {
            SectionT3ParserXML parser = new SectionT3ParserXML();
            parser.parse(filePath);

            for (ParsedPage page : parser.getPages()) {
                try {
                    if ( page.templateName.contains( "IGNORE_ME") ) {
                        continue;
                    }
                    // This exact print-edition template name only marks the section, and the page
                    // can still become a page below.
                    if(page.templateName.equals("BN-SECTION-1cover-noheader-printedition.xml")){
                        section.setIsPrintEdition(true);
                    }
                    // With skipBlackListed false, every page passes. Otherwise pages whose
                    // template name contains the blacklisted name from resources are dropped.
                    if (!skipBlackListed || !page.templateName.contains(context.getResources().getString(R.string.linear_curated_template_name_black_listed))) {
                        // The two weather pagination files give one special page for each parsed
                        // page, whatever its template.
                        if (fileName.equals("theweather-pages.xml")) {
                            section_pages.add(new SingleImageSectionPage(section));
                        } else if (fileName.equals("weather-pages.xml")) {
                            section_pages.add(new SectionPageAutoSetUp.SectionPageTypeWeather(context, null, null, section));
                        }else{
                            // Both checks run, so a name containing both markers leaves
                            // TEMPLATE_SPLIT_Z set.
                            if( page.templateName.contains(context.getResources().getString(R.string.template_z)) ) {
                                section.setTemplate(MetroSectionTemplate.TEMPLATE_Z);
                                section.setRequiresCustomTemplate(true);
                            }
                            if( page.templateName.contains(context.getResources().getString(R.string.template_split_z)) ) {
                                section.setTemplate(MetroSectionTemplate.TEMPLATE_SPLIT_Z);
                                section.setRequiresCustomTemplate(true);
                            }

                            // An advertisement template becomes an AdvertisementPage built from
                            // the page's adUrl attribute, and gives no page at all when that
                            // attribute is absent. Any other template becomes a SectionPageJPML
                            // with that page's articles.
                            if (page.templateName.contains(context.getResources().getString(R.string.linear_curated_template_advertisement_black_listed))) {
                                boolean adUrl = page.attributes.containsKey("adUrl");
                                if (adUrl) {
                                    String json = page.attributes.get("adUrl");
                                    section_pages.add(new AdvertisementPage(json, section));
                                }
                            } else {
                                SectionPageJPML pageJPML = new SectionPageJPML(section, page.templateName, page.articles);
                                section_pages.add(pageJPML);
                            }
                        }
                    }
                } catch (Exception e) {
                    logger.error(e.getMessage(), e);
                }
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }

        return section_pages;
    }
}
