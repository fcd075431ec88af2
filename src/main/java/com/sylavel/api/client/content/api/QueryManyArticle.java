/*
 * Fetches several articles concurrently, one QueryArticle per id, and merges them into one
 * Articles. The constructor builds the queries. get runs them on a fixed pool of up to four
 * threads, collects results as they finish through a completion service, and removes duplicates
 * with a LinkedHashSet. Each wait for the next finished fetch is limited to five seconds, and the
 * pool is shut down on every exit path.
 */
package com.sylavel.api.client.content.api;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.Callback;
import com.sylavel.api.client.exception.NewsFormatException;
import com.sylavel.api.client.exception.NewsHttpException;
import com.sylavel.api.client.exception.NewsSDKException;
import com.sylavel.api.client.exception.NewsServerException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueryManyArticle extends QuerySearchArticles {

    private Logger logger = LoggerFactory.getLogger(QueryManyArticle.class);
    private List<QueryArticle> queries;

    public QueryManyArticle(Set<String> ids) {
        // Copying into a list fixes an iteration order for the set. Null ids are dropped, so the
        // query count can be below the id count.
        List<String> temp = new ArrayList<String>(ids);

        this.queries = new ArrayList<QueryArticle>();
        for (String a : temp) {
            if (a != null) {
                this.queries.add(new QueryArticle(a));
            }
        }
    }

    @Override
    public Articles get() throws NewsFormatException, NewsHttpException, NewsSDKException,
            NewsServerException {
        this.logger.info("Fetching lists of articles");

        // With no usable ids the fetch fails at once instead of creating an empty pool, which
        // Executors rejects for zero threads.
        if (this.queries.size() == 0) {
            throw new NewsSDKException("SectionContent must include at least one subSection");
        }
        // Threads are capped at four: 2 ids give 2 threads, while 10 ids give 4 with the other
        // fetches queued.
        int threadCount = (this.queries.size() < 4) ? this.queries.size() : 4;
        ExecutorService pool = Executors.newFixedThreadPool(threadCount);

        // Insertion order is completion order, not id order, and articles that are equal under
        // Article.equals collapse into one.
        Set<Article> articles = new LinkedHashSet<Article>();

        try {
            CompletionService<Article> completionService = new ExecutorCompletionService<Article>(pool);

            List<Future<Article>> callableFutures = new ArrayList<Future<Article>>();
            for (QueryArticle queryArticle : this.queries) {
                final Future<Article> articleCallable = completionService.submit(queryArticle);

                callableFutures.add(articleCallable);
            }

            for (int counter = 0; counter < this.queries.size(); counter++) {
                try {
                    // The five-second limit applies to each wait, not to the whole batch, so with
                    // n fetches the total waiting can approach n times five seconds.
                    final Future<Article> done = completionService.poll(5, TimeUnit.SECONDS);
                    if (done == null) {
                        throw new TimeoutException();
                    }
                    final Article article = done.get();
                    articles.add(article);
                } catch (InterruptedException ignored) {
                    // The interrupt flag is restored before reporting, so callers up the stack can
                    // still see it.
                    Thread.currentThread().interrupt();
                    throw new NewsSDKException("Interrupted");
                } catch (TimeoutException e) {
                    throw new NewsSDKException("Time out");
                } catch (ExecutionException e) {
                    // The cause from the failed fetch, such as a format or server error, is handed
                    // to ThrowCorrectException. If that returns without throwing, the article is
                    // left out and collection continues.
                    NewsSDKException.ThrowCorrectException(e.getCause());
                }
            }
        } finally {
            // shutdown stops new tasks but does not interrupt running ones, so after a timeout or
            // error the remaining fetches may still finish in the background.
            pool.shutdown();
        }

        Articles newsPaper = new Articles();
        // The de-duplicated set is handed to a new Articles, which becomes the result.
        newsPaper.add(articles);

        return newsPaper;
    }

    @Override
    public void getInBackground(Callback<Articles> callback) {
        super.getInBackground(callback);
    }
}
