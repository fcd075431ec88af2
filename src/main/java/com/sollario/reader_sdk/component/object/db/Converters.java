/*
 * Converts the reader's model objects to and from single strings so that Room can store them in
 * table columns. Most pairs run through one shared Gson instance: writers call toJson, and readers
 * pass a TypeToken so that generic element types survive. List and map readers turn a NULL column
 * into an immutable empty collection, while single-object readers let Gson return null. Some
 * writers catch failures, report them through ReaderManager.reportError and store NULL instead of
 * throwing. Files are kept as canonical paths, and SparseArray uses its own delimited text format
 * rather than JSON.
 */
package com.sollario.reader_sdk.component.object.db;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.downloads2.edition.PSEditionManager;
import com.sollario.reader_sdk.component.object.config.PSConfigEditionRules;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.Feed;
import com.sollario.reader_sdk.component.object.content.MediaObject;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.object.content.ReaderPage;
import com.sollario.reader_sdk.component.object.content.ReaderPublication;
import com.sollario.reader_sdk.component.object.content.ReaderSection;
import com.sollario.reader_sdk.component.object.content.template.TemplateAdvert;
import com.sollario.reader_sdk.component.object.content.template.TemplateArticle;
import com.sollario.reader_sdk.component.object.content.template.TemplateArticleStub;
import com.sollario.reader_sdk.component.object.content.template.TemplateImage;
import com.sollario.reader_sdk.component.object.content.template.TemplatePage;
import com.sollario.reader_sdk.component.object.content.template.TemplatePuzzle;
import com.sollario.reader_sdk.component.object.content.template.TemplateSection;
import com.sollario.reader_sdk.component.object.content.template.TemplateVideo;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import navigation.NavItem;

import header.Header;

public class Converters {

    private static final String TAG = "Converters";

    /**
     * Shared by every JSON converter here. ClassTypeAdapter is registered for Class.class so that
     * Class values in stored objects become their fully qualified names, and are loaded back by
     * that name when read.
     */
    private static Gson gson = new GsonBuilder().registerTypeAdapter(Class.class, new ClassTypeAdapter()).create();

    @TypeConverter
    public static String fromBaseReaderPageListToString(List<BaseReaderPage> baseReaderPageList) {
        return gson.toJson(baseReaderPageList);
    }

