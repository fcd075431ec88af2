package com.soldebex.pdf.utils;

import android.graphics.PointF;

import java.util.List;

/**
 * Pool of up to 4096 PointF objects, kept as a stack in b with c as the count. b and c are changed
 * only while holding a.
 */
public class b0_2 {
    public final Object a = new Object();

    public PointF[] b = new PointF[4096];

    public int c;

    public abstract static class a_2 {
        public static final b0_2 a = new b0_2();

        public static b0_2 a() {
            return a;
        }
    }

    /**
     * @return a global instance of the point pool
     */
    public static b0_2 a() {
        return b0_2.a_2.a();
    }

    /**
     * obtain a PointF object from pool.
     * It may be created if there are not enough unused points in the pool.
     *
     * @param x the x of PointF
     * @param y the y of PointF
     */
    public PointF b(float x, float y) {
        synchronized (a) {
            if (c > 0) {
                // Pops the top slot and clears it so the pool no longer holds the handed-out
                // point. An empty pool just creates a new point.
                int last = --c;
                PointF item = b[last];
                b[last] = null;  // don't leak memory
                if (null == item) {
                    item = new PointF();
                }
                item.set(x, y);
                return item;
            }
        }
        return new PointF(x, y);
    }

    /**
     * recycle an unused PointF object to use it in {@link #b(float, float)}
     *
     * @param pt an {@link PointF} object
     */
    public void c(PointF pt) {
        if (null == pt) {
            return;
        }
        synchronized (a) {
            if (null == b) {
                b = new PointF[4096];
            }
            // When the pool is full, the point is dropped.
            if (c < 4096) {
                b[c++] = pt;
            }
        }
    }

    /**
     * recycle a list of unused points to use them in {@link #b(float, float)}
     *
     * @param pointFList a list of unused points
     */
    public void d(List<PointF> pointFList) {
        // Stops at the free space seen here. Each c() call still rechecks the 4096 bound under the
        // lock.
        int remainSize = 4096 - c;
        if (remainSize > 0) {
            int pointSize = Math.min(pointFList.size(), remainSize);
            for (int i = 0; i < pointSize; i++) {
                c(pointFList.get(i));
            }
        }
    }
}
