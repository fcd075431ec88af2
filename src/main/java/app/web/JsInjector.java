/*
 * Builds a small JavaScript function that assigns window.DNA_APP_ENV an object naming the
 * platform, and runs it in a WebView through a javascript: URL. ScriptBuilder collects source text
 * after an opening function header, and build closes it. loadJavascript then wraps the result as
 * an immediately called expression.
 */
package app.web;

import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class JsInjector {
    public static final JsInjector instance = new JsInjector();

    public static final String buildInjectionScript() {
        ScriptBuilder b = new ScriptBuilder();
        b.append2("window.DNA_APP_ENV = {");
        b.append2("platform:'android',");
        b.append2("};");
        // Traced through build, this returns function() {window.DNA_APP_ENV =
        // {platform:'android'};} with the comma after 'android' removed.
        return b.build();
    }

    public static final void injectScript(WebView view) {
        loadJavascript(view, buildInjectionScript());
    }

    public static final class ScriptBuilder {
        public final StringBuilder buffer = new StringBuilder("function() {");

        public final ScriptBuilder append2(String scriptPart) {
            Intrinsics.checkNotNullParameter(scriptPart, "s");
            buffer.append(scriptPart);
            return this;
        }

        // Drops the last comma so the object literal stays valid, then closes the function.
        public final String build() {
            // build changes the buffer itself, so a second call on the same builder would remove
            // another comma and add another brace; parts appended after the object literal must
            // contain no comma.
            int lastComma = buffer.lastIndexOf(",");
            if (lastComma > 0) {
                buffer.deleteCharAt(lastComma);
            }
            String script = buffer.append("}").toString();
            Intrinsics.checkNotNullExpressionValue(script, "toString(...)");
            return script;
        }
    }

    public static final void loadJavascript(WebView webView, String js) {
        Intrinsics.checkNotNullParameter(js, "js");
        if (webView != null) {
            // A null view is ignored; otherwise the URL reads javascript:( followed by the script
            // and then )().
            webView.loadUrl("javascript:(" + js + ")()");
        }
    }
}
