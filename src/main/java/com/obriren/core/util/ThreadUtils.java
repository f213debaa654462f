/*
 * Lazily creates one shared thread pool, guarded by the synchronized getter.
 */
package com.obriren.core.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {

    private static ThreadPoolExecutor executor;

    public static synchronized ThreadPoolExecutor getExecutor() {
        // Past 30 busy threads, tasks queue up to 100. Extra threads then start, up to 500, and
        // further tasks are rejected.
        if (executor == null) {
            //核心池大小是30，最大线程数是500，空闲线程存活时间1秒，任务存储容量100
            executor = new ThreadPoolExecutor(30, 500, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(100));
        }
        return executor;
    }
}
