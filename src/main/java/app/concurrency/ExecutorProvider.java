/*
 * Supplies ExecutorService instances through a process-wide, replaceable ExecutorFactory.
 * getExecutorFactory returns whichever factory is stored at the time, starting with the
 * DefaultExecutorFactory held in DEFAULT, whose executors run tasks on a fixed thread count fed by
 * an unbounded queue.
 */
package app.concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorProvider {
    
    public static final ExecutorFactory DEFAULT = new DefaultExecutorFactory();
    /**
     * volatile makes a factory stored by one thread visible to the next getExecutorFactory call on
     * any other thread.
     */
    public static volatile ExecutorFactory executorFactory = DEFAULT;
    
    public static ExecutorFactory getExecutorFactory() {
        return executorFactory;
    }
    
    public static class DefaultExecutorFactory implements ExecutorFactory {
        public DefaultExecutorFactory() {
        }

        @Override
        public ExecutorService newExecutor(ThreadFactory threadFactory, PowerMode powerMode) {
            return createExecutor(1, threadFactory, powerMode);
        }
        
        public ExecutorService createExecutor(int corePoolSize, ThreadFactory threadFactory, PowerMode powerMode) {
            // Core and maximum size are equal and the queue is unbounded, so extra tasks wait in
            // the queue instead of adding threads. A corePoolSize of 0 or below makes the
            // constructor throw IllegalArgumentException.
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                    corePoolSize, corePoolSize, 60, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(),
                    threadFactory
            );
            // Core threads also exit after 60 idle seconds, so an idle executor holds no threads.
            threadPoolExecutor.allowCoreThreadTimeOut(true);
            // The wrapper hides the ThreadPoolExecutor, so callers cannot cast it back and change
            // its pool size or timeouts.
            return Executors.unconfigurableExecutorService(threadPoolExecutor);
        }
    }
}
