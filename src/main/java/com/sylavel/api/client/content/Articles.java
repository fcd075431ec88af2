/*
 * Holds an ordered set of articles for one result page. A list of ids fixes the order and keeps
 * ids unique, and a map from id to Article holds the data, so replacing an article by id keeps its
 * place. Adding a batch or another Articles merges by id and resets the paging counters that
 * hasMoreArticle compares. Positional lookup and iteration walk the id list and resolve each entry
 * through the map. Several methods lock on the id list while they read or write both structures.
 */
package com.sylavel.api.client.content;

import android.database.Cursor;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class Articles implements Serializable, Iterable<Article>
{

    /**
     * Fixes the order of the articles and keeps each id once; it is also the lock object that the
     * synchronized blocks share.
     */
    protected final List<String> articleIds = new ArrayList<String>();
    /**
     * Keyed by the same ids as articleIds; each put replaces any earlier article with that id.
     */
    protected HashMap<String, Article> articleData = new HashMap<String, Article>();

    /**
     * Total hits reported for the query; the batch add methods overwrite it with the size of the
     * batch they add.
     */
    private int totalResult;

    private int offset;

    public Articles()
    {
    }

    public Articles(List<Article> articles)
    {
        add(articles);
    }

    public Articles(Articles articles)
	{
		add(articles);
	}

	public void setTotalHits(int totalHits)
    {
        totalResult = totalHits;
    }

    public void setPageOffset(int pageOffset)
    {
        offset = pageOffset;
    }

    public int getOffset()
    {
        return offset;
    }

    public int getNbResult()
    {
        synchronized(articleIds)
        {
            return size();
        }
    }

    public int getTotalResult()
    {
        return totalResult;
    }

    public boolean hasMoreArticle()
    {
        synchronized(articleIds)
        {
            // True while the earlier pages plus this one fall short of the total, e.g. offset 20,
            // 10 held and total 45 give 30 < 45, so more remain.
            return offset + size() < totalResult;
        }
    }

    public void setSearch(final SubSection search)
    {
        synchronized(articleIds)
        {
            for(String s : articleData.keySet())
            {
                Article article = articleData.get(s);
                article.setSubSection(search);
            }
        }
    }

    public boolean hasArticleEditorsPicks()
    {
        synchronized(articleIds)
        {
            final Iterator<String> iterator = articleData.keySet().iterator();
            String s;
            // Stops at the first editors' pick; an empty map returns false at once.
            do
            {
                if(!iterator.hasNext())
                {
                    return false;
                }
                s = iterator.next();
            } while(!articleData.get(s).isEditorsPicks());
            return true;
        }
    }

    public void sort(Comparator<Article> sort)
    {

    }

    public void add(Article article)
    {
        String id = article.getId();
        // A repeated id keeps its first position, but its data is replaced below.
        if (!articleIds.contains(id))
            articleIds.add(id);
        articleData.put(id, article);
    }

    public void add(Collection<Article> articles)
    {
        synchronized (articleIds)
        {
            // A null or empty batch changes nothing, including totalResult and offset.
            if (articles != null && articles.size() != 0)
            {
                for (Article article : articles)
                {
                    String id = article.getId();
                    articleData.put(id, article);
                    if (!articleIds.contains(id))
                        articleIds.add(id);
                }
                // Counts only the batch: with 3 ids held and 2 new ones added, size() is 5 but
                // totalResult is 2.
                totalResult = articles.size();
                offset = 0;
            }
        }
    }

	public void add(Articles articles)
	{
		synchronized (articleIds)
		{
			if (articles != null && articles.size() != 0)
			{
				for (int i = 0; i < articles.size(); i++)
				{
                    Article article = articles.getPosition(i);
					String id = article.getId();
					articleData.put(id, article);
					if (!articleIds.contains(id))
						articleIds.add(id);
				}
                totalResult = articles.size();
                offset = 0;
			}
		}
	}

    public void clear()
    {
        articleData.clear();
        articleIds.clear();
    }

    public boolean isEmpty()
    {
        return articleIds.isEmpty();
    }

    public Articles reverse(Articles articles) {
        return articles;
    }

    public Iterator<Article> iterator()
    {
        return new ArticleIterator();
    }

    protected static Articles fromCursor(Gson gson, Cursor cursor)
    {
        Articles articles = new Articles();
        Article article;
        String id;
        // Reads column 0 of each remaining row as Article JSON, in row order; totalResult and
        // offset stay 0 and the cursor is left open at its end.
        while(cursor.moveToNext())
        {
            article = gson.fromJson(cursor.getString(0), Article.class);
            id = article.getId();
            articles.articleData.put(id, article);
            articles.articleIds.add(id);
        }

        return articles;
    }
    
    public Article get(int at) {
        return getPosition(at);
    }

    public Article getPosition(int at)
    {
        // An index at or past the end gives null; a negative index makes the list throw.
        return at < articleIds.size()
            ? articleData.get(articleIds.get(at))
            : null;
    }

    public Article getArticleID(String id) { return articleData.get(id); }

    public int getPosition(String id)
    {
        // Linear scan of the id list; returns -1 when the id is absent.
        final Iterator<String> myIterator = articleIds.iterator();
        int i = 0;
        while(myIterator.hasNext())
            if((myIterator.next()).equals(id))
                return i;
            else
                i++;

        return -1;
    }

    public int size()
    {
        return articleIds.size();
    }

    private class ArticleIterator implements Iterator<Article>
    {
        private final Iterator<String> articleIdIterator;

        private ArticleIterator()
        {
            // Walks ids in list order, so adding ids during iteration makes the list iterator
            // throw ConcurrentModificationException.
            articleIdIterator = articleIds.iterator();
        }

        public final Article next()
        {
            return articleData.get(articleIdIterator.next());
        }

        public final boolean hasNext()
        {
            return articleIdIterator.hasNext();
        }

        public final void remove()
        {
            // Removal always throws, and the id list and map stay untouched.
            throw new RuntimeException("Not implemented!");
        }

    }

}
