package com.soldebex.pdf;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.common.PDFNetException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup
{
    static boolean a;
    static boolean b;
    private static final String c;
    private static boolean d;
    private static int K;
    private boolean T;
    private MotionEvent aa;
    private boolean ab;
    private Bitmap m;
    private final Lock i = new ReentrantLock();
    private final Lock j = new ReentrantLock();
    private PointF B = new PointF(0.0F, 0.0F);
    private int F = 3;
    private Set<Long> L = new HashSet<>();
    private boolean n;
    private boolean s;
    private boolean M;
    private int N;
    private int O;
    private boolean P;
    private boolean Q;
    private boolean R;
    private boolean S;
    private boolean U;
    private boolean W;
    private Paint ai;
    private Paint aj;
    private Paint ak;
    private Paint al;
    private Paint am;
    private com.soldebex.pdf.p_2 k;
    private com.soldebex.pdf.n_2 l;
    private OverScroller f;
    private OverScroller g;
    private Matrix ad;
    private Matrix ac;
    private android.graphics.Rect ae;
    private android.graphics.Rect af;
    private RectF ag;
    private RectF ah;
    private boolean V;
    private com.soldebex.pdf.q_2 h;

    public class RenderCallback
    {
        /**
         * Tile types are numbered 0 to 3.
         */
        private static final int TILE_TYPE_FINAL_RENDER = 0;
        private static final int TILE_TYPE_PROGRESSIVE_RENDER = 1;
        private static final int TILE_TYPE_OFFSCREEN_RENDER = 2;
        private static final int TILE_TYPE_LOW_RES_PREVIEW = 3;

        /**
         * The operation codes fall in two separate ranges, 1 to 4 and 128 to 132, so a code from
         * one range never matches the other.
         */
        private static final int ANNOT_OPERATION_RESIZE_ANNOT_BITMAP = 128;
        private static final int ANNOT_OPERATION_REMOVE_ANNOT_BITMAP = 129;
        private static final int ANNOT_OPERATION_CLEAR_ALL_ANNOT_BITMAPS = 130;
        private static final int ANNOT_OPERATION_ANNOT_RENDERS_COMPLETE = 131;
        private static final int ANNOT_OPERATION_REINDEX_ANNOT_BITMAP = 132;
        private static final int ANNOT_OPERATION_NORMAL_ANNOT_BITMAP = 1;
        private static final int ANNOT_OPERATION_MULT_BLEND_ANNOT_BITMAP = 2;
        private static final int ANNOT_OPERATION_NORMAL_ANNOT_VECTOR = 3;
        private static final int ANNOT_OPERATION_MULT_BLEND_ANNOT_VECTOR = 4;
    }

    /**
     * Wraps a native selection handle.
     */
    public class u_2
    {
        public long a;

        /**
         * The marker argument is ignored. It only selects this overload, which behaves like the
         * two-argument constructor.
         */
        public u_2(long handle, Object owner, byte marker) {
            this(handle, owner);
        }

        public u_2(long handle, Object owner) {
            a = handle;
        }

        /**
         * Returns the raw handle held by the given selection.
         */
        public static long a(u_2 selection)
        {
            return selection.a;
        }

        /**
         * Both accessors pass only the stored handle to the view's static methods.
         */
        public String b()
        {
            return PDFViewCtrl.c(a);
        }

        public double[] c()
        {
            return PDFViewCtrl.b(a);
        }
    }

    public interface i_2
    {
        void f0();
    }

    public interface o_2
    {
        void i1(int previousPage, int currentPage, p_2 state);
    }

    public interface y_2
    {
        void N0(int pageNum, int[] buffer, int width, int height);
    }

    public interface a0_2
    {
        void f1(g_2 status, int progress);
    }

    public interface h_2
    {
        void X(j_2 event, int pageNum, int taskCount, int lastTaskId, String message);
    }

    public enum g_2
    {
        /**
         * d holds the numeric code for each status; the ordinal does not.
         */
        FINISHED(0),
        PROGRESS(1),
        FAILED(2);

        public final int d;

        g_2(int value) {
            d = value;
        }
    }

    /**
     * Events sent to the method {@link PDFViewCtrl.h_2#X(j_2, int, int, int, String)}.
     */
    public enum j_2
    {
        PAGE(0),
        THUMB(1),
        NAMED_DESTS(2),
        OUTLINE(3),
        FINISHED(4),
        FAILED(5),
        OPENED(6);

        /**
         * Maps each event's numeric code back to its constant. It is filled once in the static
         * block, with one entry per constant.
         */
        public static SparseArray<j_2> l = new SparseArray<j_2>(7);
        public final int d;

        static {
            j_2[] events = j_2.values();
            for (j_2 event : events)
                l.put(event.d, event);
        }

        j_2(int value) {
            d = value;
        }

        public static j_2 a(int value) {
            return l.get(value);
        }
    }

    public enum p_2
    {
        BEGIN(-1),
        ONGOING(0),
        END(1),
        /**
         * SILENT and ONGOING share the value 0, so d cannot tell them apart; compare the enum
         * constants instead.
         */
        SILENT(0);

        public final int d;

        p_2(int value) {
            d = value;
        }
    }

    public enum w_2
    {
        /**
         * CANCELED is the only negative code.
         */
        NOT_FOUND(0),
        FOUND(1),
        CANCELED(-1),
        INVALID_INPUT(2);

        public final int d;

        w_2(int value) {
            d = value;
        }
    }

    // Reports the text search progress as a percentage.
    public static final class u0_2 extends Handler
    {
        public final WeakReference<PDFViewCtrl> a;

        public u0_2(PDFViewCtrl ctrl) {
            a = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = a.get();
            if (ctrl == null || PDFViewCtrl.ab(ctrl) == null)
                return;
            // Scales the progress value to a percentage, so 0.42 becomes 42. Negative values are
            // not reported.
            int scrollValue = (int)(PDFViewCtrl.am(ctrl) * 100.0F);
            if (scrollValue >= 0) {
                PDFViewCtrl.ab(ctrl).f(scrollValue);
            }
        }
    }

    // Forwards a completed action to the action listener.
    public static final class d0_2 extends Handler
    {
        public final WeakReference<PDFViewCtrl> a;

        public d0_2(PDFViewCtrl ctrl) {
            a = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = a.get();
            if (ctrl == null || PDFViewCtrl.al(ctrl) == null)
                return;

            if (msg.obj instanceof Vector) {
                // Element 0 of the vector must be an Action, or the cast fails.
                Vector<Object> msgs = (Vector<Object>)msg.obj;
                Action action = (Action)msgs.elementAt(0);
                PDFViewCtrl.al(ctrl).onActionCompleted(action);
            }
        }
    }

    // Delivers a page buffer with its size to the registered listeners.
    public static final class v0_2 extends Handler
    {
        public final WeakReference<PDFViewCtrl> a;

        public v0_2(PDFViewCtrl ctrl) {
            a = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = a.get();
            if (ctrl == null || PDFViewCtrl.ak(ctrl) == null)
                return;

            // Vector layout: page number, pixel buffer, width, height, in that order.
            if (msg.obj instanceof Vector) {
                Vector<Object> msgs = (Vector<Object>)msg.obj;
                int pageNum = (Integer)msgs.elementAt(0);
                int[] buf = (int[])msgs.elementAt(1);
                int width = (Integer)msgs.elementAt(2);
                int height = (Integer)msgs.elementAt(3);

                // Every listener receives the same buffer array.
                for (y_2 listener : (ArrayList<y_2>) PDFViewCtrl.ak(ctrl)) {
                    listener.N0(pageNum, buf, width, height);
                }
            }
        }
    }

    public static final class i0_2 extends Handler
    {
        public final WeakReference<PDFViewCtrl> a;

        public i0_2(PDFViewCtrl ctrl)
        {
            a = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg)
        {
            PDFViewCtrl ctrl = a.get();
            if (ctrl == null)
                return;

            PDFViewCtrl.aj(ctrl);
        }
    }

    // Handles the document load events and notifies the download listeners.
    public static final class h0_2 extends Handler
    {
        public final WeakReference<PDFViewCtrl> a;

        public h0_2(PDFViewCtrl ctrl)
        {
            a = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg)
        {
            PDFViewCtrl ctrl = a.get();

            if (ctrl == null)
                return;

            if (msg.obj instanceof Vector) {
                Vector<Object> msgs = (Vector<Object>)msg.obj;
                // j_2.a returns null for an unknown code, and then none of the branches below
                // match.
                j_2 event = j_2.a((Integer) msgs.elementAt(0));
                Long doc = (Long)msgs.elementAt(1);
                Integer count = (Integer)msgs.elementAt(2);
                Integer pageCount = (Integer)msgs.elementAt(3);
                String message = (String)msgs.elementAt(4);
                int seqNo = (Integer) msgs.elementAt(5);

                // Events tagged with an older sequence number belong to an earlier load and are
                // dropped, so a document that was replaced cannot update the view.
                if (seqNo != PDFViewCtrl.F(ctrl)) {
                    Log.i("UNIVERSAL", "Got Event for conversion but sequence number doesn't match");
                    return;
                }

                // FAILED is exempt from the document check because a failed load may have no valid
                // document to match.
                if (event != j_2.FAILED && !PDFViewCtrl.b(ctrl, doc.longValue())) {
                    return;
                }

                if(event == j_2.PAGE) {
                    if (PDFViewCtrl.g(ctrl).a != null) {

                        PDFViewCtrl.g(ctrl).b(doc, count, pageCount, message);

                        if (!m0_2.g(PDFViewCtrl.k(ctrl)) && !PDFViewCtrl.ae(ctrl)) {
                            PDFViewCtrl.g(ctrl).h();
                        }
                    } else {
                        PDFViewCtrl.af(ctrl);

                        if (PDFViewCtrl.ag(ctrl) > PDFViewCtrl.ah(ctrl)) {
                            PDFViewCtrl.e(ctrl, PDFViewCtrl.ah(ctrl));
                        }

                        PDFViewCtrl.a(ctrl, doc.longValue(), count.intValue(), pageCount.intValue());
                        PDFViewCtrl.e(ctrl);
                    }
                }
                else if (event == j_2.THUMB) {
                    PDFViewCtrl.b(ctrl, doc.longValue(), count.intValue(), pageCount.intValue());
                }
                else if (event == j_2.OUTLINE) {
                    PDFViewCtrl.c(ctrl, doc.longValue());
                }
                else if (event == j_2.FINISHED) {
                    if (PDFViewCtrl.g(ctrl).a != null) {
                        x0_2.e(PDFViewCtrl.g(ctrl), doc);

                        if (!m0_2.g(PDFViewCtrl.k(ctrl)) && !PDFViewCtrl.ae(ctrl)) {
                            x0_2.c(PDFViewCtrl.g(ctrl));
                        }
                    } else {
                        PDFViewCtrl.a(ctrl, doc.longValue());
                    }
                }
                else if (event == j_2.FAILED) {
                    if (PDFViewCtrl.g(ctrl).a != null) {
                        PDFViewCtrl.g(ctrl).j();
                        if (PDFViewCtrl.d(ctrl) != null) {
                            for (a0_2 listener : (CopyOnWriteArrayList<a0_2>) PDFViewCtrl.d(ctrl)) {
                                listener.f1(g_2.FAILED, 0);
                            }
                        }
                    }
                }
                else if (event == j_2.OPENED) {
                    PDFViewCtrl.d(ctrl, doc.longValue());

                    // A failure here is printed and swallowed, so the OPENED event never
                    // propagates an exception out of the handler.
                    try {
                        PDFViewCtrl.e(ctrl, doc.longValue());
                    } catch (PDFNetException ex) {
                        ex.printStackTrace();
                    }
                }

                // Both FINISHED and FAILED end the load, so the flag is cleared whichever path ran
                // above.
                if (event == j_2.FINISHED || event == j_2.FAILED) {
                    PDFViewCtrl.n(ctrl, false);
                }

                // Download listeners are told only when g(ctrl).a is null. In the other mode,
                // progress goes through the x0_2 helper and the a0_2 listeners instead.
                if (PDFViewCtrl.g(ctrl).a == null) {
                    if (event == j_2.PAGE || event == j_2.FINISHED ||
                        event == j_2.NAMED_DESTS || event == j_2.THUMB ||
                            event == j_2.OUTLINE || event == j_2.FAILED) {
                        if (PDFViewCtrl.ai(ctrl) != null) {
                            for (h_2 listener : (CopyOnWriteArrayList<h_2>) PDFViewCtrl.ai(ctrl)) {
                                listener.X(event, count,
                                        PDFViewCtrl.ag(ctrl), PDFViewCtrl.ah(ctrl), message);
                            }
                        }
                        if (PDFViewCtrl.s(ctrl) != null) {
                            PDFViewCtrl.s(ctrl).onDocumentDownloadEvent(event, count,
                                    PDFViewCtrl.ag(ctrl), PDFViewCtrl.ah(ctrl), message);
                        }
                    }

                    // Queue a delayed message unless one is already pending
                    if (!PDFViewCtrl.f(ctrl).hasMessages(0)) {
                        PDFViewCtrl.f(ctrl).sendEmptyMessageDelayed(0, 200L);
                    }
                }
            }
        }
    }

    // Handles the result of a text search.
    public static final class j0_2 extends Handler
    {
        public final WeakReference<PDFViewCtrl> a;

        public j0_2(PDFViewCtrl ctrl)
        {
            a = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg)
        {
            PDFViewCtrl ctrl = a.get();
            if (ctrl == null)
                return;

            if (msg.obj instanceof Vector) {
                Vector<Object> msgs = (Vector<Object>)msg.obj;
                boolean found = (Boolean)msgs.elementAt(0);
                u_2 selection = (u_2) msgs.elementAt(1);

                // Locks on the view itself, so it excludes any other code that synchronizes on the
                // same view instance.
                synchronized (a.get()) {
                    PDFViewCtrl.V(ctrl);
                }

                // A result has arrived, so the search thread is interrupted and pending progress
                // messages are removed. A late progress message cannot then follow the result.
                if (PDFViewCtrl.W(ctrl) != null) {
                    PDFViewCtrl.W(ctrl).interrupt();
                }
                PDFViewCtrl.c(ctrl).removeMessages(0);
                if (found) {
                    ctrl.selectWithSelection(selection);
                    if (!ctrl.isContinuousPagePresentationMode(PDFViewCtrl.X(ctrl)))
                    {
                        PDFViewCtrl.Y(ctrl);
                    }
                    ctrl.scrollTo(PDFViewCtrl.Z(ctrl), PDFViewCtrl.aa(ctrl));
                    ctrl.invalidate();

                    if (PDFViewCtrl.ab(ctrl) != null)
                        PDFViewCtrl.ab(ctrl).a(w_2.FOUND);
                } else {
                    boolean running = false;
                    boolean invalidInput = false;
                    // The flags are read and cleared together, so each flag affects only one
                    // result.
                    synchronized (this) {
                        if (PDFViewCtrl.ac(ctrl)) {
                            running = true;
                            PDFViewCtrl.l(ctrl, false);
                        }
                        if (PDFViewCtrl.ad(ctrl)) {
                            invalidInput = true;
                            PDFViewCtrl.m(ctrl, false);
                        }
                    }

                    if (PDFViewCtrl.ab(ctrl) != null) {
                        // Cancellation takes precedence over invalid input, and NOT_FOUND is
                        // reported only when neither flag was set.
                        if (running)
                            PDFViewCtrl.ab(ctrl).a(w_2.CANCELED);
                        else if (invalidInput)
                            PDFViewCtrl.ab(ctrl).a(w_2.INVALID_INPUT);
                        else
                            PDFViewCtrl.ab(ctrl).a(w_2.NOT_FOUND);
                    }
                }
            }
        }
    }

    // Intercepts the messages and performs the custom event calls.
    public static final class w0_2 extends Handler
    {
        public final WeakReference<PDFViewCtrl> a;

        public w0_2(PDFViewCtrl ctrl)
        {
            a = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg)
        {
            PDFViewCtrl ctrl = a.get();
            if (ctrl == null || PDFViewCtrl.s(ctrl) == null)
                return;

            PDFViewCtrl.s(ctrl).onCustomEvent(PDFViewCtrl.U(ctrl));
        }
    }

    // Intercepts the messages and performs the single tap calls.
    public static final class s0_2 extends Handler
    {
        public final WeakReference<PDFViewCtrl> a;

        public s0_2(PDFViewCtrl ctrl)
        {
            a = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg)
        {
            PDFViewCtrl ctrl = a.get();
            if (ctrl == null || PDFViewCtrl.s(ctrl) == null)
                return;

            PDFViewCtrl.s(ctrl).onPostSingleTapConfirmed();
        }
    }

    // Intercepts the messages and requests rendering.
    public static final class t0_2 extends Handler
    {
        public final WeakReference<PDFViewCtrl> a;

        public t0_2(PDFViewCtrl ctrl)
        {
            a = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg)
        {
            PDFViewCtrl ctrl = a.get();
            if (ctrl == null)
                return;

            ctrl.requestRendering();
        }
    }

    // Intercepts the messages and generates the long press.
    public static final class k0_2 extends Handler
    {
        public final WeakReference<PDFViewCtrl> a;

        public k0_2(PDFViewCtrl ctrl)
        {
            a = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg)
        {
            PDFViewCtrl ctrl = a.get();
            if (ctrl == null)
                return;

            // The long-press flag is set only after onLongPress returns.
            ctrl.onLongPress(PDFViewCtrl.T(ctrl));
            PDFViewCtrl.e(ctrl, true);
        }
    }

    // Notifies the rendering callback; message 0 goes to R(), any other to onRenderingFinished().
    public static final class o0_2 extends Handler
    {
        public final WeakReference<PDFViewCtrl> a;

        public o0_2(PDFViewCtrl ctrl)
        {
            a = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg)
        {
            PDFViewCtrl ctrl = a.get();
            if (ctrl == null || PDFViewCtrl.B(ctrl) == null)
                return;

            // Message 0 goes to R(); every other value goes to onRenderingFinished().
            if (msg.what == 0) {
                PDFViewCtrl.B(ctrl).R();
            } else {
                PDFViewCtrl.B(ctrl).onRenderingFinished();
            }
        }
    }

    // Notifies the page change listeners as the current page changes.
    public static final class e0_2 extends Handler
    {
        public final WeakReference<PDFViewCtrl> a;

        public e0_2(PDFViewCtrl ctrl)
        {
            a = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg)
        {
            PDFViewCtrl ctrl = a.get();
            if (ctrl == null || PDFViewCtrl.P(ctrl) == null)
                return;

            // Stores the current page first, so Q and R below compare the previous page with the
            // new one.
            PDFViewCtrl.c(ctrl, ctrl.getCurrentPage());
            if (PDFViewCtrl.Q(ctrl) != PDFViewCtrl.R(ctrl) ||
                    PDFViewCtrl.S(ctrl) == p_2.BEGIN ||
                    PDFViewCtrl.S(ctrl) == p_2.END) {
                // A page change that arrives while the state is SILENT is treated as END, so
                // listeners still hear about it.
                if (PDFViewCtrl.Q(ctrl) != PDFViewCtrl.R(ctrl) &&
                        PDFViewCtrl.S(ctrl) == p_2.SILENT) {
                    PDFViewCtrl.a(ctrl, p_2.END);
                }
                int sourcePage = PDFViewCtrl.Q(ctrl);
                PDFViewCtrl.d(ctrl, PDFViewCtrl.R(ctrl));

                p_2 state = PDFViewCtrl.S(ctrl);

                // BEGIN reports the starting page as both source and target, then moves to
                // ONGOING. END moves to SILENT before notifying, so each gesture yields exactly
                // one END.
                if (state == p_2.BEGIN) {
                    for (o_2 listener : (CopyOnWriteArrayList<o_2>) PDFViewCtrl.P(ctrl))
                        listener.i1(sourcePage, sourcePage, p_2.BEGIN);

                    PDFViewCtrl.a(ctrl, p_2.ONGOING);
                }
                else if (state == p_2.ONGOING) {
                    // ONGOING reports the page where the change started and the page reached so
                    // far.
                    for (o_2 listener : (CopyOnWriteArrayList<o_2>) PDFViewCtrl.P(ctrl)){
                        listener.i1(sourcePage, PDFViewCtrl.R(ctrl), p_2.ONGOING);
                    }
                }

                else if (state == p_2.END) {
                    PDFViewCtrl.a(ctrl, p_2.SILENT);
                    for (o_2 listener : (CopyOnWriteArrayList<o_2>) PDFViewCtrl.P(ctrl)){
                        listener.i1(PDFViewCtrl.R(ctrl), PDFViewCtrl.R(ctrl), p_2.END);
                    }
                }
            }
        }
    }

    // Notifies the document load listeners, then calls i() on the helper.
    public static final class g0_2 extends Handler
    {
        public final WeakReference<PDFViewCtrl> a;

        public g0_2(PDFViewCtrl ctrl)
        {
            a = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg)
        {
            PDFViewCtrl ctrl = a.get();
            if (ctrl == null)
                return;

            // Listeners fire only while O(ctrl) is set, and the flag is cleared before they run,
            // so one load notifies them once. g(ctrl).i() runs on every message.
            if (PDFViewCtrl.N(ctrl) != null && PDFViewCtrl.O(ctrl)) {
                PDFViewCtrl.k(ctrl, false);
                for (i_2 listener : (CopyOnWriteArrayList<i_2>) PDFViewCtrl.N(ctrl)) {
                    listener.f0();
                }
            }

            PDFViewCtrl.g(ctrl).i();
        }
    }

    // Purges memory and updates the view.
    public static final class n0_2 extends Handler
    {
        public final WeakReference<PDFViewCtrl> a;

        public n0_2(PDFViewCtrl ctrl)
        {
            a = new WeakReference<>(ctrl);
        }

        /**
         * Sets the flag on every call but queues at most one message, so repeated calls run one
         * purge and update.
         */
        public final void a()
        {
            PDFViewCtrl ctrl = a.get();
            if (ctrl == null)
                return;

            PDFViewCtrl.j(ctrl, true);

            if (!hasMessages(0)) {
                sendEmptyMessage(0);
            }
        }

        @Override
        public final void handleMessage(Message msg) {
            PDFViewCtrl ctrl = a.get();
            // Nothing is done while M(ctrl) is 0.
            if (ctrl == null || PDFViewCtrl.M(ctrl) == 0L)
                return;
            ctrl.purgeMemory();
            try {
                // Exceptions from update() are ignored, so a failed refresh leaves the purge in
                // place and the handler keeps running.
                ctrl.update();
            }
            catch (PDFNetException ex) {
            }
        }
    }

    // Requests rendering; message 1 also reports that rendering finished.
    public static final class p0_2 extends Handler
    {
        public final WeakReference<PDFViewCtrl> a;

        public p0_2(PDFViewCtrl ctrl)
        {
            a = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg)
        {
            PDFViewCtrl ctrl = a.get();
            if (ctrl == null)
                return;

            ctrl.requestRendering();
            // Every message requests rendering. Only message 1 also reports completion to the
            // listener.
            if (msg.what == 1 && PDFViewCtrl.s(ctrl) != null) {
                PDFViewCtrl.s(ctrl).onRenderingFinished();
            }
        }
    }

    // Runs K() and reschedules itself with the delay from L().
    public static final class l0_2 extends Handler
    {
        public final WeakReference<PDFViewCtrl> a;

        public l0_2(PDFViewCtrl ctrl)
        {
            a = new WeakReference<>(ctrl);
        }

        @Override
        public final void handleMessage(Message msg)
        {
            PDFViewCtrl ctrl = a.get();
            if (ctrl == null)
                return;

            // The handler reschedules itself after every run. The loop stops only when message 0
            // is removed or the view has been collected, because a null view returns before
            // sending.
            PDFViewCtrl.K(ctrl);
            sendEmptyMessageDelayed(0, PDFViewCtrl.L(ctrl));
        }
    }
}
