/*
 * Parses an issue layout XML file with SAX and keeps one SectionParser for each section element,
 * holding its name and pages attributes. retrieveSections creates a new instance, resolves the
 * file path through the NewsKit storage manager, runs parse, whose callbacks fill the instance's
 * list, and returns that list. The list is never cleared, so a second parse on the same instance
 * appends to the first result.
 */
package com.sylavel.api.layout.gelcap;

import com.sylavel.api.client.NewsKit;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class IssueLayoutsParserXML extends DefaultHandler {

    private static Logger log = LoggerFactory.getLogger(IssueLayoutsParserXML.class);
    private List<SectionParser> sections = new ArrayList<>();
    private StringBuffer textBuffer = new StringBuffer();

    public void parse(String path) throws IOException, ParserConfigurationException, SAXException {
        SAXParserFactory factory;
        SAXParser saxParser;
        factory = SAXParserFactory.newInstance();
        // Turns off DTD validation; any external entity or DTD the parser still requests is read
        // as empty input by resolveEntity below.
        factory.setValidating(false);
        saxParser = factory.newSAXParser();
        saxParser.parse(new File(path), this);
    }

    // External entities are never resolved
    @Override
    public InputSource resolveEntity(String publicId, String systemId) throws IOException, SAXException {
        return new InputSource(new StringReader(""));
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Each start tag clears the buffer, so it holds only the characters that follow the most
        // recent start tag.
        textBuffer.setLength(0);

        if (qName.equals("section")) {
            // The pages attribute is stored as the section's fileName, and a missing attribute
            // gives null.
            sections.add(new SectionParser(attributes.getValue("name"), attributes.getValue("pages")));
        }
    }

    public void endElement(String uri, String localName, String qName) {
        // Do nothing
    }

    public void characters(char[] ch, int start, int length) {
        textBuffer.append(ch, start, length);
    }

    public List<SectionParser> getSections() {
        return sections;
    }

    public static List<SectionParser> retrieveSections(String folderName, String fileName) {
        // Any failure, including a missing file or malformed XML, yields an empty immutable list,
        // and the partly filled list is dropped.
        List<SectionParser> result = Collections.emptyList();
        try {
            IssueLayoutsParserXML issueLayoutsParserXML = new IssueLayoutsParserXML();
            issueLayoutsParserXML.parse(NewsKit.getInstance().getStorageManager().getFilePath(folderName,
                fileName
            ));
            result = issueLayoutsParserXML.getSections();
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }

        return result;
    }

    public static class SectionParser {

        public final String name;
        public final String fileName;

        public SectionParser(String name, String fileName) {
            this.name = name;
            this.fileName = fileName;
        }
    }
}
