/*
 * Routes link actions raised in the PDF viewer. A registered b_2 callback gets the first chance to
 * consume the action. If it does not, an action whose i() is 5 has its "URI" entry read:
 * email-like text opens an email chooser, and anything else opens a confirmation dialog before a
 * browser chooser. Every other action goes back to the viewer for execution. One shared instance
 * lives in the holder class c_2, and the callback is plain mutable state written by d and read by
 * b.
 */
package com.soldebex.pdf.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;

import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.Action;
import com.soldebex.pdf.ActionParameter;
import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.tools.c0_2;
import com.soldebex.sdf.Obj;

/**
 * Handles link actions; opens a dialog for launching browser for opening the external link
 */
public class a_2
{
    /**
     * Callback that may consume an action before the default handling
     */
    public interface b_2
    {

        /**
         * @return <b>true</b>  if the event consumed, otherwise <b>false</b>
         */
        boolean a(ActionParameter params, PDFViewCtrl pdfViewCtrl);

    }

    /**
     * The JVM initializes this holder, and so creates the single a_2, the first time c() reads
     * c_2.a.
     */
    public abstract static class c_2
    {
        public static final a_2 a = new a_2();
    }

    public static a_2 c()
    {
        return a_2.c_2.a;
    }

    /**
     * Null means no interception. It has no synchronization, so it is expected to be set and read
     * on one thread.
     */
    public b_2 a;

    public b_2 b()
    {
        return a;
    }

    public void d(b_2 navItem)
    {
        this.a = navItem;
    }

    public void a(ActionParameter actionParams, final PDFViewCtrl pdfViewCtrl)
    {
        try {
            // When the callback returns true, all default handling below is skipped, including
            // executeAction.
            if (b() != null && b().a(actionParams, pdfViewCtrl)) {
                return;
            }

            Action action = actionParams.b();
            // Only the value 5 takes the URI path. Any other value falls through to executeAction
            // in the else branch.
            if (action.i() == 5)
            {
                Obj uri_action_dict = action.h();
                Obj uri_obj = uri_action_dict.e("URI");
                // Without a "URI" entry nothing happens at all. The action is not passed on to
                // executeAction either.
                if (uri_obj != null)
                {
                    final String url = uri_obj.g();
                    // A link of the form mailto:X has the prefix stripped, so only X becomes the
                    // scheme-specific part of a new mailto URI. Text that already matches the
                    // email pattern is used as it is.
                    if (url.startsWith("mailto:") || Patterns.EMAIL_ADDRESS.matcher(url).matches())
                    {
                        // email address
                        final String email = url.startsWith("mailto:") ? url.substring("mailto:".length()) : url;
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                            "mailto", email, null));
                        pdfViewCtrl.getContext().startActivity(Intent.createChooser(intent,
                            pdfViewCtrl.getResources().getString(c0_2.tools_misc_sendemail)));
                    }
                    else
                    {
                        // web address
                        final String referer = (url.startsWith("https://") || url.startsWith("http://")) ? url : "http://" + url;

                        AlertDialog dialog = new AlertDialog.Builder(pdfViewCtrl.getContext())
                            .setTitle(c0_2.tools_dialog_open_web_page_title)
                            .setMessage(
                                String.format(pdfViewCtrl.getResources().getString(c0_2.tools_dialog_open_web_page_message), referer))
                            .setIcon(null)
                            .setPositiveButton(c0_2.open,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton)
                                    {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(referer));
                                        pdfViewCtrl.getContext().startActivity(Intent.createChooser(intent,
                                            pdfViewCtrl.getResources().getString(c0_2.tools_misc_openwith)));
                                    }
                                }
                            )
                            .setNegativeButton(c0_2.cancel, null)
                            .create();
                        // Cancel has a null listener, so it only dismisses the dialog without
                        // opening anything.
                        dialog.show();
                    }
                }
            }
            else
            {
                // Non-URI actions such as page jumps are executed by the viewer itself.
                pdfViewCtrl.executeAction(actionParams);
            }
        } catch (PDFNetException e) {
            // A PDFNetException from any of the object reads above is printed and swallowed, so
            // the link then silently does nothing.
            e.printStackTrace();
        }

    }
}
