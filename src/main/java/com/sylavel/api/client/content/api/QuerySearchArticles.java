package com.sylavel.api.client.content.api;

import android.annotation.SuppressLint;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.Callback;
import com.sylavel.api.client.content.SectionContent;
import com.sylavel.api.client.content.SubSection;
import com.sylavel.api.client.exception.NewsFormatException;
import com.sylavel.api.client.exception.NewsHttpException;
import com.sylavel.api.client.exception.NewsSDKException;
import com.sylavel.api.client.exception.NewsServerException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fetches articles for every subsection of a SectionContent in parallel and merges them into one
 * Articles list, sorted by the comparator when one is set.
 */
public class QuerySearchArticles extends AsyncQuery<Articles> {

	private SectionContent content;
	private List<SubSectionQuery> tasks;
	private Logger logger=LoggerFactory.getLogger(QuerySearchArticles.class);
	private Comparator<Article> comparator;
		
	 protected QuerySearchArticles(){ tasks = new ArrayList<SubSectionQuery>(); }
	 
	/**
	 * This method creates a QuerySearchArticles task for SectionContent Object using a custom Comparator to sort Articles
	 * @param content
	 * @param comparator
	 */
	public QuerySearchArticles(SectionContent content, Comparator<Article> comparator) {
		
		// Holds one SubSectionQuery per subsection. A null content leaves this empty, and fetching
		// or getCached then reports "at least one subSection".
		tasks = new ArrayList<SubSectionQuery>();
		this.comparator = comparator;
		this.content = content;
		
		if(content != null){

			for (SubSection sub:content.getSubSections()) {
				tasks.add(new SubSectionQuery(sub));
            }
		}
	}
	/**
	 * This method creates a QuerySearchArticles task for SectionContent Object using a Order to use a default Comparator
	 * @param content
	 */
	public QuerySearchArticles(SectionContent content) {

		this(content, Order.NEWEST_FIRST.comparator);
	}

	protected void add(SubSectionQuery part) {		
		tasks.add(part);
	}
	
	/**
	 * This method creates sets a particular order on which results will be sorted
	 * @param order
	 */
    public void setOrder(Order order) {
        this.comparator = order.comparator;
    }
	
    /**
     * This method creates sets a customer Comparator on which results will be sorted
     * @param comparator
     */
    public void setComparator(Comparator<Article> comparator) {
        this.comparator = comparator;
    }
	

    /**
     * This method synchronously fetches the result for the QuerySearchArticles task
     */
	@Override
	public Articles get() throws NewsFormatException, NewsHttpException,
			NewsSDKException, NewsServerException {

		Set<Article> sorted =null;
		while (sorted==null){
			sorted = fetchArticles();
		}
		
		Articles list = new Articles();
		list.add(sorted);
		// With a null comparator the merge order is kept: subsection order first, then each
		// subsection's own order.
		if(comparator != null) {			
			list.sort(comparator);
		}
		
		return list;
	}

	protected SectionContent getContentSearches() {
		return content;
	}
	
    @Override
    @SuppressLint("NewApi")
    public void getInBackground(Callback<Articles> callback){
        super.getInBackground(callback);
    }
    
	/**
	 * Reports an error through the callback when no subsection was given, otherwise only logs
	 * @param callback
	 */
	@Override
	public void getCached(final Callback<Articles> callback) {
		if (this.tasks.size()==0)
			callback.done(null, ArticleCacheStatus.NEW, null, 0, new NewsSDKException("SectionContent must include at least one subSection"));
		else {
			logger.info("Fetching lists of articles");

		}
	}
	
    @Override
    public void getInBackground(boolean useExpiredCache, boolean updateNew, final Callback<Articles> callback){
		super.getInBackground(useExpiredCache, updateNew, callback);
	}
	
