/*
 * Turns a map of column filters into SQL queries for Room entities and routes them to abstract
 * fetch, observe and delete hooks that subclasses implement. Each `...Selection` method builds a
 * query through `buildGetQuery`, `buildIsBookmarkedQuery` or `buildDeleteQuery`. These share
 * `getSelectionKeys`, which writes the WHERE text, and `getSelectionVals`, which supplies the
 * bound arguments. `getSelectionKeys` removes list-valued keys from the caller's map, so it must
 * run before the values are read. `upsert` tries an insert and, when that reports -1, replaces the
 * row, merging with the stored copy first if the new object has no content.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.BaseContent;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.util.PSUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class BaseContentDao<T extends BaseContent> implements BaseDao<T> {

    private static final String TAG = "PS_" + BaseContentDao.class.getSimpleName();
    /**
     * SQL fragments joined by `getSelectionKeys`. `IN_SQL` keeps a `?` that is replaced with
     * literal text, not bound as an argument.
     */
    protected static final String PLACEHOLDER = " = ?";
    protected static final String AND_SQL = " AND ";
    protected static final String SINGLEQUOTE = "'";
    protected static final String DOUBLEQUOTE = "\"";
    protected static final String COMMA = ",";
    protected static final String IN_SQL = " IN (?)";

    public T getSelection(HashMap<String, Object> lookUpValues) {
        return getSelection(lookUpValues, null);
    }

    public T getSelection(HashMap<String, Object> lookUpValues, String orderBy) {
        return get(buildGetQuery(lookUpValues, orderBy));
    }

    public LiveData getLiveSelection(HashMap<String, Object> lookUpValues) {
        return getLiveSelection(lookUpValues, null);
    }

    public LiveData getLiveSelection(HashMap<String, Object> lookUpValues, String orderBy) {
        return getLive(buildGetQuery(lookUpValues, orderBy));
    }

    public List<T> getListSelection(HashMap<String, Object> lookUpValues) {
        return getListSelection(lookUpValues, null);
    }

    public List<T> getListSelection(HashMap<String, Object> lookUpValues, String orderBy) {
        return getList(buildGetQuery(lookUpValues, orderBy));
    }

    public LiveData getLiveListSelection(HashMap<String, Object> lookUpValues) {
        return getLiveListSelection(lookUpValues, null);
    }

    public LiveData getLiveListSelection(HashMap<String, Object> lookUpValues, String orderBy) {
        return getLiveList(buildGetQuery(lookUpValues, orderBy));
    }

    /**
     * Adds a filter only for each non-empty or positive argument. With every argument empty or
     * zero, no WHERE clause is built.
     */
    public boolean isBookmarked(String itemId, int subPage, String editionGuid) {
        HashMap<String, Object> lookUpValues = new HashMap<>();
        if (!TextUtils.isEmpty(editionGuid)) {
            lookUpValues.put("editionGuid", editionGuid);
        }
        if (!TextUtils.isEmpty(itemId)) {
            lookUpValues.put("id", itemId);
        }
        if (subPage > 0) {
            lookUpValues.put("pageNum", subPage);
        }
        return isBookmarkedSelection(lookUpValues);
    }

    public boolean isBookmarkedSelection(HashMap<String, Object> lookUpValues) {
        return isBookmarkedQuery(buildIsBookmarkedQuery(lookUpValues));
    }

    /**
     * `table` is inserted into the SQL text as given, not bound.
     */
    public boolean deleteSelection(String table, HashMap<String, Object> lookUpValues) {
        return delete(buildDeleteQuery(table, lookUpValues));
    }

    public abstract T get(SupportSQLiteQuery old);

    public abstract LiveData getLive(SupportSQLiteQuery old);

    public abstract List<T> getList(SupportSQLiteQuery old);

    public abstract LiveData getLiveList(SupportSQLiteQuery old);

    public abstract boolean isBookmarkedQuery(SupportSQLiteQuery old);

    public abstract boolean delete(SupportSQLiteQuery old);

    /**
     * Selects only the `isBookmarked` column from `getTableName()`. A null or empty map leaves the
     * selection null, so the query covers every row.
     */
    public SupportSQLiteQuery buildIsBookmarkedQuery(HashMap<String, Object> lookUpValues) {
        String selectionKeys = null;
        Object[] selectionVals = null;
        if (lookUpValues != null && !lookUpValues.isEmpty()) {
            selectionKeys = getSelectionKeys(lookUpValues);
            selectionVals = getSelectionVals(lookUpValues.values());
        }
        String[] projection = new String[1];
        projection[0] =  "isBookmarked";
        return SupportSQLiteQueryBuilder.builder(getTableName()).columns(projection).selection(selectionKeys, selectionVals).create();
    }

    public SupportSQLiteQuery buildGetQuery(HashMap<String, Object> lookUpValues, String orderBy) {
        String selectionKeys = null;
        Object[] selectionVals = null;
        if (lookUpValues != null && !lookUpValues.isEmpty()) {
            selectionKeys = getSelectionKeys(lookUpValues);
            selectionVals = getSelectionVals(lookUpValues.values());
        }
        // A null `orderBy` adds no ORDER BY clause. The keys must be computed before the values,
        // as explained at `getSelectionKeys`.
        return SupportSQLiteQueryBuilder.builder(getTableName()).selection(selectionKeys, selectionVals).orderBy(orderBy).create();
    }

    public SupportSQLiteQuery buildDeleteQuery(String table, HashMap<String, Object> lookUpValues) {
        String selectionKeys = null;
        Object[] selectionVals = null;
        if (lookUpValues != null && !lookUpValues.isEmpty()) {
            selectionKeys = getSelectionKeys(lookUpValues);
            selectionVals = getSelectionVals(lookUpValues.values());
        }
        StringBuilder queryBuilder = new StringBuilder(120);
        queryBuilder.append("DELETE ");
        queryBuilder.append(" FROM ");
        queryBuilder.append(table);

        // Without filters no WHERE clause is appended, so the statement deletes every row in
        // `table`.
        appendClause(queryBuilder, " WHERE ", selectionKeys);

        return new SimpleSQLiteQuery(queryBuilder.toString(), selectionVals);
    }

    private static void appendClause(StringBuilder builder, String name, String clause) {
        if (!TextUtils.isEmpty(clause)) {
            builder.append(name);
            builder.append(clause);
        }
    }

    /**
     * Subclasses override this to name their table. The base version returns null.
     */
    public String getTableName(){
        return null;
    }

    /**
     * Returns a string that represents the selection and keys for lookup
     */
    public String getSelectionKeys(HashMap<String, Object> lookUpValues) {
        // Example: a LinkedHashMap `{pageType="pdf", id=["a","b'c"]}` yields `pageType = ? AND id
        // IN ('a','b''c')`. The `id` entry is removed, leaving only `"pdf"` for
        // `getSelectionVals`. Placeholders and remaining values stay aligned because both follow
        // the same map's iteration order.
        StringBuilder sb = new StringBuilder();
        if (lookUpValues != null) {
            // Iterating a copied key array lets the loop remove list entries from the map without
            // a `ConcurrentModificationException`.
            String[] keys = lookUpValues.keySet().toArray(new String[]{});
            for (int i = 0; i < keys.length; i++) {
                String key = keys[i];
                sb.append(key);
                Object value = lookUpValues.get(key);
                if (value instanceof List){
                    List sublist = (List) value;
                    StringBuilder subSb = new StringBuilder();
                    for (int n=0; n < sublist.size(); n++){
                        Object item = sublist.get(n);
                        // Only String items are written into the IN list; items of other types are
                        // skipped.
                        if (item instanceof String){
                            if (subSb.length() > 0){
                                subSb.append(COMMA);
                            }
                            // quotes inside the value are doubled so the literal stays intact
                            subSb.append(SINGLEQUOTE).append(((String) item).replace(SINGLEQUOTE, "''")).append(SINGLEQUOTE);
                        }
                    }
                    // list values are written inline, so the key is taken out of the bound arguments
                    lookUpValues.remove(key);
                    sb.append(IN_SQL.replace("?", subSb.toString()));
                }
                else{
                    sb.append(PLACEHOLDER);
                }

                if (i < keys.length -1){
                    sb.append(AND_SQL);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Returns an object array of values for sql lookup
     */
    public Object[] getSelectionVals(Collection<Object> vals) {
        // Must be called after `getSelectionKeys` has removed list-valued keys. Otherwise the
        // lists would appear as extra arguments with no placeholder.
        return vals.toArray(new Object[]{});
    }

    @Override
    public void upsert(T obj) {
        String logState = "insert";
        try {
            long id = insert(obj);
            // An insert id of -1 is taken to mean the row was not inserted, so the method falls
            // back to `replace`.
            if (id == -1) {
                String debugStr = "not updating";
                BaseContent existingContent = obj;
                String mergeState = "";
                // An object with content replaces the stored row as it is. Without content it is
                // merged into the stored row, and when `mergeContent` returns null nothing is
                // written.
                if (!obj.hasContent()){
                    mergeState = " attemptMerge";
                    existingContent = mergeContent(obj);
                }
                if (existingContent != null){
                    debugStr = "updating";
                    replace((T) existingContent);
                }
                if (PSUtils.isDebug()) {
                    Log.d(TAG, debugStr + mergeState);
                }
                logState = "update";
            }
            if (PSUtils.isDebug()) {
                Log.d(TAG, "Upsert-" + logState +": " + obj.getContentDir() + ", " + obj.getId());
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Looks up the stored row by `id` alone. It returns the stored row after merging `obj` into
     * it, or null when no row exists or the stored row already equals `obj`. If anything throws,
     * the error is reported and `obj` itself is returned, so `upsert` then replaces with the
     * unmerged object.
     */
    public T mergeContent(T obj){
        try {
            BaseContent existingContent = null;
            if (obj != null) {
                HashMap<String, Object> lookUpValues = new HashMap<String, Object>(1);
                lookUpValues.put("id", obj.getId());
                existingContent = getSelection(lookUpValues);
                if (existingContent != null && !existingContent.equals(obj)) {
                    existingContent.mergeWith(obj);
                }
                else{
                    existingContent = null;
                }
            }
            return (T) existingContent;
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
        return obj;
    }
}
