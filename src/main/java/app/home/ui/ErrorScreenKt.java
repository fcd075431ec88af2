package app.home.ui;

import androidx.compose.runtime.f4_2;
import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.v2_2;

import app.ui.AppTextKt;

import h0.m_2;

import p40.v_2;

/**
 * Fills the available space and centres a column holding a fixed error message above a button
 * whose click goes to the optional callback.
 */
public abstract class ErrorScreenKt {
   public static final void ErrorScreen(o40.a_2 onButtonClick, androidx.compose.runtime.l_2 composer, int changed, int defaults) {
      androidx.compose.runtime.l_2 startedComposer = composer.i(1322396560);
      int dirty = changed;
      // Bit 0 of defaults marks the callback as omitted. Its slot in dirty (mask 14) is then set
      // to 6, so it is never compared, and the callback becomes null below.
      int callbackDefault = defaults & 1;
      if(callbackDefault != 0) {
         dirty = changed | 6;
      } else if((changed & 14) == 0) {
         int callbackChanged;
         // Slot value 4 means the callback differs from the remembered one, and 2 means it is
         // equal. A slot the caller already filled in changed is kept as given.
         if(startedComposer.E(onButtonClick)) {
            callbackChanged = 4;
         } else {
            callbackChanged = 2;
         }

         dirty = changed | callbackChanged;
      }

      o40.a_2 callback = onButtonClick;
      // Mask 11 keeps bit 0 and two bits of the callback slot. Only the value 2 (unchanged or
      // omitted, with no forced run) lets the composer skip the whole body.
      if((dirty & 11) != 2 || !startedComposer.j()) {
         if(callbackDefault != 0) {
            callback = null;
         }

         if(androidx.compose.runtime.o_2.H()) {
            androidx.compose.runtime.o_2.P(1322396560, dirty, -1, "com.example.reader.home.ui.ErrorScreen (ErrorScreen.kt:17)");
         }

         androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
         androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.g_2.f(modifierCompanion, 0.0F, 1, null);
         s1.e_2.a_2 alignment = s1.e_2.a;
         p2.f0_2 boxPolicy = h0.g_2.g(alignment.e(), false);
         int boxHash = androidx.compose.runtime.h_2.a(startedComposer, 0);
         androidx.compose.runtime.y_2 boxLocals = startedComposer.s();
         androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.f(startedComposer, fillModifier);
         r2.g_2.a_2 node = r2.g_2.j3;
         o40.a_2 boxFactory = node.a();
         // Nodes are emitted only when the applier is of the type checked here; otherwise h_2.c()
         // is called first.
         if(!(startedComposer.k() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
         }

         startedComposer.I();
         // A new node is built from the factory only while inserting; otherwise the existing node
         // is reused and only updated.
         if(startedComposer.g()) {
            startedComposer.m(boxFactory);
         } else {
            startedComposer.t();
         }

         androidx.compose.runtime.l_2 boxUpdater = f4_2.a(startedComposer);
         f4_2.c(boxUpdater, boxPolicy, node.e());
         f4_2.c(boxUpdater, boxLocals, node.g());
         o40.p_2 setBoxHash = node.b();
         // The composite hash is stored only on insertion or when it changed, so an unchanged node
         // gets no redundant write.
         if(boxUpdater.g() || !p40.t_2.c(boxUpdater.C(), boxHash)) {
            boxUpdater.u(boxHash);
            boxUpdater.q(boxHash, setBoxHash);
         }

         f4_2.c(boxUpdater, boxModifier, node.f());
         androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
         s1.e_2.b_2 horizontalAlignment = alignment.g();
         p2.f0_2 columnPolicy = m_2.a(h0.d_2.a.h(), horizontalAlignment, startedComposer, 48);
         int columnHash = androidx.compose.runtime.h_2.a(startedComposer, 0);
         androidx.compose.runtime.y_2 columnLocals = startedComposer.s();
         androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.f(startedComposer, modifierCompanion);
         o40.a_2 columnFactory = node.a();
         if(!(startedComposer.k() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
         }

         startedComposer.I();
         if(startedComposer.g()) {
            startedComposer.m(columnFactory);
         } else {
            startedComposer.t();
         }

         androidx.compose.runtime.l_2 columnUpdater = f4_2.a(startedComposer);
         f4_2.c(columnUpdater, columnPolicy, node.e());
         f4_2.c(columnUpdater, columnLocals, node.g());
         o40.p_2 setColumnHash = node.b();
         if(columnUpdater.g() || !p40.t_2.c(columnUpdater.C(), columnHash)) {
            columnUpdater.u(columnHash);
            columnUpdater.q(columnHash, setColumnHash);
         }

         f4_2.c(columnUpdater, columnModifier, node.f());
         h0.p_2 columnScope = h0.p_2.a;
         AppTextKt.AppText("An error occurred loading this content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, 6, 0, 131070);
         startedComposer.W(-930400318);
         int callbackChanged;
         // The click lambda is rebuilt only when the callback slot reads 4 (changed) or nothing is
         // remembered yet, so an equal callback keeps the same lambda instance.
         if((dirty & 14) == 4) {
            callbackChanged = 1;
         } else {
            callbackChanged = 0;
         }

         Object remembered = startedComposer.C();
         if(callbackChanged != 0 || remembered == androidx.compose.runtime.l_2.a.a()) {
            remembered = new ButtonClickLambda(callback);
            startedComposer.u(remembered);
         }

         o40.a_2 onClick = (o40.a_2) remembered;
         startedComposer.Q();
         v0.h_2.d(onClick, null, false, null, null, null, null, null, null, ComposableSingletons$ErrorScreenKt.INSTANCE.getLambda$621166377$home_prodUserRelease(), startedComposer, 805306368, 510);
         // Closes the column and then the box, the reverse of the order they were opened.
         startedComposer.w();
         startedComposer.w();
         if(androidx.compose.runtime.o_2.H()) {
            androidx.compose.runtime.o_2.O();
         }
      } else {
         startedComposer.M();
      }

      v2_2 scope = startedComposer.l();
      if(scope != null) {
         // The restart keeps the original changed and defaults, not dirty, so a re-run handles the
         // defaults the same way.
         scope.a(new RestartLambda(callback, changed, defaults));
      }

   }

   // Invokes the optional button callback, if one was given.
   private static final class ButtonClickLambda extends v_2 implements o40.a_2 {
      private final o40.a_2 callback;

      ButtonClickLambda(o40.a_2 callback) {
         super(0);
         this.callback = callback;
      }

      @Override
      public Object invoke() {
         invokeCallback();
         return a40.n0_2.a;
      }

      /**
       * With a null callback the click does nothing.
       */
      public final void invokeCallback() {
         o40.a_2 target = this.callback;
         if(target != null) {
            target.invoke();
         }
      }
   }

   // Recomposes the screen with the same arguments.
   private static final class RestartLambda extends v_2 implements o40.p_2 {
      private final o40.a_2 callback;
      private final int changed;
      private final int defaults;

      RestartLambda(o40.a_2 callback, int changed, int defaults) {
         super(2);
         this.callback = callback;
         this.changed = changed;
         this.defaults = defaults;
      }

      @Override
      public Object invoke(Object composer, Object force) {
         invoke((androidx.compose.runtime.l_2) composer, ((Number) force).intValue());
         return a40.n0_2.a;
      }

      public final void invoke(androidx.compose.runtime.l_2 composer, int force) {
         // Setting bit 0 forces the body to run. For example, changed 2 becomes 3, and 3 & 11 is
         // not 2.
         ErrorScreenKt.ErrorScreen(this.callback, composer, j2_2.a(this.changed | 1), this.defaults);
      }
   }
}
