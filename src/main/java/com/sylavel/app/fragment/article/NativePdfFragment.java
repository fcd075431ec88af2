/*
 * Shows a locally stored PDF in a ReaderController view, and downloads the file first when it
 * cannot be opened. Each onResume re-checks the user's access: without full access the login
 * pop-over is shown, and with it openDocument runs. openDocument opens the file stored under
 * blobId. Depending on the result code, it either shows the document or starts downloadPdf.
 * downloadPdf fetches pdfUrl to that same path on a background thread and then calls openDocument
 * again. Failures show the error view, whose retry button calls openDocument once more.
 * onDestroyView closes and nulls both the view and the document, and onCreateView recreates the
 * document if it is null.
 */
package com.sylavel.app.fragment.article;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.person.ImageDownloader;
import com.sylavel.api.client.storage.StorageType;
import com.sylavel.app.fragment.section.PageTypeFragment;
import com.sylavel.app.view.PopOverRestriction;
import com.sylavel.theaustralian.R;
import com.radaee.pdf.Document;
import com.radaee.reader.ReaderController;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NativePdfFragment extends PageTypeFragment {

    private static final Logger             logger = LoggerFactory.getLogger(NativePdfFragment.class);
    /**
     * Argument key read in onCreateView. newInstance does not put it, so it is only true when a
     * caller adds it to the arguments itself.
     */
    public static final  String FULL_SCREEN    = "fullscreen";
    public static final  String PDF_URL        = "pdfURL";
    public static final  String BLOB_ID        = "blob_id";

    String pdfUrl;
    String blobId;
    View progressView;
    View errorView;
    private ReaderController pdfView;
    /**
     * Shared by openDocument and onDestroyView. It is set to null on destroy and rebuilt in
     * onCreateView, so it is non-null whenever a view exists.
     */
    private Document         pdfDocument = new Document();

    public NativePdfFragment() {
    }

    public static NativePdfFragment newInstance(String pdfURL, String blobId) {
        NativePdfFragment articlePdfPage = new NativePdfFragment();
        Bundle            bundle         = new Bundle();
        bundle.putString(PDF_URL, pdfURL);
        bundle.putString(BLOB_ID, blobId);
        articlePdfPage.setArguments(bundle);
        return articlePdfPage;
    }

    @Override
    public boolean load() {
        // Does no work here; opening the document is driven by onResume through userHasChanged.
        return true;
    }

    @Override
    protected void userHasChanged() {
        if (!super.hasUserFullAccess()) {
            // showLoginView returns the pop-over it shows, and it is stored back so that a later
            // hideSubscriberView acts on that same view.
            pop_up_view = PopOverRestriction.showLoginView(pop_up_view, getView(), getActivity());
            pop_up_view.setVisibility(View.VISIBLE);
        } else {
            PopOverRestriction.hideSubscriberView(pop_up_view);
            openDocument();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            pdfUrl = getArguments().getString(PDF_URL);
            blobId = getArguments().getString(BLOB_ID);
        }
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.pdf_fragment, null);

        pdfView = (ReaderController) view.findViewById(R.id.pdfview);
        // onDestroyView nulls the document, so a fragment whose view is recreated from the back
        // stack needs a fresh one before openDocument runs.
        if (pdfDocument == null) {
            pdfDocument = new Document();
        }

        // Bundle.getBoolean returns false for an absent key, so the layout's padding and margins
        // stay unless FULL_SCREEN is set to true.
        if (getArguments().getBoolean(FULL_SCREEN)) {
            pdfView.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);
            pdfView.setLayoutParams(params);
        }

        Button buttonClose = (Button) view.findViewById(R.id.catalog_network_close_button);
        buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        Button retryButton = (Button) view.findViewById(R.id.catalog_network_retry_button);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDocument();
            }
        });

        errorView = view.findViewById(R.id.catalog_error_message);
        progressView = view.findViewById(R.id.progressBarDownloader);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks access every time the fragment comes to the foreground, so a user who logs in
        // elsewhere sees the document on return.
        NativePdfFragment.this.userHasChanged();
    }

    final void openDocument() {

        // An already opened document is only made visible again, without reopening the file.
        if (pdfDocument.is_opened()) {
            pdfView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        } else {
            String filePath = NewsKit.getInstance().getStorageManager().getFilePath(blobId);
            // Open reports its outcome as an int code, and the branches below treat only 0 as
            // success.
            int result = pdfDocument.Open(filePath, null);
            logger.debug("stream result: " + result);

            if (result == 0) {
                pdfView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                pdfView.open(pdfDocument);
            } else if (result == -3) {
                // For code -3 the file at filePath is deleted first, then downloaded again to the
                // same path.
                new File(filePath).delete();
                downloadPdf();
            } else if (result == -10) {
                // For code -10 the download starts without deleting anything.
                downloadPdf();
            } else {
                showError(getString(R.string.pdf_not_found));
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (pdfView != null) {
            pdfView.close();
            pdfView = null;
        }
        if (pdfDocument != null) {
            pdfDocument.Close();
            pdfDocument = null;
        }

        super.onDestroyView();
    }

    /**
     * Hides the reader and writes the message into the title text inside the error view.
     */
    final void showError(String message) {
        pdfView.setVisibility(View.GONE);
        ((TextView) errorView.findViewById(R.id.textViewLoginTitle)).setText(message);
        errorView.setVisibility(View.VISIBLE);
    }

    private void downloadPdf() {
        // THREAD_POOL_EXECUTOR lets this download run in parallel instead of queuing behind other
        // AsyncTasks on the serial executor.
        new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
            }

            @Override
            protected Boolean doInBackground(Void... params) {
                StorageType storageManager = NewsKit.getInstance().getStorageManager();
                // Downloads to the same path openDocument reads, so a successful download is
                // picked up by the openDocument call in onPostExecute.
                return ImageDownloader.downloadFile(pdfUrl, storageManager, storageManager.getFilePath(blobId));
            }

            @Override
            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);
                // The fragment may have been removed while the download ran. getString and the
                // views are only used while it is still added.
                if (isAdded()) {
                    progressView.setVisibility(View.GONE);
                    if (result) {
                        openDocument();
                    } else {
                        showError(getString(R.string.pdf_not_found));
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
