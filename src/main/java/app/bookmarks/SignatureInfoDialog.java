/*
 * Shows a digital signature's location, reason and name in an alert dialog with one OK button;
 * callers construct it, fill the three fields through the setters, then show it.
 */
package app.bookmarks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.soldebex.pdf.tools.R;

/**
 * A dialog box which shows a document digital signature info
 */
public class SignatureInfoDialog extends AlertDialog {

    public TextView mLocationView;
    public TextView mReasonView;
    public TextView mNameView;

    /**
     * Creates an instance
     *
     * @param context the context
     */
    public SignatureInfoDialog(Context context) {
        super(context);

        // The layout is inflated without a parent because setView places it into the dialog's own
        // container.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.tools_dialog_signatureinfo, null);
        mLocationView = layout.findViewById(R.id.tools_dialog_signatureinfo_location);
        mReasonView = layout.findViewById(R.id.tools_dialog_signatureinfo_reason);
        mNameView = layout.findViewById(R.id.tools_dialog_signatureinfo_name);

        setView(layout);

        setTitle(context.getString(R.string.tools_digitalsignature_signature_info));
        // With a null listener the OK button only dismisses the dialog.
        setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.ok),
                (DialogInterface.OnClickListener) null);
    }

    /**
     * Sets the location
     */
    public void setLocation(String location) {
        mLocationView.setText(location);
    }

    /**
     * Sets the name
     */
    public void setName(String name) {
        mNameView.setText(name);
    }

    /**
     * Sets the reason
     */
    public void setReason(String reason) {
        mReasonView.setText(reason);
    }
}
