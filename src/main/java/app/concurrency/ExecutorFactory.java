package app.concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Makes the executors of the process; ExecutorProvider holds the one in use.
 */
public interface ExecutorFactory {
    ExecutorService newExecutor(ThreadFactory threadFactory, PowerMode powerMode);
}