    @TypeConverter
    public static BaseReaderPage fromStringToBaseReaderPage(String jsonString) {
        // The anonymous TypeToken subclass captures the full static type for Gson; a null or JSON
        // "null" input yields null here, because this reader has no guard.
        Type type = new TypeToken<BaseReaderPage>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    @TypeConverter
    public static List<BaseReaderPage> fromStringToBaseReaderPageList(String jsonString) {
        // A NULL column becomes Collections.emptyList(), which callers can iterate but cannot add
        // to; without this guard Gson would return null.
        if (jsonString == null) {
            return Collections.emptyList();
        }
        // The generic TypeToken makes Gson build BaseReaderPage elements instead of generic maps.
        Type type = new TypeToken<List<BaseReaderPage>>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    @TypeConverter
    public static String fromBaseReaderPageToString(BaseReaderPage baseReaderPage) {
        return gson.toJson(baseReaderPage);
    }

    @TypeConverter
    public static String fromContentOptionsToString(ContentOptions options) {
        // Catches Throwable, so errors as well as exceptions are reported; the method then returns
        // null and the column is written as NULL.
        try {
            return gson.toJson(options);
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
        return null;
    }

    @TypeConverter
    public static ContentOptions fromStringToContentOptions(String options) {
        try {
            Type type = new TypeToken<ContentOptions>() {
            }.getType();

            // A parse failure is reported in the same way and yields null rather than propagating
            // to the Room query.
            return gson.fromJson(options, type);
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
        return null;
    }

    @TypeConverter
    public static String fromEditionRulesToString(PSConfigEditionRules rules) {
        try {
            // Only Exception is caught here, so an Error still propagates to the caller.
            return gson.toJson(rules);
        } catch (Exception e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
        return null;
    }

    @TypeConverter
    public static PSConfigEditionRules fromStringToEditionRules(String rules) {
        Type type = new TypeToken<PSConfigEditionRules>() {
        }.getType();

        // Unlike the writer, this reader does no error handling, so malformed JSON throws from
        // Gson to the Room caller.
        return gson.fromJson(rules, type);
    }

    @TypeConverter
    public static String fromFeedToString(Feed feed) {
        return gson.toJson(feed);
    }

    @TypeConverter
    public static Feed fromStringToFeed(String jsonString) {
        Type type = new TypeToken<Feed>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    @TypeConverter
    public static String fromFileToString(File comparator) {
        try {
            if (comparator != null && comparator.exists()) {
                // The canonical path is absolute, with "." and ".." resolved, so the stored string
                // does not depend on the working directory.
                return comparator.getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @TypeConverter
    public static File fromStringToFile(String source) {
        // TextUtils.isEmpty covers both null and "", so either one reads back as a null File.
        if (TextUtils.isEmpty(source)) {
            return null;
        } else {
            return new File(source);
        }
    }

    @TypeConverter
    public static String fromHeaderListToString(List<Header> headers) {
        return gson.toJson(headers);
    }

    @TypeConverter
    public static List<Header> fromStringToHeaderList(String jsonString) {
        if (jsonString == null) {
            return Collections.emptyList();
        }
        Type type = new TypeToken<List<Header>>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    @TypeConverter
    public static String fromListToString(List<String> strings) {
        return gson.toJson(strings);
    }

    @TypeConverter
    public static List<String> fromStringToList(String jsonString) {
        if (jsonString == null) {
            return Collections.emptyList();
        }
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    @TypeConverter
    public static String fromMapStringStringToString(Map<String, String> mapObj) {
        return gson.toJson(mapObj);
    }

    @TypeConverter
    public static Map<String, String> fromStringToMapStringString(String jsonString) {
        if (jsonString == null) {
            return Collections.emptyMap();
        }
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    @TypeConverter
    public static String fromMediaObjectListToString(List<MediaObject> mediaObjects) {
        return gson.toJson(mediaObjects);
    }

    @TypeConverter
    public static List<MediaObject> fromStringToMediaObjectList(String jsonString) {
        if (jsonString == null) {
            return Collections.emptyList();
        }
        Type type = new TypeToken<List<MediaObject>>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    @TypeConverter
    public static String fromPSDownloadStateToString(PSEditionManager.PSDownloadState state) {
        // The state is written as JSON, so a value such as COMPLETED is stored with its
        // surrounding quotes; EditionDatabase.MIGRATION_3_4 matches that quoted form.
        return gson.toJson(state);
    }

    @TypeConverter
    public static PSEditionManager.PSDownloadState fromStringToPSDownloadState(String state) {
        Type type = new TypeToken<PSEditionManager.PSDownloadState>() {
        }.getType();
        // The stored text must be the quoted JSON form written above; a NULL column gives a null
        // state.
        return gson.fromJson(state, type);
    }

    @TypeConverter
    public static String fromReaderEditionToString(ReaderEdition readerEdition) {
        return gson.toJson(readerEdition);
    }

    @TypeConverter
    public static ReaderEdition fromStringToReaderEdition(String jsonString) {
        Type type = new TypeToken<ReaderEdition>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    /**
     * A NULL column reads as an empty list, while a stored JSON array is parsed into ReaderEdition
     * elements.
     */
    @TypeConverter
    public static List<ReaderEdition> fromStringToReaderEditionList(String jsonString) {
        if (jsonString == null) {
            return Collections.emptyList();
        }
        Type type = new TypeToken<List<ReaderEdition>>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    @TypeConverter
    public static String fromReaderEditionListToString(List<ReaderEdition> readerEdition) {
        return gson.toJson(readerEdition);
    }

    @TypeConverter
    public static String fromReaderPageToString(ReaderPage readerEdition) {
        return gson.toJson(readerEdition);
    }

    @TypeConverter
    public static ReaderPage fromStringToReaderPage(String jsonString) {
        Type type = new TypeToken<ReaderPage>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    @TypeConverter
    public static List<ReaderPage> fromStringToReaderPageList(String jsonString) {
        if (jsonString == null) {
            return Collections.emptyList();
        }
        Type type = new TypeToken<List<ReaderPage>>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    @TypeConverter
    public static String fromReaderPageListToString(List<ReaderPage> readerEdition) {
        return gson.toJson(readerEdition);
    }

    @TypeConverter
    public static String fromReaderPublicationToString(ReaderPublication readerEdition) {
        return gson.toJson(readerEdition);
    }

    @TypeConverter
    public static ReaderPublication fromStringToReaderPublication(String jsonString) {
        Type type = new TypeToken<ReaderPublication>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    /**
     * Serializes a list of sections to a JSON array; despite the method name, the direction is
     * list to string.
     */
    @TypeConverter
    public static String fromStringToReaderSectionList(List<ReaderSection> readerSections) {
        return gson.toJson(readerSections);
    }

    /**
     * Parses a JSON array back into sections. With no null guard, a NULL column yields null here
     * rather than an empty list.
     */
    @TypeConverter
    public static List<ReaderSection> fromReaderSectionListToString(String jsonString) {
        Type type = new TypeToken<List<ReaderSection>>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    /**
     * Serializes a single ReaderSection to JSON.
     */
    @TypeConverter
    public static String fromFeedToReaderSection(ReaderSection readerSection) {
        return gson.toJson(readerSection);
    }

    @TypeConverter
    public static ReaderSection fromStringToReaderSection(String jsonString) {
        Type type = new TypeToken<ReaderSection>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    @TypeConverter
    public static String fromSectionEnumToString(TemplatePage.SECTION_PAGE sectionEnum) {
        try {
            // The section value goes through the shared Gson instance, and a failure is reported
            // and stored as NULL.
            return gson.toJson(sectionEnum);
        } catch (Exception e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
        return null;
    }

    @TypeConverter
    public static TemplatePage.SECTION_PAGE fromStringToSectionEnum(String jsonString) {
        Type type = new TypeToken<TemplatePage.SECTION_PAGE>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }


    /**
     * Writes a Class as its name string and reads it back with Class.forName. A stored name that
     * no longer resolves makes read throw IOException, so loading any object that holds it fails;
     * EditionDatabase.MIGRATION_4_5 rewrites one such name in stored options for this reason.
     */
    public static class ClassTypeAdapter extends TypeAdapter<Class<?>> {
        @Override
        public void write(JsonWriter out, Class<?> value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value.getName());
            }
        }

        @Override
        public Class<?> read(JsonReader in) throws IOException {
            // The null token has to be consumed with nextNull before returning, otherwise the
            // reader would stay on it and the enclosing object would fail to parse.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            try {
                // Class.forName uses the caller's class loader and initializes the class on first
                // load.
                return Class.forName(in.nextString());
            } catch (ClassNotFoundException e) {
                throw new IOException(e);
            }
        }
    }

    @TypeConverter
    public static String fromUriToString(Uri uri) {
        // Stores the Uri in its string form, which fromStringToUri turns back into a Uri with
        // Uri.parse.
        return uri.toString();
    }

    /**
     * A Gson serializer that writes a Uri as a plain JSON string, built from Uri.toString.
     */
    public static class UriSerializer implements JsonSerializer<Uri> {
        private UriSerializer() {
        }

        @Override
        public JsonElement serialize(final Uri src, final Type typeOfSrc, final JsonSerializationContext context) {
            return new JsonPrimitive(src.toString());
        }
    }

    /**
     * The reverse of UriSerializer; the JSON element must be a primitive, because getAsString is
     * called on it.
     */
    public static class UriDeserializer implements JsonDeserializer<Uri> {
        private UriDeserializer() {
        }

        @Override
        public Uri deserialize(final JsonElement src, final Type srcType, final JsonDeserializationContext context) throws JsonParseException {
            return Uri.parse((src.getAsString()));
        }
    }

    public static Uri fromStringToUri(String jsonString) {
        // Uri.parse does not validate its input, so any string yields a Uri object.
        return Uri.parse(jsonString);
    }

    @TypeConverter
    public static String fromTemplateAdvertsToString(HashMap<String, HashMap<String, List<String>>> templatePortraitAdverts) {
        try {
            return gson.toJson(templatePortraitAdverts);
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
        return null;
    }

    @TypeConverter
    public static HashMap<String, HashMap<String, List<String>>> fromStringToTemplateAdverts(String jsonString) {
        // The full nested TypeToken is needed so that inner values come back as HashMap and List,
        // not as Gson's default map type.
        Type type = new TypeToken<HashMap<String, HashMap<String, List<String>>>>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    @TypeConverter
    public static String fromTemplatePageToString(TemplatePage section) {
        try {
            // A TemplatePage, its SECTION_PAGE value included, goes through the shared Gson
            // instance; a failure is reported and stored as NULL.
            return gson.toJson(section);

        } catch (Exception e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
        return null;
    }

    @TypeConverter
    public static TemplatePage fromStringToTemplatePage(String jsonString) {
        Type type = new TypeToken<TemplatePage>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    @TypeConverter
    public static String fromTemplatePageListToString(List<TemplatePage> pages) {
        return gson.toJson(pages);
    }

    @TypeConverter
    public static List<TemplatePage> fromStringToTemplatePageList(String jsonString) {
        // Like the other list readers, NULL reads as an immutable empty list.
        if (jsonString == null) {
            return Collections.emptyList();
        }
        Type type = new TypeToken<List<TemplatePage>>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    @TypeConverter
    public static String fromTemplateImageListToString(List<TemplateImage> images) {
        return gson.toJson(images);
    }

    @TypeConverter
    public static List<TemplateImage> fromStringToTemplateImageList(String jsonString) {
        if (jsonString == null) {
            return Collections.emptyList();
        }
        Type type = new TypeToken<List<TemplateImage>>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    @TypeConverter
    public static String fromTemplateAdvertListToString(List<TemplateAdvert> adverts) {
        return gson.toJson(adverts);
    }

    @TypeConverter
    public static List<TemplateAdvert> fromStringToTemplateAdvertList(String jsonString) {
        if (jsonString == null) {
            return Collections.emptyList();
        }
        Type type = new TypeToken<List<TemplateAdvert>>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    @TypeConverter
    public static String fromTemplateArticleStubsListToString(List<TemplateArticleStub> templateArticleStubs) {
        return gson.toJson(templateArticleStubs);
    }

    @TypeConverter
    public static List<TemplateArticleStub> fromStringToTemplateArticleStubsList(String jsonString) {
        if (jsonString == null) {
            return Collections.emptyList();
        }
        Type type = new TypeToken<List<TemplateArticleStub>>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    @TypeConverter
    public static String fromTemplateSectionListToString(List<TemplateSection> templateArticles) {
        return gson.toJson(templateArticles);
    }

    @TypeConverter
    public static List<TemplateSection> fromStringToTemplateSectionList(String jsonString) {
        if (jsonString == null) {
            return Collections.emptyList();
        }
        Type type = new TypeToken<List<TemplateSection>>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    @TypeConverter
    public static String fromTemplateVideoListToString(List<TemplateVideo> templateArticles) {
        return gson.toJson(templateArticles);
    }

    @TypeConverter
    public static List<TemplateVideo> fromStringToTemplateVideoList(String jsonString) {
        if (jsonString == null) {
            return Collections.emptyList();
        }
        Type type = new TypeToken<List<TemplateVideo>>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    @TypeConverter
    public static String fromTemplatePuzzleListToString(List<TemplatePuzzle> templateArticles) {
        return gson.toJson(templateArticles);
    }

    @TypeConverter
    public static List<TemplatePuzzle> fromStringToTemplatePuzzleList(String jsonString) {
        if (jsonString == null) {
            return Collections.emptyList();
        }
        Type type = new TypeToken<List<TemplatePuzzle>>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    @TypeConverter
    public static String fromTemplateArticleListToString(List<TemplateArticle> templateArticles) {
        return gson.toJson(templateArticles);
    }

    @TypeConverter
    public static List<TemplateArticle> fromStringToTemplateArticleList(String jsonString) {
        if (jsonString == null) {
            return Collections.emptyList();
        }
        Type type = new TypeToken<List<TemplateArticle>>() {
        }.getType();
        return gson.fromJson(jsonString, type);
    }

    /**
     * Writes each entry as key "-=-" value and joins entries with "-,-". For example, keys 3 and 7
     * with values "a" and "b" give "3-=-a-,-7-=-b". Because SparseArray keeps its keys sorted, the
     * entries come out in ascending key order.
     */
    @TypeConverter
    public static String fromTemplateEditionSparseArray(SparseArray<String> templateArticles) {
        // A null array is kept distinct from an empty one: null is stored as NULL.
        if (templateArticles == null) {
            return null;
        }

        final int count = templateArticles.size();
        // An empty array is stored as the marker "{}", which the reader recognises before it
        // splits the text.
        if (count <= 0)
            return "{}";

        // The capacity of 28 characters per entry is only a starting size; StringBuilder grows
        // past it as needed.
        StringBuilder buf = new StringBuilder(count * 28);

        for (int i = 0; i < count; i++) {
            if (i > 0)
                buf.append("-,-");
            buf.append(templateArticles.keyAt(i));
            buf.append("-=-");
            buf.append(templateArticles.valueAt(i));
        }
        return buf.toString();
    }

    @TypeConverter
    public static SparseArray<String> fromStringToTemplateEditionSparseArray(String string) {

        // NULL reads back as null, matching the writer's null case.
        if (string == null) {
            return null;
        }
        SparseArray<String> sparseArray = new SparseArray<>();
        // an empty array is stored as "{}"
        if ("{}".equals(string)) {
            return sparseArray;
        }
        // The text is split into entries on the same "-,-" separator that the writer places
        // between them.
        String[] countryToLocation = NavItem.split(string, "-,-");

        for (String map : countryToLocation) {
            // Each entry splits into key text and value, so "7-=-b" becomes key 7 with value "b".
            String[] parsed = NavItem.split(map, "-=-");
            // append suits keys that arrive in ascending order, which is the order the writer
            // produced.
            sparseArray.append(Integer.parseInt(parsed[0]), parsed[1]);
        }
        return sparseArray;
    }
}