	private Set<Article> fetchArticles() throws NewsFormatException,
			NewsHttpException, NewsSDKException, NewsServerException {
		logger.info("Fetching lists of articles");
		
		if (tasks.size()==0)
			throw new NewsSDKException("SectionContent must include at least one subSection");
			
			// The pool size is the smaller of the task count and 6. For example, 3 subsections get
			// 3 threads, and 10 subsections get 6 threads with the other 4 queued.
			ExecutorService executor = Executors.newFixedThreadPool(tasks.size() < 6 ? tasks.size() : 6);
		// A LinkedHashSet keeps first-seen order and drops an article already added by an earlier
		// subsection, as judged by Article equality.
		LinkedHashSet<Article> list= new LinkedHashSet<Article>();
		try {
			List<Future<Articles>> results = new ArrayList<Future<Articles>>();
			for(SubSectionQuery task: tasks)  {
				results.add(executor.submit(task));
            }
							
			// Futures are read in submission order, so index i always matches tasks.get(i).
			for (int i = 0; i < results.size(); i++) {
				try {
					// Each future gets up to 12 seconds from the moment its own wait starts. With
					// several slow subsections, the total wait can go past 12 seconds.
					Articles articles=results.get(i).get(12, TimeUnit.SECONDS);
					if (articles!=null && articles.size()==1){//a single result carries its related articles as the collection
						articles = new Articles((Articles) articles.get(0).get(Article.Keys.RELATED));
					}
					
					// The total hit count is written back onto the subsection's search object so
					// callers can read it per subsection.
					articles.setSearch(tasks.get(i).getSearch());
					tasks.get(i).getSearch().setTotalHit(articles.getTotalResult());
		
					for (int j = 0; j < articles.size(); j++) {
						list.add(articles.getPosition(j));
					}
				} catch (InterruptedException e) {
					NewsSDKException.ThrowCorrectException(e.getCause());
					executor.shutdownNow();
				} catch (TimeoutException e) {
					// A single timeout cancels the remaining queries and fails the whole fetch,
					// with no partial result.
					executor.shutdownNow();
					throw new NewsSDKException("Time out") ;
				} catch (ExecutionException e) {
					// The cause is rethrown as its SDK exception type. If ThrowCorrectException
					// returns instead, this subsection is skipped and the loop goes on.
					executor.shutdownNow();
					NewsSDKException.ThrowCorrectException(e.getCause());
				}
			}
		} finally {
			// Shuts the pool down on every path, including exceptions, so its threads do not
			// outlive the call.
			if (executor != null) {
				executor.shutdown();
			}
		}		
		logger.info("Articles successfully fetched");
		
		
		return list;
	}

    /**
     * Both orders compare DATE_ORIGIN_UPDATED as a Long. A missing date throws
     * NullPointerException when it is unboxed.
     */
    public enum Order{
		NEWEST_FIRST(new Comparator<Article>() { 
			public int compare(Article article,Article article1) { 
				long first = article.get(Article.Keys.DATE_ORIGIN_UPDATED) != null ? (Long)article.get(Article.Keys.DATE_ORIGIN_UPDATED) : 0L;
				long second = article1.get(Article.Keys.DATE_ORIGIN_UPDATED) != null ? (Long)article1.get(Article.Keys.DATE_ORIGIN_UPDATED) : 0L;
				// For example, dates 200 vs 100 give -1, so the later-updated article sorts first. An
				// article without a date counts as 0.
				return (first == second ? 0 : (second < first ? -1 : 1));
			} }),		
		OLDEST_FIRST(new Comparator<Article>() { 
			public int compare(Article article,Article article1) { 
				long first = article.get(Article.Keys.DATE_ORIGIN_UPDATED) != null ? (Long)article.get(Article.Keys.DATE_ORIGIN_UPDATED) : 0L;
				long second = article1.get(Article.Keys.DATE_ORIGIN_UPDATED) != null ? (Long)article1.get(Article.Keys.DATE_ORIGIN_UPDATED) : 0L;
				return (first == second ? 0 : (second > first ? -1 : 1));
			}});
		
		final Comparator<Article> comparator;
		private Order(Comparator<Article> comparator) {
			this.comparator = comparator;
		}
	}
}
